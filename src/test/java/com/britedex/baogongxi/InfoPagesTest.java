/*
 * Feeds Robolectric fakes for the battery broadcast, sensor readings, build fields and file-system
 * stats into the info pages. Each test checks the text the page shows. Each fake is set before or
 * right after the page opens, so the page reads it during setup or in its sensor callback.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

public class InfoPagesTest extends AppTest {
    /**
     * Builds a fake reading from a new sensor of the given type.
     */
    static SensorEvent reading(int type, float... values) {
        return SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build();
    }

    @Test
    public void batteryShowsLevelAndCharging() {
        // The broadcast is sticky, so it is still available when the page opens afterwards.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        String shown = text(open(baodianpage.class), R.id.infotext);
        // 90 on scale 200 must show as 45%, so the page divides by the scale rather than showing
        // the raw level.
        assertTrue(shown, shown.contains("当前电量: 45%") && shown.contains("电池状态: 充电中"));
    }

    @Test
    public void compassTurnsNeedleToHeading() {
        baizhinanpage page = open(baizhinanpage.class);
        // Gravity along z only, so the device lies flat.
        page.onSensorChanged(reading(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f));
        // Lying flat with magnetic north to the device's right: heading west, 270°.
        page.onSensorChanged(reading(Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40));
        assertEquals("方向: 270.00°", text(page, R.id.duxuan));
        // The needle turns against the heading: -270 for 270°.
        assertEquals(-270f, page.findViewById(R.id.zhizhen).getRotation(), 0.01f);
    }

    @Test
    public void hardwareShowsTheDevice() {
        String shown = text(open(baoyingjianpage.class), R.id.baoyingjian_CPSmingcheng);
        assertTrue(shown, shown.contains("设备型号：" + Build.MODEL) && shown.contains("CPU 架构: " + Build.SUPPORTED_ABIS[0])
                && shown.endsWith("设备名称:" + Build.DEVICE));
    }

    @Test
    public void storageShowsSizesInGb() {
        // 4096-byte blocks: 64 GiB in all, 16 GiB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 0, 4 << 20);
        // 16<<20 blocks × 4096 bytes = 2^36 bytes, shown as 64.00 GB, so the page divides by
        // 1024³.
        String shown = text(open(baoneicunpage.class), R.id.infotext);
        assertTrue(shown, shown.contains("系统版本:" + Build.VERSION.RELEASE) && shown.contains("总存储: 64.00 GB")
                && shown.contains("可用存储: 16.00 GB") && shown.contains("处理器:" + Build.HARDWARE));
    }
}
