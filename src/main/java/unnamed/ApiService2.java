package unnamed;

import java.util.HashMap;

/**
 * Every endpoint has the same shape: request fields go in a HashMap<String, String> marked EBjy2T,
 * the last parameter is a vimmJs continuation, and the return is Object, so nothing here fixes the
 * response type.
 */
public interface ApiService2 {

    /**
     * The daily draw start and index endpoints share the /app/redPackageDailyDraw prefix on one
     * host, so a host or prefix change must update both.
     */
    @PQb1j("http://report-api.toolbox.example/app/redPackageDailyDraw/start")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object startRedPackageDailyDraw(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * Red package rain has three endpoints (start, index, videoAddLeftCount) under
     * /app/redPackageRain; keep them in step when the path moves.
     */
    @PQb1j("http://report-api.toolbox.example/app/redPackageRain/start")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object startRedPackageRain(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * This is the only method on the accounts host; every other endpoint uses a toolbox subdomain.
     */
    @PQb1j("https://account-api-cdn.accounts.example/tools/getMoneyExchangeRate")
    @XLR3O
    Object getMoneyExchangeRate(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/tools/todayOilPrice")
    @XLR3O
    Object getTodayOilPrice(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * Constellation endpoints mix v2 paths (fate, articleRandom, information, list, article) with
     * unversioned ones (zodiac, zodiacMatch); the version lives in each URL, not in a shared base.
     */
    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/fate")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getConstellationFate(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/carveUp/carveUpPoint/yesterdayWining")
    @XLR3O
    Object getYesterdayWinning(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://weather-api.toolbox.example/juhe/getYearHoliday")
    @XLR3O
    Object getYearHoliday(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiac")
    @XLR3O
    Object getZodiac(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * All three prizeTab endpoints carry QwREpSVUmy("Encrypt: notNeed"); dropping it from one
     * makes it differ from the other two.
     */
    @PQb1j("https://report-api.toolbox.example/app/prize/prizeTab/getPrizeInfo")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getPrizeInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://wifi-api.toolbox.example/tools/getMobileInfo")
    @XLR3O
    Object getMobileInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/articleRandom")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getArticleRandom(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/tools/postcodeQuery")
    @XLR3O
    Object queryPostcode(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://weather-api.toolbox.example/juhe/getLimitCity")
    @XLR3O
    Object getLimitCity(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/tools/charConvert")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object convertChar(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://weather-api.toolbox.example/juhe/getLimitCityInfo")
    @XLR3O
    Object getLimitCityInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * The path segments getSleepSing and getEatSing are spelled that way in the URL, while the
     * method getEatSign is not; renaming a method must leave the URL untouched.
     */
    @PQb1j("https://report-api.toolbox.example/app/sign/EatSleepSign/getSleepSing")
    @XLR3O
    Object getSleepSing(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://weather-api.toolbox.example/juhe/todayInHistory")
    @XLR3O
    Object getTodayInHistory(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/tools/randJoke")
    @XLR3O
    Object getRandJoke(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/sign/EatSleepSign/addEatInfo")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object addEatInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://wifi-api.toolbox.example/tools/ipGetCity")
    @XLR3O
    Object getCityByIp(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("http://report-api.toolbox.example/app/redPackageDailyDraw/index")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getRedPackageDailyDrawIndex(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/point/receiveDoublePoint")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object receiveDoublePoint(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("http://report-api.toolbox.example/app/redPackageRain/videoAddLeftCount")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object addVideoLeftCount(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/information")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getConstellationInformation(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/constellation/zodiacMatch")
    @XLR3O
    Object getZodiacMatch(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketReward")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getRedPacketReward(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * The method name does not match the path, which ends in getRedPacketInfo; only the URL
     * reaches the server.
     */
    @PQb1j("https://report-api.toolbox.example/app/redPacket/redPacket/getRedPacketInfo")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getShakeInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    /**
     * carveUpPointSeeVideo, getCarveUpPointInfo and yesterdayWining share the
     * /app/carveUp/carveUpPoint prefix.
     */
    @PQb1j("https://report-api.toolbox.example/app/carveUp/carveUpPoint/carveUpPointSeeVideo")
    @XLR3O
    Object carveUpPointSeeVideo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/carveUp/carveUpPoint/getCarveUpPointInfo")
    @XLR3O
    Object getCarveUpPointInfo(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/list")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getConstellationList(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://quickapp-api.toolbox.example/constellation-api/v2/constellation/article")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getConstellationArticle(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatSing")
    @XLR3O
    Object getEatSign(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("http://report-api.toolbox.example/app/redPackageRain/index")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object getRedPackageRainIndex(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/prize/prizeTab/addDailyTaskCount")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object addDailyTaskCount(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/sign/EatSleepSign/getEatList")
    @XLR3O
    Object getEatList(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://report-api.toolbox.example/app/prize/prizeTab/addPrizeTab")
    @QwREpSVUmy("Encrypt: notNeed")
    @XLR3O
    Object addPrizeTab(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);

    @PQb1j("https://weather-api.toolbox.example/calendar/latelyFestival")
    @XLR3O
    Object getLatelyFestival(@EBjy2T HashMap<String, String> hashMap, vimmJs<? super YXoIpI> continuation);
}
