/*
 * Renders a self-served splash into the given container and arms three ways out, all through one
 * SplashCloseAction: a tap or a strong shake closes with jump, and the close button or the 3 s
 * timer closes without it. The view replaces the container's children, and the listener hears
 * onRendered only once everything is set up.
 */
package com.ralterix.android.ad.core.splash

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralterix.android.ad.core.R
import kotlin.jvm.internal.Ref
import unnamed.AdAdapter
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.LocalSplashAd

/**
 * Shows a self-served splash in the container for 3 s: skip closes it, a tap or a shake closes it
 * and follows its jump target (SplashCloseAction).
 */
internal class LocalSplashRender(val activity: Activity, private val container: ViewGroup) : AdHostView {
    var countDownTimer: CountDownTimer? = null
    /**
     * Made on first use by SensorManagerFactory and reused by later renders of this renderer.
     */
    val sensorManager = lazy(SensorManagerFactory(this))

    override fun render(ad: AdAdapter, listener: AdCallback) {
        val bean = (ad as LocalSplashAd).adBean
        // close gets this holder before the listener exists; the listener is put into it further
        // down.
        val sensorEventListener = Ref.ObjectRef<SensorEventListener?>()
        val close = SplashCloseAction(this, sensorEventListener, listener, ad, bean)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_local_splash_ad, container, false)
        view.findViewById<TextView>(R.id.text_ad_owner).text = bean.title
        view.findViewById<TextView>(R.id.text_ad_content).text = bean.intro
        if (!bean.url.isNullOrEmpty()) Glide.with(activity).load(bean.url).centerCrop().into(view.findViewById<ImageView>(R.id.iv_2))
        view.setOnClickListener { SplashCloseWithJump(close)() }
        view.findViewById<View>(R.id.iv_close).setOnClickListener { SplashCloseWithoutJump(close)() }
        // Accelerometer values include gravity, so a phone at rest (about 9.8 m/s²) stays under
        // the 20 m/s² threshold, which is compared squared as 400.
        sensorEventListener.element = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = event.values
                if (x * x + y * y + z * z > 20f * 20f) SplashCloseWithJump(close)()
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        // With no accelerometer there is no shake, but tap, close and timer still work.
        sensorManager.value.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.value.registerListener(sensorEventListener.element, it, android.hardware.SensorManager.SENSOR_DELAY_UI)
        }
        // 3000 ms in total with a tick every 1000 ms; onFinish closes without jump.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) = SplashTickLogger(millisUntilFinished)

            override fun onFinish() = SplashCloseWithoutJump(close)()
        }.start()
        container.removeAllViews()
        container.addView(view)
        listener.onRendered(ad)
    }
}
