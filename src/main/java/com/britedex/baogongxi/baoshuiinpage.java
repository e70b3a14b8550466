/*
 * Shows the current date and time next to the event and note texts passed in by the caller, and
 * takes photos with the back camera. onCreate fills the texts, then either asks for camera and
 * storage permissions through a dialog or binds the camera at once; a granted result for request
 * code 100 also binds it. bindCamera hands the pending camera provider to a
 * CameraProviderListener. Once cameraReady is true, the shutter button saves a JPEG into the
 * shared image collection through MediaStore. saveBitmap separately writes a bitmap into an
 * app-private directory.
 */
package com.britedex.baogongxi;

import util.AppUtils;
import util.CameraProviderListener;
import util.FileNameHelper;
import util.PermissionRequestListener;

import app.photo.DialogDismissListener;
import app.photo.TransitionInterpolator;
import app.photo.WatermarkSaveCallback;

import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class baoshuiinpage extends baoxiangbase{
    public TextView dateTextView;
    public TextView eventTextView;
    public TextView noteTextView;
    public RelativeLayout container;
    public ExecutorService cameraExecutor;
    /**
     * cameraReady gates the shutter button: while it is false, a tap only shows a wait toast.
     */
    public Boolean cameraReady = false;
    public PreviewView previewView;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public VideoCapture videoCapture;
    public CameraSelector cameraSelector;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * All three permissions must be granted for onCreate to bind the camera directly; CAMERA comes
     * first.
     */
    public static final String[] PERMISSIONS = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        } else if (id == R.id.paishuiyin) {
            // imageCapture is built in bindCamera, so until that has run a tap does nothing, even
            // when cameraReady is set.
            if (cameraReady) {
                if (imageCapture != null) {
                    String timestamp=new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.SIMPLIFIED_CHINESE).format(System.currentTimeMillis());
                    ContentValues contentValues=new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // RELATIVE_PATH is only set on releases above P; older releases get the
                    // collection's default location.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,"Pictures/CameraXImage");
                    }
                    ImageCapture.OutputFileOptions outputOptions=new ImageCapture.OutputFileOptions
                            .Builder(getContentResolver(),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues)
                            .build();
                    // Results are delivered on the main thread, where WatermarkSaveCallback
                    // receives this activity.
                    imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new WatermarkSaveCallback(this));
                }
            } else {
                AppUtils.showToast(this, "相机正在初始化，请稍等",3);
            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoshuiinyin);

        ImageButton baoshuiinback=findViewById(R.id.back);
        baoshuiinback.setOnClickListener(this);

        Button paishuiyin=findViewById(R.id.paishuiyin);
        paishuiyin.setOnClickListener(this);

        dateTextView=findViewById(R.id.nowtime);
        eventTextView=findViewById(R.id.shijianxiangqing);
        noteTextView=findViewById(R.id.beizhuxiangqing);
        container=findViewById(R.id.paishuiyinfinally);
        previewView = findViewById(R.id.cameru);

        Intent baoshuiin=getIntent();

        // A missing extra is concatenated after its label as the text "null".
        String baoshujianshijianzi= "事件：";
        String baoshujianshijianchuanru=baoshujianshijianzi + baoshuiin.getStringExtra("shijian");
        String baoshujianbeizhuzi= "备注：";
        String baoshubeizhuchuanru=baoshujianbeizhuzi + baoshuiin.getStringExtra("baobeizhust");

        // Date and time come from two separate now() calls, formatted as yyyy/MM/dd and HH:mm and
        // joined by a space.
        LocalDateTime baoshujiandangqian=LocalDateTime.now();
        DateTimeFormatter baoshujiandata=DateTimeFormatter.ofPattern("yyyy/MM/dd");
        String baoshujiandataw=baoshujiandangqian.format(baoshujiandata);
        LocalDateTime baoshujianshijian=LocalDateTime.now();
        DateTimeFormatter baoshuiinshijian=DateTimeFormatter.ofPattern("HH:mm");
        String baoshuiinshijianw=baoshujianshijian.format(baoshuiinshijian);
        String baoshuiinshijianzhong=baoshujiandataw + " " + baoshuiinshijianw;

        dateTextView.setText(baoshuiinshijianzhong);
        eventTextView.setText(baoshujianshijianchuanru);
        noteTextView.setText(baoshubeizhuchuanru);

        cameraSelector=new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();

        // The loop stops at the first missing permission; one missing permission is enough to show
        // the request dialog.
        boolean allPermissionsGranted=true;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)  {
                allPermissionsGranted=false;
                break;
            }
        }

        if (!allPermissionsGranted) {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("权限请求");
            builder.setMessage("本应用需要访问相机、相册和闪光灯权限，以便您能拍照。");
            builder.setNegativeButton("取消",new DialogDismissListener(4));
            builder.setPositiveButton("申请",new PermissionRequestListener(3,
                    baoshuiinpage.this));
            builder.create().show();
        }else{
            bindCamera();
        }

        // startAnalysis reads cameraExecutor, which onCreate assigns only as its last step, after
        // the camera binding has already been started.
        cameraExecutor=Executors.newSingleThreadExecutor();
    }

    /**
     * Builds still capture with the flash off and a video use case with a default Recorder, then
     * asks for the process camera provider. The listener runs on the main thread when that future
     * completes. Each call replaces the earlier use cases and adds another listener.
     */
    public final void bindCamera() {
        imageCapture=new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).build();
        videoCapture=VideoCapture.withOutput(new Recorder.Builder().build());
        cameraProviderFuture=ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new CameraProviderListener(4,baoshuiinpage.this), ContextCompat.getMainExecutor(this));
    }

    /**
     * Builds an analysis use case that keeps only the newest frame and drops older ones while the
     * analyzer is busy. Its analyzer runs on cameraExecutor, so frames are handled off the main
     * thread.
     */
    public final void startAnalysis() {

        imageAnalysis=new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        imageAnalysis.setAnalyzer(cameraExecutor, new TransitionInterpolator(0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Only the first result decides. A refusal only shows a toast and leaves the screen
            // open without a bound camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.showToast(this, "您授予了权限",3);
                bindCamera();
            }else {
                AppUtils.showToast(this, "您拒绝了权限，请返回", 3);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown stops cameraExecutor from accepting new analysis work once the screen is gone,
        // while a running task may finish.
        cameraExecutor.shutdown();
    }

    /**
     * Writes the bitmap as a quality-90 JPEG into the app-private directory baoimagebao, which
     * getDir creates when needed, so these files do not appear in the shared image collection. Any
     * failure is rethrown as an IllegalStateException.
     */
    public final void saveBitmap(Bitmap bitmap) {
        // The name has millisecond resolution, so two photos taken in the same second keep their
        // own files.
        String fileName=FileNameHelper.concat("IMG_", new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date()), ".jpg");
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path 路径是文件保存路径
        File dir = cw.getDir("baoimagebao", MODE_PRIVATE);
        // 创建文件
        File file = new File(dir, fileName);

        FileOutputStream fos=null;

        try {
             fos = new FileOutputStream(file);
             // 通过io流的方式来压缩保存图片
             bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
             // Closing here and again in finally does no harm, because closing an already closed
             // FileOutputStream does nothing; the finally close covers the exception path.
             fos.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
