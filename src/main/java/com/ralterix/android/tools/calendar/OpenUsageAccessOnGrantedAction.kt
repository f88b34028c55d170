/*
 * Launches the system usage-access settings screen from the given activity when invoked, without
 * closing any dialog first.
 */
package com.ralterix.android.tools.calendar

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

private class OpenUsageAccessOnGrantedAction(
    private val activity: FragmentActivity
) : (() -> Unit) {
    override fun invoke() {
        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }
}
