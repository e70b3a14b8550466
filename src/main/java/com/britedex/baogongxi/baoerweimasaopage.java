/*
 * Scans one QR code with the camera. When camera permission is missing, onCreate asks for it
 * through a dialog; otherwise it starts scanning at once. A result for request code 100 either
 * starts scanning or closes the screen with a toast. The barcode view is resumed and paused along
 * with the activity, and the decoded result is passed to a ScanResultCallback.
 */
package com.britedex.baogongxi;

import util.PermissionRequestListener;

import app.photo.DialogDismissListener;
import app.photo.ScanResultCallback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class baoerweimasaopage extends baoxiangbase {
    public CompoundBarcodeView barcodeView;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baopersaoerweima);
        ImageButton baoerweimasaoback=findViewById(R.id.back);
        baoerweimasaoback.setOnClickListener(this);
        barcodeView=findViewById(R.id.zxing_barcode_scanner);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("权限请求");
            builder.setMessage("本应用需要手机摄像头权限，用来扫描识别二维码。");
            builder.setNegativeButton("取消",new DialogDismissListener(2));
            builder.setPositiveButton("同意", new PermissionRequestListener(
                    2, baoerweimasaopage.this
            ));
            builder.create().show();
        } else {
            startScanning();
        }
    }

    /**
     * decodeSingle arms the view for one decode, after which it stops decoding; resume starts the
     * camera so frames reach the decoder. The code calls this only when camera permission is
     * granted.
     */
    public final void startScanning() {
        barcodeView.decodeSingle(new ScanResultCallback(this));
        barcodeView.resume();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // The view is resumed each time the screen comes back, even when startScanning has not run
        // yet.
        if (barcodeView != null) {
            barcodeView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (barcodeView != null) {
            // Pausing releases the camera while the screen is not in front; onDestroy pauses again
            // for the same reason.
            barcodeView.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (barcodeView != null) {
            barcodeView.pause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty grantResults, which Android returns when the request is interrupted, counts
            // as a refusal; only the first entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanning();
            } else {
                Toast.makeText(this, "需要摄像头权限才能扫描二维码", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
