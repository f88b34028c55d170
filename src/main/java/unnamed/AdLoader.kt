package unnamed

import android.app.Activity

/** Loads one ad: a SuccessResult with the ad or a LoadFailure (the Kotlin face of AdLoader2). */
interface AdLoader {
    suspend fun load(activity: Activity?): LoadResult
}
