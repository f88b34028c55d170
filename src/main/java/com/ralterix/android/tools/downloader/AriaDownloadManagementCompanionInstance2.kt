package com.ralterix.android.tools.downloader

/**
 * Each call builds a new DownloaderManager; no instance is shared.
 */
internal val createDownloadManagement = { DownloaderManager() }
