/*
 * Runs OpenCV template matching over the whole image and keeps only the one best-scoring location,
 * which it accepts when that score reaches the threshold.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.imgproc.Imgproc;

/**
 * 模板搜索：在图片中查找子图，相似度达到阈值时返回子图左上角的位置，否则返回null。
 * Used by the image finder's worker and by the screen finder.
 */
public class TemplateMatcher {

    /**
     * @param image     被查找的图片
     * @param template  子图，不能大于图片
     * @param method    比较方法，相似度越大越好（调用方传5 = Imgproc.TM_CCOEFF_NORMED）
     * @param arg       调用方传0.75f；不使用
     * @param threshold 相似度下限（0到1）
     * @param arg2      调用方传-1；不使用
     */
    public static Point matchTemplate(Mat image, Mat template, int method, float arg, float threshold, int arg2) {
        Mat result = new Mat();
        Imgproc.matchTemplate(image, template, result, method);
        Core.MinMaxLocResult best = Core.minMaxLoc(result);
        result.release();
        // With threshold 0.75, a best score of 0.8 returns its top-left Point and 0.7 returns
        // null; result is released before the return.
        return best.maxVal >= threshold ? best.maxLoc : null;
    }
}
