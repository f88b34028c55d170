package unnamed

import android.content.BroadcastReceiver

/** The one time-change receiver registered by App. */
object TimeChangeRegistry {
    @JvmField var receiver: BroadcastReceiver? = null
}
