/*
 * Wires the sheet's agreement checkbox and 授权 button to a one-shot Boolean callback. The sheet
 * callback's onConfirm reports false. The button reports true and then dismisses the sheet. answer
 * clears the callback before calling it, so whichever path runs first decides the result and later
 * calls do nothing.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.auth

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.bytedance.awemeopen.ActionCallback2
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ResultCallback4
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetFragment
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetViewModel
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType

/**
 * The bottom sheet asking the user to authorize with the Douyin account: the callback gets true when
 * the agreement is ticked and 授权 tapped, false when the sheet is hidden without it.
 */
class AosFeedBottomAuthFragment : AosBottomSheetFragment<AosFeedBottomAuthFragment.AuthViewModel>() {
    class AuthViewModel : AosBottomSheetViewModel()

    private var authCallback: ResultCallback4<Boolean>? = null
    private var aoLoginType: AOBaseLoginType? = null

    fun setAuthCallback(callback: ResultCallback4<Boolean>) {
        authCallback = callback
    }

    fun setAOLoginType(type: AOBaseLoginType) {
        aoLoginType = type
    }

    override fun viewModelClass(): Class<AuthViewModel> = AuthViewModel::class.java

    override fun layoutRes(): Int = R.layout.aos_fragment_bottom_auth

    override fun initView() {
        val agree = fragmentRootView.findViewById<CheckBox>(R.id.auth_bottom_round_checkbox)
        setBottomSheetCallback(object : ActionCallback2 {
            // If the button has already answered, authCallback is null and this reports nothing.
            // onCancel does no work.
            override fun onConfirm() = answer(false)
            override fun onCancel() {}
        })
        fragmentRootView.findViewById<View>(R.id.auth_btn).setOnClickListener {
            // With the agreement unticked only a toast appears, and the callback is kept for a
            // later tap.
            if (!agree.isChecked) {
                AoToast.makeText(requireContext(), "请先阅读并同意用户协议", Toast.LENGTH_SHORT).show()
            } else {
                answer(true)
                dismissWithAnimation(requireActivity())
            }
        }
    }

    private fun answer(authorized: Boolean) {
        val callback = authCallback ?: return
        // The callback is cleared before it is called, so a dismissal that follows answer(true)
        // cannot deliver a second, false result.
        authCallback = null
        callback.onResult(authorized)
    }
}
