/*
 * Builds one text block from the device model, the first supported ABI, the maximum frequency of
 * the first CPU core read from sysfs, and the device name, and sets it once in onCreate. The back
 * button finishes the page, and no full-screen ad is requested here.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class baoyingjianpage extends baoxiangbase {
    public TextView deviceInfoTextView;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId()==2131230820){
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoda_yingjian);
        ImageButton button_1 = findViewById(2131230820);
        button_1.setOnClickListener(this);
        deviceInfoTextView = findViewById(R.id.baoyingjian_CPSmingcheng);
        bannerContainer = findViewById(2131230978);
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("设备型号：").append(Build.MODEL).append("\n\n");
        StringBuilder cpuInfo = new StringBuilder();
        cpuInfo.append("CPU 架构: ").append(Build.SUPPORTED_ABIS[0]).append("\n\n");
        try {
            int cpuFrequency = -1;
            // An IOException leaves the value at -1 and prints "-1 MHz". An empty file gives a
            // null line and a NullPointerException, and non-numeric text gives a
            // NumberFormatException. Both are caught by the outer block, which prints the
            // unavailable text instead.
            try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq"))) {
                String line = reader.readLine();
                // The file holds kHz, and integer division truncates, so 2841600 becomes 2841.
                cpuFrequency = Integer.parseInt(line.trim()) / 1000; // 转换为 MHz
            } catch (IOException e) {
                // 读取失败时频率保持为 -1
            }
            cpuInfo.append("CPU 频率: ").append(cpuFrequency).append(" MHz");
        } catch (Exception e) {
            cpuInfo.append("CPU 频率: ").append("不可用");
        }
        deviceInfo.append(cpuInfo.toString()).append("\n\n").append("设备名称:").append(Build.DEVICE);
        deviceInfoTextView.setText(deviceInfo.toString());
    }
}
