package org.opencv.android;

/**
 * Stand-in for OpenCV's Android loader callback (the OpenCV Manager service is not on this host):
 * OpenCVLoader.initAsync reports the outcome of loading the native library through it.
 */
public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
