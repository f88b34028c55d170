package unnamed

import android.util.Log
import com.alrafen.news.bean.LoginInfoBean
import com.alrafen.news.util.MmkvUtil
import com.google.gson.Gson

/**
 * The signed-in account kept in MMKV (token, login_info as JSON, bind_wx, bind_mobile) and the
 * current user's id, which keys the per-user values; plus debug logging.
 */
object DebugLog {
    @JvmField var userId: Int = 0

    @JvmStatic
    fun saveLoginInfo(bean: LoginInfoBean?) {
        if (bean == null) return
        MmkvUtil.put(bean.token, "token")
        MmkvUtil.put(Gson().toJson(bean), "login_info")
        MmkvUtil.put(bean.bindWx, "bind_wx")
        MmkvUtil.put(bean.bindMobile, "bind_mobile")
        AppContext2.token = bean.token
        userId = bean.id
    }

    @JvmStatic
    fun getLoginInfo(): LoginInfoBean? {
        val json = MmkvUtil.get("", "login_info") as String
        if (json.isEmpty()) return null
        return Gson().fromJson(json, LoginInfoBean::class.java).also { userId = it.id }
    }

    /** Signed in with WeChat or a phone number, not only as a tourist. */
    @JvmStatic
    fun isLoggedIn(): Boolean = MmkvUtil.get(0, "bind_wx") == 1 || MmkvUtil.get(0, "bind_mobile") == 1

    @JvmStatic fun log(vararg msg: String?) { Log.d("DebugLog", msg.joinToString(" ")) }
    @JvmStatic fun d(vararg msg: String?) { Log.d("DebugLog", msg.joinToString(" ")) }
    @JvmStatic fun info(msg: String?) { Log.i("DebugLog", msg ?: "null") }
}
