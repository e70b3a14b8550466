/*
 * Collects a title and a content text and refuses the submit when either is empty. Otherwise it
 * hands both, with DEFAULT_VALUE, to a MultiTaskRunnable that runs on a background executor, which
 * lives from onCreate to onDestroy.
 */
package com.britedex.baogongxi;

import util.AppUtils;

import app.photo.MultiTaskRunnable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class baodidiansetpage extends baoxiangbase {
    public EditText titleInput;
    public EditText contentInput;
    public static final int DEFAULT_VALUE = 0;  // 定义默认值常量
    /**
     * Single-thread executor created in onCreate and shut down in onDestroy, so submitted tasks
     * run off the main thread one at a time, in the order of the taps.
     */
    public ExecutorService executor;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        } else if (id == R.id.submit) {
            // 获取输入内容
            String title = String.valueOf(titleInput.getText());
            String content = String.valueOf(contentInput.getText());

            // Only isEmpty is tested, so text made only of spaces counts as filled; an empty field
            // shows a toast and submits nothing.
            if (title.isEmpty() || content.isEmpty()) {
                AppUtils.showToast(this, "请输入完整信息", 3);
                return;
            }

            executor.execute(new MultiTaskRunnable(
                    baodidiansetpage.this, title, content,  DEFAULT_VALUE
            ));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baodidianset);

        ImageButton baodidiaback=findViewById(R.id.back);
        baodidiaback.setOnClickListener(this);

        Button magetdidian=findViewById(R.id.submit);
        magetdidian.setOnClickListener(this);

        // 初始化组件
        titleInput = findViewById(R.id.baodidian);
        contentInput = findViewById(R.id.baodidiansm);
        executor = Executors.newSingleThreadExecutor();
        bannerContainer=findViewById(R.id.adcontainer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets tasks that are already queued finish, but any later execute call is
        // rejected with RejectedExecutionException.
        executor.shutdown();
    }
}
