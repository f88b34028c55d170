/*
 * Builds a screen of entry tiles, each of which opens another activity when tapped, and wires all
 * of them in initView once the layout from getLayoutId has been inflated. Two tiles open the WiFi
 * and devices screens. Three open RemoveObstaclesActivity with different RemoveObstaclesFunction
 * values, and six open TestSpeedLibActivity with different TestSpeedEnum values. One tile has
 * extra logic: it requires the fine-location permission, a connected WiFi network and an enabled
 * GPS provider, and it shows an explanation dialog while the permission prompt is up. Every
 * handler calls requireView or requireActivity, so it only works while the fragment is attached
 * and its view exists.
 */
package com.ralterix.android.tools.netlib

import unnamed.click
import android.Manifest
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.NetworkUtil2
import com.ralterix.android.tools.common.LocationUtil
import unnamed.ClickThrottle
import unnamed.ScreenMetrics
import com.permissionx.guolindev.PermissionX
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils3

class NetworkSafeFragment : BaseFragment<BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_network_safe
    }

    override fun initView() {
        val flAd = requireView().findViewById<FrameLayout>(R.id.fl_ad)
        val mustWifiSafeView = requireView().findViewById<View>(R.id.sl_must_wifi_safe)
        mustWifiSafeView.click(2000L) {
            WiFiSafeActivity.start(requireContext())
        }
        val mustDevicesSafeView = requireView().findViewById<View>(R.id.sl_must_devices_safe)
        mustDevicesSafeView.click(2000L) {
            DevicesSafeActivity.start(requireContext())
        }
        val errorMustView = requireView().findViewById<View>(R.id.ll_error_must)
        // The permission-result path and the already-granted path share this lambda, so both reach
        // the same navigate call only after the WiFi and GPS checks pass.
        val onClick: () -> Unit = {
            NetWorkLibActivity.navigate(
                requireActivity(),
                null,
                1,
                false
            )
        }
        // There are two paths. Without the permission, the code shows the tip dialog and requests
        // the permission, then checks WiFi and GPS only if it is granted. With the permission
        // already held, it checks WiFi and then GPS directly. A denied request just closes the
        // dialog and shows no toast.
        errorMustView.click(2000L) {
            val activity = requireActivity()
            if (!ClickThrottle.isPermissionGranted(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Explain why location is needed before asking for the permission
                val dialog = Dialog(activity)
                val inflate = activity.layoutInflater.inflate(
                    R.layout.dialog_location_tips, null
                )
                // The string resource serves as a format template, with the app name filled in.
                inflate.findViewById<TextView>(R.id.tv_permission_description)
                    .setText(activity.getString(R.string.string_dialog_location).format(activity.getString(R.string.app_name)))
                val window: Window? = dialog.getWindow()
                if (window != null) {
                    // A transparent window background keeps the default dialog background from
                    // showing behind the inflated layout.
                    window.setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                activity,
                                com.ralterix.android.tools.base.R.color.transparent
                            )
                        )
                    )
                }
                val window1: Window? = dialog.getWindow()
                if (window1 != null) {
                    // A dim amount of zero leaves the screen behind the tip dialog undarkened.
                    window1.setDimAmount(0.0f)
                }
                dialog.setContentView(inflate)
                dialog.setCanceledOnTouchOutside(true) // 可以点击外部dismiss
                dialog.setCancelable(true)
                dialog.show()
                // Layout changes happen after show(). The attributes are read, edited and written
                // back through window.attributes so the window applies them. If the window is
                // null, attrs stays null and nothing changes.
                val window2: Window? = dialog.getWindow()
                var attrs: WindowManager.LayoutParams? = null
                if (window2 != null) {
                    attrs = window2.attributes
                }
                if (attrs != null) {
                    attrs.gravity = Gravity.TOP
                }
                if (attrs != null) {
                    // The width is the ScreenMetrics screen width minus 60, and gravity TOP pins
                    // the dialog to the top of the screen.
                    attrs.width = ScreenMetrics.getScreenWidth() - 60
                }
                if (attrs != null) {
                    attrs.windowAnimations = com.ralterix.android.tools.base.R.style.MyDialogAnimationCenter
                }
                val window3: Window? = dialog.getWindow()
                if (window3 != null) {
                    window3.attributes = attrs
                }
                // The request runs while the tip dialog is visible. Whatever the outcome, the
                // callback dismisses the dialog first and ignores the granted and denied lists.
                PermissionX.init(activity)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .request { allGranted, _, _ ->
                        dialog.dismiss()
                        if (allGranted) {
                            // This is the same WiFi and GPS condition as the already-granted
                            // branch, collapsed into one expression, and failing either part shows
                            // the same toast text.
                            if (NetworkUtil2.isWifiConnected() && (LocationUtil.locationManagerProvider.value as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) onClick.invoke()
                            else ToastUtils3.showToast("请检查WiFi、GPS是否打开")
                        }
                    }
            } else {
                // WiFi is checked before the LocationManager is touched, so GPS is only queried
                // when WiFi is connected. Both failures show the same toast text.
                if (NetworkUtil2.isWifiConnected()) {
                    val locationManager =
                        LocationUtil.locationManagerProvider.value as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        onClick.invoke()
                    } else {
                        ToastUtils3.showToast("请检查WiFi、GPS是否打开")
                    }
                } else {
                    ToastUtils3.showToast("请检查WiFi、GPS是否打开")
                }
            }
        }
        // The three troubleshooting tiles differ only in the RemoveObstaclesFunction value they
        // pass.
        val errorOfflineMustView = requireView().findViewById<View>(R.id.ll_error_offline_must)
        errorOfflineMustView.click(2000L) {
            RemoveObstaclesActivity.start(requireActivity(), RemoveObstaclesFunction.function2)
        }
        val errorVideoMustView = requireView().findViewById<View>(R.id.ll_error_video_must)
        errorVideoMustView.click(2000L) {
            RemoveObstaclesActivity.start(requireActivity(), RemoveObstaclesFunction.function7)
        }
        val errorDownloadMustView = requireView().findViewById<View>(R.id.ll_error_download_must)
        errorDownloadMustView.click(2000L) {
            RemoveObstaclesActivity.start(requireActivity(), RemoveObstaclesFunction.function4)
        }
        // The six speed-test tiles each pass a different TestSpeedEnum to TestSpeedLibActivity and
        // use requireContext rather than requireActivity.
        val videoMustView = requireView().findViewById<View>(R.id.ll_video_must)
        videoMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.STREAM)
        }
        val searchMustView = requireView().findViewById<View>(R.id.ll_search_must)
        searchMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.SEARCH)
        }
        val shoppingMustView = requireView().findViewById<View>(R.id.ll_shopping_must)
        shoppingMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.SHOPPING)
        }
        val newsMustView = requireView().findViewById<View>(R.id.ll_news_must)
        newsMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.SECOND_NEWS)
        }
        val classMustView = requireView().findViewById<View>(R.id.ll_class_must)
        classMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.CLASS)
        }
        val ticketMustView = requireView().findViewById<View>(R.id.ll_ticket_must)
        ticketMustView.click(2000L) {
            TestSpeedLibActivity.start(requireContext(), TestSpeedEnum.TICKET)
        }
        // ImmersionBar sizes view_top_must to the status bar height, so the layout content starts
        // below the status bar.
        ImmersionBar.with(this)
            .statusBarView(R.id.view_top_must)
            .init()
    }

    override fun initDataObserver() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
