package unnamed;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every endpoint has the same shape: request fields go in a HashMap<String, String> marked FieldMap,
 * the last parameter is a Continuation, and the return is Object, so nothing here fixes the
 * response type.
 */
public interface ApiService2 {

    /**
     * The daily draw start and index endpoints share the /app/redPackageDailyDraw prefix on one
     * host, so a host or prefix change must update both.
     */
    @POST("http://report-api.toolbox.example/app/redPackageDailyDraw/start")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object startRedPackageDailyDraw(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * Red package rain has three endpoints (start, index, videoAddLeftCount) under
     * /app/redPackageRain; keep them in step when the path moves.
     */
    @POST("http://report-api.toolbox.example/app/redPackageRain/start")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object startRedPackageRain(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * This is the only method on the accounts host; every other endpoint uses a toolbox subdomain.
     */
    @POST("https://account-api-cdn.accounts.example/tools/getMoneyExchangeRate")
    @FormUrlEncoded
    Object getMoneyExchangeRate(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/tools/todayOilPrice")
    @FormUrlEncoded
    Object getTodayOilPrice(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * Constellation endpoints mix v2 paths (fate, articleRandom, information, list, article) with
     * unversioned ones (zodiac, zodiacMatch); the version lives in each URL, not in a shared base.
     */
    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/fate")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getConstellationFate(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/yesterdayWining")
    @FormUrlEncoded
    Object getYesterdayWinning(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://weather-api.toolbox.example/juhe/getYearHoliday")
    @FormUrlEncoded
    Object getYearHoliday(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiac")
    @FormUrlEncoded
    Object getZodiac(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * All three prizeTab endpoints carry Headers("Encrypt: notNeed"); dropping it from one
     * makes it differ from the other two.
     */
    @POST("https://report-api.toolbox.example/app/prize/prizeTab/getPrizeInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getPrizeInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://wifi-api.toolbox.example/tools/getMobileInfo")
    @FormUrlEncoded
    Object getMobileInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/articleRandom")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getArticleRandom(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/tools/postcodeQuery")
    @FormUrlEncoded
    Object queryPostcode(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://weather-api.toolbox.example/juhe/getLimitCity")
    @FormUrlEncoded
    Object getLimitCity(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/tools/charConvert")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object convertChar(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://weather-api.toolbox.example/juhe/getLimitCityInfo")
    @FormUrlEncoded
    Object getLimitCityInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * The path segments getSleepSing and getEatSing are spelled that way in the URL, while the
     * method getEatSign is not; renaming a method must leave the URL untouched.
     */
    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getSleepSing")
    @FormUrlEncoded
    Object getSleepSing(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://weather-api.toolbox.example/juhe/todayInHistory")
    @FormUrlEncoded
    Object getTodayInHistory(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/tools/randJoke")
    @FormUrlEncoded
    Object getRandJoke(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/addEatInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object addEatInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://wifi-api.toolbox.example/tools/ipGetCity")
    @FormUrlEncoded
    Object getCityByIp(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("http://report-api.toolbox.example/app/redPackageDailyDraw/index")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getRedPackageDailyDrawIndex(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/point/receiveDoublePoint")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object receiveDoublePoint(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("http://report-api.toolbox.example/app/redPackageRain/videoAddLeftCount")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object addVideoLeftCount(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/information")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getConstellationInformation(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiacMatch")
    @FormUrlEncoded
    Object getZodiacMatch(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketReward")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getRedPacketReward(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * The method name does not match the path, which ends in getRedPacketInfo; only the URL
     * reaches the server.
     */
    @POST("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketInfo")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getShakeInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    /**
     * carveUpPointSeeVideo, getCarveUpPointInfo and yesterdayWining share the
     * /app/carveUp/carveUpPoint prefix.
     */
    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/carveUpPointSeeVideo")
    @FormUrlEncoded
    Object carveUpPointSeeVideo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/carveUp/carveUpPoint/getCarveUpPointInfo")
    @FormUrlEncoded
    Object getCarveUpPointInfo(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/list")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getConstellationList(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/article")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getConstellationArticle(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatSing")
    @FormUrlEncoded
    Object getEatSign(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("http://report-api.toolbox.example/app/redPackageRain/index")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object getRedPackageRainIndex(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/prize/prizeTab/addDailyTaskCount")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object addDailyTaskCount(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatList")
    @FormUrlEncoded
    Object getEatList(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://report-api.toolbox.example/app/prize/prizeTab/addPrizeTab")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    Object addPrizeTab(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);

    @POST("https://weather-api.toolbox.example/calendar/latelyFestival")
    @FormUrlEncoded
    Object getLatelyFestival(@FieldMap HashMap<String, String> hashMap, Continuation<? super Object> continuation);
}
