/*
 * Stamps a watermark onto a photo after CameraX has saved it. When a saved URI comes back, the
 * image is decoded, the activity's container view is rendered into a bitmap and drawn near the
 * bottom-left corner. The result then goes to the activity's saveBitmap, followed by a toast.
 * Capture errors and watermarking failures are only logged, with no message to the user.
 */
package app.photo;

import util.AppUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.britedex.baogongxi.baoshuiinpage;

public final class WatermarkSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final baoshuiinpage activity;

    public WatermarkSaveCallback(baoshuiinpage activity) {
        this.activity = activity;
    }

    public final void onError(ImageCaptureException imageCaptureException) {
        Log.e("CameraXTest", imageCaptureException.toString());
    }

    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Uri savedUri = outputFileResults.getSavedUri();
        // Without a saved URI nothing happens, not even a toast.
        if (savedUri != null) {
            baoshuiinpage baoshuiinpage = this.activity;
            try {
                // Copied as a mutable ARGB_8888 bitmap because a Canvas can only draw into a
                // mutable bitmap.
                Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(baoshuiinpage.getContentResolver(), savedUri)
                        .copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(originalBitmap);
                // The drawing cache must be enabled and built before getDrawingCache returns the
                // container's pixels; it is switched off again after drawing.
                baoshuiinpage.container.setDrawingCacheEnabled(true);
                baoshuiinpage.container.buildDrawingCache(true);
                Bitmap watermarkBitmap = Bitmap.createBitmap(baoshuiinpage.container.getDrawingCache());
                int watermarkHeight = watermarkBitmap.getHeight();
                float density = baoshuiinpage.getResources().getDisplayMetrics().density;
                // 5 dp in pixels, e.g. density 2.75 gives round(13.75) = 14.
                int padding = Math.round(5.0f * density);
                // Left edge sits at padding and the bottom edge padding above the photo's bottom:
                // a 3000 px photo with a 200 px watermark and 14 px padding puts it at y = 2786. A
                // watermark taller than the photo gets a negative y and is clipped at the top.
                canvas.drawBitmap(watermarkBitmap,
                        padding,
                        originalBitmap.getHeight() - watermarkHeight - padding,
                        null);
                baoshuiinpage.container.setDrawingCacheEnabled(false);
                baoshuiinpage.saveBitmap(originalBitmap);
                AppUtils.showToast(baoshuiinpage, "相片已经存入相册", Toast.LENGTH_SHORT);
            } catch (Exception e) {
                Log.e("CameraXTest", "Error adding watermark: " + e.toString());
            }
        }
    }
}
