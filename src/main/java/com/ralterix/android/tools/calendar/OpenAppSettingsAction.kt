/*
 * Closes the dialog and then opens the system app-details screen for the activity's own package.
 * It runs as a function that takes no arguments.
 */
package com.ralterix.android.tools.calendar

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

private class OpenAppSettingsAction(
    private val dialog: Dialog,
    private val activity: FragmentActivity
) : (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
        val packageName = activity.packageName
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme URI picks which app's details screen opens.
        intent.data = Uri.parse("package:$packageName")
        activity.startActivity(intent)
    }
}
