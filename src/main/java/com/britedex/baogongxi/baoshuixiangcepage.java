/*
 * Shows the images stored in an app-private directory. loadSavedBitmaps decodes every readable
 * file there. refreshImages puts the first bitmap in the large preview and builds one thumbnail
 * per bitmap, and each thumbnail carries its list index to the preview and delete listeners. The
 * list is rebuilt in onCreate and again on every onResume, so coming back from another page picks
 * up files that were added or removed. The close button finishes the page, the other button opens
 * baoshuiyinactivity, and the full-screen ad check runs once per creation.
 */
package com.britedex.baogongxi;

import app.photo.DeleteImageLongClickListener;
import app.photo.PreviewClickListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class baoshuixiangcepage extends baoxiangbase {
    public ImageView previewImage;
    public LinearLayout thumbnailContainer;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the base layout that the superclass's onCreate already set, so every view
        // looked up below must come from this layout.
        setContentView(R.layout.baoda_shuixiangce);
        Button button_1 = findViewById(2131231136);
        button_1.setOnClickListener(this);
        ImageButton button_2 = findViewById(2131230959);
        button_2.setOnClickListener(this);
        // Assigned here, before onStart runs, so the inherited banner logic has a container to
        // load into.
        bannerContainer = findViewById(2131230978);
        previewImage = findViewById(R.id.bao_shuixiangce_zhutupian);
        thumbnailContainer = findViewById(R.id.baoshuixiangce_twomulu);
        refreshImages();
        //全屏视频广告
        checkAndShowAds();
    }
    @Override
    public final void onResume() {
        super.onResume();
        refreshImages();
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131230959) {
            finish();
        } else if (id == 2131231136) {
            Intent intent = new Intent(this, baoshuiyinactivity.class);
            startActivity(intent);
        }
    }


    public final void refreshImages() {
        // Needed because this runs on create and again on each resume, which means twice on first
        // launch. Without clearing, the thumbnails would be duplicated.
        thumbnailContainer.removeAllViews(); // 清空之前的缩略图
        final ArrayList<Bitmap> bitmaps = loadSavedBitmaps();
        if (!bitmaps.isEmpty()) {
            // 设置主预览图为第一个图片
            previewImage.setImageBitmap(bitmaps.get(DEFAULT_INDEX));

            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap bitmap = bitmaps.get(i);
                ImageView thumbnail = new ImageView(this);
                // Sizes are converted from dp to pixels and truncated. At density 2.0 a thumbnail
                // is 160 by 200 pixels with a 30-pixel end margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics()), // 缩略图宽度
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()) // 缩略图高度
                );
                // 设置右边距, 即同一行之间的间距,单位为 dp
                int rightMarginInDp = 15; // 设置右边距为 15dp
                params.setMarginEnd((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        rightMarginInDp,
                        getResources().getDisplayMetrics()
                ));

                thumbnail.setLayoutParams(params);
                thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
                thumbnail.setImageBitmap(bitmap);
                // The index i is this bitmap's position in the list from loadSavedBitmaps, which
                // follows the order File.listFiles returned.
                thumbnail.setOnClickListener(new PreviewClickListener(this, i));
                thumbnail.setOnLongClickListener(new DeleteImageLongClickListener(this, i));
                thumbnailContainer.addView(thumbnail);
            }
        } else {
            // 如果没有图片，设置一个默认图片
            previewImage.setImageResource(R.drawable.baoba_jiazaimorentu);
            // 不添加缩略图
        }
    }


    /**
     * Returns one bitmap per file that opens. A file that throws IOException when opened is logged
     * and skipped. A directory with no files, or one that cannot be listed, gives an empty list.
     * File.listFiles sets no particular order, so index 0 is not guaranteed to be any specific
     * file.
     */
    public final ArrayList<Bitmap> loadSavedBitmaps() {
        final ArrayList<Bitmap> bitmaps = new ArrayList<>();
        final ContextWrapper cw = new ContextWrapper(getApplicationContext());
        final File directory = cw.getDir("baoimagebao", Context.MODE_PRIVATE);

        final File[] files = directory.listFiles();
        if (files != null) {
            for (final File file : files) {
                try (final FileInputStream fis = new FileInputStream(file)) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    bitmaps.add(bitmap);
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmaps;
    }
}
