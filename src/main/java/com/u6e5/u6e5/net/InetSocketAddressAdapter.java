/*
 * Converts InetSocketAddress values to and from a JSON object with an address field and a port
 * field for fastjson. Writing emits the address, when present, through the serializer, which
 * dispatches on its runtime type, then the port. Reading walks the object's fields in any order
 * and hands the address value to the deserializer configured for InetAddress. It builds the socket
 * address only after the closing brace.
 */
package com.u6e5.u6e5.net;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class InetSocketAddressAdapter implements ObjectDeserializer, ObjectSerializer {

    public static InetSocketAddressAdapter INSTANCE = new InetSocketAddressAdapter();

    @Override
    public int getFastMatchToken() {
        return 12;
    }

    @Override
    public Object deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // Fields absent from the input keep these defaults, so an object without a port gives port
        // 0, and one without an address gives the wildcard address.
        InetAddress inetAddress = null;
        int port = 0;

        JSONLexer lexer = parser.getLexer();
        // null literal
        if (lexer.token() == 8) {
            lexer.nextToken();
            return null;
        }

        parser.accept(12);

        for (;;) {
            String key = lexer.stringVal();
            lexer.nextToken(17);

            if (key.equals("address")) {
                parser.accept(17);
                inetAddress = (InetAddress) parser.parseObject(InetAddress.class);
            } else if (key.equals("port")) {
                parser.accept(17);
                if (lexer.token() != 2) {
                    throw new JSONException("port is not int");
                }
                // intValue reads the number already scanned, and nextToken then moves on to the
                // token checked after this branch.
                port = lexer.intValue();
                lexer.nextToken();
            } else {
                parser.accept(17);
                // Values under unknown keys are parsed and discarded, so extra fields do not stop
                // the read.
                parser.parse();
            }

            // no further fields
            if (lexer.token() != 16) {
                break;
            }
            lexer.nextToken();
        }
        parser.accept(13);

        // The constructor throws IllegalArgumentException for a port outside 0 to 65535, for
        // example 70000.
        return new InetSocketAddress(inetAddress, port);
    }


    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.writeNull();
            return;
        }
        SerializeWriter out = serializer.getWriter();
        InetSocketAddress address = (InetSocketAddress) object;
        InetAddress inetAddress = address.getAddress();

        out.write('{');
        // A socket address created from an unresolved host name has no InetAddress, so only the
        // port is written and the name is lost.
        if (inetAddress != null) {
            out.writeFieldName("address");
            serializer.write(inetAddress);
            out.write(',');
        }
        out.writeFieldName("port");
        out.writeInt(address.getPort());

        out.write('}');
    }
}
