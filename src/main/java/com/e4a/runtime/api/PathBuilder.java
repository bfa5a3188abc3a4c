/*
 * Turns parallel arrays of integer coordinate strings into an android.graphics.Path. The first
 * point starts the path and each later point adds a straight segment. The six-argument buildPath
 * first maps every coordinate from the actual size to the target size through scale. Both return
 * the Path as an Object, or null after printing the stack trace. A class-name lookup in the static
 * block exits on failure.
 */
package com.e4a.runtime.api;

import android.graphics.Path;

import com.e4a.runtime.ArrayHelper;
import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.ByteVariant;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.ObjectVariant;

/**
 * 路径构建工具
 */
@ComponentInfo
public final class PathBuilder {
    // 加载时按类名自检，失败则退出
    static {
        // Loads the class named by the literal with its spaces stripped. Any failure ends the
        // process with status 0.
        try {
            findClass("c o m . e 4 a . r u n t i m e . a p i . P a t h B u i l d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * 根据 x、y 坐标字符串数组构建 Path 对象
     * @param pointX x 坐标字符串数组
     * @param pointY y 坐标字符串数组
     * @return Path 对象，失败返回 null
     */
    public static Object buildPath(String[] pointX, String[] pointY) {
        // Any parse or index failure (non-integer text such as "1.5", an empty pointX, a pointY
        // shorter than the points used) prints the stack trace and returns null.
        try {
            Path path = new Path();
            // Index 0 only moves the pen, so a single point gives a path with no segments.
            path.moveTo(
                Integer.valueOf(pointX[0]).intValue(),
                Integer.valueOf(pointY[0]).intValue());
            // count is the last index of pointX, so lineTo runs for indices 1 to count.
            int count = IntegerVariant.ofInt(ArrayHelper.length(ObjectVariant.ofObject(pointX))).subtract(ByteVariant.ofByte((byte)1)).intValue();
            // The length of pointX controls the loop. pointY must be at least as long, and any
            // extra pointY entries are ignored. For example, pointX {"0","10","10"} and pointY
            // {"0","0","20"} move to (0,0), then draw lines to (10,0) and (10,20).
            for (int i = 1; i <= count; i++) {
                path.lineTo(
                    Integer.valueOf(pointX[i]).intValue(),
                    Integer.valueOf(pointY[i]).intValue());
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据 x、y 坐标字符串数组构建 Path 对象，坐标按比例缩放
     * @param pointX x 坐标字符串数组
     * @param pointY y 坐标字符串数组
     * @param screenW 目标宽度
     * @param screenH 目标高度
     * @param actualScreenW 坐标所依据的宽度
     * @param actualScreenH 坐标所依据的高度
     * @return Path 对象，失败返回 null
     */
    public static Object buildPath(String[] pointX, String[] pointY,
            int screenW, int screenH,
            int actualScreenW, int actualScreenH) {
        // Same walk as the unscaled overload, but each coordinate is mapped from the actual size
        // to the target size.
        try {
            Path path = new Path();
            // With an actual size of 1080×1920 and a target of 720×1280, the point ("540","960")
            // becomes (360,640).
            path.moveTo(
                scale(Integer.valueOf(pointX[0]).intValue(), actualScreenW, screenW),
                scale(Integer.valueOf(pointY[0]).intValue(), actualScreenH, screenH));
            // As in the first overload, the count is the length of pointX minus 1.
            int count = IntegerVariant.ofInt(ArrayHelper.length(ObjectVariant.ofObject(pointX))).subtract(ByteVariant.ofByte((byte)1)).intValue();
            for (int i = 1; i <= count; i++) {
                path.lineTo(
                    scale(Integer.valueOf(pointX[i]).intValue(), actualScreenW, screenW),
                    scale(Integer.valueOf(pointY[i]).intValue(), actualScreenH, screenH));
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Divides in double before multiplying, so no int overflow occurs, and the result is truncated
     * toward zero. For example, 540 / 1080 * 720 = 360. A lengthB of 0 gives Integer.MAX_VALUE or
     * 0 through the cast.
     */
    public static int scale(double value, double lengthB, double pxB) {
        // The callers pass lengthB as the actual size and pxB as the target size, so value divided
        // by lengthB is the coordinate's fraction of the actual size.
        return (int) (value / lengthB * pxB);
    }
}
