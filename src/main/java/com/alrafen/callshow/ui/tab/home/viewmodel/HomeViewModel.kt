/*
 * Loads home-screen data: news tag records from the news API, handed to a callback, and
 * recommended videos from the callshow API, posted to LiveData. Each request goes through
 * BaseViewModel's launch, where block makes the call and onSuccess handles the returned Result.
 * The video page counter is shared state: it goes up before each request and down again when the
 * result is not Success.
 */
package com.alrafen.callshow.ui.tab.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alrafen.callshow.bean.VideoBean
import com.alrafen.callshow.bean.VideoHotWordBean
import com.alrafen.callshow.net.Result
import com.alrafen.callshow.net.execute
import com.alrafen.callshow.net.getApiCallshow
import com.alrafen.news.bean.RecordsDataBane
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.util.MmkvUtil

import unnamed.BaseRepository
import unnamed.ToastUtils3

/**
 * 首页数据获取
 */
class HomeViewModel : BaseViewModel<BaseRepository>() {

    //推荐视频page
    var recommendVideoPage:Int=0
    //推荐视频列表
    val recommendVideoData: MutableLiveData<List<VideoBean>> = MutableLiveData()

    //视频热词
    val mVideoHotWords: MutableLiveData<List<VideoHotWordBean>> = MutableLiveData()
    //热播排行榜数据
    val mVideoRankingData: MutableLiveData<List<VideoBean>> = MutableLiveData()

    /**
     * 新闻标签
     */
    fun getMineNewsTypes(onSuccess: (RecordsDataBane?) -> Unit) {
        launch(
            block = {
                val baseRequestParams = HashMap<String, String>()
                com.alrafen.news.net.execute {
                    getApi().getMineNewsTypes(baseRequestParams)
                }
            }, onSuccess = {
                if (it is com.alrafen.news.net.Result.Success) {
                    onSuccess(it.data)
                } else if (it is com.alrafen.news.net.Result.Failure) {
                    // On Failure the message is shown as a toast and the callback is not called;
                    // any other Result type does nothing.
                    ToastUtils3.show(it.errorMsg)
                }
            })
    }

    /**
     * 获取推荐视频
     */
    fun getRecommendVideos(isRefresh:Boolean){
        launch(
            block = {
                if (isRefresh) {
                    recommendVideoPage++
                } else {
                    recommendVideoPage++
                }
                val map= hashMapOf<String,String>()
                map["page"]=recommendVideoPage.toString()
                execute { getApiCallshow().getRecommendVideos(map) }
            }, onSuccess = {
                if (it is Result.Success) {
                    MmkvUtil.put("${recommendVideoPage}:${System.currentTimeMillis()}", "recommend_video_page_data")
                    // The !! throws if Success carries null data; a non-null list replaces the
                    // previous value instead of being appended to it.
                    recommendVideoData.value=it.data!!
                } else {
                    // A non-Success result undoes the increment, so a failed request for page 3
                    // leaves the counter at 2 and the next call asks for page 3 again.
                    recommendVideoPage--
                }
            })
    }
}
