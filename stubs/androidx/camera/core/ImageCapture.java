// Stand-in for CameraX's ImageCapture (CameraX is not served): when bound, the camera takes a plain frame and saves it as JPEG where OutputFileOptions says.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_OFF = 2;

    public final int flashMode;

    ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * Inserts a row at options' Uri with its values, writes the frame into it and answers
     * onImageSaved with the new row's Uri; answers onError when not bound or when saving fails.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Camera is closed: ImageCapture is not bound", null)));
            return;
        }
        try {
            // Unlike CameraX, which captures from the bound camera, this stub always saves a fixed
            // 640×480 bitmap filled with FRAME_COLOR, so every saved photo has the same pixels.
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(FRAME_COLOR);
            Uri savedUri = options.contentResolver.insert(options.saveCollection, options.contentValues);
            if (savedUri == null) {
                throw new IllegalStateException("No row inserted at " + options.saveCollection);
            }
            try (OutputStream out = options.contentResolver.openOutputStream(savedUri)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(savedUri)));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Failed to save the image", e)));
        }
    }

    public static final class Builder {
        private int flashMode = FLASH_MODE_OFF;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }

    public static final class OutputFileOptions {
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
