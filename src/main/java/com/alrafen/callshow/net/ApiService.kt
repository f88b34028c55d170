package com.alrafen.callshow.net

import com.alrafen.callshow.bean.VideoBean
import com.alrafen.news.net.BaseResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The short-video server (setting callshowHost).
 */
interface ApiService {
    /** page: 1, 2, ... */
    @GET("getRecommendVideos")
    suspend fun getRecommendVideos(@QueryMap params: HashMap<String, String>): BaseResponse<List<VideoBean>>
}
