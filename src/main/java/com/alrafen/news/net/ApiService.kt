/*
 * Declares the Retrofit endpoints the app calls. Each is a suspend, form-url-encoded POST whose
 * fields come from a HashMap the caller builds, and whose JSON reply is decoded into a
 * BaseResponse wrapping a bean. Retrofit resolves paths against its base URL: a path without a
 * leading slash is appended to the base URL's path, one starting with "/" replaces that path from
 * the host root, and a full URL replaces the base URL entirely. Because every call is a form POST,
 * each one passes through RequestInterceptor, which re-encodes the fields as a JSON body, encrypts
 * values by endpoint and field name, and adds common identity fields. Some endpoints are declared
 * twice with different reply types.
 */
package com.alrafen.news.net

import com.ralterix.android.tools.network.model.RedPacketCoinData
import com.ralterix.android.tools.network.model.ShakeInfo
import com.alrafen.news.bean.AppConfigBean
import com.alrafen.news.bean.CenterInfoBean
import com.alrafen.news.bean.CollectResult
import com.alrafen.news.bean.EarnGoldBean
import com.alrafen.news.bean.GetGoldBean
import com.alrafen.news.bean.GetLuckBean
import com.alrafen.news.bean.GetVideoBean
import com.alrafen.news.bean.GuaGuaUserBean
import com.alrafen.news.bean.HomeMsgData
import com.alrafen.news.bean.IpBean
import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.bean.LuckBean
import com.alrafen.news.bean.MedalListBean
import com.alrafen.news.bean.MyCollectBeanData
import com.alrafen.news.bean.NewUserWelfareBean
import com.alrafen.news.bean.PointInfoBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.RecordsDataBane
import com.alrafen.news.bean.ReportBean
import com.alrafen.news.bean.ScratchCardListBean
import com.alrafen.news.bean.SearchRankingData
import com.alrafen.news.bean.StormBean
import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.bean.WithdrawAgreementBean
import com.alrafen.news.bean.WithdrawRecord
import com.alrafen.news.model.WithdrawCountDown
import com.alrafen.news.model.WithdrawLogBean
import com.alrafen.news.model.WithdrawMethod

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.FieldMap
import retrofit2.http.Headers
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Url

interface ApiService {
    /**
     * The path is relative, so it lands under the base URL's path. It appears in neither of
     * RequestInterceptor's URL lists, so every value is encrypted except doublePointSecret or
     * errorMsg fields. Retrofit rejects a null key or value in the FieldMap before the request is
     * built.
     */
    @FormUrlEncoded
    @POST("common/initialize/info")
    suspend fun getAppConfig(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<AppConfigBean>

    /**
     * An absolute URL overrides the base URL. Its host matches RequestInterceptor's report-host
     * check, so this call and the other report-host calls send all their fields unencrypted.
     */
    @FormUrlEncoded
    @POST("https://report-api.example/report/getReportConfig")
    suspend fun getReportPlan(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReportBean>
    /**
     * The leading slash makes Retrofit drop any path in the base URL and resolve from the host
     * root. Values are typed Any and sent via toString(), so an Int page becomes its decimal text.
     * RequestInterceptor names news endpoints in its inner list, so every field here is encrypted,
     * the two special field names included.
     */
    @FormUrlEncoded
    @POST("/news/getNewsList")
    suspend fun getNewsList(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<HomeMsgData>


    @FormUrlEncoded
    @POST("/news/getNewsSearch")
    suspend fun getNewsSearch(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<HomeMsgData>

    @FormUrlEncoded
    @POST("/news/collect")
    suspend fun collect(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<CollectResult>

    @FormUrlEncoded
    @POST("/news/isCollect")
    suspend fun isCollect(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<CollectResult>

    @FormUrlEncoded
    @POST("/news/getCollectList")
    suspend fun getCollectList(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<MyCollectBeanData>


    /**
     * 登录相关
     */

    @FormUrlEncoded
    @POST("login/sendMobileCode")
    suspend fun sendMobileCode(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("login/doMobileLogin")
    suspend fun doMobileLogin(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    suspend fun doRegisterTourist(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    /**
     * login/doBindWechat is the only login call in RequestInterceptor's inner list. Here
     * doublePointSecret and errorMsg values are encrypted too, while the other login calls would
     * send those two fields plain.
     */
    @FormUrlEncoded
    @POST("login/doBindWechat")
    suspend fun doBindWechat(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    /**
     * 中心页面
     */
    @FormUrlEncoded
    @POST("center/centerInfo")
    suspend fun centerInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<CenterInfoBean>

    @FormUrlEncoded
    @POST("center/pointInfo")
    suspend fun pointInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<PointInfoBean>

    @FormUrlEncoded
    @POST("center/unregister")
    suspend fun unregister(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    @FormUrlEncoded
    @POST("center/applyWithdraw")
    suspend fun withDraw(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * 每日签到
     */
    @FormUrlEncoded
    @POST("point/doSign")
    suspend fun doSign(
        @FieldMap params: HashMap<String, String> = hashMapOf()
    ): BaseResponse<ReceiveGoldData>

    /**
     * On this and the other point endpoints, a doublePointSecret or errorMsg field is sent as
     * plain text while the remaining fields are encrypted.
     */
    @FormUrlEncoded
    @POST("point/receiveDoublePoint")
    suspend fun receiveDoublePoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * This hits the same endpoint as receiveDoublePoint. Only the bean the reply's data is parsed
     * into differs, so pick the one that matches the fields the caller reads.
     */
    @FormUrlEncoded
    @POST("point/receiveDoublePoint")
    suspend fun receiveDoublePointOld(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<GetGoldBean>

    @FormUrlEncoded
    @POST("point/receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>


    @FormUrlEncoded
    @POST("point/barrierProgress")
    suspend fun barrierProgress(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<StormBean>

    @FormUrlEncoded
    @POST("point/barrier")
    suspend fun barrier(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * 每日任务
     */
    @FormUrlEncoded
    @POST("point/getEarnPointInfo")
    suspend fun getEarnPointInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>

    /**
     * The leading slash resolves from the host root, whereas the v3 and v4 variants below are
     * relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/v2/point/getEarnPointInfo")
    suspend fun getEarnPointInfoV2(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>


    @FormUrlEncoded
    @POST("v3/point/getEarnPointInfo")
    suspend fun getV3EarnPointInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>


    /**
     * With data typed Any, Gson decodes the payload into generic maps, lists, strings, numbers or
     * booleans rather than a bean. Like the other v4 endpoints, this URL is in
     * RequestInterceptor's plain list.
     */
    @FormUrlEncoded
    @POST("v4/point/dailyTaskPoint")
    suspend fun dailyTaskPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>


    @FormUrlEncoded
    @POST("v4/point/getEarnPointInfo")
    suspend fun getEarnPointInfoV4(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>

    //v2/point/receiveDailyTaskPoint
    @FormUrlEncoded
    @POST("v2/point/receiveDailyTaskPoint")
    suspend fun v2ReceiveDailyTaskPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * Of the three receiveDailyTaskPoint versions, only the v4 one is in RequestInterceptor's
     * plain list. This call and the v2 call have their fields encrypted.
     */
    @FormUrlEncoded
    @POST("point/receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("v4/point/receiveDailyTaskPoint")
    suspend fun v4ReceiveDailyTaskPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("point/receiveSeeVideoPoint")
    suspend fun receiveShortVideoPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LimitReceivePointBean>

    /**
     * The default empty map yields an empty form body. RequestInterceptor still rewrites it, so
     * the server receives a JSON body holding only token, version, channel, appClient and
     * projectId.
     */
    @FormUrlEncoded
    @POST("point/receiveRedPacketPoint")
    suspend fun receiveNewUserPackage(
        @FieldMap params: HashMap<String, String> = hashMapOf()
    ): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("point/receiveRandomPoint")
    suspend fun receiveFloatPackagePoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<LimitReceivePointBean>

    @FormUrlEncoded
    @POST("point/receiveWithdrawSeeVideoPoint")
    suspend fun receiveWithdrawSeeVideoPoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**  提现进度
     */
    @FormUrlEncoded
    @POST("center/queryWithdrawRecord")
    suspend fun queryWithdrawRecord(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WithdrawRecord>

    /** 红包雨
     */
    @FormUrlEncoded
    @POST("redPacket/redPacketSeeVideo")
    @Headers("Encrypt: notNeed")
    suspend fun addShakeCount(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    /**
     * Each redPacket call carries an Encrypt header set to notNeed. RequestInterceptor decides
     * encryption only from the URL and field names and does not consult this header.
     */
    @FormUrlEncoded
    @POST("redPacket/getRedPacketInfo")
    @Headers("Encrypt: notNeed")
    suspend fun getShakeInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ShakeInfo>

    @FormUrlEncoded
    @POST("redPacket/getRedPacketReward")
    @Headers("Encrypt: notNeed")
    suspend fun getRedPacketReward(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<RedPacketCoinData>

    /** 通用信息
     */
    @FormUrlEncoded
    @POST("common/getWinUsers")
    suspend fun getWinUsers(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<List<GuaGuaUserBean>>

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun feedBack(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("withdraw/queryResult")
    suspend fun withdrawQueryResult(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WithdrawLogBean>

    /**
     * Event and IP reports go to the report host, so RequestInterceptor forwards their values
     * unencrypted.
     */
    @FormUrlEncoded
    @POST("https://report-api.example/report/reportVideoEvent")
    suspend fun reportEvent(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("https://report-api.example/reportIp/report")
    suspend fun reportIp(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<IpBean>


    @FormUrlEncoded
    @POST("withdraw/getYzhApiUserSignContract")
    suspend fun withdrawAgreement(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WithdrawAgreementBean>


    /**
     * withdraw/submit is in RequestInterceptor's inner list, so all of its fields are encrypted.
     * withdrawEdit below sends doublePointSecret or errorMsg plain.
     */
    @FormUrlEncoded
    @POST("withdraw/submit")
    suspend fun withdrawSubmit(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("withdraw/edit")
    suspend fun withdrawEdit(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    // turntable/draw
    @FormUrlEncoded
    @POST("turntable/draw")
    suspend fun turntableDraw(
        @FieldMap params: HashMap<String, Int>
    ): BaseResponse<GetLuckBean>

    // turntable/info
    @FormUrlEncoded
    @POST("turntable/info")
    suspend fun turntableInfo(
        @FieldMap params: HashMap<String, Int>
    ): BaseResponse<LuckBean>

    /**
     * getWithdrawCountDown posts to this same URL; the two differ only in the bean the reply's
     * data is parsed into.
     */
    @FormUrlEncoded
    @POST("https://report-api.example/withdrawApply/getWithdrawMethod")
    suspend fun getWithdrawMethod(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WithdrawMethod>

    @FormUrlEncoded
    @POST("https://report-api.example/withdrawApply/getWithdrawMethod")
    suspend fun getWithdrawCountDown(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<WithdrawCountDown>


    /**
     * This hits the same endpoint as getEarnPointInfo, decoded into EarnGoldBean instead of
     * TaskCenterData.
     */
    @FormUrlEncoded
    @POST("point/getEarnPointInfo")
    suspend fun getEarnGoldInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<EarnGoldBean>


    /**
     * Prize endpoints are in RequestInterceptor's plain list, so values here and in getPrizePoint
     * are not encrypted.
     */
    @FormUrlEncoded
    @POST("prize/addVideoRecord")
    suspend fun addVideoRecord(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("turntable/addVideoNumber")
    suspend fun getAgainNumber(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<GetVideoBean>


    @FormUrlEncoded
    @POST("medal/getMedalList")
    suspend fun getMedalList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MedalListBean>

    @FormUrlEncoded
    @POST("prize/getPrizePoint")
    suspend fun getPrizePoint(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormUrlEncoded
    @POST("medal/receiveMedal")
    suspend fun receiveMedal(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * The v2 path is relative to the base URL's path, while getHotSearch below resolves from the
     * host root. Both fall under RequestInterceptor's news list.
     */
    @FormUrlEncoded
    @POST("news/v2/getHotSearch")
    suspend fun getHotSearchV2(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<SearchRankingData>

    @FormUrlEncoded
    @POST("/news/getHotSearch")
    suspend fun getHotSearch(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<SearchRankingData>

    @FormUrlEncoded
    @POST
    suspend fun getServiceAlignTime(
        @Url myUrl: String,
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<String>


    @FormUrlEncoded
    @POST("news/getNewsTypeAll")
    suspend fun getNewsTypeAll(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<RecordsDataBane>

    @FormUrlEncoded
    @POST("/news/getMineNewsTypes")
    suspend fun getMineNewsTypes(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<RecordsDataBane>

    /**
     * Values typed Any are sent via toString(), so a collection value arrives as its string form,
     * not as repeated fields.
     */
    @FormUrlEncoded
    @POST("/news/changeMineNewsTypes")
    suspend fun changeMineNewsTypes(
        @FieldMap params: HashMap<String, Any>
    ): BaseResponse<Any>


    /**
     * data is a MutableList, so the payload must be a JSON array. data stays null when the server
     * omits it.
     */
    @FormUrlEncoded
    @POST("newCustomerWelfare/getNewCustomerWelfareList")
    suspend fun getNewUserWelfareInfo(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<MutableList<NewUserWelfareBean>>


    @FormUrlEncoded
    @POST("newCustomerWelfare/receiveNewCustomerWelfare")
    suspend fun receiveNewCustomerWelfare(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>


    @FormUrlEncoded
    @POST("scratchCard/getScratchCardList")
    suspend fun getScratchCardList(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ScratchCardListBean>

    @FormUrlEncoded
    @POST("scratchCard/submitScratchCard")
    suspend fun receiveGuaGuaReward(
        @FieldMap params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

}
