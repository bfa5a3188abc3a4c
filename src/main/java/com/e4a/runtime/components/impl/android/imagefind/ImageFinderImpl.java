/*
 * The component owns a Handler that worker threads send their results to, and toMat, which turns a
 * decoded bitmap into an OpenCV Mat. detectColor starts a ColorSearchThread and detectColorIn
 * starts an ImageSearchThread. Each thread sends a Message carrying the request id to handler.
 * onColorFinished and onImageFinished raise the matching component events. The constructor starts
 * loading OpenCV asynchronously.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import android.graphics.Bitmap;
import android.os.Handler;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;

/**
 * Component that runs colour and image searches on worker threads and reports each result as an
 * event tagged with the caller's request id.
 */
public class ImageFinderImpl extends BaseComponent implements ImageFinder {

    /**
     * One per component instance. It is the only channel the worker threads use to hand results
     * back, by calling sendMessage on it.
     */
    Handler         handler     =   new ResultHandler( this );

    //校验本类是否仍以原类名存在，找不到则直接退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . I m a g e F i n d e r I m p l ");
        } catch (Exception e) {
            // The lookup failing ends the whole process, not just this component.
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are removed before the lookup, so the name may be written with spaces between
        // characters.
        Class.forName(name.replace(" ", ""));
    }

    public ImageFinderImpl(ComponentContainer container) {
        // OpenCV 2.4.13 is then requested asynchronously; searches need it to have finished
        // loading.
        super(container);

        //打开opencv库
        OpenCVLoader.initAsync(
                "2.4.13"
                ,mainActivity.getContext()
                ,new OpenCvLoaderCallback( this,mainActivity.getContext() ));

    }

    /**
     * 将Bitmap转换为openCV的Mat对象
     * @param bitmap 要转换的位图，转换后会被回收
     * @return 转换得到的Mat对象
     */
    final Mat toMat( Bitmap bitmap ) {
        // The bitmap is recycled here, so callers must not use it after this call.
        Mat     mat         =   new Mat();
        // A null bitmap, which decodeFile returns for a file it cannot read, makes this method
        // throw before it returns. The worker threads catch that and report not found.
        Utils.bitmapToMat( bitmap,mat );

        //释放掉位图以便节省内存空间。
        bitmap.recycle();

        return mat;
    }

    /**
     * 根据颜色范围，查找指定图片中是否含有指定颜色
     *
     * @param requestCode 用于回调时识别对应关系
     * @param path 要查找的图片路径
     * @param colorFrom    要查找的颜色下限
     * @param colorTo
     */
    @Override
    public void detectColor(int requestCode, String path, int colorFrom, int colorTo) {
        // Every call starts its own thread, so calls run concurrently; match results by
        // requestCode.
        new ColorSearchThread( this,path,requestCode,colorFrom,colorTo ).start();
    }

    /**
     * 在被查找的图片中查找子图的位置
     *
     * @param template 要查找的子图路径
     * @param path 被查找的图片路径
     * @param similarity 相似度
     * @param requestCode 用于回调时识别对应关系
     */
    @Override
    public void detectColorIn(String template, String path, float similarity, int requestCode) {
        // The worker takes the searched image before the template, the reverse of this method's
        // parameter order.
        new ImageSearchThread( this,path,template,similarity,requestCode ).start();
    }

    public void onColorFinished(boolean result,
                                int x,
                                int y,
                                int requestId) {
        // The event name and the argument order (found flag, x, y, request id) are what the event
        // handler receives.
        EventDispatcher.dispatch( this, "\u627e\u8272\u5b8c\u6bd5",result,x,y,requestId );
    }

    public void onImageFinished( boolean result,
                                 int x,
                                 int y,
                                 int width,
                                 int height,
                                 int requestId) {
        // Width and height are those of the template image.
        EventDispatcher.dispatch( this, "\u627e\u56fe\u5b8c\u6bd5",result,x,y,width,height,requestId );
    }
}
