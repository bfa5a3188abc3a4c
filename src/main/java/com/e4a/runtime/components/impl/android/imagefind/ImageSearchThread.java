/*
 * Worker thread for one sub-image search. run decodes the searched image and the template from
 * their paths into Mats, and asks TemplateMatcher.matchTemplate for the template's position. It
 * then sends owner.handler a Message whose arg1 is the request id and whose obj holds x, y, width
 * and height. A match uses what 0; no match or any exception uses what 1 with all zeros.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import android.graphics.BitmapFactory;
import android.os.Message;

import org.opencv.core.Mat;

/**
 * 执行小图抠出大图中的线程
 */
class ImageSearchThread extends Thread {

    /**
     * Set once in the constructor; the thread touches shared state only through the owner's
     * handler.
     */
    final ImageFinderImpl      owner;
    final String                    imagePath;   //被查找的图片路径
    final String                    templatePath;   //模板保存路径
    final float                     threshold;      //相似度
    /**
     * Copied into arg1 of every message so that the receiver can pair the result with its request.
     */
    final int                       requestId;

    //校验本类是否仍以原类名存在，找不到则直接退出
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . I m a g e S e a r c h T h r e a d ");
        } catch (Exception e) {
            // The lookup failing ends the whole process.
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Only stores its arguments; no work happens until start runs the thread.
     */
    ImageSearchThread(ImageFinderImpl owner,
                     String imagePath,
                     String templatePath,
                     float threshold,
                     int requestId ) {
        this.owner      =   owner;
        this.imagePath  =   imagePath;
        this.templatePath=  templatePath;
        this.threshold  =   threshold;
        this.requestId  =   requestId;
    }

    @Override
    public void run() {
        try {
            // Both bitmaps are recycled inside toMat. Any exception from decoding or searching
            // goes to the catch below.
            Mat         mat         =   owner.toMat( BitmapFactory.decodeFile(imagePath) );
            // The template is decoded after the searched image, so a missing template is detected
            // only after the larger image has been loaded.
            Mat         temp        =   owner.toMat( BitmapFactory.decodeFile(templatePath) );

            //搜索图片中的子图
            org.opencv.core.Point       rect       =   TemplateMatcher.matchTemplate( mat,temp,5,0.75f,threshold,-1 );


            //把结果送到JAVA界面
            Message     msg         =   null;

            // A null result is reported as not found, with the same message as an error.
            if ( rect != null ) {
                // The match coordinates are truncated to whole pixels.
                int         x           =   (int) rect.x;
                int         y           =   (int) rect.y;
                // The reported size is read from the template Mat, so it always equals the
                // template's size.
                int         width       =   temp.cols();
                int         height      =   temp.rows();

                msg     =   new Message();
                msg.arg1=   requestId;
                // what 0 means found and 1 means not found; arg1 always carries the request id.
                msg.what=   0;
                msg.obj =   new int[]{x,y,width,height};
                // sendMessage only queues the message; the receiver handles it later on the
                // handler's own thread, not on this worker.
                owner.handler.sendMessage( msg );
            } else {
                msg     =   new Message();
                msg.arg1=   requestId;
                msg.what=   1;
                // obj is always a four-int array, zeros on failure, so the handler can unpack it
                // without checks.
                msg.obj =   new int[]{0,0,0,0};
                owner.handler.sendMessage( msg );
            }
            // The Mats are released after sending, since the message carries only plain ints
            // copied from them.
            mat.release();
            temp.release();



        } catch (Exception e) {

            // Errors send the same message as "not found", so the receiver cannot tell them apart.
            Message     msg     =   new Message();
            msg.arg1            =   requestId;
            msg.what            =   1;
            msg.obj             =   new int[]{0,0,0,0};
            owner.handler.sendMessage( msg );
        }
    }
}
