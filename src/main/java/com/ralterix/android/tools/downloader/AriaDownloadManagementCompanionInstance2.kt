package com.ralterix.android.tools.downloader

/**
 * Each call builds a new AriaDownloadManagement; no instance is shared.
 */
internal val createDownloadManagement = { AriaDownloadManagement() }
