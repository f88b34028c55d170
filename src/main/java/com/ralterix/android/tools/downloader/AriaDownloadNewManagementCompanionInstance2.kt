package com.ralterix.android.tools.downloader

/**
 * Each call builds a new NewTransferState; no instance is shared.
 */
internal val createNewDownloadManagement = { NewTransferState() }
