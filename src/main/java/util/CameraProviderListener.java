package util;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.britedex.baogongxi.baoshuiinpage;

/**
 * Runs when the camera provider is ready: starts the analysis, binds capture and analysis to the
 * back camera and lets the shutter work.
 */
public final class CameraProviderListener implements Runnable {
    public final int type;
    public final baoshuiinpage activity;

    public CameraProviderListener(int type, baoshuiinpage activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4 -> {
                try {
                    ProcessCameraProvider provider = activity.cameraProviderFuture.get();
                    activity.startAnalysis();
                    provider.unbindAll();
                    provider.bindToLifecycle(activity, activity.cameraSelector, activity.imageCapture, activity.imageAnalysis);
                    activity.cameraReady = true;
                } catch (Exception e) {
                    Log.e("CameraXTest", "bind failed: " + e);
                }
            }
        }
    }
}
