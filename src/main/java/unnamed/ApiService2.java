/*
 * Declares the Retrofit endpoints the tool screens call, each a form-encoded POST to an absolute
 * URL. Because every annotation holds a full URL, Retrofit ignores the base URL for these calls,
 * and the requests go to several different hosts. Each method only builds a Call: nothing is sent
 * until the caller executes or enqueues it, and a Call can run once, so a retry needs clone().
 */
package unnamed;

import com.alrafen.news.net.BaseResponse;
import com.ralterix.android.tools.network.model.Article;
import com.ralterix.android.tools.network.model.ArticleList;
import com.ralterix.android.tools.network.model.CarveUpPointInfo;
import com.ralterix.android.tools.network.model.ConstellationInformation;
import com.ralterix.android.tools.network.model.GasBean;
import com.ralterix.android.tools.network.model.JokeBean;
import com.ralterix.android.tools.network.model.LunchBeans;
import com.ralterix.android.tools.network.model.LunchRewardBean;
import com.ralterix.android.tools.network.model.PostcodeResult;
import com.ralterix.android.tools.network.model.RedPacketCoinData;
import com.ralterix.android.tools.network.model.StarInfo;
import com.ralterix.android.tools.network.model.ShakeInfo;
import com.ralterix.android.tools.network.model.TodayInHistoryData;
import com.ralterix.android.tools.network.model.ZodiacMatchResult;
import com.ralterix.android.tools.network.model.ZodiacResult;
import com.ralterix.android.tools.network.model.YesterdayWiningData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every endpoint has the same shape: request fields go in a HashMap<String, String> form, and the
 * return is a Retrofit Call of the BaseResponse whose data the screen reads (Object where no screen
 * reads it typed yet).
 */
public interface ApiService2 {

    /**
     * The daily draw has this start call and an index call further down, and both carry the
     * Encrypt header set to notNeed; Retrofit adds that header to the request exactly as written.
     */
    @POST("https://report-api.toolbox.example/app/redPackageDailyDraw/start")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> startRedPackageDailyDraw(@FieldMap HashMap<String, String> hashMap);

    /**
     * This call shares the redPackageRain path group and the Encrypt header with
     * getRedPackageRainIndex and addVideoLeftCount.
     */
    @POST("https://report-api.toolbox.example/app/redPackageRain/start")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> startRedPackageRain(@FieldMap HashMap<String, String> hashMap);

    /**
     * This is the only endpoint whose URL is on a different domain from all the others.
     */
    @POST("https://account-api-cdn.accounts.example/tools/getMoneyExchangeRate")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getMoneyExchangeRate(@FieldMap HashMap<String, String> hashMap);

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value in the map
     * with an IllegalArgumentException when the request is built.
     */
    @POST("https://report-api.toolbox.example/tools/todayOilPrice")
    @FormUrlEncoded
    Call<BaseResponse<List<GasBean>>> getTodayOilPrice(@FieldMap HashMap<String, String> hashMap);

    /**
     * Fate, information, list, article and articleRandom sit under the v2 constellation path and
     * all carry the Encrypt header; zodiac and zodiacMatch use the unversioned path without it.
     */
    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/fate")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getConstellationFate(@FieldMap HashMap<String, String> hashMap);

    /**
     * This call returns a typed YesterdayWiningData, while the carve-up info and video calls below
     * return CarveUpPointInfo; none of the three carries the Encrypt header.
     */
    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/yesterdayWining")
    @FormUrlEncoded
    Call<BaseResponse<YesterdayWiningData>> getYesterdayWinning(@FieldMap HashMap<String, String> hashMap);

    /**
     * The getYearHoliday body is parsed as ItemBucket, a type from this package rather than from
     * the network model package.
     */
    @POST("https://weather-api.toolbox.example/juhe/getYearHoliday")
    @FormUrlEncoded
    Call<BaseResponse<ItemBucket>> getYearHoliday(@FieldMap HashMap<String, String> hashMap);

    /**
     * The interface fixes no field names, so the caller's map decides every form field that is
     * sent.
     */
    @POST("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiac")
    @FormUrlEncoded
    Call<BaseResponse<ZodiacResult>> getZodiac(@FieldMap HashMap<String, String> hashMap);

    /**
     * All three prizeTab endpoints carry @Headers("Encrypt: notNeed"); dropping it from one
     * makes it differ from the other two.
     */
    @POST("https://report-api.toolbox.example/app/prize/prizeTab/getPrizeInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getPrizeInfo(@FieldMap HashMap<String, String> hashMap);

    /**
     * getMobileInfo and getCityByIp share a host of their own, apart from the report and weather
     * hosts, and neither sets the Encrypt header.
     */
    @POST("https://wifi-api.toolbox.example/tools/getMobileInfo")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getMobileInfo(@FieldMap HashMap<String, String> hashMap);

    /**
     * getArticleRandom returns a single Article, while getConstellationArticle returns an
     * ArticleList.
     */
    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/articleRandom")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Article>> getArticleRandom(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/tools/postcodeQuery")
    @FormUrlEncoded
    Call<BaseResponse<PostcodeResult>> queryPostcode(@FieldMap HashMap<String, String> hashMap);

    /**
     * getLimitCity and getLimitCityInfo are separate endpoints, and both leave the body untyped as
     * Object.
     */
    @POST("https://weather-api.toolbox.example/juhe/getLimitCity")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getLimitCity(@FieldMap HashMap<String, String> hashMap);

    /**
     * convertChar is the only tools endpoint on the report host that sets the Encrypt header.
     */
    @POST("https://report-api.toolbox.example/tools/charConvert")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> convertChar(@FieldMap HashMap<String, String> hashMap);

    @POST("https://weather-api.toolbox.example/juhe/getLimitCityInfo")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getLimitCityInfo(@FieldMap HashMap<String, String> hashMap);

    /**
     * getSleepSing, addEatInfo, receiveDoublePoint and getRedPacketReward all parse into
     * RedPacketCoinData, while getEatSign parses into LunchRewardBean.
     */
    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getSleepSing")
    @FormUrlEncoded
    Call<BaseResponse<RedPacketCoinData>> getSleepSing(@FieldMap HashMap<String, String> hashMap);

    @POST("https://weather-api.toolbox.example/juhe/todayInHistory")
    @FormUrlEncoded
    Call<BaseResponse<List<TodayInHistoryData>>> getTodayInHistory(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/tools/randJoke")
    @FormUrlEncoded
    Call<BaseResponse<List<JokeBean>>> getRandJoke(@FieldMap HashMap<String, String> hashMap);

    /**
     * Among the EatSleepSign calls, only addEatInfo sets the Encrypt header; getSleepSing,
     * getEatSign and getEatList do not.
     */
    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/addEatInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<RedPacketCoinData>> addEatInfo(@FieldMap HashMap<String, String> hashMap);

    @POST("https://wifi-api.toolbox.example/tools/ipGetCity")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getCityByIp(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/redPackageDailyDraw/index")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getRedPackageDailyDrawIndex(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/point/receiveDoublePoint")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<RedPacketCoinData>> receiveDoublePoint(@FieldMap HashMap<String, String> hashMap);

    /**
     * addVideoLeftCount parses its body as Object, like the rest of the redPackageRain group.
     */
    @POST("https://report-api.toolbox.example/app/redPackageRain/videoAddLeftCount")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> addVideoLeftCount(@FieldMap HashMap<String, String> hashMap);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/information")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<ConstellationInformation>> getConstellationInformation(@FieldMap HashMap<String, String> hashMap);

    @POST("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiacMatch")
    @FormUrlEncoded
    Call<BaseResponse<ZodiacMatchResult>> getZodiacMatch(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketReward")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<RedPacketCoinData>> getRedPacketReward(@FieldMap HashMap<String, String> hashMap);

    /**
     * getShakeInfo and redPacketSeeVideo both parse into ShakeInfo, though their paths differ.
     */
    @POST("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<ShakeInfo>> getShakeInfo(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/redPacket/redPacket/redPacketSeeVideo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<ShakeInfo>> redPacketSeeVideo(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/carveUpPointSeeVideo")
    @FormUrlEncoded
    Call<BaseResponse<CarveUpPointInfo>> carveUpPointSeeVideo(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/getCarveUpPointInfo")
    @FormUrlEncoded
    Call<BaseResponse<CarveUpPointInfo>> getCarveUpPointInfo(@FieldMap HashMap<String, String> hashMap);

    /**
     * getConstellationList is the only constellation call that returns a list, here of StarInfo.
     */
    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/list")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<List<StarInfo>>> getConstellationList(@FieldMap HashMap<String, String> hashMap);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/article")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<ArticleList>> getConstellationArticle(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatSing")
    @FormUrlEncoded
    Call<BaseResponse<LunchRewardBean>> getEatSign(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/redPackageRain/index")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> getRedPackageRainIndex(@FieldMap HashMap<String, String> hashMap);

    /**
     * addDailyTaskCount, addPrizeTab and getPrizeInfo form the prizeTab group, and all three
     * return untyped Object.
     */
    @POST("https://report-api.toolbox.example/app/prize/prizeTab/addDailyTaskCount")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> addDailyTaskCount(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatList")
    @FormUrlEncoded
    Call<BaseResponse<LunchBeans>> getEatList(@FieldMap HashMap<String, String> hashMap);

    @POST("https://report-api.toolbox.example/app/prize/prizeTab/addPrizeTab")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Call<BaseResponse<Object>> addPrizeTab(@FieldMap HashMap<String, String> hashMap);

    /**
     * The element type is written fully qualified, and the result is a list, as with the oil
     * price, history and joke endpoints.
     */
    @POST("https://weather-api.toolbox.example/calendar/latelyFestival")
    @FormUrlEncoded
    Call<BaseResponse<List<com.ralterix.android.tools.network.model.UpcomingFestivals>>> getLatelyFestival(@FieldMap HashMap<String, String> hashMap);
}
