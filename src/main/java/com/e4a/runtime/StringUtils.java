/*
 * Text helpers for case, trimming, literal replacement, lengths, left and right slices, search,
 * and extraction between delimiters. split is built on substringsBetween, which builds a regex for
 * RegexUtils.findAll. Both rely on \Q...\E quoting so that delimiters are matched literally.
 */
package com.e4a.runtime;

import java.util.regex.Matcher;

@ComponentInfo
public final class StringUtils {
    
    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . S t r i n g U t i l s ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }


    //转大写，转小写
    public static String toUpper(String mob) {
        return mob.toUpperCase();
    }
    public static String toLower(String mob) {
        return mob.toLowerCase();
    }

    //修剪文本
    public static String trim(String str) {
        return str.trim();
    }

    //替换全部
    public static String replace(String srcText, String findText, String replaceText) {
        // An empty find text or an empty source returns "" rather than the source. A null
        // replacement is passed on to replaceAll.
        if ("".equals(findText) || "".equals(srcText)) {
            return "";
        }
        // \Q...\E makes findText literal, and quoteReplacement makes $ and \ literal in the
        // replacement, so replace("a.b", ".", "$") gives "a$b".
        return srcText.replaceAll("\\Q" + findText + "\\E",
                replaceText == null ? null : Matcher.quoteReplacement(replaceText));
    }

    //取文本长度
    public static int length(String text) {
        return text.length();
    }

    //取文本的字节长度
    public static int byteLength(String text) {
        // Counts bytes in the platform default charset, so the same text can give different counts
        // on different platforms.
        return text.getBytes().length;
    }

    //左边
    public static String left(String text, int len) {
        if ("".equals(text) || len <= 0) {
            return "";
        }
        // A len beyond the text returns it whole: left("abc", 5) is "abc", while left("abc", 2) is
        // "ab".
        if (len > text.length()) {
            return text;
        }
        else {
            return text.substring(0, len);
        }
    }

    //右边
    public static String right(String text, int len) {
        if ("".equals(text) || len <= 0) {
            return "";
        }
        if (len > text.length()) {
            return text;
        }
        else {
            // right("abcd", 2) takes from index 4-2=2 and gives "cd".
            return text.substring(text.length() - len, text.length());
        }
    }

    //返回指定文本的倒序()
    public static String reverse(String text) {
        StringBuffer sb = new StringBuffer(text);
        sb = sb.reverse();
        return sb.toString();
    }

    //文本查找( 查找文本范围，查找内容，位置开始查找 ) ;
    public static int indexOf(String text, String findText, int start) {
        // A start equal to the length passes the check and finds nothing. Indices count UTF-16
        // units.
        if (start < 0 || start > text.length() || "".equals(text) || "".equals(findText)) {
            return -1;
        }
        else {
            return text.indexOf(findText, start);
        }
    }

    //取指定分割文本
    public static String[] substringsBetween(String wholeText, String leftText, String rightText) {
        if ("".equals(wholeText) || "".equals(leftText) || "".equals(rightText)) {
            return new String[0];
        }
        // Lookbehind and lookahead keep the delimiters out of each match. .*? takes the shortest
        // span, and findAll's DOTALL lets "." cross line breaks.
        String regex = "(?<=\\Q" + leftText + "\\E).*?(?=\\Q" + rightText + "\\E)";
        String[] result = RegexUtils.findAll(wholeText, regex);
        return result;
    }
    
    public static String firstSubstringBetween(String wholeText, String leftText, String rightText) {
        String[] arr = substringsBetween(wholeText,leftText,rightText);
        // Returns "" when no delimited span exists.
        if (arr.length > 0) {
             return arr[0];
        }
        return "";
    }
    
    //文本分割
    public static String[] split(String text, String spiltText) {
        if ("".equals(spiltText) || "".equals(text)) {
            //不支持空文本
            //不支持空分割
            return new String[0];
        }
        if (spiltText.equals("\n")) {
            // Carriage returns are dropped so that "\r\n" line endings split the same as "\n".
            text = replace(text, "\r", "");
        }
        String other;
        //分割文本不能在左右闭合的话，闭合了再算
        String rightEnd = right(text, length(spiltText));
        // The text is wrapped in delimiters so that every field sits between two of them. A
        // trailing delimiter is not doubled, so "a,b" and "a,b," both become ",a,b," and split
        // alike.
        if (rightEnd.equals(spiltText)) {
            other = spiltText+text;
            return substringsBetween(other,spiltText,spiltText);
        }
        else {
            other = spiltText+text+spiltText;
            return substringsBetween(other,spiltText,spiltText);
        }
    }

}
