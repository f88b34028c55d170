package com.ralterix.android.tools.network.model

import com.ralterix.android.tools.redenvelope.LunchRewardTimeBean

/** State of the shake game: status 0 can shake, 1 a video adds a chance, 2 used up. */
data class ShakeInfo(val status: Int = 0, val videoStatus: Int = 0, val count: Int = 0, val videoCount: Int = 0)

/** Coins a claim gave: receivePoint now, point the balance ≈ money yuan; accessDoublePoint 1 offers doubling with doublePointSecret. */
data class RedPacketCoinData(
    val receivePoint: String = "0",
    val point: String = "0",
    val money: String = "0",
    val accessDoublePoint: Int = 0,
    val doublePointSecret: String = ""
)

/** The server time (ms) the meal-time countdown works from. */
data class LunchRewardBean(val systemTime: Long = 0L)

/** The four meal slots of today. */
class LunchBeans : ArrayList<LunchRewardTimeBean>()

/** One "today in history" day: its date text and the events of that day. */
data class TodayInHistoryData(val dayMonth: String = "", val list: List<TodayInHistoryBean> = emptyList())

data class TodayInHistoryBean(val date: String = "", val title: String = "")

/** The answer of the postcode query. */
data class PostcodeResult(val retdata: PostcodeInfo = PostcodeInfo())

data class PostcodeInfo(val postcode: String = "", val province: String = "", val city: String = "", val area: String = "")

/** A Chinese zodiac animal: name, lucky directions (fw), numbers (sz), flowers (xyh), colours (sc), fortune (ys), career (sy), love (aq). */
data class ZodiacResult(
    val name: String = "",
    val fw: String = "",
    val sz: String = "",
    val xyh: String = "",
    val sc: String = "",
    val ys: String = "",
    val sy: String = "",
    val aq: String = ""
)

/** One joke of the random-joke list. */
data class JokeBean(val content: String = "")

/** A horoscope tip text (information of a sign). */
data class ConstellationInformation(val content: String = "")

/** A horoscope article: its category type (hunlian, mingxing, yunshi, shiye, qita), cover image, title, date and text. */
data class Article(val type: String = "", val image: String = "", val title: String = "", val date: String = "", val content: String = "")

/** A sign of the horoscope picker: name, date range, attribute and ruling planet. */
data class StarInfo(val name: String = "", val date: String = "", val attr: String = "", val manage: String = "")

/** One page of articles. */
data class ArticleList(val list: List<Article> = emptyList())

/** How well two zodiac animals match; the screen shows it as its text. */
data class ZodiacMatchResult(val content: String = "") {
    override fun toString() = content
}

/** The carve-up draw: status 0 not in, 1 won, 2 no prize (burialTime s of cooldown); checkSeeVideoVo after a video, pointInfoVo a reward to show. */
data class CarveUpPointInfo(
    val status: Int = 0, val burialTime: Long = 0L, val jackpotPoint: Long = 0L, val residueOdds: Long = 0L,
    val seeVideoNumber: Int = 0, val currentOdds: Long = 0L, val type: Int = 0,
    val checkSeeVideoVo: CarveUpPointInfo? = null, val pointInfoVo: PointInfoVo? = null
)

/** A reward: receivePoint coins now, point the balance ≈ money yuan, doublePointSecret claims the double. */
data class PointInfoVo(val receivePoint: Int = 0, val point: Int = 0, val money: Float = 0f, val doublePointSecret: String = "")

/** Yesterday's carve-up win: receivePoint coins, point the balance ≈ money yuan. */
data class YesterdayWiningData(val receivePoint: Int = 0, val point: Int = 0, val money: Float = 0f)
