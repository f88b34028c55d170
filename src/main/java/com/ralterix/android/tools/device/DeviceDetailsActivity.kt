/*
 * Shows a device report on one screen: storage and RAM sizes, screen size, build and CPU details,
 * uptime, battery state and network speed. initView fills the fixed values once, from StatFs, from
 * ActivityManager through the shared MemoryUtils instance, from DisplayMetrics, from Build and
 * from a getprop subprocess, then queues handler message 1. handleMessage reads the connection
 * type, asks SignalProbe for the Wi-Fi name and starts the shared SpeedTestController, whose coded
 * callbacks update the download and upload labels. A battery receiver registered in onCreate
 * refreshes five battery labels on each broadcast. onDestroy drops the pending message, cancels
 * the downloader tasks, clears the speed test flag and unregisters the receiver.
 */
package com.ralterix.android.tools.device

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.StatFs
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.SignalProbe
import com.ralterix.android.tools.netlib.SpeedTestController
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.math.BigDecimal
import unnamed.JumpRouter
import com.gyf.immersionbar.ImmersionBar

class DeviceDetailsActivity : BaseLibActivity<BaseViewModel<*>>() {
    override fun getViewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_device_lib_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册电池监听
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        // ImmersionBar applies its settings in init(), so statusBarDarkFont has to be called
        // before it.
        statusBar.statusBarDarkFont(statusBarStyle)
        statusBar.init()

        // A missing "title" extra gives null, and the title then shows as empty.
        findViewById<TextView>(com.ralterix.android.tools.base.R.id.tv_title).text =
            intent.getStringExtra("title")

        findViewById<ImageView>(com.ralterix.android.tools.base.R.id.iv_back).setOnClickListener {
            finish()
        }

        //内存信息获取
        findViewById<TextView>(R.id.must_dd_sd1_tv).apply {
            // Bytes come from block count times blockSize. The Double division by 1024*1024*1024
            // (1073741824) keeps the fraction and setScale rounds half up, so 62.7 GiB is shown as "62.70G".
            var dataDir: File = Environment.getDataDirectory()
            // Each label builds its own StatFs for the data directory, so each one reads a
            // separate snapshot of the volume.
            var data = StatFs(dataDir.path)
            var blockSize: Long = data.blockSizeLong
            var totalBytes: Long = data.blockCountLong * blockSize
            text = "${BigDecimal(totalBytes / (1024.0 * 1024 * 1024)).setScale(2, BigDecimal.ROUND_HALF_UP)}G"
        }

        findViewById<TextView>(R.id.must_dd_sd3_tv).apply {
            var dataDir: File = Environment.getDataDirectory()
            var data = StatFs(dataDir.path)
            var availableBlocks: Long = data.availableBlocksLong
            var blockSize: Long = data.blockSizeLong
            // Free space is available blocks times block size. For example, 2,621,440 blocks of
            // 4096 bytes is 10737418240 bytes, which divides to exactly 10 and is shown as
            // "10.00G".
            text = "${BigDecimal(availableBlocks * blockSize / (1024.0 * 1024 * 1024)).setScale(2, BigDecimal.ROUND_HALF_UP)}G"
        }

        findViewById<TextView>(R.id.must_dd_sd2_tv).apply {
            var dataDir: File = Environment.getDataDirectory()
            var data = StatFs(dataDir.path)
            var blockSize: Long = data.blockSizeLong
            var totalBytes: Long = data.blockCountLong * blockSize
            var availableBlocks: Long = data.availableBlocksLong
            text = "${BigDecimal((totalBytes - availableBlocks * blockSize) / (1024 * 1024 * 1024))}G"
        }

        findViewById<TextView>(R.id.must_dd_sd_lave_tv).apply {
            var dataDir: File = Environment.getDataDirectory()
            var data = StatFs(dataDir.path)
            var blockSize: Long = data.blockSizeLong
            var totalBytes: Long = data.blockCountLong * blockSize
            // Multiplying by 100 before dividing keeps the Long math from collapsing to 0, and the
            // division then truncates. For example, 30 GiB free of 64 GiB gives 3000/64 = 46.875,
            // shown as "46%".
            text = "${data.availableBlocksLong * blockSize * 100 / totalBytes}%"
        }

        //机身运行内存
        findViewById<TextView>(R.id.must_dd_ram_lave_tv).apply {
            val memoryUtils = MemoryUtils.instance
            // The ActivityManager is cached on the shared MemoryUtils the first time it is needed,
            // and the two RAM labels below reuse it. If the service is not an ActivityManager, the
            // field stays null and the getMemoryInfo call is skipped.
            if (memoryUtils.activityManager == null) {
                val service = getSystemService(Context.ACTIVITY_SERVICE)
                if (service is ActivityManager) {
                    memoryUtils.activityManager = service
                }
            }
            // The same shared MemoryInfo object is refilled by each getMemoryInfo call, so every
            // block reads fresh values. The log line prints them in MiB.
            var memoryInfo: ActivityManager.MemoryInfo = memoryUtils.memoryInfo
            memoryUtils.activityManager?.getMemoryInfo(memoryInfo)
            JumpRouter.log(4, ">>>availMem ${memoryInfo.availMem / 1048576}  totalMem ${memoryInfo.totalMem / 1048576}   threshold ${memoryInfo.threshold / 1048576}")
            // availMem is converted to Double before dividing, so the fraction survives until
            // rounding. For example, 3 GiB free of 8 GiB is 37.5, which rounds half up to "38%".
            text = "${BigDecimal(memoryInfo.availMem.toDouble() / memoryInfo.totalMem * 100).setScale(0, BigDecimal.ROUND_HALF_UP)}%"
        }

        findViewById<TextView>(R.id.must_dd_ram1_tv).apply {
            val memoryUtils = MemoryUtils.instance
            if (memoryUtils.activityManager == null) {
                val service = getSystemService(Context.ACTIVITY_SERVICE)
                if (service is ActivityManager) {
                    memoryUtils.activityManager = service
                }
            }
            var memoryInfo: ActivityManager.MemoryInfo = memoryUtils.memoryInfo
            memoryUtils.activityManager?.getMemoryInfo(memoryInfo)
            // The fraction is kept and setScale(1) rounds half up, so 7.6 GiB is shown as "7.6G".
            text = "${BigDecimal(memoryInfo.totalMem / (1024.0 * 1024 * 1024)).setScale(1, BigDecimal.ROUND_HALF_UP)}G"
        }

        findViewById<TextView>(R.id.must_dd_ram3_tv).apply {
            val memoryUtils = MemoryUtils.instance
            if (memoryUtils.activityManager == null) {
                val service = getSystemService(Context.ACTIVITY_SERVICE)
                if (service is ActivityManager) {
                    memoryUtils.activityManager = service
                }
            }
            var memoryInfo: ActivityManager.MemoryInfo = memoryUtils.memoryInfo
            memoryUtils.activityManager?.getMemoryInfo(memoryInfo)
            // The result rounds half up to one decimal, so 2.25 GiB free is shown as "2.3G".
            text = "${BigDecimal(memoryInfo.availMem / (1024.0 * 1024 * 1024)).setScale(1, BigDecimal.ROUND_HALF_UP)}G"
        }

        //设备基础信息
        findViewById<TextView>(R.id.must_dd_baseInfo_ResolutionH_tv).apply {
            var dm = DisplayMetrics()
            val windowManager: WindowManager =
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getMetrics fills the new DisplayMetrics in pixels for the current orientation, so
            // height and width swap when the screen rotates.
            windowManager.defaultDisplay.getMetrics(dm)
            text = dm.heightPixels.toString()
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_ResolutionW_tv).apply {
            var dm = DisplayMetrics()
            val windowManager: WindowManager =
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)
            text = dm.widthPixels.toString()
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_firm_tv).apply {
            text = Build.BRAND
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_type_tv).apply {
            text = Build.MODEL
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_android_tv).apply {
            text = Build.VERSION.RELEASE
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_cpu_tv).apply {
            // The getprop subprocess runs synchronously. Only its first output line is read, and
            // then the reader is closed and the process destroyed.
            var prop: Process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi")
            var stdInput = BufferedReader(InputStreamReader(prop.inputStream))
            var cpu = stdInput.readLine()
            stdInput.close()
            prop.destroy()
            var cp = ""
            // Order matters here. "x86_64" is checked before "x86", and anything unmatched falls
            // back to "armeabi".
            when {
                cpu.contains("x86_64") -> cp = "x86_64"
                cpu.contains("x86") -> cp = "x86"
                cpu.contains("armeabi-v7a") -> cp = "armeabi-v7a"
                cpu.contains("arm64-v8a") -> cp = "arm64-v8a"
                else -> cp = "armeabi"
            }

            text = cp
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_time_tv).apply {
            var time: Long = SystemClock.elapsedRealtime()
            // elapsedRealtime is the time since boot in milliseconds, sleep included. For example,
            // 90,061,000 ms gives 1 day, (25 hours % 24) = 1 hour, 1 minute and 1 second.
            var day: Int = (time / (1000 * 60 * 60 * 24)).toInt()
            var hour: Int = ((time / (1000 * 60 * 60)) % 24).toInt()
            var miute: Int = ((time / (1000 * 60)) % 60).toInt()
            var second: Int = ((time / 1000) % 60).toInt()

            text = "${day}天${hour}小时${miute}分钟${second}秒"
        }

        findViewById<TextView>(R.id.must_dd_baseInfo_Rom_tv).apply {
            text = Build.MANUFACTURER
        }

        // Queues message 1 on the base handler with a 500 ms delay. onDestroy calls
        // removeMessages(1), so a message still queued when the screen closes is dropped.
        getHandler().sendEmptyMessageDelayed(1, 500)
    }

    /**
     * msg.what is never checked, so every message that arrives here repeats the full network
     * probe. The four views are looked up again on each call.
     */
    override fun handleMessage(msg: Message) {
        val ddNetworkType = findViewById<TextView>(R.id.must_dd_network_type_tv)
        val ddBaseInfoIp = findViewById<TextView>(R.id.must_dd_baseInfo_ip_tv)
        val ddBaseInfoDown = findViewById<TextView>(R.id.must_dd_baseInfo_down_tv)
        val ddNetworkUp = findViewById<TextView>(R.id.must_dd_network_up_tv)

        var connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and that case, like an
        // unavailable network, shows "无网络".
        var activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        ddNetworkType.text = if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // Any type other than TYPE_WIFI and TYPE_MOBILE is shown
            // as unknown.
            when (activeNetworkInfo.type) {
                //WIFI
                ConnectivityManager.TYPE_WIFI -> "WIFI"
                //数据流量
                ConnectivityManager.TYPE_MOBILE -> "数据流量"
                else -> "未知网络"
            }
        } else {
            "无网络"
        }

        // The ip label is set to result.ssid only when the result reports a connection. Otherwise
        // the label keeps its previous text.
        SignalProbe.loadWifiInfo(this) { result, _ ->
            if (result.isConnected) {
                ddBaseInfoIp.text = result.ssid
            }
        }

        // The callback code decides which label changes. Codes 1 to 3 cover download progress,
        // download result and download failure, and codes 4 to 6 cover the same for upload. Codes
        // 7 to 9 only log. In every case formatFileSize treats the speed as a byte count, and "/s"
        // is appended to it.
        SpeedTestController.instance.startTest { bean, code ->
            if (code == 1) {
                var speedList = bean.downloadSpeedList
                if (speedList.isNotEmpty()) {
                    // Progress shows the last element of the speed list. An empty list leaves the
                    // label unchanged.
                    var speed = speedList[speedList.size - 1]
                    var mbps = SignalProbe.formatMbps(speed)
                    var size = android.text.format.Formatter.formatFileSize(this, speed)
                    JumpRouter.logInfo(">>>当前下载速度: $size/s   当前Mbps: $mbps")
                    ddBaseInfoDown.text = "$size/s"
                }
            } else if (code == 2) {
                // On completion the label switches from the last sample to bean.downloadSpeed.
                var speed = bean.downloadSpeed
                var mbps = SignalProbe.formatMbps(speed)
                var size = android.text.format.Formatter.formatFileSize(this, speed)
                JumpRouter.logInfo("当前下载完成速度: $size/s   当前平均Mbps: $mbps")
                ddBaseInfoDown.text = "$size/s"
            } else if (code == 3) {
                JumpRouter.logInfo("测试下载速度: 失败")
                ddBaseInfoDown.text = "测试失败"
            } else if (code == 4) {
                var speedList = bean.uploadSpeedList
                if (speedList.isNotEmpty()) {
                    var speed = speedList[speedList.size - 1]
                    var mbps = SignalProbe.formatMbps(speed)
                    var size = android.text.format.Formatter.formatFileSize(this, speed)
                    JumpRouter.logInfo(">>>当前上传速度: $size/s   当前Mbps: $mbps")
                    ddNetworkUp.text = "$size/s"
                }
            } else if (code == 5) {
                var speed = bean.uploadSpeed
                var mbps = SignalProbe.formatMbps(speed)
                var size = android.text.format.Formatter.formatFileSize(this, speed)
                JumpRouter.logInfo("当前上传完成速度: $size/s   当前平均Mbps: $mbps")
                ddNetworkUp.text = "$size/s"
            } else if (code == 6) {
                JumpRouter.logInfo("测试上传速度: 失败")
                ddNetworkUp.text = "测试失败"
            } else if (code == 7) {
                // netType is only logged and never shown. Values other than 1, 9 and 0 are logged
                // as "未知".
                var type = when (bean.netType) {
                    //WIFI
                    1 -> "WIFI"
                    //有线
                    9 -> "有线"
                    0 -> "无网"
                    else -> "未知"
                }
                JumpRouter.logInfo("网络类型为: $type")
            } else if (code == 8) {
                JumpRouter.logInfo("网络延迟为: ${bean.netDelay}ms")
            } else if (code == 9) {
                JumpRouter.logInfo("网络测速完成: $bean")
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }


    /**
     * The receiver is created with the activity, registered in onCreate and unregistered in
     * onDestroy. Both calls use this same instance, so the pair matches.
     */
    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            if (intent == null) {
                return
            }
            // Missing extras default to 0, so an intent without "level" shows "0%". level is shown
            // as it is, without being scaled.
            var level = intent.getIntExtra("level", 0)
            var voltage = intent.getIntExtra("voltage", 0)
            var temperature = intent.getIntExtra("temperature", 0)
            var tvlevel =
                findViewById<TextView>(R.id.must_dd_battery_lave_tv)
            var tvTemperature =
                findViewById<TextView>(R.id.must_dd_battery1_tv)
            var tvvoltage =
                findViewById<TextView>(R.id.must_dd_battery3_tv)
            var tvheath =
                findViewById<TextView>(R.id.must_dd_battery2_tv)
            var tvstatus =
                findViewById<TextView>(R.id.must_dd_battery4_any)
            tvlevel.setText("$level%")
            // Temperature arrives in tenths of a degree and voltage in millivolts. For example,
            // 312 is shown as "31.2°" and 4123 as "4.12V".
            tvTemperature.setText("${String.format("%.1f", temperature * 0.1)}°")
            tvvoltage.setText("${String.format("%.2f", voltage * 0.001)}V")

            // Health values not listed here, such as cold or unspecified failure, leave the
            // label's previous text in place.
            when (intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> tvheath.setText("未知错误")
                BatteryManager.BATTERY_HEALTH_GOOD -> tvheath.setText("电池状态良好")
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> tvheath.setText("电池过热")
                BatteryManager.BATTERY_HEALTH_DEAD -> tvheath.setText("电池没有电")
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> tvheath.setText("电池电压过高")
            }

            // BATTERY_STATUS_UNKNOWN and any other unlisted status leave the status label
            // unchanged.
            when (intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> tvstatus.setText("充电状态")
                BatteryManager.BATTERY_STATUS_DISCHARGING -> tvstatus.setText("放电状态")
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> tvstatus.setText("未知状态")
                BatteryManager.BATTERY_STATUS_FULL -> tvstatus.setText("充满电")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This drops the delayed probe message if it has not been handled yet.
        getHandler().removeMessages(1)
        val speedTest = SpeedTestController.instance
        // Reading lazyInstance.value creates the DownloaderManager if nothing has used it yet.
        // Null tasks are skipped by the safe calls.
        val downloader = com.ralterix.android.tools.downloader.DownloaderManager.lazyInstance.value
        downloader.downloadTask?.cancel()
        downloader.uploadTask?.cancel()
        // running is cleared on the shared SpeedTestController instance, the same one
        // handleMessage started.
        speedTest.running = false
        unregisterReceiver(batteryReceiver)
    }
}
