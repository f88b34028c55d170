/*
 * Handles the outcome of a wallpaper download for ImageViewPreviewActivity. It closes the loading
 * dialog, shows a success or failure result dialog, and closes that dialog one second later.
 */
package com.ralterix.android.tools.widget.wallpaper

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 设置壁纸结果回调：空字符串表示成功，结果弹窗一秒后关闭
 */
class StartSetImageCallback: (String) -> Unit {
    private var activity: ImageViewPreviewActivity
    constructor(activity: ImageViewPreviewActivity) {
        this.activity = activity
    }
    /**
     * Any non-empty string counts as failure, and the string itself is never shown.
     */
    override fun invoke(p1: String) {
        activity.loadingDialog?.dismiss()
        if (p1.isEmpty()) {
            // Skipped while the activity is finishing, so no dialog is attached to a closing
            // window.
            if (!activity.isFinishing) {
                activity.resultDialog = ImageViewPreviewActivity.Companion.showResultDialog(activity, true)
                // lifecycleScope cancels this coroutine when the activity is destroyed, which
                // skips the dismissal. The dialog is dismissed back on Main.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        activity.resultDialog?.dismiss()
                    }
                }
            }
        } else  {
            if (!activity.isFinishing) {
                activity.resultDialog = ImageViewPreviewActivity.Companion.showResultDialog(activity, false)
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        activity.resultDialog?.dismiss()
                    }
                }
            }
        }
    }

}
