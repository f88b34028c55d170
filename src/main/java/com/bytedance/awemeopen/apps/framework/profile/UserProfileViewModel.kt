package com.bytedance.awemeopen.apps.framework.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.ContactInfo
import com.bytedance.awemeopen.IAuthorService
import com.bytedance.awemeopen.ResultCallback2
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.UserProfileFollowModel
import com.bytedance.awemeopen.apps.framework.framework.AosViewModel
import com.bytedance.awemeopen.apps.framework.profile.works.RecentlySeeHelper
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig
import com.bytedance.awemeopen.infra.base.context.AoContext

/**
 * State of one author's profile page. userInfo keeps the prefill keys (name = aid of the feed
 * item, phone = secUid, email = live title); the author itself is loaded by secUid through the
 * author service and spread over the header LiveData.
 */
class UserProfileViewModel : AosViewModel() {
    var profilePageConfig = ProfilePageConfig()
    @JvmField val userInfo = ContactInfo()
    var isNested = false
    var isProfileSelected = false
    var isUserLoaded = false
    @JvmField var selectedItem: AwemeItemData? = null
    var enterMethod = ""

    /** Selected tab page; -1 until a page is selected. */
    @JvmField val selectedPage = MutableLiveData<Int>().apply { value = -1 }

    /** 0 loading, 1 done. */
    @JvmField val statusLiveData = MutableLiveData<Int>()
    @JvmField val loadingStateLiveData = MutableLiveData<Int>()
    @JvmField val userLiveData = MutableLiveData<User?>()
    @JvmField val followLiveData = MutableLiveData<UserProfileFollowModel?>()
    @JvmField val nickname = MutableLiveData<String?>()
    @JvmField val uniqueId = MutableLiveData<String?>()
    @JvmField val signature = MutableLiveData<String?>()
    @JvmField val avatarThumb = MutableLiveData<List<String>?>()
    val recentlySeeHelper = RecentlySeeHelper()

    val profileId: String
        get() = userInfo.phone ?: ""

    fun loadUserProfile(enterMethod: String) {
        this.enterMethod = enterMethod
        loadUserProfile(AoContext.application)
    }

    fun loadUserProfile(context: Context) {
        val secUid = profileId
        statusLiveData.value = 0
        loadingStateLiveData.value = 0
        AoServiceManager.get(IAuthorService::class.java).fetchAuthorFeedById(context, secUid, object : ResultCallback2<User> {
            override fun onSuccess(user: User) {
                // A late answer for a profile that was switched meanwhile is dropped.
                if (secUid != profileId) return
                isUserLoaded = true
                nickname.value = user.nickname
                uniqueId.value = if (user.uniqueId.isNullOrEmpty()) user.shortId else user.uniqueId
                signature.value = user.signature
                avatarThumb.value = user.avatarThumb?.urlList
                followLiveData.value = UserProfileFollowModel(user.secUid ?: "", user.followStatus, user.isSecret())
                userLiveData.value = user
                statusLiveData.value = 1
                loadingStateLiveData.value = 1
            }

            override fun onFail(exc: Exception?) {
                if (secUid != profileId) return
                statusLiveData.value = 1
                loadingStateLiveData.value = 1
            }
        })
    }

    /** Forgets the loaded author, so the next load starts from an empty header. */
    fun reset() {
        isUserLoaded = false
        userLiveData.value = null
        followLiveData.value = null
        nickname.value = null
        uniqueId.value = null
        signature.value = null
        avatarThumb.value = null
        loadingStateLiveData.value = -1
    }

    /** Re-posts the author (after unfollowing a private account) so the page re-reads its status. */
    fun onFollowChanged(user: User?) {
        userLiveData.value = user
    }

    /** The bottom status (blocked or private account) replaces the lists for such authors. */
    fun shouldShowBottomStatus(user: User?): Boolean {
        return user != null && (user.isBlock || user.isSecret())
    }

    /** True when the works list must not load (the bottom status shows instead). */
    fun initWorksStatus(author: User): Boolean {
        return shouldShowBottomStatus(author)
    }
}
