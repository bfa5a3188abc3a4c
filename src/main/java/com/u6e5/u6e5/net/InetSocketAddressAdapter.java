package com.u6e5.u6e5.net;

import com.json.core.JsonException;
import com.json.core.parser.JSONLexer;
import com.json.core.parser.JSONReader;
import com.json.core.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Reads and writes an InetSocketAddress as an object with an optional "address" field and a "port"
 * field.
 */
public class InetSocketAddressAdapter implements ObjectDeserializer, ObjectSerializer {

    public static InetSocketAddressAdapter INSTANCE = new InetSocketAddressAdapter();

    @Override
    public int getTypeId() {
        return 12;
    }

    @Override
    public Object deserialze(JSONReader parser, Type type, Object fieldName) {
        // Missing fields keep these defaults. A null address gives the wildcard address, and port
        // 0 stays 0.
        InetAddress inetAddress = null;
        int port = 0;

        JSONLexer lexer = parser.getLexer();
        // null literal
        if (lexer.getToken() == 8) {
            lexer.nextToken();
            return null;
        }

        parser.expect(12);

        for (;;) {
            String key = lexer.nextName();
            lexer.expect(17);

            if (key.equals("address")) {
                parser.expect(17);
                inetAddress = (InetAddress) parser.read(InetAddress.class);
            } else if (key.equals("port")) {
                parser.expect(17);
                // Only an integer token is accepted, so a port given as a quoted string is
                // rejected.
                if (lexer.getToken() != 2) {
                    throw new JsonException("port is not int");
                }
                port = lexer.intValue();
                lexer.nextToken();
            } else {
                parser.expect(17);
                // Unknown keys are read and discarded, so extra fields do not stop parsing.
                parser.readValue();
            }

            // no further fields
            if (lexer.getToken() != 16) {
                break;
            }
            lexer.nextToken();
        }
        parser.expect(13);

        // InetSocketAddress throws IllegalArgumentException when the port is outside 0 to 65535.
        return new InetSocketAddress(inetAddress, port);
    }


    @Override
    public void serialize(JSONWriter serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.writeNull();
            return;
        }
        TextBinder out = serializer.getWriter();
        InetSocketAddress address = (InetSocketAddress) object;
        InetAddress inetAddress = address.getAddress();

        out.write('{');
        // getAddress() is null for an unresolved address, so the field and its trailing comma are
        // skipped together to keep the output valid.
        if (inetAddress != null) {
            out.writeFieldName("address");
            serializer.writeObject(inetAddress);
            out.write(',');
        }
        out.writeFieldName("port");
        out.writeInt(address.getPort());

        out.write('}');
    }
}
