/*
 * Only type 4 does anything. It reads the page's fields when it runs, not when it is built. It
 * needs cameraProviderFuture to have completed, since get() otherwise blocks the thread until it
 * does.
 */
package util;

import android.util.Log;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.britedex.baogongxi.baoshuiinpage;

/**
 * Runs when the camera provider is ready: starts the analysis, binds the preview, capture and
 * analysis to the back camera and lets the shutter work.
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
                    // A failed future makes get() throw, which lands in the catch below and leaves
                    // cameraReady unset.
                    ProcessCameraProvider provider = activity.cameraProviderFuture.get();
                    activity.startAnalysis();
                    // Clears any earlier bindings, so a repeated run starts from none before
                    // binding again.
                    provider.unbindAll();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(activity.previewView.getSurfaceProvider());
                    provider.bindToLifecycle(activity, activity.cameraSelector, preview, activity.imageCapture, activity.imageAnalysis);
                    // Set only after binding returns normally; any exception skips it and is
                    // merely logged.
                    activity.cameraReady = true;
                } catch (Exception e) {
                    Log.e("CameraXTest", "bind failed: " + e);
                }
            }
        }
    }
}
