/*
 * Shows the Android release, the total and free internal storage in gigabytes, and the hardware
 * name in one text view, read once when the screen opens.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class baoneicunpage extends baoxiangbase{
    public TextView infoText;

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
        setContentView(R.layout.baoneicunqingkuang);

        ImageButton neicuncunback=findViewById(R.id.back);
        neicuncunback.setOnClickListener(this);

        infoText=findViewById(R.id.infotext);
        bannerContainer=findViewById(R.id.adcontainer);

        //获取手机系统和内存信息
        String baoneicuncunbanben=Build.VERSION.RELEASE;
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());   // 获取内部存储空间的使用情况
        // 1.073741824E9 is 2^30, so the sizes are binary gigabytes: 128,000,000,000 bytes shows as
        // about 119.21 GB.
        double total=stat.getTotalBytes()   / 1.073741824E9;   // 总内部存储空间（GB）
        double available=stat.getAvailableBytes()   / 1.073741824E9;   // 可用内部存储空间（GB）

        // %.2f keeps two decimals and follows the default locale, so some locales print a comma as
        // the decimal mark.
        String baoneicunxinxi="系统版本:"+baoneicuncunbanben+"\n\n"+
                String.format("总存储: %.2f GB, \n\n可用存储: %.2f GB",total,available)+
                "\n\n处理器:"+Build.HARDWARE;

        infoText.setText(baoneicunxinxi);
    }

}
