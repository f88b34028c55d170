package unnamed

/**
 * App-usage timing shared by the process observer and the withdraw gate: the time the current
 * foreground session started (0 while none is timed) and the usage needed before a first withdraw.
 */
object JumpRouter {
    @JvmField var resumeTimeMillis: Long = 0L

    /** 15 minutes of accumulated use. */
    @JvmStatic fun requiredUseTime(): Long = 15 * 60 * 1000L

    /** The tools' debug log (tag "JumpRouter"); the level is an android.util.Log priority. */
    @JvmStatic fun log(level: Int, msg: String) { android.util.Log.println(level, "JumpRouter", msg) }

    @JvmStatic fun log(msg: String) = log(android.util.Log.DEBUG, msg)

    @JvmStatic fun logInfo(msg: String) = log(android.util.Log.INFO, msg)

    /** Opens a tapped self-served ad's landing page (url) in the ad web page; jumpType is the ad server's kind of link. */
    @JvmStatic fun jump(context: android.content.Context, jumpType: String, url: String) {
        log("jump $jumpType $url")
        context.startActivity(android.content.Intent().setClassName(context, "com.ralterix.android.ad.activity.AdWebViewActivity").putExtra("url", url)
            .addFlags(if (context is android.app.Activity) 0 else android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
