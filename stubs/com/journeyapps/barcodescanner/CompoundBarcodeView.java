// Stand-in for zxing-android-embedded's CompoundBarcodeView (the AAR is not usable here): decodes the frame in front of the camera with zxing core.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import common.ResultListener;
import common.ScanResult;

public class CompoundBarcodeView extends FrameLayout {
    /** The frame in front of the camera; null means the camera sees nothing to decode. */
    public static Bitmap cameraFrame;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResultListener callback;
    private final Runnable decodeStep = this::decodeOnce;

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the callback; the next decode hands it one result, then drops it. */
    public void decodeSingle(ResultListener callback) {
        this.callback = callback;
    }

    /** Starts the camera: the frame in front of it is decoded on the main looper. */
    public void resume() {
        if (callback == null || cameraFrame == null) {
            return;
        }
        mainHandler.removeCallbacks(decodeStep);
        mainHandler.post(decodeStep);
    }

    /** Stops the camera; a decode not yet run is dropped. */
    public void pause() {
        mainHandler.removeCallbacks(decodeStep);
    }

    private void decodeOnce() {
        ResultListener listener = callback;
        Bitmap frame = cameraFrame;
        if (listener == null || frame == null) {
            return;
        }
        callback = null;
        listener.onScanResult(new ScanResult(decode(frame)));
    }

    private static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
