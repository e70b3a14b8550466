/*
 * Takes the text the user typed and opens baoerweiimagepage to show it as a QR code, refusing
 * empty input with a toast; the back button closes the screen.
 */
package com.britedex.baogongxi;

import util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

public class baoerweipage extends baoxiangbase{

    public EditText textInput;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.submit){
            String baotwoandcode = String.valueOf(textInput.getText());

            // Only an empty field is refused; text made only of spaces still goes on to be
            // encoded.
            if (baotwoandcode.isEmpty()){
                AppUtils.showToast(this, "请输入文字内容",3);
                return;
            }

            Intent baoerweiacode=new Intent(
                    baoerweipage.this, baoerweiimagepage.class
            );
            // The key "erweist" must match the one baoerweiimagepage reads in its onCreate, or
            // that page gets null instead of the text.
            baoerweiacode.putExtra("erweist",baotwoandcode);
            startActivity(baoerweiacode);
        } else if (id==R.id.back) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baobiducode);

        Button maketwodiamonddimension=findViewById(R.id.submit);
        maketwodiamonddimension.setOnClickListener(this);

        ImageButton baotwodimensionback=findViewById(R.id.back);
        baotwodimensionback.setOnClickListener(this);

        textInput=findViewById(R.id.regainsrctwodiamonddimension);

        bannerContainer=findViewById(R.id.adcontainer);
    }

}
