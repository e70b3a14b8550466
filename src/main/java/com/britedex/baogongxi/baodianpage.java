/*
 * Shows the battery charge and charging state once, when the screen opens. onCreate reads the last
 * battery broadcast, turns level and scale into a whole percentage, maps the status code to a
 * label and writes both into one text view; the back button only closes the screen.
 */
package com.britedex.baogongxi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class baodianpage extends baoxiangbase{

    public TextView batteryText;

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
        setContentView(R.layout.baodiandifang);

        ImageButton baodiback=findViewById(R.id.back);
        baodiback.setOnClickListener(this);

        batteryText=findViewById(R.id.infotext);
        bannerContainer=findViewById(R.id.adcontainer);

        //获取电池信息
        Intent batteryIntent=registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // registerReceiver with a null receiver registers nothing and just returns the sticky
        // ACTION_BATTERY_CHANGED intent, so the values are a one-time snapshot that does not
        // refresh while the screen stays open.
        int level=batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale=batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status=batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        // The division is done in float and then scaled to percent: level 45 of scale 100 gives
        // 0.45, then 45, which %.0f prints as "45" and %% follows with a literal percent sign.
        float batterypct = level / (float) scale;
        float batteryvalue=batterypct * 100;
        String batteryinfo= "当前电量: %.0f%% \n\n电池状态: %s";

        String statusValue;
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                statusValue="充电中";
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                statusValue="放电中";
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                statusValue="未充电";
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                statusValue="电池已充满";
                break;
            // Any status code not listed here falls to the unknown-state label, including the -1
            // default used when the extra is absent.
            default:
                statusValue="未知状态";
                break;
        }
        batteryinfo=String.format(batteryinfo, batteryvalue, statusValue);
        batteryText.setText(batteryinfo);
    }

}
