package com.torvitro.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Detects a shake of the phone with the accelerometer. It listens from construction until
 * {@link #stop()}; {@link #start()} listens again. Reports arrive on the thread that started it.
 */
public class ShakeListener implements SensorEventListener {

    /** Change of acceleration between two readings (m/s²) that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 12f;
    /** Shortest time between two reports (ms), so one shake is one report. */
    private static final long MIN_INTERVAL = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;
    private boolean registered = false;

    private boolean hasLast = false;
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastShakeTime = 0;

    public ShakeListener(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        start();
    }

    /**
     * Listens to the accelerometer; nothing happens when it already listens or the device has no
     * accelerometer.
     */
    public void start() {
        if (registered || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        hasLast = false;
        registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Stops listening; calling it again does nothing.
     */
    public void stop() {
        if (registered) {
            sensorManager.unregisterListener(this);
            registered = false;
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values == null || event.values.length < 3) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!hasLast) {
            hasLast = true;
            lastX = x;
            lastY = y;
            lastZ = z;
            return;
        }
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        double change = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (change < SHAKE_THRESHOLD) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastShakeTime > 0 && now - lastShakeTime < MIN_INTERVAL) {
            return;
        }
        lastShakeTime = Math.max(now, 1);
        if (onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
