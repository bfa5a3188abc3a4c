/*
 * Returns the current time as a decimal string, either in milliseconds or cut to its first ten
 * digits. The class also exposes int constants computed when the class loads.
 */
package com.e4a.runtime;

import java.util.Date;

@ComponentInfo
public final class TimestampHelper {
    /**
     * Each constant is the result of ClassMarker.ComponentInfo.decode on the literal beside it,
     * evaluated once during class initialization. If decode throws, this class fails to load.
     */
    public static final int CODE_1 = ClassMarker.ComponentInfo.decode(35);
    public static final int CODE_2 = ClassMarker.ComponentInfo.decode(39);
    public static final int CODE_3 = ClassMarker.ComponentInfo.decode(37);
    public static final int CODE_4 = ClassMarker.ComponentInfo.decode(43);
    public static final int CODE_5 = ClassMarker.ComponentInfo.decode(33);
    public static final int CODE_6 = ClassMarker.ComponentInfo.decode(38);
    public static final int CODE_7 = ClassMarker.ComponentInfo.decode(43);
    public static final int CODE_8 = ClassMarker.ComponentInfo.decode(32);
    public static final int CODE_9 = ClassMarker.ComponentInfo.decode(38);
    public static final int CODE_10 = ClassMarker.ComponentInfo.decode(37);
    public static final int CODE_11 = ClassMarker.ComponentInfo.decode(34);
    public static final int CODE_12 = ClassMarker.ComponentInfo.decode(36);
    public static final int CODE_13 = ClassMarker.ComponentInfo.decode(44);
    public static final int CODE_14 = ClassMarker.ComponentInfo.decode(34);
    public static final int CODE_15 = ClassMarker.ComponentInfo.decode(34);
    public static final int CODE_16 = ClassMarker.ComponentInfo.decode(42);
    public static final int CODE_17 = ClassMarker.ComponentInfo.decode(41);
    public static final int CODE_18 = ClassMarker.ComponentInfo.decode(39);
    public static final int CODE_19 = ClassMarker.ComponentInfo.decode(45);
    public static final int CODE_20 = ClassMarker.ComponentInfo.decode(40);
    public static final int CODE_21 = ClassMarker.ComponentInfo.decode(33);
    public static final int CODE_22 = ClassMarker.ComponentInfo.decode(37);
    public static final int CODE_23 = ClassMarker.ComponentInfo.decode(35);
    public static final int CODE_24 = ClassMarker.ComponentInfo.decode(36);
    public static final int CODE_25 = ClassMarker.ComponentInfo.decode(35);
    public static final int CODE_26 = ClassMarker.ComponentInfo.decode(33);

    public static String formatTimestamp(int digits) {
        //2 返回前10位(秒级)，其他返回毫秒时间戳
        String timestampStr = String.valueOf(new Date().getTime());
        if (digits == 2) {
            // With 13 digits, keeping the first 10 drops the last three, which leaves whole
            // seconds: 1234567890123 becomes 1234567890. Any other digits value, including 10 or
            // 13, returns the full millisecond string.
            timestampStr = timestampStr.substring(0,10);
        }
        return timestampStr;
    }
    

}
