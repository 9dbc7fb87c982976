/*
 * Combines the latest accelerometer and magnetometer readings into a rotation matrix and hands the
 * resulting azimuth to listener on each sensor event, once both kinds of reading have arrived.
 * start and stop register and unregister this object with both sensors.
 */
package vn.zenrebex.driver.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reports the device's azimuth in degrees (0 to 360, 0 = north) from the accelerometer and the
 * magnetic field sensor.
 */
class Compass(context: Context) : SensorEventListener {
    interface CompassListener {
        fun onNewAzimuth(azimuth: Float)
    }

    var listener: CompassListener? = null
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false

    fun start() {
        // A missing sensor is skipped, and without both kinds of reading no azimuth is ever
        // reported.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> { event.values.copyInto(gravity, 0, 0, 3); hasGravity = true }
            Sensor.TYPE_MAGNETIC_FIELD -> { event.values.copyInto(geomagnetic, 0, 0, 3); hasGeomagnetic = true }
        }
        // Until each sensor has reported once, one of the arrays is still all zeros.
        if (!hasGravity || !hasGeomagnetic) return
        val rotation = FloatArray(9)
        // getRotationMatrix returns false for readings it can't use, and that event then reports
        // nothing.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // orientation[0] is in radians from -π to π; for example, -90° becomes 270 and 45°
            // stays 45.
            val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
            listener?.onNewAzimuth(azimuth)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
