/*
 * Retrofit service interface with six POST endpoints: a class list and an item list each for
 * emots, video and wallpaper. Each method sends the map entries as form-encoded fields to a path
 * relative to the Retrofit base URL. Each one also adds an "Encrypt: notNeed" header to its
 * request. The trailing Continuation parameter makes every method a Kotlin suspend call. The
 * Object return type carries either the ResponseBody or the coroutine suspension marker.
 */
package unnamed;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ContentListApi {

    /**
     * Paired with getEmotList below, which fetches the items.
     */
    @POST("v2/emots/getClassList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getEmotClasses(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @POST("v2/video/getClassList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getVideoClasses(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @POST("v2/video/getList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getVideoList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @POST("v2/emots/getList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getEmotList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @POST("v2/wallpaper/getList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getWallpaperList(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );

    @POST("v2/wallpaper/getClassList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getWallpaperClasses(
            @FieldMap HashMap<String, String> params,
            Continuation<? super ResponseBody> continuation
    );
}
