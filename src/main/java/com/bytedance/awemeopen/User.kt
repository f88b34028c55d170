/*
 * Holds one user profile as Gson reads it from JSON, with each field bound to a snake_case or
 * camelCase key by @SerializedName. Most setters are private, so after parsing, values change only
 * through reflection or this class's own code. The class offers a few derived checks (secret,
 * followed, live room) and a shallow clone. equals and hashCode cover only a subset of fields, and
 * hashCode reads only fields that equals also compares, so equal users always hash alike.
 */
package com.bytedance.awemeopen

import com.google.gson.annotations.SerializedName

class User : Cloneable {

    /**
     * The class has a no-argument constructor, so Gson keeps these initial values for keys missing
     * from the JSON; an explicit JSON null still sets the field to null, hence the nullable type.
     */
    @SerializedName("uid")
    var uid: String? = ""
        private set

    @SerializedName("sec_uid")
    var secUid: String? = ""
        private set

    @SerializedName("short_id")
    var shortId: String? = ""
        private set

    @SerializedName("nickname")
    var nickname: String? = ""
        private set

    @SerializedName("signature")
    var signature: String? = ""
        private set

    @SerializedName("gender")
    var gender: Int = 0
        private set

    @SerializedName("birthday")
    var birthday: String? = null
        private set

    @SerializedName("secret")
    private var secret: Int = 0

    @SerializedName("avatar_larger")
    private var avatarLarger: ImageModel? = null

    @SerializedName("avatar_thumb")
    var avatarThumb: ImageModel? = null
        private set

    @SerializedName("avatar_medium")
    private var avatarMedium: ImageModel? = null

    @SerializedName("verification_type")
    private var verificationType: Int = 0


    /**
     * When parsing, Gson accepts either is_verified or the same key with a trailing apostrophe;
     * when writing, it uses is_verified.
     */
    @SerializedName(value = "is_verified", alternate = ["is_verified'"])
    private var isVerified: Boolean = false

    /**
     * Only the value 1 counts, so 0, 2 or a negative value all give false.
     */
    fun isSecret(): Boolean {
        return secret == 1
    }

    @SerializedName("allowStatus")
    private var allowStatus: Int = 0

    @SerializedName("follow_status")
    var followStatus: Int = 0
        private set

    @SerializedName("aweme_count")
    var awemeCount: Int = 0
        private set

    @SerializedName("following_count")
    var followingCount: Int = 0
        private set

    @SerializedName("fan_count")
    var fanCount: Int = 0
        private set

    /**
     * The only Long counter here; equals compares it but hashCode does not read it.
     */
    @SerializedName("total_favorited")
    var totalFavorited: Long = 0
        private set

    @SerializedName("favoriting_count")
    var favoritingCount: Int = 0
        private set

    @SerializedName("registerStatus")
    private var registerStatus: Int = 0

    @SerializedName("third_name")
    private var thirdName: String? = null

    @SerializedName("hide_search")
    private var hideSearch: Boolean = false

    @SerializedName("constellation")
    private var constellation: Int = 0


    @SerializedName("location")
    var location: String? = null
        private set


    @SerializedName("country")
    var country: String? = null
        private set

    @SerializedName("province")
    var province: String? = null
        private set

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("weibo_verify")
    private var weiboVerify: String? = null

    @SerializedName("custom_verify")
    private var customVerify: String? = null

    @SerializedName("unique_id")
    var uniqueId: String? = null
        private set

    @SerializedName("bind_phone")
    private var bindPhone: String? = null

    @SerializedName("create_time")
    private var createTime: Long = 0

    @SerializedName("need_recommend")
    private var needRecommend: Int = 0

    @SerializedName("hide_location")
    var hideLocation: Boolean = false
        private set

    @SerializedName("star_use_new_download")
    private var starUseNewDownload = false


    /**
     * Object.clone makes a shallow copy, so the clone shares the avatar ImageModel objects,
     * payGrade and the followersDetail list with the source. Because User implements Cloneable,
     * the declared exception is not thrown in practice, and callers must cast the Any result back
     * to User.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone() as User


    /**
     * A roomId of 0, the default when room_id is absent, means there is no room; any other value,
     * even a negative one, gives true.
     */
    fun hasRoomId(): Boolean {
        return this.roomId != 0L
    }

    /**
     * Reads follower_status, a separate key from follow_status; only 1 or 2 give true, so the
     * default 0 gives false.
     */
    fun isFollowed(): Boolean {
        return this.followerStatus == 1 || this.followerStatus == 2
    }

    @SerializedName("follower_status")
    private var followerStatus: Int = 0

    @SerializedName("room_id")
    var roomId: Long = 0
        private set

    @SerializedName("rid")
    private var rid: String? = null

    @SerializedName("room_data")
    var roomData: String? = null
        private set

    @SerializedName("is_block")
    var isBlock: Boolean = false
        private set

    @SerializedName("is_blocked")
    private var isBlocked: Boolean = false

    @SerializedName("recommend_reason")
    private var recommendReason: String? = null

    @SerializedName("authority_status")
    private var authorityStatus: Long = 0

    @SerializedName("verify_info")
    private var verifyInfo: String? = null

    @SerializedName("live_verify")
    private var liveVerify: Int = 0

    @SerializedName("with_commerce_entry")
    private var withCommerceEntry: Boolean = false

    @SerializedName("sync_to_toutiao")
    private var syncToToutiao: Int = 0

    @SerializedName("pay_grade")
    private var payGrade: DiamondLevelInfo? = null

    @SerializedName("story_count")
    private var storyCount: Int = 0

    @SerializedName("story_open")
    private var isStoryOpen: Boolean = false

    @SerializedName("commerce_user_level")
    private var commerceUserLevel: Int = 0

    @SerializedName("show_gender_strategy")
    var showGenderStrategy: Int = 0
        private set

    @SerializedName("school_name")
    var schoolName: String? = null
        private set

    @SerializedName("school_poi_id")
    private var schoolPoiId: String? = null

    @SerializedName("school_type")
    private var schoolType: Int = 0

    @SerializedName("has_activity_medal")
    private var hasActivityMedal: Boolean = false

    @SerializedName("enterprise_verify_reason")
    private var enterpriseVerifyReason: String? = null

    @SerializedName("is_ad_fake")
    private var isAdFake: Boolean = false

    @SerializedName("mplatform_followers_count")
    private var mplatformFollowersCount: Int = 0


    /**
     * The element type is Any, so Gson fills the list with its generic values (maps, lists,
     * numbers, strings, booleans) rather than typed objects.
     */
    @SerializedName("followers_detail")
    private var followersDetail: List<Any>? = null

    @SerializedName("relation_label")
    var relationLabel: String? = null
        private set

    @SerializedName("is_gov_media_vip")
    var isGovMediaVip: Boolean = false
        private set

    @SerializedName("account_region")
    private var accountRegion: String? = null

    @SerializedName("shield_digg_notice")
    private var shieldDiggNotice: Int = 0

    @SerializedName("shield_follow_notice")
    private var shieldFollowNotice: Int = 0

    @SerializedName("shield_comment_notice")
    private var shieldCommentNotice: Int = 0

    @SerializedName("birthday_hide_level")
    var birthdayHideLevel: Int = 0
        private set

    @SerializedName("weibo_name")
    private var weiboName: String? = null

    @SerializedName("weibo_url")
    private var weiboUrl: String? = null

    @SerializedName("is_binded_weibo")
    private var isBindedWeibo: Boolean = false

    @SerializedName("weibo_schema")
    private var weiboSchema: String? = null

    @SerializedName("show_favorite_list")
    var showFavoriteList: Boolean = false
        private set

    @SerializedName("has_youtube_token")
    private var hasYoutubeToken: Boolean = false

    @SerializedName("youtube_expire_time")
    private var youtubeExpireTime: Long = 0

    @SerializedName("has_facebook_token")
    private var hasFacebookToken: Boolean = false

    @SerializedName("fb_expire_time")
    private var fbExpireTime: Long = 0

    @SerializedName("has_twitter_token")
    private var hasTwitterToken: Boolean = false

    @SerializedName("tw_expire_time")
    private var twExpireTime: Long = 0


    /**
     * Compares 31 fields; roomId, followerStatus, schoolName, relationLabel and every field
     * declared after starUseNewDownload are left out, so two users differing only there are equal.
     * The avatars are compared with ImageModel's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (gender != other.gender) return false
        if (isVerified != other.isVerified) return false
        if (allowStatus != other.allowStatus) return false
        if (followStatus != other.followStatus) return false
        if (awemeCount != other.awemeCount) return false
        if (followingCount != other.followingCount) return false
        if (fanCount != other.fanCount) return false
        if (totalFavorited != other.totalFavorited) return false
        if (favoritingCount != other.favoritingCount) return false
        if (registerStatus != other.registerStatus) return false
        if (hideSearch != other.hideSearch) return false
        if (constellation != other.constellation) return false
        if (needRecommend != other.needRecommend) return false
        if (hideLocation != other.hideLocation) return false
        if (uid != other.uid) return false
        if (secUid != other.secUid) return false
        if (shortId != other.shortId) return false
        if (nickname != other.nickname) return false
        if (signature != other.signature) return false
        if (birthday != other.birthday) return false
        if (avatarLarger != other.avatarLarger) return false
        if (avatarThumb != other.avatarThumb) return false
        if (avatarMedium != other.avatarMedium) return false
        if (thirdName != other.thirdName) return false
        if (location != other.location) return false
        if (weiboVerify != other.weiboVerify) return false
        if (customVerify != other.customVerify) return false
        if (uniqueId != other.uniqueId) return false
        if (createTime != other.createTime) return false
        if (starUseNewDownload != other.starUseNewDownload) return false
        return bindPhone == other.bindPhone
    }

    /**
     * Uses the usual multiply-by-31 fold: a null field adds 0, a Boolean adds 1 or 0, and an Int
     * adds its value. Int overflow wraps silently. For example, with gender 1, strings that are
     * empty or null, and every other field 0, the result goes from 0 to 1 at the gender step and
     * is then multiplied by 31 in each of the 26 later steps.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (secUid?.hashCode() ?: 0)
        result = 31 * result + (shortId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (avatarLarger?.hashCode() ?: 0)
        result = 31 * result + (avatarThumb?.hashCode() ?: 0)
        result = 31 * result + (avatarMedium?.hashCode() ?: 0)
        result = 31 * result + if (isVerified) 1 else 0
        result = 31 * result + allowStatus
        result = 31 * result + followStatus
        result = 31 * result + awemeCount
        result = 31 * result + followingCount
        result = 31 * result + fanCount
        result = 31 * result + favoritingCount
        result = 31 * result + registerStatus
        result = 31 * result + (thirdName?.hashCode() ?: 0)
        result = 31 * result + if (hideSearch) 1 else 0
        // an extra slot that always contributes 0
        result = 31 * result
        result = 31 * result + constellation
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (weiboVerify?.hashCode() ?: 0)
        result = 31 * result + (customVerify?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (bindPhone?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits, so a createTime of 1 shl 32 contributes 1.
        result = 31 * result + createTime.hashCode()
        // For an Int, hashCode is the value itself, so this matches adding needRecommend directly.
        result = 31 * result + needRecommend.hashCode()
        result = 31 * result + if (hideLocation) 1 else 0
        return result
    }
}
