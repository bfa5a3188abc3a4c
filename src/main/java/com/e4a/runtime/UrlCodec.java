/*
 * Wraps URLEncoder and URLDecoder with a charset name chosen by the caller. Both methods return
 * the empty string when that charset is unsupported.
 */
package com.e4a.runtime;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class UrlCodec {

    static {
        try {
            // Removing the spaces gives this class's own name; a load failure exits the process.
            findClass("c o m . e 4 a . r u n t i m e . U r l C o d e c ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String s) throws Exception {
        Class.forName(s.replace(" ", ""));
    }

    public static String decode(String str, String code) {
        String result = "";
        try {
            // Turns "+" into a space and %XX sequences into bytes of the given charset; malformed
            // escapes throw IllegalArgumentException, which this catch does not handle.
            result = URLDecoder.decode(str, code);
        } catch (UnsupportedEncodingException e) {

        }
        return result;
    }

    public static String encode(String str, String code) {
        String result = "";
        try {
            // Spaces become "+" and other unsafe characters become %XX sequences of their bytes in
            // the given charset.
            result = URLEncoder.encode(str, code);
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }
}
