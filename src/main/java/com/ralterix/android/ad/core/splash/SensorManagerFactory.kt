/*
 * Supplies the SensorManager for a splash render by asking the render's activity for the sensor
 * system service.
 */
package com.ralterix.android.ad.core.splash

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerFactory(private val render: LocalSplashRender) : () -> SensorManager {
    override fun invoke(): SensorManager {
        return render.activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
