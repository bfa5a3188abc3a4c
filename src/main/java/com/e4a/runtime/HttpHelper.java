/*
 * Sends blocking HTTP GET and POST requests through one shared Apache client and returns each
 * response body decoded as a string; it can also open a URL in an external viewer. Setters keep a
 * cookie, extra header lines and one header name to remove in static fields. Each request adds the
 * header lines, then removes the named header, then adds the cookie. It then records the request
 * and response headers and rebuilds responseCookies from the Set-Cookie headers. All state is
 * static and unsynchronized, so concurrent calls share and overwrite it. I/O and protocol failures
 * print a stack trace and yield an empty string.
 */
package com.e4a.runtime;

import android.content.Intent;
import android.net.Uri;

import com.e4a.runtime.android.mainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

@com.e4a.runtime.ComponentInfo
public final class HttpHelper {

    /**
     * A single client serves every call, so timeouts written to its params by one request stay in
     * force for the next.
     */
    private static DefaultHttpClient httpClient = new DefaultHttpClient();

    private static boolean cookiesEnabled = false;
    /**
     * Sent as a Cookie header on every request while non-null and non-empty.
     */
    private static String cookie = null;
    /**
     * Holds the Set-Cookie pairs of the latest response, joined with ';' and no spaces.
     */
    private static String responseCookies = "";

    /**
     * Newline-separated "Name: value" lines, parsed on every request.
     */
    private static String requestHeaderText = null;
    /**
     * By default the name is cleared after one request; keepRemovedHeaders keeps removing it on
     * later requests.
     */
    private static String headersToRemove = null;
    private static boolean keepRemovedHeaders = false;
    /**
     * Request and response header snapshots are overwritten per request, and both maps are reset
     * to null each time.
     */
    private static Header[] lastRequestHeaders = null;
    private static Map lastRequestMap = null;
    private static Header[] lastResponseHeaders = null;
    private static Map lastResponseMap = null;

    public static void setCookie(String value) {
        cookie = value;
    }

    public static String getResponseCookies() {
        return responseCookies;
    }

    public static void setRequestHeaders(String lines) {
        requestHeaderText = lines;
    }

    public static void removeHeader(String name, boolean keep) {
        headersToRemove = name;
        keepRemovedHeaders = keep;
    }

    /**
     * Returns "" when the response has no entity or the call throws; timeout goes to both the
     * connect and socket timeouts, in milliseconds.
     */
    public static String httpGet(String targetUrl, String encoding, int timeout) {
        String result = "";

        try {
            HttpGet get = new HttpGet(targetUrl);

            String str;
            if (requestHeaderText != null && !requestHeaderText.equals("")) {
                // Lines are split on '\n' only; trimming drops a trailing '\r'. The value length
                // is line length minus name length minus one for the colon. For "Accept:
                // text/html" (17 chars, name "Accept"), that is 17 - 6 - 1 = 10 characters, "
                // text/html".
                for (String line : requestHeaderText.split("\\Q\n\\E")) {
                    String trimmed = StringUtils.trim(line);
                    String headerName = StringUtils.left(trimmed, StringUtils.indexOf(trimmed, ":", 0));
                    String headerValue = StringUtils.right(trimmed, StringUtils.length(trimmed) - StringUtils.length(headerName) - 1);
                    get.addHeader(headerName, headerValue);
                }
            }

            // Removal runs after the header lines are added, so it can drop one of them, but not
            // the Cookie header added below.
            if (headersToRemove != null) {
                get.removeHeaders(headersToRemove);
                if (!keepRemovedHeaders) {
                    headersToRemove = null;
                }
            }

            if (cookie != null && !cookie.equals("")) {
                get.addHeader("Cookie", cookie);
            }

            // Taken before execution, so it shows only the headers set here.
            lastRequestHeaders = get.getAllHeaders();
            lastRequestMap = null;

            HttpParams params = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(params, timeout);
            HttpConnectionParams.setSoTimeout(params, timeout);

            HttpResponse response = httpClient.execute(get);
            lastResponseHeaders = response.getAllHeaders();
            lastResponseMap = null;

            HttpEntity entity = response.getEntity();

            if (entity != null) {
                // The reset happens only when there is an entity, so a GET without a body keeps
                // the previous cookies.
                responseCookies = "";
                Header[] cookieHeaders = response.getHeaders("Set-Cookie");
                if (cookieHeaders != null) {
                    for (int i = 0; i < cookieHeaders.length; i++) {
                        // Attributes are kept as pairs too, and a bare flag gets an empty value.
                        // "sid=abc; Path=/; HttpOnly" becomes "sid=abc;Path=/;HttpOnly=".
                        String[] cookieParts = cookieHeaders[i].getValue().split(";");
                        for (int j = 0; j < cookieParts.length; j++) {
                            String[] cookiePair = cookieParts[j].split("=", 2);
                            String key = cookiePair[0].trim();
                            String val = "";
                            if (cookiePair.length > 1) {
                                val = cookiePair[1].trim();
                            }

                            if (!responseCookies.equals("")) {
                                responseCookies = responseCookies + ";" + key + "=" + val;
                            } else {
                                responseCookies = key + "=" + val;
                            }
                        }
                    }
                }

                str = EntityUtils.toString(entity, encoding);
                if (str == null) {
                    str = "";
                }
                result = str;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same header, cookie, timeout and Set-Cookie handling as httpGet. An empty param sends no
     * body, and a null entity yields "".
     */
    public static String httpPost(String targetUrl, String param, String encoding, int timeout) {
        String result = "";

        try {
            HttpPost post = new HttpPost(targetUrl);
            ArrayList pairs = new ArrayList();
            // Pairs are collected first and wrapped in a single URL-encoded entity after parsing.
            boolean isFormData = false;

            // A '&' after position 0 means several pairs, otherwise a '=' after position 0 means
            // one pair. Anything else is sent raw. For "a=1&b=2" this gives (a,1),(b,2). Values
            // are trimmed, keys are not; a value keeps any '=' after the first.
            if (!"".equals(param)) {
                String key;
                String val;
                if (param.indexOf("&", 0) > 0) {
                    isFormData = true;
                    for (String part : param.split("\\Q&\\E")) {
                        String[] pair = part.split("\\Q=\\E", 2);
                        key = pair[0];
                        val = "";
                        if (pair.length > 1) {
                            val = pair[1].trim();
                        }
                        pairs.add(new BasicNameValuePair(key, val));
                    }
                } else if (param.indexOf("=", 0) > 0) {
                    isFormData = true;
                    String[] pair = param.split("\\Q=\\E", 2);
                    key = pair[0];
                    val = "";
                    if (pair.length > 1) {
                        val = pair[1].trim();
                    }
                    pairs.add(new BasicNameValuePair(key, val));
                } else {
                    // A value with no '=' or '&' past position 0 goes out as-is in the given
                    // encoding, still labelled as form data.
                    StringEntity entity = new StringEntity(param, encoding);
                    entity.setContentType("application/x-www-form-urlencoded");
                    post.setEntity(entity);
                }
            }

            if (isFormData) {
                post.setEntity(new UrlEncodedFormEntity(pairs, encoding));
            }

            if (requestHeaderText != null && !requestHeaderText.equals("")) {
                for (String line : requestHeaderText.split("\\Q\n\\E")) {
                    String trimmed = StringUtils.trim(line);
                    String headerName = StringUtils.left(trimmed, StringUtils.indexOf(trimmed, ":", 0));
                    String headerValue = StringUtils.right(trimmed, StringUtils.length(trimmed) - StringUtils.length(headerName) - 1);
                    post.addHeader(headerName, headerValue);
                }
            }

            if (headersToRemove != null) {
                post.removeHeaders(headersToRemove);
                if (!keepRemovedHeaders) {
                    headersToRemove = null;
                }
            }

            if (cookie != null && !cookie.equals("")) {
                post.addHeader("Cookie", cookie);
            }

            lastRequestHeaders = post.getAllHeaders();
            lastRequestMap = null;

            HttpParams params = httpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(params, timeout);
            HttpConnectionParams.setSoTimeout(params, timeout);

            HttpResponse response = httpClient.execute(post);
            lastResponseHeaders = response.getAllHeaders();
            lastResponseMap = null;

            // Unlike httpGet, cookies are reset on every successful response, even one without a
            // body.
            responseCookies = "";
            Header[] cookieHeaders = response.getHeaders("Set-Cookie");
            if (cookieHeaders != null) {
                for (int i = 0; i < cookieHeaders.length; i++) {
                    String[] cookieParts = cookieHeaders[i].getValue().split(";");
                    for (int j = 0; j < cookieParts.length; j++) {
                        String[] cookiePair = cookieParts[j].split("=", 2);
                        String key = cookiePair[0].trim();
                        String val = "";
                        if (cookiePair.length > 1) {
                            val = cookiePair[1].trim();
                        }

                        if (!responseCookies.equals("")) {
                            responseCookies = responseCookies + ";" + key + "=" + val;
                        } else {
                            responseCookies = key + "=" + val;
                        }
                    }
                }
            }

            String str = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), encoding);
            if (str == null) {
                str = "";
            }
            result = str;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Uri.parse does no validation. If no installed app handles the VIEW intent, startActivity
     * throws ActivityNotFoundException.
     */
    public static void openInBrowser(String url) {
        Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        mainActivity.getActivity().startActivity(webIntent);
    }
}
