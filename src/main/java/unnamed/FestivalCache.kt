package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralterix.android.tools.network.model.UpcomingFestivals

/** The last list of upcoming festivals loaded; the festival widget shows it. */
object FestivalCache {
    @JvmField
    val festivals = MutableLiveData<List<UpcomingFestivals>>()

    /** Safe from any thread. */
    @JvmStatic
    fun save(list: List<UpcomingFestivals>) = festivals.postValue(list)
}
