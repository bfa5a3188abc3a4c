/*
 * Tests HttpHelper's static GET, POST, cookie and header handling against a JDK HttpServer that is
 * started fresh on loopback for each test. The handler records each request's method, URI and
 * body, along with its Cookie, X-Tag and X-Drop headers. It replies with a Set-Cookie header and a
 * GBK body, or with a bodiless 204 for /none. Since HttpHelper keeps its cookie and headers in
 * shared state, setup clears them before every test.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.content.Intent;

import com.e4a.runtime.HttpHelper;
import com.e4a.runtime.android.mainActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** J09: GET and POST through HttpHelper's shared client against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class HttpFunctionsTest {
    HttpServer server;
    String base;
    final List<String> seen = new ArrayList<String>();
    final List<String> headers = new ArrayList<String>();
    /**
     * The Set-Cookie value sent with each reply; a test may change it before its next request.
     */
    String setCookie = "sid=42; Path=/";

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // HttpHelper's cookie and headers outlive a test, so both are cleared here to keep one
        // test's values out of the next.
        HttpHelper.setCookie("");
        HttpHelper.setRequestHeaders("");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Records what came in and answers with a cookie and a GBK body, or with no body (204) for /none. */
    void answer(HttpExchange ex) throws java.io.IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body);
        // A header that did not arrive is recorded as "null".
        headers.add(ex.getRequestHeaders().getFirst("Cookie") + " " + ex.getRequestHeaders().getFirst("X-Tag") + " "
                + ex.getRequestHeaders().getFirst("X-Drop"));
        ex.getResponseHeaders().add("Set-Cookie", setCookie);
        if (ex.getRequestURI().getPath().equals("/none")) {
            // A length of -1 sends the 204 with no body at all.
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        // The body is encoded as GBK, so callers pass "GBK" to decode it back to the same text.
        byte[] out = "你好".getBytes("GBK");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    @Test
    public void getReturnsTheBodyAndSendsTheCookieAndHeadersSetBefore() {
        HttpHelper.setCookie("user=ann");
        // Headers are given as "Name: value" lines split by newlines; only the first colon
        // separates the name, so X-Tag keeps the value "a:b".
        HttpHelper.setRequestHeaders("X-Tag: a:b\nX-Drop: 1");
        HttpHelper.removeHeader("X-Drop", false);
        assertEquals("你好", HttpHelper.httpGet(base + "/page?q=1", "GBK", 5000));
        // The response cookie comes back with the space after the semicolon removed.
        assertEquals("sid=42;Path=/", HttpHelper.getResponseCookies());
        // The removal holds for one request only.
        HttpHelper.httpGet(base + "/again", "GBK", 5000);
        assertEquals(List.of("GET /page?q=1 ", "GET /again "), seen);
        assertEquals(List.of("user=ann a:b null", "user=ann a:b 1"), headers);
    }

    @Test
    public void postSendsFormFieldsWholeOrARawBody() {
        // Form fields are encoded one by one: "b=x=y " is trimmed and its second equals sign
        // becomes %3D, and "c" with no value is sent as "c=".
        assertEquals("你好", HttpHelper.httpPost(base + "/form", "a=1&b=x=y &c", "GBK", 5000));
        HttpHelper.httpPost(base + "/one", "k=v=w", "UTF-8", 5000);
        // Text with no equals sign is sent as a raw body, unchanged.
        HttpHelper.httpPost(base + "/raw", "plain", "UTF-8", 5000);
        assertEquals(List.of("POST /form a=1&b=x%3Dy&c=", "POST /one k=v%3Dw", "POST /raw plain"), seen);
    }

    @Test
    public void cookieValuesKeepTheirEqualsSignsAndAPostAnsweredWithNoBodyGivesEmptyText() {
        setCookie = "tok=YWI=; Path=/";
        assertEquals("你好", HttpHelper.httpGet(base + "/page", "GBK", 5000));
        // Only the first equals sign splits name from value, so the padding in "YWI=" survives.
        assertEquals("tok=YWI=;Path=/", HttpHelper.getResponseCookies());
        setCookie = "t=a==";
        // A reply with no body gives empty text while its cookie is still recorded.
        assertEquals("", HttpHelper.httpPost(base + "/none", "a=1", "UTF-8", 5000));
        assertEquals("t=a==", HttpHelper.getResponseCookies());
    }

    @Test
    public void aFailedRequestGivesEmptyTextAndAUrlOpensInTheBrowser() {
        // With the server stopped the request fails, and the helper returns empty text.
        server.stop(0);
        assertEquals("", HttpHelper.httpGet(base + "/gone", "UTF-8", 2000));

        mainActivity activity = StartTest.launch("").get();
        // The URL is opened through an ACTION_VIEW intent carrying it as data, which the shadow
        // activity records.
        HttpHelper.openInBrowser("http://example.invalid/a");
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.invalid/a", view.getDataString());
    }
}
