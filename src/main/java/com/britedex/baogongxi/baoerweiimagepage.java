/*
 * Renders the text passed in the "erweist" extra as a QR code bitmap sized to the screen width and
 * shows it in an image view. A tap on the registered back button closes the screen.
 */
package com.britedex.baogongxi;

import util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public class baoerweiimagepage extends baoxiangbase{
    public ImageView qrImageView;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the back button gets this listener, so the view id is not checked.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoerweiimage);
        bannerContainer=findViewById(R.id.adcontainer);

        ImageButton baoerweiimageback=findViewById(R.id.baoerweiimagebackru);
        baoerweiimageback.setOnClickListener(this);

        qrImageView=findViewById(R.id.baoerweimaimagecontainer);
        Intent intent=getIntent();
        String baodanshangchuanbaogonxi=intent.getStringExtra("erweist");

        Bitmap bitmap = null;
        try {
            BarcodeFormat barcodeFormat=BarcodeFormat.QR_CODE;
            // As wide as the screen less the page's 16dp margins, so that a camera reads it.
            int size=(int) (AppUtils.getScreenWidth(this) - 32 * getResources().getDisplayMetrics().density);
            // The UTF-8 character set lets non-ASCII text such as Chinese be encoded; the bitmap
            // takes its width and height from the matrix rather than from size.
            BitMatrix bitMatrix=new QRCodeWriter().encode(baodanshangchuanbaogonxi, barcodeFormat, size, size, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] pixels=new int[w * h];

            // 按矩阵逐点生成黑白像素
            for (int y = 0; y < h; y++) {
                // Pixels are stored row by row, so the pixel at (x, y) sits at index y*w + x, the
                // layout that setPixels reads with a stride of w.
                int offset=y * w;

                for (int x = 0; x < w; x++) {
                    pixels[offset + x] =bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            bitmap=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        } catch (WriterException e) {
            // On a WriterException the bitmap stays null, and setImageBitmap(null) leaves the
            // image view empty.
            e.printStackTrace();
        }
        qrImageView.setImageBitmap(bitmap);
    }

}
