package com.ralterix.android.tools.downloader

/**
 * Each call builds a new AriaDownloadNewManagement; no instance is shared.
 */
internal val createNewDownloadManagement = { AriaDownloadNewManagement() }
