/*
 * Opens the system app-details settings screen for the host app's own package, using the owning
 * HomeFragment to read the package name and start the activity.
 */
package com.alrafen.news.ui.tab.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(private val owner: HomeFragment) :
    () -> Any {
    override fun invoke(): kotlin.Any {
        return with(owner) {
            val packageName = requireActivity().packageName
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
        }
    }
}
