/*
 * Converts an amount typed in yuan into uppercase Chinese numerals and shows the result in a
 * dialog. onClick validates the input, rounds it to whole fen and rejects negative or oversized
 * values. It then builds the yuan part digit by digit from DIGITS and UNITS and appends jiao and
 * fen, or 整 when there is no fraction.
 */
package com.britedex.baogongxi;

import app.photo.DialogDismissListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public  class baorenmibipage extends  baoxiangbase{

    public static final String[] DIGITS = {"零",  "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * UNITS[i] is the place name for the digit i places left of the ones digit, up to 拾亿 at place
     * 9.
     */
    public static final String[] UNITS = {"", "拾", "佰", "仟", "万", "拾万", "佰万", "仟万", "亿", "拾亿"};

    public EditText amountInput;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id=view.getId();
        if (id==R.id.back){
            finish();
        } else if (id==R.id.submit) {
            String amountStr=amountInput.getText().toString();
            if (amountStr==null || amountStr.isEmpty()) return;

            try {
                // Empty input and text that does not parse as a number both end the click
                // silently, with no dialog.
                Double.parseDouble(amountStr); //检测是否是无效的数字字符
            } catch (NumberFormatException e) {
                return; //检测到无效输入
            }


            String result;
            double amount=Double.parseDouble(amountStr);
            // Rounded to whole fen first, so 1.999 gives 2 yuan and never 100 fen. Math.round
            // absorbs binary fraction error: 12.34 × 100 rounds to 1234, 12 yuan and 34 fen.
            long fen=Math.round(amount * 100);
            if (amount < 0) {
                result="金额不能为负数";
            } else if (fen >= 1000000000000L) {
                // UNITS covers ten integer digits, so 100亿 yuan or more, or an infinite amount, is
                // refused.
                result="金额过大";
            } else {
                long yuan=fen / 100;
                // jiao holds the whole two-digit fraction counted in fen: 1234 fen gives yuan 12
                // and jiao 34.
                int jiao=(int)(fen % 100);

                StringBuilder sb=new StringBuilder();

                if (yuan == 0) {
                    sb.append(DIGITS[0]);
                } else {
                    // 从个位起逐位向前插入数字和单位
                    long temp=yuan;
                    int cnt=0;
                    while (temp > 0 ) {
                        int digit=(int)(temp % 10);
                        // A zero adds a single 零 only when a non-zero lower digit is already
                        // written and the front is not already 零. Trailing zeros therefore add
                        // nothing and runs of zeros collapse: 10005 becomes 壹万零伍.
                        if (digit == 0) {
                            if (sb.length() > 0 && sb.charAt(0) != '零') {
                                sb.insert(0, DIGITS[0]);
                            }
                        } else {
                            // 万 or 亿 already written by a lower digit of the same group stays single.
                            String unit = UNITS[cnt].length() > 1 && sb.indexOf(UNITS[cnt].substring(1)) >= 0 ? UNITS[cnt].substring(0, 1) : UNITS[cnt];
                            sb.insert(0, unit);
                            sb.insert(0, DIGITS[digit]);
                        }
                        temp /= 10;
                        cnt++;
                    }
                }

                sb.append("元");
                if (jiao > 0) {
                    // jiaoPart is the tens digit and fenPart the ones digit. 34 gives 叁角肆分, while
                    // 5 skips the 角 and gives 伍分, so 0.05 reads 零元伍分.
                    int jiaoPart = jiao / 10;
                    int fenPart = jiao % 10;
                    if (jiaoPart > 0)sb.append(DIGITS[jiaoPart]).append("角");
                    if (fenPart > 0) {
                        sb.append(DIGITS[fenPart]).append("分");
                    }
                } else {
                    // 整 is added only when the amount has no fractional part.
                    sb.append("整");
                }

                result=sb.toString();
            }

            // The dialog cannot be dismissed by the back key or a tap outside it, only by its
            // button.
            new AlertDialog.Builder(this)
                    .setMessage(result)
                    .setPositiveButton("知道了",new DialogDismissListener(3))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baorenmibi);

        ImageButton baorenmibimia=findViewById(R.id.back);
        baorenmibimia.setOnClickListener(this);

        Button getrenmibi=findViewById(R.id.submit);
        getrenmibi.setOnClickListener(this);

        amountInput=findViewById(R.id.baorenmibiru);
        bannerContainer=findViewById(R.id.adcontainer);
    }
}
