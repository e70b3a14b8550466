/*
 * Compass page: the accelerometer and magnetometer report to this page only between onResume and
 * onPause, and each event replaces the latest reading of its sensor. Once both readings exist,
 * every event turns them into a rotation matrix and an azimuth. The needle image is rotated by the
 * negative azimuth, and the text shows the azimuth with two decimals.
 */
package com.britedex.baogongxi;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class baizhinanpage extends baoxiangbase implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public ImageView needleImage;
    public TextView degreeText;

    /**
     * Both start null, so nothing is drawn until each sensor has reported at least once.
     */
    public float[] gravityValues = null;
    public float[] geomagneticValues = null;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backbtna) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baizhinanpage);
        ImageButton btn = findViewById(R.id.backbtna);
        btn.setOnClickListener(baizhinanpage.this);

        needleImage = findViewById(R.id.zhizhen);
        degreeText = findViewById(R.id.duxuan);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        loadBannerAd();
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // unregisterListener(this) removes both registrations at once.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The event's values array is stored as it is, not copied.
            gravityValues = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = event.values;
        }

        if (gravityValues != null && geomagneticValues != null) {
            float[] R = new float[9];
            float[] I = new float[9];
            // When getRotationMatrix returns false, the needle and text keep their last values.
            if (SensorManager.getRotationMatrix(R, I, gravityValues, geomagneticValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                float azimuth = (float) Math.toDegrees(orientation[0]); // 获取方向角并转换为度数
                // toDegrees gives -180 to 180, so for example -90 becomes 270 % 360 = 270, while
                // 45 becomes 405 % 360 = 45.
                azimuth = (azimuth + 360) % 360; // 确保方向角在0到360度之间

                // Rotating by the negated azimuth turns the needle against the heading; a heading
                // of 90 gives a rotation of -90.
                needleImage.setRotation(-azimuth);
               degreeText.setText(String.format("方向: %.2f°", azimuth));
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.d("log zhinan", "onAccuracyChanged: " + sensor);
    }
}
