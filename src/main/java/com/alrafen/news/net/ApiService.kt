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

import unnamed.Description
import unnamed.FormFields
import unnamed.Tags
import unnamed.FormEncoded
import unnamed.RuntimeMarker2

/**
 * Requests that reach RequestInterceptor as a POST form body are rewritten into a JSON body. Each
 * field is encrypted unless the URL or the field name is exempted there. Paths here appear with
 * and without a leading slash, and some are absolute URLs on the report host.
 */
interface ApiService {
    @FormEncoded
    @Description("common/initialize/info")
    suspend fun getAppConfig(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<AppConfigBean>

    /**
     * Absolute URL on the report host. RequestInterceptor matches "report-api.example" in the URL,
     * so every field of this request goes out unencrypted.
     */
    @FormEncoded
    @Description("https://report-api.example/report/getReportConfig")
    suspend fun getReportPlan(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReportBean>
    /**
     * This path is in RequestInterceptor's inner list, so every field is encrypted. That includes
     * doublePointSecret and errorMsg, which most other endpoints send in plain text.
     */
    @FormEncoded
    @Description("/news/getNewsList")
    suspend fun getNewsList(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<HomeMsgData>


    /**
     * In RequestInterceptor's encrypt-every-field list, the same as getNewsList.
     */
    @FormEncoded
    @Description("/news/getNewsSearch")
    suspend fun getNewsSearch(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<HomeMsgData>

    /**
     * In RequestInterceptor's encrypt-every-field list. Matching is by substring, and
     * "news/getCollectList" does not contain "news/collect", so the two are matched separately.
     */
    @FormEncoded
    @Description("/news/collect")
    suspend fun collect(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>

    /**
     * In RequestInterceptor's encrypt-every-field list.
     */
    @FormEncoded
    @Description("/news/isCollect")
    suspend fun isCollect(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<CollectResult>

    /**
     * In RequestInterceptor's encrypt-every-field list.
     */
    @FormEncoded
    @Description("/news/getCollectList")
    suspend fun getCollectList(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<MyCollectBeanData>


    /**
     * 登录相关
     */

    @FormEncoded
    @Description("login/sendMobileCode")
    suspend fun sendMobileCode(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<String>

    @FormEncoded
    @Description("login/doMobileLogin")
    suspend fun doMobileLogin(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    @FormEncoded
    @Description("login/doRegisterTourist")
    suspend fun doRegisterTourist(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    /**
     * The only login path in RequestInterceptor's encrypt-every-field list. The other login calls
     * encrypt everything except doublePointSecret and errorMsg.
     */
    @FormEncoded
    @Description("login/doBindWechat")
    suspend fun doBindWechat(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    /**
     * 中心页面
     */
    @FormEncoded
    @Description("center/centerInfo")
    suspend fun centerInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<CenterInfoBean>

    @FormEncoded
    @Description("center/pointInfo")
    suspend fun pointInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<PointInfoBean>

    @FormEncoded
    @Description("center/unregister")
    suspend fun unregister(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LoginInfoBean>

    @FormEncoded
    @Description("center/applyWithdraw")
    suspend fun withDraw(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * 每日签到
     */
    @FormEncoded
    @Description("point/doSign")
    suspend fun doSign(
        @FormFields params: HashMap<String, String> = hashMapOf()
    ): BaseResponse<ReceiveGoldData>

    @FormEncoded
    @Description("point/receiveDoublePoint")
    suspend fun receiveDoublePoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * Same path as receiveDoublePoint. The only difference is that the result is parsed as
     * GetGoldBean instead of ReceiveGoldData.
     */
    @FormEncoded
    @Description("point/receiveDoublePoint")
    suspend fun receiveDoublePointOld(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<GetGoldBean>

    @FormEncoded
    @Description("point/receiveDoubleSignPoint")
    suspend fun receiveDoubleSignPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>


    @FormEncoded
    @Description("point/barrierProgress")
    suspend fun barrierProgress(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<StormBean>

    @FormEncoded
    @Description("point/barrier")
    suspend fun barrier(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * 每日任务
     */
    @FormEncoded
    @Description("point/getEarnPointInfo")
    suspend fun getEarnPointInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>

    /**
     * Its URL contains none of the interceptor's "v4/..." substrings, so the fields are encrypted.
     * Only the v4 variants are sent in plain text.
     */
    @FormEncoded
    @Description("/v2/point/getEarnPointInfo")
    suspend fun getEarnPointInfoV2(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>


    @FormEncoded
    @Description("v3/point/getEarnPointInfo")
    suspend fun getV3EarnPointInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>


    /**
     * A v4 path, so RequestInterceptor sends every field unencrypted.
     */
    @FormEncoded
    @Description("v4/point/dailyTaskPoint")
    suspend fun dailyTaskPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>


    /**
     * A v4 path, so every field goes out unencrypted, unlike the v2 and v3 variants.
     */
    @FormEncoded
    @Description("v4/point/getEarnPointInfo")
    suspend fun getEarnPointInfoV4(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<TaskCenterData>

    //v2/point/receiveDailyTaskPoint
    @FormEncoded
    @Description("v2/point/receiveDailyTaskPoint")
    suspend fun v2ReceiveDailyTaskPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * The plain-text list only matches "v4/point/receiveDailyTaskPoint". This path and the v2 one
     * are therefore encrypted.
     */
    @FormEncoded
    @Description("point/receiveDailyTaskPoint")
    suspend fun receiveDailyTaskPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * A v4 path, so every field goes out unencrypted.
     */
    @FormEncoded
    @Description("v4/point/receiveDailyTaskPoint")
    suspend fun v4ReceiveDailyTaskPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormEncoded
    @Description("point/receiveSeeVideoPoint")
    suspend fun receiveShortVideoPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LimitReceivePointBean>

    /**
     * The default empty map lets callers send no endpoint fields of their own.
     */
    @FormEncoded
    @Description("point/receiveRedPacketPoint")
    suspend fun receiveNewUserPackage(
        @FormFields params: HashMap<String, String> = hashMapOf()
    ): BaseResponse<ReceiveGoldData>

    @FormEncoded
    @Description("point/receiveRandomPoint")
    suspend fun receiveFloatPackagePoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<LimitReceivePointBean>

    @FormEncoded
    @Description("point/receiveWithdrawSeeVideoPoint")
    suspend fun receiveWithdrawSeeVideoPoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**  提现进度
     */
    @FormEncoded
    @Description("center/queryWithdrawRecord")
    suspend fun queryWithdrawRecord(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<WithdrawRecord>

    /** 红包雨
     */
    @FormEncoded
    @Description("redPacket/redPacketSeeVideo")
    @Tags("Encrypt: notNeed")
    suspend fun addShakeCount(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>

    @FormEncoded
    @Description("redPacket/getRedPacketInfo")
    @Tags("Encrypt: notNeed")
    suspend fun getShakeInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ShakeInfo>

    @FormEncoded
    @Description("redPacket/getRedPacketReward")
    @Tags("Encrypt: notNeed")
    suspend fun getRedPacketReward(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<RedPacketCoinData>

    /** 通用信息
     */
    @FormEncoded
    @Description("common/getWinUsers")
    suspend fun getWinUsers(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<List<GuaGuaUserBean>>

    /**
     * 反馈
     */
    @FormEncoded
    @Description("feedback/submit")
    suspend fun feedBack(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>

    /**
     * 提现记录
     */
    @FormEncoded
    @Description("withdraw/queryResult")
    suspend fun withdrawQueryResult(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<WithdrawLogBean>

    /**
     * Report host, so every field is sent unencrypted.
     */
    @FormEncoded
    @Description("https://report-api.example/report/reportVideoEvent")
    suspend fun reportEvent(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>

    /**
     * Report host, so every field is sent unencrypted.
     */
    @FormEncoded
    @Description("https://report-api.example/reportIp/report")
    suspend fun reportIp(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<IpBean>


    @FormEncoded
    @Description("withdraw/getYzhApiUserSignContract")
    suspend fun withdrawAgreement(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<WithdrawAgreementBean>


    /**
     * The only withdraw path in RequestInterceptor's encrypt-every-field list. withdraw/edit and
     * the others keep doublePointSecret and errorMsg plain.
     */
    @FormEncoded
    @Description("withdraw/submit")
    suspend fun withdrawSubmit(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormEncoded
    @Description("withdraw/edit")
    suspend fun withdrawEdit(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    // turntable/draw
    @FormEncoded
    @Description("turntable/draw")
    suspend fun turntableDraw(
        @FormFields params: HashMap<String, Int>
    ): BaseResponse<GetLuckBean>

    // turntable/info
    @FormEncoded
    @Description("turntable/info")
    suspend fun turntableInfo(
        @FormFields params: HashMap<String, Int>
    ): BaseResponse<LuckBean>

    /**
     * Report host, so every field is sent unencrypted.
     */
    @FormEncoded
    @Description("https://report-api.example/withdrawApply/getWithdrawMethod")
    suspend fun getWithdrawMethod(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<WithdrawMethod>

    @FormEncoded
    @Description("https://report-api.example/withdrawApply/getWithdrawMethod")
    suspend fun getWithdrawCountDown(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<WithdrawCountDown>


    /**
     * Same path as getEarnPointInfo, but the response is parsed as EarnGoldBean instead of
     * TaskCenterData.
     */
    @FormEncoded
    @Description("point/getEarnPointInfo")
    suspend fun getEarnGoldInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<EarnGoldBean>


    /**
     * A prize path, so RequestInterceptor sends every field unencrypted.
     */
    @FormEncoded
    @Description("prize/addVideoRecord")
    suspend fun addVideoRecord(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<Any>

    @FormEncoded
    @Description("turntable/addVideoNumber")
    suspend fun getAgainNumber(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<GetVideoBean>


    @FormEncoded
    @Description("medal/getMedalList")
    suspend fun getMedalList(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<MedalListBean>

    /**
     * A prize path, so every field is sent unencrypted.
     */
    @FormEncoded
    @Description("prize/getPrizePoint")
    suspend fun getPrizePoint(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    @FormEncoded
    @Description("medal/receiveMedal")
    suspend fun receiveMedal(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

    /**
     * In RequestInterceptor's encrypt-every-field list.
     */
    @FormEncoded
    @Description("news/v2/getHotSearch")
    suspend fun getHotSearchV2(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<SearchRankingData>

    /**
     * "/news/getHotSearch" contains "news/getHotSearch", so it is in the encrypt-every-field list.
     */
    @FormEncoded
    @Description("/news/getHotSearch")
    suspend fun getHotSearch(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<SearchRankingData>

    /**
     * There is no fixed path; the address comes from myUrl on each call. Encryption still depends
     * on which substrings that URL contains.
     */
    @FormEncoded
    @Description
    suspend fun getServiceAlignTime(
        @RuntimeMarker2 myUrl: String,
        @FormFields params: HashMap<String, String>
    ): BaseResponse<String>


    /**
     * In RequestInterceptor's encrypt-every-field list.
     */
    @FormEncoded
    @Description("news/getNewsTypeAll")
    suspend fun getNewsTypeAll(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<RecordsDataBane>

    /**
     * In RequestInterceptor's encrypt-every-field list.
     */
    @FormEncoded
    @Description("/news/getMineNewsTypes")
    suspend fun getMineNewsTypes(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<RecordsDataBane>

    /**
     * In RequestInterceptor's encrypt-every-field list. Any non-string values are turned into
     * strings by the form body before the interceptor reads them.
     */
    @FormEncoded
    @Description("/news/changeMineNewsTypes")
    suspend fun changeMineNewsTypes(
        @FormFields params: HashMap<String, Any>
    ): BaseResponse<Any>


    /**
     * data is decoded as a MutableList, and it can still be null as BaseResponse allows.
     */
    @FormEncoded
    @Description("newCustomerWelfare/getNewCustomerWelfareList")
    suspend fun getNewUserWelfareInfo(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<MutableList<NewUserWelfareBean>>


    @FormEncoded
    @Description("newCustomerWelfare/receiveNewCustomerWelfare")
    suspend fun receiveNewCustomerWelfare(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>


    @FormEncoded
    @Description("scratchCard/getScratchCardList")
    suspend fun getScratchCardList(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ScratchCardListBean>

    @FormEncoded
    @Description("scratchCard/submitScratchCard")
    suspend fun receiveGuaGuaReward(
        @FormFields params: HashMap<String, String>
    ): BaseResponse<ReceiveGoldData>

}
