/*
 * Validates weight first and then waist. Each needs non-empty text that Double.parseDouble
 * accepts, and the first failure stops with the same toast. Only when both pass are the values
 * parsed again, the rate computed, formatted to two decimals and shown in a dialog that only its
 * button can close. Unlike the album and watermark pages, this page never calls checkAndShowAds,
 * so only the inherited banner logic in onStart runs.
 */
package com.britedex.baogongxi;

import util.AppUtils;

import app.photo.DialogDismissListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import java.text.DecimalFormat;

/**
 * Reads the waist and the weight, and shows a computed body fat rate in a dialog.
 */
public class baotizhisetpage extends baoxiangbase {
    public EditText waistInput;
    public EditText weightInput;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131230820) {
            finish();
        } else if (id == R.id.baotizhi_4) {
            String weightText = weightInput.getText().toString();
            String waistText = waistInput.getText().toString();
            if (weightText == null || weightText.isEmpty()) {
                AppUtils.showToast(this, "请输入数字", 3);
                return;
            }
            try {
                // parseDouble trims surrounding whitespace and also accepts forms such as NaN and
                // Infinity, so those pass these checks.
                Double.parseDouble(weightText);
            } catch (NumberFormatException e) {
                AppUtils.showToast(this, "请输入数字", 3);
                return;
            }
            if (waistText == null || waistText.isEmpty()) {
                AppUtils.showToast(this, "请输入数字", 3);
                return;
            }
            try {
                Double.parseDouble(waistText);
            } catch (NumberFormatException e) {
                AppUtils.showToast(this, "请输入数字", 3);
                return;
            }
            // A weight of zero passes the checks. The division then yields infinity, or NaN when
            // the numerator is also zero, and DecimalFormat prints its symbol for that value.
            double weight = Double.parseDouble(weightText);
            double waist = Double.parseDouble(waistText);
            // Example: waist 70, weight 60 gives (51.8 - 39.81) / 60 * 100 = 19.9833, shown as
            // 19.98.
            double bodyFatRate = (waist * 0.74 - (0.082 * weight + 34.89)) / weight * 100.0;
            // The pattern "#.00" always keeps two decimals and drops a leading zero, so 0.5 prints
            // as .50, and waist 40 with weight 60 gives -17.02.
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String formattedResult = decimalFormat.format(bodyFatRate);
            String message = "您的体脂率是:" + formattedResult;
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton("知道了",new DialogDismissListener(5))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoda_tizhi);

        bannerContainer = findViewById(2131230978);
        ImageButton returnButton = findViewById(2131230820);
        returnButton.setOnClickListener(this);
        Button checkButton = findViewById(R.id.baotizhi_4);
        checkButton.setOnClickListener(this);
        waistInput = findViewById(R.id.baotizhi_jianceshuruA);
        weightInput = findViewById(R.id.baotizhi_jianceshuruB);
    }

}
