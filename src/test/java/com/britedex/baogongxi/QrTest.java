/*
 * Tests the text-to-QR page and the camera scan page. qrOf opens the image page an intent points
 * to and takes the bitmap it shows; the first test decodes that bitmap with zxing to prove the
 * typed text comes back. The scan tests put a bitmap in the static CompoundBarcodeView.cameraFrame
 * as the frame the scanner sees, so each scan test sets it before the scan runs. agreed() accepts
 * the page's own dialog, which leads on to the system permission request.
 */
package com.britedex.baogongxi;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class QrTest extends AppTest {
    /** The QR image of the page the intent opens. */
    static Bitmap qrOf(Intent intent) throws Exception {
        ImageView image = follow(intent).findViewById(R.id.baoerweimaimagecontainer);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** Opens the scan page without the camera permission and taps 同意 in the dialog. */
    static baoerweimasaopage agreed() {
        baoerweimasaopage page = open(baoerweimasaopage.class);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return page;
    }

    @Test
    public void typedTextBecomesQrCodeThatReadsBack() throws Exception {
        baoerweipage page = open(baoerweipage.class);
        tap(page, R.id.submit);
        assertEquals("请输入文字内容", toast());
        // An empty field must not start the image page.
        assertNull(next(page));
        type(page, R.id.regainsrctwodiamonddimension, "你好 QR");
        tap(page, R.id.submit);
        Bitmap qr = qrOf(next(page));
        int w = qr.getWidth(), h = qr.getHeight();
        // as wide as the screen less the page's 16dp margins
        assertEquals(page.getResources().getDisplayMetrics().widthPixels - 32 * page.getResources().getDisplayMetrics().density, w, 1);
        int[] pixels = new int[w * h];
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        // getPixels fills w·h ARGB ints row by row; RGBLuminanceSource turns them into grey levels
        // and HybridBinarizer into black and white.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        // PURE_BARCODE tells zxing the image holds only the code, unrotated, so it takes its
        // simpler pure-image path instead of the general detector.
        assertEquals("你好 QR", new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    @Test
    public void agreeingToCameraScansOneCode() throws Exception {
        baoerweimasaopage page = agreed();
        var asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(CAMERA, asked.requestedPermissions[0]);
        next(page); // the system's permission screen
        // The app's own code held up to the camera.
        CompoundBarcodeView.cameraFrame = qrOf(new Intent(page, baoerweiimagepage.class).putExtra("erweist", "扫我 scan"));
        // The callback is called by hand with the granted result; the shadow grant keeps later
        // permission checks consistent with it.
        shadowOf(page.getApplication()).grantPermissions(CAMERA);
        page.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("扫描结果：扫我 scan", text(follow(next(page)), R.id.baoerweiduqunei));
    }

    @Test
    public void frameWithoutCodeIsTold() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // A new ARGB_8888 bitmap is all transparent, so it holds no code.
        CompoundBarcodeView.cameraFrame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        open(baoerweimasaopage.class);
        idle();
        assertEquals("未能识别到相关文字信息", toast());
    }

    @Test
    public void refusingCameraClosesThePage() {
        baoerweimasaopage page = agreed();
        page.onRequestPermissionsResult(100, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要摄像头权限才能扫描二维码", toast());
        assertTrue(page.isFinishing());
    }
}
