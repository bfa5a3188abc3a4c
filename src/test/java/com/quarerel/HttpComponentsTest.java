/*
 * Tests three HTTP components against a loopback server, which answers one request per connection
 * on a daemon thread. The server echoes the request's method, X-Tag header and body, either as
 * text or gzipped, or answers with a redirect or a 404. The tag-based HttpFetchImpl is run both
 * synchronously and asynchronously. The id-based WebPageComponent raises events and, once
 * deliver() is called, also tells an HttpListener. Recorder binds to whichever component is in its
 * fields and formats each completion with describe(); await() polls the main looper until the
 * expected number of events have arrived.
 */
package com.quarerel;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.impl.android.http.HttpFetchImpl;
import com.e4a.runtime.components.impl.android.http2.HttpComponentImpl;
import com.e4a.runtime.components.impl.android.httprequest.HttpListener;
import com.e4a.runtime.components.impl.android.httprequest.WebPageComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.types.StringVariant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/** J20: the three HTTP components against a small server on 127.0.0.1, and the availability check. */
@RunWith(RobolectricTestRunner.class)
public class HttpComponentsTest {

    static ServerSocket server;
    static String base;

    /** Answers "METHOD X-Tag body" as text at /text, gzipped at /gzip, with a 302 to /text at /moved, and 404 elsewhere. */
    @BeforeClass
    public static void serve() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + server.getLocalPort();
        Thread thread = new Thread(() -> {
            // Runs until stop() closes the socket; accept then throws, the catch swallows it, and
            // the loop ends.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    answer(socket);
                } catch (Exception e) {
                    // closed, or a client gone
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if the server is never closed.
        thread.setDaemon(true);
        thread.start();
    }

    @AfterClass
    public static void stop() throws IOException {
        server.close();
    }

    /**
     * Reads the request line, the headers up to the blank line, then exactly Content-Length body
     * bytes, and replies with "METHOD tag body". A GET tagged s1 with no body therefore yields
     * "GET s1 " with a trailing space.
     */
    static void answer(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        String[] request = line(in).split(" ");
        String tag = "";
        int length = 0;
        // An empty line ends the headers; with no Content-Length the length stays 0, so readFully
        // reads nothing.
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            String key = h.substring(0, h.indexOf(':')), value = h.substring(h.indexOf(':') + 1).trim();
            if (key.equalsIgnoreCase("X-Tag")) tag = value;
            if (key.equalsIgnoreCase("Content-Length")) length = Integer.parseInt(value);
        }
        byte[] body = new byte[length];
        in.readFully(body);
        byte[] text = (request[0] + " " + tag + " " + new String(body, UTF_8)).getBytes(UTF_8);
        String head = "HTTP/1.1 200 OK\r\n";
        // /gzip compresses the echo and marks it with Content-Encoding; the tests expect plain
        // text back, so the client unpacks it.
        if (request[1].equals("/gzip")) {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(packed)) {
                gzip.write(text);
            }
            text = packed.toByteArray();
            head += "Content-Encoding: gzip\r\n";
        } else if (request[1].equals("/moved")) {
            // The 302 keeps the echo as its body, so a client that does not follow the redirect
            // still sees the method and tag.
            head = "HTTP/1.1 302 Found\r\nLocation: /text\r\n";
        } else if (!request[1].equals("/text")) {
            text = "missing".getBytes(UTF_8);
            head = "HTTP/1.1 404 Not Found\r\n";
        }
        OutputStream out = socket.getOutputStream();
        // Content-Length counts the bytes actually sent, which are the packed ones for /gzip;
        // Connection: close matches the one request per socket.
        out.write((head + "Content-Type: text/plain; charset=utf-8\r\nContent-Length: " + text.length
                + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
        out.write(text);
        out.flush();
    }

    /**
     * Reads one byte per char up to a newline, dropping carriage returns, and returns what it has
     * at end of stream.
     */
    static String line(DataInputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int c = in.read(); c != '\n' && c != -1; c = in.read()) if (c != '\r') s.append((char) c);
        return s.toString();
    }

    /**
     * Binds a free port and closes it on leaving the try, so the URL points at a port with nothing
     * listening and the connection is refused.
     */
    static String refused() throws IOException {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/text";
        }
    }

    /**
     * The server echoes this header's value, so each request can be told apart in the response.
     */
    static 哈希表 headers(String tag) {
        哈希表 h = new 哈希表();
        h.putEntry("X-Tag", StringVariant.ofString(tag));
        return h;
    }

    /**
     * Formats "id|text|code|type"; a byte body is decoded as UTF-8 and anything else goes through
     * String.valueOf. A refused request with no body and no headers therefore gives "t3|null|0|-".
     */
    static String describe(Object id, Object body, int code, 哈希表 headers) {
        String text = body instanceof byte[] ? new String((byte[]) body, UTF_8) : String.valueOf(body);
        String type = headers.containsEntry("Content-Type") ? headers.getEntry("Content-Type").stringValue() : "-";
        return id + "|" + text + "|" + code + "|" + type;
    }

    /** Binds the completion events of the components held in its fields. */
    public static class Recorder implements HttpListener {
        /**
         * Public fields whose names are used to register the events of the components they hold.
         */
        public Object tagged, paged;
        final List<String> seen = new ArrayList<>();

        Recorder(Object tagged, Object paged) {
            this.tagged = tagged;
            this.paged = paged;
            // The tag-based component reports a String tag and the id-based one an int id, so each
            // field is bound to its own handler signature.
            EventDispatcher.register(this, "tagged", "新取网页资源完毕");
            EventDispatcher.register(this, "paged", "新取网页资源完毕");
            EventDispatcher.register(this, "paged", "新取网页源码完毕");
        }

        public void tagged$新取网页资源完毕(String tag, byte[] body, int code, 哈希表 headers) {
            seen.add(describe(tag, body, code, headers));
        }

        public void paged$新取网页资源完毕(int id, byte[] body, int code, 哈希表 headers) {
            seen.add(describe(id, body, code, headers));
        }

        public void paged$新取网页源码完毕(int id, String text, int code, 哈希表 headers) {
            seen.add("页 " + describe(id, text, code, headers));
        }

        /**
         * Listener callbacks are prefixed with "听" and page events with "页", so the order of the
         * two paths shows in the seen list.
         */
        @Override
        public void onStringResponse(int id, String body, int code, 哈希表 headers) {
            seen.add("听 " + describe(id, body, code, headers));
        }

        @Override
        public void onBytesResponse(int id, byte[] body, int code, 哈希表 headers) {
            seen.add("听 " + describe(id, body, code, headers));
        }

        /**
         * Waits up to 1000 rounds of 10 ms, about 10 s, idling the main looper each round so that
         * posted events run; on a timeout the assertion message shows what did arrive.
         */
        void await(int count) throws InterruptedException {
            for (int i = 0; i < 1000 && seen.size() < count; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(seen.toString(), count, seen.size());
        }
    }

    /**
     * The Content-Type that the server sends on every response.
     */
    static final String TYPE = "text/plain; charset=utf-8";

    @Test
    public void tagBasedComponentFetchesTextAndGzipSyncAndAsync() throws Exception {
        StartTest.launch("");
        HttpFetchImpl http = new HttpFetchImpl(mainActivity.eventHandler);
        Recorder recorder = new Recorder(http, null);

        // The synchronous call returns a 哈希表 holding the body under 源码, the status under 响应码 and
        // the headers under 响应头.
        哈希表 result = http.fetchSync(base + "/text", null, headers("s1"), "UTF-8", 5000, "GET", true);
        assertEquals("源|GET s1 |200|" + TYPE, describe("源", result.getEntry("源码").getObject(),
                result.getEntry("响应码").intValue(), (哈希表) result.getEntry("响应头").getObject()));
        // The POST body reaches the server, and the gzipped answer comes back already unpacked.
        result = http.fetchSync(base + "/gzip", "正文".getBytes(UTF_8), headers("s2"), "UTF-8", 5000, "POST", true);
        assertEquals("POST s2 正文", new String((byte[]) result.getEntry("源码").getObject(), UTF_8));

        http.fetchAsync(base + "/text", "t1", null, headers("a1"), "GET", 5000, "UTF-8", true);
        recorder.await(1);
        // The method is sent as "POST2", yet the echo reads POST, as the expected list shows.
        http.fetchAsync(base + "/gzip", "t2", "体".getBytes(UTF_8), headers("a2"), "POST2", 5000, "UTF-8", true);
        recorder.await(2);
        assertEquals(List.of("t1|GET a1 |200|" + TYPE, "t2|POST a2 体|200|" + TYPE), recorder.seen);
    }

    @Test
    public void tagBasedComponentGivesTheErrorPageForA404AndNoBodyForARefusedConnection() throws Exception {
        StartTest.launch("");
        HttpFetchImpl http = new HttpFetchImpl(mainActivity.eventHandler);
        Recorder recorder = new Recorder(http, null);

        // A 404 still returns its body and code rather than failing.
        哈希表 result = http.fetchSync(base + "/nothing", null, null, "UTF-8", 5000, "GET", true);
        assertEquals("源|missing|404|" + TYPE, describe("源", result.getEntry("源码").getObject(),
                result.getEntry("响应码").intValue(), (哈希表) result.getEntry("响应头").getObject()));
        http.fetchAsync(base + "/nothing", "t4", null, null, "GET", 5000, "UTF-8", true);
        recorder.await(1);
        // A refused connection raises the event with no body, code 0 and no headers.
        http.fetchAsync(refused(), "t3", null, null, "GET", 5000, "UTF-8", true);
        recorder.await(2);
        assertEquals(List.of("t4|missing|404|" + TYPE, "t3|null|0|-"), recorder.seen);
    }

    @Test
    public void idBasedComponentFetchesBytesAndPagesAndTellsItsListener() throws Exception {
        StartTest.launch("");
        WebPageComponent web = new WebPageComponent(mainActivity.eventHandler);
        Recorder recorder = new Recorder(null, web);

        // The asynchronous request raises only 新取网页资源完毕, with a byte body and an empty charset.
        web.startRequestAsync(1, base + "/text", null, headers("b1"), "", 5000, "GET", true);
        recorder.await(1);
        web.startRequestAsync(2, base + "/gzip", "字节".getBytes(UTF_8), headers("b2"), "", 5000, "POST", true);
        recorder.await(2);
        // Once the recorder is set as listener, each startRequest adds two entries, a listener
        // call and a 页 event, which is why the awaited counts rise by two.
        web.deliver(recorder);
        web.startRequest(3, base + "/text", null, headers("p1"), "UTF-8", 5000, "GET2", true);
        recorder.await(4);
        web.startRequest(4, base + "/gzip", "页\n面".getBytes(UTF_8), headers("p2"), "UTF-8", 5000, "POST2", true);
        recorder.await(6);
        // With the last argument false the redirect is not followed, so the 302 and its echo are
        // reported.
        web.startRequest(5, base + "/moved", null, headers("p3"), "UTF-8", 5000, "GET", false);
        recorder.await(8);
        assertEquals(List.of("1|GET b1 |200|" + TYPE, "2|POST b2 字节|200|" + TYPE,
                "听 3|GET p1 |200|" + TYPE, "页 3|GET p1 |200|" + TYPE,
                "听 4|POST p2 页\n面|200|" + TYPE, "页 4|POST p2 页\n面|200|" + TYPE,
                "听 5|GET p3 |302|" + TYPE, "页 5|GET p3 |302|" + TYPE), recorder.seen);
    }

    @Test
    public void idBasedComponentGivesTheErrorPageForA404AndNoBodyForARefusedConnection() throws Exception {
        StartTest.launch("");
        WebPageComponent web = new WebPageComponent(mainActivity.eventHandler);
        Recorder recorder = new Recorder(null, web);

        // No listener is set on this fresh component, so the page request adds only its 页 entry.
        web.startRequest(5, base + "/nothing", null, null, "UTF-8", 5000, "GET", true);
        recorder.await(1);
        web.startRequestAsync(7, base + "/nothing", null, null, "", 5000, "GET", true);
        recorder.await(2);
        web.startRequestAsync(6, refused(), null, null, "", 5000, "GET", true);
        recorder.await(3);
        assertEquals(List.of("页 5|missing|404|" + TYPE, "7|missing|404|" + TYPE, "6|null|0|-"), recorder.seen);
    }

    @Test
    public void availabilityFollowsTheActiveNetwork() {
        StartTest.launch("");
        HttpComponentImpl http = new HttpComponentImpl(mainActivity.eventHandler);
        // Availability reads the active network: Robolectric supplies one by default, and clearing
        // it makes the check false.
        assertTrue(http.isAvailable());
        ConnectivityManager manager = (ConnectivityManager) mainActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(http.isAvailable());
    }
}
