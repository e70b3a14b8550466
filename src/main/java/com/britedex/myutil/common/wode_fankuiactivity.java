/*
 * Feedback page whose onCreate must run before onClick: it inflates the layout, binds the views
 * and registers the page as the action button's click listener. onClick then reads the typed text.
 * An empty text only raises a toast. Any other text is offered as plain text through the system
 * chooser, and the app the user picks sends it.
 */
package com.britedex.myutil.common;

import util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.britedex.baogongxi.baoxiangbase;
import com.britedex.myutil.R;

/**
 * Feedback: the button hands the typed text on to an app the user picks.
 */
public class wode_fankuiactivity extends baoxiangbase {
    public View backgroundView;
    public EditText feedbackInput;
    public Button actionButton;

    @Override
    public void onClick(View view) {
        String feedback = feedbackInput.getText().toString();
        // Only a zero-length text stops here, so a blank message never reaches the chooser.
        if (feedback.isEmpty()) {
            AppUtils.showToast(this, "请输入反馈内容", 3);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, feedback);
        startActivity(Intent.createChooser(send, "发送反馈"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wode_fankui);
        backgroundView = findViewById(R.id.backgroundView);
        feedbackInput = findViewById(R.id.fankuineirong);
        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this);
    }
}
