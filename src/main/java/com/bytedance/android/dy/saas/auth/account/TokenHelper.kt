/*
 * Saves one Token's five fields into an encrypted SecStorage and reads them back. init must run
 * first: until then saveToken does nothing and fetchToken returns Empty. Each save writes every
 * field in one editor batch and commits it asynchronously with apply.
 */
package com.bytedance.android.dy.saas.auth.account

import android.content.Context
import com.bytedance.android.dy.saas.auth.Token
import com.bytedance.android.dy.saas.auth.utils.SecStorage
import com.bytedance.android.dy.saas.auth.utils.SecStorageKt.getSecStorage

object TokenHelper {

    /**
     * Fallback with blank strings and zero times, returned whenever storage is not initialised.
     */
    private val Empty = Token("", "", 0, 0, "")
    private var secStorage: SecStorage? = null

    fun init(context: Context, secKey: String) {
        secStorage = getSecStorage(context, "sp_token", Context.MODE_PRIVATE, secKey)
    }

    /**
     * Passing null writes null for every field; SharedPreferences treats putString with null as
     * removal, so the next fetchToken gets blanks and zeros.
     */
    fun saveToken(token: Token? = Empty) {
        secStorage?.edit()?.apply {
            putString("access_token", token?.accessToken)
            putString("open_id", token?.openId)
            putLong("expire_at", token?.expireAt)
            putLong("refresh_token_expire_at", token?.refreshTokenExpireAt)
            putString("refresh_token", token?.refreshToken)
            apply()
        }
    }

    /**
     * Keys never saved come back as "" or 0, so a fresh install yields a Token equal in content to
     * Empty.
     */
    fun fetchToken(): Token {
        return secStorage?.run {
            Token(
                getString("access_token", ""),
                getString("open_id", ""),
                getLong("expire_at", 0),
                getLong("refresh_token_expire_at", 0),
                getString("refresh_token", ""),
            )
        } ?: Empty
    }

}
