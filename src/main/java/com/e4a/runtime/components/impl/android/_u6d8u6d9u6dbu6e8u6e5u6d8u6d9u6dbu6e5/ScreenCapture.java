/*
 * Declares the capture component's public surface. It covers starting capture, synchronous reads
 * that return bytes, pixel colours, result maps or success flags, and start methods that hand the
 * work to background threads whose results come back later as handler messages.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.Component;

@ComponentInfo
public interface ScreenCapture extends Component {

    /**
     * Interface fields are static, so this check runs once when the interface is initialized. If
     * the process keeps running, the value is always true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        String strPackageName = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . S c r e e n C a p t u r e ";
        try { // 检测包名和类名是否已被修改
            findClass(strPackageName);
        } catch (Exception e) { // 包名和类名错误时退出
            // This ends the whole process with status 0, not just this class. begin$ therefore
            // never returns false.
            System.exit(0);
        }
        return true;
    }

    static void findClass(String strPackageName) throws Exception {
        // Spaces are stripped before Class.forName, so only the non-space characters form the name
        // looked up.
        Class.forName(strPackageName.replaceAll(" ", ""));
    }

    /**
     * The implementation starts one background PNG grab of the current frame and uses the int only
     * as the tag in its reply.
     */
    void startLoop(int interval);

    void switchToPortraitDisplay();

    void requestCapture(int Width, int Height);

    /**
     * Returns an empty array, never null, when no projection is active or when reading fails.
     */
    byte[] captureRegionBytes(int x, int y, int Width, int Height);

    /**
     * The implementation uses quality only as the reply tag, and the file is always written as
     * PNG.
     */
    void startSaveFile(String filePath, int quality);

    byte[] captureBytes();

    /**
     * The implementation searches the whole frame and reads the two ints as the colour and the
     * per-channel tolerance.
     */
    哈希表 findColor(int x, int y);

    void startClick(int Color, int x, int y);

    void startClear(int x, int y, int Width, int Height);

    void startReadBytes(int Color, int x, int y, int Width, int Height);

    /**
     * Also returns false when no projection is active.
     */
    boolean saveScreenshot(String fileName);

    int getPixelColor(int x, int y);

    void startDrawBitmap(int x, int y, int Width, int Height, int dstX, int dstY, int offsetX, int offsetY);

    void startDrawText(int x, int y, int Width, int Height, String text, float Size, int Color);

    void startFindRegion(String text, int Color, int x, int y, int Width, int Height);

    void startMatchImageWithArg(String FontName, float Size, int FontStyle);

    void setListening(boolean state);

    boolean isCapturing();

    /**
     * The implementation reads the arguments in the order x, y, width, height, colour, tolerance.
     */
    哈希表 findColorInRegion(int Color, int x, int y, int Width, int Height, int MaxDistance);

    /**
     * The returned map has the keys 结果, x, y, w, h, 屏幕x and 屏幕y. x and y are relative to the
     * region, and the 屏幕 keys add its origin.
     */
    哈希表 findImageInRegion(int x, int y, int Width, int Height, String imgPath, float similarity);

    哈希表 findImage(String imgPath, float similarity);

    void switchToLandscapeDisplay();

    void startDrawRect(int Color, int Alpha, int StrokeWidth, int x, int y, int Width, int Height);

    void startFindImage(int x, int y, int Width, int Height, String text, float Size, int Color, int Alpha);

    void startMatchImage(String fontName, float size, int fontStyle, int textAlign);

    boolean saveRegionScreenshot(String imgPath, int x, int y, int Width, int Height);
}
