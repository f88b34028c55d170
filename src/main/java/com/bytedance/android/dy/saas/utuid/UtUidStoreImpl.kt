/*
 * Obtains a user id and user type from a registration service, keeps the still-encrypted reply in
 * the private "IUtUidStore" preferences, and decrypts it into in-memory fields read through the
 * getters. asyncFetch runs syncFetch on a new thread. syncFetch signs and encrypts a request,
 * posts it through iUtUidNetwork, saves the random salt seed together with the reply, then calls
 * syncLoad. loadFromLocalCache reads the saved seed and runs syncLoad on a new thread through
 * asyncLoad. Because syncLoad rebuilds the salt and key from that seed, fresh and cached replies
 * are decrypted the same way.
 */
package com.bytedance.android.dy.saas.utuid

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.dy.saas.utuid.network.IUtUidNetwork
import com.bytedance.android.dy.saas.auth.utils.EncryptUtils
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlin.concurrent.thread

object UtUidStoreImpl: IUtUidStore {

    /**
     * Set true only after all four id fields below are assigned; calling their getters before that
     * throws UninitializedPropertyAccessException because they are lateinit.
     */
    private var innerInitialized = false;
    private var isLoading = false
    private lateinit var innerUid: String
    private lateinit var innerUt: String
    private lateinit var innerSecUid: String
    private lateinit var innerSecUt: String
    /**
     * The first 10 hex characters of SHA-1 over the salt seed followed by generalAppId; syncLoad
     * assigns it even when the reply is later rejected.
     */
    private lateinit var innerSalt: String

    override fun getUid(): String
        = innerUid
    override fun getUt(): String
        = innerUt
    override fun getSecUid(): String
        = innerSecUid
    override fun getSecUt(): String
        =  innerSecUt
    override fun getSalt(): String
        = innerSalt
    override fun getInitialized(): Boolean
        = innerInitialized

    @Synchronized
    internal fun syncLoad(preferences: SharedPreferences,
                          saltSeed: String, config: UtUidConfig) {
        if (isLoading) {
            return
        } else {
            isLoading = true
        }

        try {
            val enc_content = preferences.getString("enc_content", null)
            if (enc_content != null && enc_content.isNotEmpty()) {

                // Content beginning with "{" is plain JSON rather than ciphertext, so it is left
                // unloaded and the flag is not set.
                if (enc_content.startsWith("{")) {
                    isLoading = false
                    return
                }

                // Given the seed saved by syncFetch, this recomputes exactly the salt that
                // syncFetch sent in its Salt header, and the decrypt key below depends on it.
                innerSalt = EncryptUtils.sha1Hex(
                    saltSeed + config.generalAppId).substring(0, 10)

                // A secret prefixed "enc_" is itself encrypted: the four-character prefix is
                // dropped and the rest is decrypted with the first 16 hex characters of SHA-1 over
                // webcastAppId, as in syncFetch.
                val partnerSecret = if (config.partnerSecret.startsWith("enc_")) {
                    val keyForPartner = config
                            .webcastAppId
                            .let {
                                EncryptUtils.sha1Hex(it).substring(0, 16)
                            }
                    EncryptUtils.decrypt(
                        config.partnerSecret.substring(4), keyForPartner)
                } else {
                    config.partnerSecret
                }

                // This is the same key syncFetch used to encrypt the request: lowercase MD5 hex of
                // secret plus salt, cut to 16 characters.
                val decryptKey = EncryptUtils.md5Hex(partnerSecret + innerSalt).lowercase()
                    .substring(0, 16)

                val content = EncryptUtils.decrypt(enc_content, decryptKey)

                val contentElement: JsonElement = JsonParser().parse(content)
                val contentJsonObj = contentElement.asJsonObject
                val ret = contentJsonObj["ret"]
                // A nonzero ret leaves the id fields and the flag as they were.
                if (ret.asInt != 0) {
                    isLoading = false
                    return
                }

                val data = contentJsonObj.getAsJsonObject("data")
                innerUid = data["user_id"].asString
                innerUt = data["user_type"].asString
                // 使用如下密钥加密
                val saltKey: String =
                    EncryptUtils.sha1Hex(config.webcastAppId + innerSalt).substring(0, 16)

                innerSecUid = EncryptUtils.encrypt(innerUid, saltKey)
                innerSecUt = EncryptUtils.encrypt(innerUt, saltKey)
                // The flag is set last, so it is true only once all four fields hold values.
                innerInitialized = true
            }
            // Every exit of the try, and the catch, clears isLoading so that a later call can load
            // again.
            isLoading = false
        } catch (t: Throwable) {
            isLoading = false
        }
    }

    /**
     * Used for the post and for the SDK version; when it is null, the version header and the
     * sdk_version param are both left out.
     */
    var iUtUidNetwork: IUtUidNetwork? = null

    private fun asyncLoad(preferences: SharedPreferences,
                          saltSeed: String,
                          config: UtUidConfig,
                          callback: CommonCallback<Boolean, Throwable>) {
        // Because syncLoad catches its own errors, a failed load is reported as onSuccess(false)
        // unless an earlier load had already set the flag.
        thread {
            try {
                syncLoad(preferences, saltSeed, config)
                if (innerInitialized) {
                    callback.onSuccess(true)
                } else {
                    callback.onSuccess(false)
                }
            } catch (t: Throwable) {
                callback.onError(t)
            }
        }
    }

    internal fun syncFetch(context: Application, config: UtUidConfig, did: String): Boolean {

        val rand = SecureRandom().asKotlinRandom()

        // The upper bound of nextInt is exclusive, so the seed runs from 1000000 to 9999998; the
        // pair holds the 10-character derived salt and the seed, which is what gets stored.
        val salt = rand.nextInt(1000000, 9999999).let {
            val saltPlain = "$it${config.generalAppId}"
            EncryptUtils.sha1Hex(saltPlain).substring(0, 10) to it
        }

        val realPartnerSecret = if (config.partnerSecret.startsWith("enc_")) {
            val key = EncryptUtils.sha1Hex(config.webcastAppId).substring(0, 16)
            EncryptUtils.decrypt(config.partnerSecret.substring(4), key)
        } else {
            config.partnerSecret
        }

        val realPartner = if (config.partner.startsWith("enc_")) {
            val key = EncryptUtils.sha1Hex(config.webcastAppId).substring(0, 16)
            EncryptUtils.decrypt(config.partner.substring(4), key)
        } else  {
            config.partner
        }

        val serverUrl = "http://register-api.example/access_token/register/wap/v4/?partner=$realPartner"
        // The Salt header carries the derived salt, never the seed itself.
        val headers: MutableMap<String, String> = mutableMapOf("Salt" to salt.first,
            "webcast-app-id" to config.webcastAppId,
            "Content-Type" to "application/x-www-form-urlencoded")
        iUtUidNetwork?.let {
            headers["webcast-sdk-version"] = it.getSdkVersion() ?: ""
        }

        // Seconds since the epoch.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val nonce = rand.nextInt(100000, 999999).toString()
        val signatureElements = listOf(realPartnerSecret, timestamp, nonce, did)
        // Sorting lexicographically fixes the order before hashing: for "b9", "a1", "1700" and
        // "c", the hashed string is "1700a1b9c".
        val signed = signatureElements.sorted()
        val plain = signed.joinToString("")
        val signStr = EncryptUtils.sha1Hex(plain)
        // linkedMapOf keeps insertion order, so the params are serialized in this order, with the
        // optional ones last.
        val params = linkedMapOf("uuid" to did,
            "timestamp" to timestamp,
            "appid" to config.generalAppId,
            "nonce" to nonce,
            "signature" to signStr)

        iUtUidNetwork?.let {
            params["sdk_version"] = it.getSdkVersion() ?:""
        }

        if (config.originalPartner.isNotEmpty()) {
            params["original_partner"] = config.originalPartner
        }
        if (config.originalUUID.isNotEmpty()) {
            params["original_uuid"] = config.originalUUID
        }
        // Only the values are URL-encoded; the keys are used as written.
        val payload = params.map { enty->
            "${enty.key}=${URLEncoder.encode(enty.value, "utf-8")}"
        }.joinToString("&")

        val encryptKey = EncryptUtils.md5Hex(realPartnerSecret + salt.first).lowercase().substring(0, 16)
        val requestBody = EncryptUtils.encrypt(payload,
            encryptKey).toByteArray(Charsets.UTF_8)


        val responseJson: String? =  iUtUidNetwork?.post(serverUrl, requestBody, headers)
        // A reply that starts with "{" is unencrypted JSON and counts as failure.
        if (responseJson?.startsWith("{") == true) {
            return false
        }

        // Only an IllegalArgumentException from decryption becomes false; any other exception
        // reaches the caller, and asyncFetch reports it through onError.
        val content = try {
            EncryptUtils.decrypt(responseJson!!, encryptKey)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            e.toString()
            return false
        }

        val contentElement: JsonElement = JsonParser().parse(content)
        val contentJsonObj = contentElement.asJsonObject
        val ret = contentJsonObj["ret"]
        if (ret.asInt != 0) {
            return false
        }

        val preferences = context.getSharedPreferences("IUtUidStore", Context.MODE_PRIVATE)

        // The raw encrypted reply is stored, not the decrypted content, because the seed alone is
        // enough to decrypt it again; commit writes synchronously before returning.
        preferences.edit().putString("salt_seed",
            "${salt.second}")
            .putString("enc_content", responseJson)
            .commit()
        // The method returns true once the request succeeds, even if syncLoad then fails;
        // asyncFetch tells these cases apart through innerInitialized.
        syncLoad(preferences, "${salt.second}", config)
        return true
    }

    /**
     * A false result from syncFetch becomes onError with an IllegalStateException, and true with
     * the store still uninitialized becomes onSuccess(false); a null callback drops the result.
     */
    fun asyncFetch(app: Application, params: UtUidConfig, did: String, callback: CommonCallback<in Boolean, in Throwable>?) {
        thread {
            try {
                if (syncFetch(app, params, did)) {
                    if (innerInitialized) {
                        callback?.onSuccess(true)
                    } else {
                        callback?.onSuccess(false)
                    }
                } else {
                    callback?.onError(IllegalStateException("request failed"))
                }
            } catch (t: Throwable) {
                callback?.onError(t)
            }
        }
    }

    fun loadFromLocalCache(cxt: Context, params: UtUidConfig, callback: CommonCallback<Boolean, Throwable>) {
        val preferences = cxt.getSharedPreferences("IUtUidStore", Context.MODE_PRIVATE)

        val saltSeed = preferences.getString("salt_seed", null)

        // No saved seed means nothing was ever fetched; this answer comes synchronously on the
        // caller's thread, while the other answer comes from a new thread.
        if (saltSeed == null) {
            callback.onSuccess(false)
            return
        }

        UtUidStoreImpl.asyncLoad(preferences, saltSeed,
            params, callback)
    }
}
