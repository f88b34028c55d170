/*
 * Retrofit service for the ad server. Each suspend function sends its map as form fields in a POST
 * to a path relative to the client's base URL. It yields the ApiResponse wrapper of the type that
 * endpoint returns, so calls must run in a coroutine. The load calls fetch settings or one random
 * creative per ad format; the report calls bring no typed data back.
 */
package unnamed

import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.model.AdSwitch
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.LaunchConfig
import com.ralterix.android.ad.repository.model.LoopConfig
import com.ralterix.android.ad.repository.model.SplashBean
import com.ralterix.android.ad.repository.model.VideoBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The ad/report server (AdServiceInitializer). Every call posts a form that AdRequestParamInterceptor
 * turns into JSON with the common fields.
 */
interface AdApi {
    @FormUrlEncoded @POST("ad/reportLaunch")
    suspend fun reportLaunch(@FieldMap map: Map<String, String>): ApiResponse<LaunchConfig>

    /**
     * The V4 and V5 switch loads share the AdSwitch result type but go to separate paths.
     */
    @FormUrlEncoded @POST("ad/loadAdSwitchV4")
    suspend fun loadAdSwitchV4(@FieldMap map: Map<String, String>): ApiResponse<AdSwitch>

    @FormUrlEncoded @POST("ad/loadAdSwitchV5")
    suspend fun loadAdSwitchV5(@FieldMap map: Map<String, String>): ApiResponse<AdSwitch>

    @FormUrlEncoded @POST("ad/loadAdLoopConfig")
    suspend fun loadAdLoopConfig(@FieldMap map: Map<String, String>): ApiResponse<LoopConfig>

    /**
     * Each of these calls returns one random creative for its format: feed, insert, splash or
     * video.
     */
    @FormUrlEncoded @POST("ad/loadRandomFeed")
    suspend fun loadRandomFeed(@FieldMap map: Map<String, String>): ApiResponse<FeedBean>

    @FormUrlEncoded @POST("ad/loadRandomInsert")
    suspend fun loadRandomInsert(@FieldMap map: Map<String, String>): ApiResponse<InsertBean>

    @FormUrlEncoded @POST("ad/loadRandomSplash")
    suspend fun loadRandomSplash(@FieldMap map: Map<String, String>): ApiResponse<SplashBean>

    @FormUrlEncoded @POST("ad/loadRandomVideo")
    suspend fun loadRandomVideo(@FieldMap map: Map<String, String>): ApiResponse<VideoBean>

    /**
     * The report endpoints declare their data as Any?, so callers get no typed payload from them,
     * only the wrapper.
     */
    @FormUrlEncoded @POST("ad/reportEvent")
    suspend fun reportEvent(@FieldMap map: Map<String, String>): ApiResponse<Any?>

    @FormUrlEncoded @POST("ad/reportSysInfo")
    suspend fun reportSysInfo(@FieldMap map: Map<String, String>): ApiResponse<Any?>

    @FormUrlEncoded @POST("ad/reportCpm")
    suspend fun reportCpm(@FieldMap map: Map<String, String>): ApiResponse<Any?>

    @FormUrlEncoded @POST("ad/reportAdEvent")
    suspend fun reportAdEvent(@FieldMap map: Map<String, String>): ApiResponse<Any?>

    /**
     * Shares the AdSwitch result type with the two switch loads.
     */
    @FormUrlEncoded @POST("ad/updateBlackId")
    suspend fun updateBlackId(@FieldMap map: Map<String, String>): ApiResponse<AdSwitch>
}
