/*
 * BMI calculator page. The back button finishes it, while the calculate button reads height and
 * weight and rejects empty fields and non-numbers with toasts. It computes the index with height
 * in centimetres and shows it with two decimals in a dialog that only its button closes. Any
 * result of 0, whether from a height of 0 or below or from a weight of 0, is reported as a height
 * error.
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

public class baobmisetpage extends baoxiangbase {
    public EditText weightInput;
    public EditText heightInput;

    /**
     * Height and weight come from text fields as strings. Empty fields are rejected before
     * parsing, and text that is not a number after it.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backbtndr:
                finish();
                break;
            case R.id.shijiangendr:
                String heightstring = heightInput.getText().toString();
                String weightstring = weightInput.getText().toString();

                if (heightstring.isEmpty() || weightstring.isEmpty()) {
                    AppUtils.showToast(baobmisetpage.this, "信息输入不完整！", 3);
                } else {
                    double bmi = 0;
                    double height;
                    double weight;
                    try {
                        height = Double.parseDouble(heightstring);
                        weight = Double.parseDouble(weightstring);
                    } catch (NumberFormatException e) {
                        AppUtils.showToast(baobmisetpage.this, "请输入数字", 3);
                        // This break leaves the switch from inside the catch, so nothing after
                        // parsing runs.
                        break;
                    }

                    // For 170 cm and 65 kg, 65 / (170 * 170) * 10000 is about 22.49; a negative
                    // weight with a positive height gives a negative index that is still shown.
                    if (height <= 0) {
                        bmi = 0;
                    } else {
                        // height is entered in centimetres
                        bmi = weight / (height * height) * 10000.0;
                    }

                    // A weight of 0 also gives 0 here, so it gets the same height message.
                    if (bmi != 0) {
                        // "#.00" always keeps two decimals and drops a zero integer part, so
                        // 22.491 prints as 22.49 and 0.5 as .50.
                        DecimalFormat df = new DecimalFormat("#.00");
                        String bmifinal = df.format(bmi);
                        String result = "您的BMI指数是：" + bmifinal;
                        AlertDialog.Builder builder = new AlertDialog.Builder(baobmisetpage.this);
                        builder.setMessage(result)
                                .setPositiveButton("知道了", new DialogDismissListener(0))
                                .setCancelable(false)
                                .show();
                    } else {
                        AppUtils.showToast(baobmisetpage.this, "身高不可为0", 3);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baobmisetpage);
        bannerContainer = findViewById(R.id.aaa);
        ImageButton btn = findViewById(R.id.backbtndr);
        btn.setOnClickListener(baobmisetpage.this);

        Button branyanniendi = findViewById(R.id.shijiangendr);
        branyanniendi.setOnClickListener(baobmisetpage.this);

        weightInput = findViewById(R.id.bmitizhong);
        heightInput = findViewById(R.id.bmishengao);
    }
}
