package unnamed

/** Told how a download of NewTransferState went. */
interface DownloadListener {
    fun onDownloadComplete(state: Boolean)

    fun onProgress(progress: Long)
}
