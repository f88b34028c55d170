/*
 * Wraps SharedPreferences so that neither entry names nor values are stored readably. Each name is
 * stored as the SHA-1 hex of the key. Each value is AES-encrypted with the first 16 hex characters
 * of SHA-1(key + secKey), giving every entry its own 128-bit key. Longs are kept as decimal
 * strings. Reads fall back to the default when the entry is missing or empty.
 */
package com.bytedance.android.dy.saas.auth.utils

import android.content.SharedPreferences

internal class SecStorage(private val sp: SharedPreferences, private val secKey: String) {

    fun edit(): Editor {
        return Editor(sp.edit(), secKey)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sp.getString(hash(key), null)?.let {
            if (it.isNotEmpty()) {
                // The return inside let exits getLong directly; toLong throws
                // NumberFormatException if the decrypted text is not a number.
                return decode(it, key, secKey)?.toLong() ?: defaultValue
            }
            // Empty stored text reaches the elvis operator and yields the default.
            null
        } ?: defaultValue
    }

    fun getString(key: String, defVal: String): String? {
        return sp.getString(hash(key), null)?.let {
            if (it.isNotEmpty()) {
                return decode(it, key, secKey)
            }
            null
        } ?: defVal
    }

    class Editor(private val edit: SharedPreferences.Editor, private val secKey: String) {

        fun putLong(key: String, l: Long?): Editor {
            // A null value encodes to null, which removes the entry instead of storing anything.
            edit.putString(hash(key), encode(l?.toString(), key, secKey))
            return this
        }

        fun putString(key: String, s: String?): Editor {
            edit.putString(hash(key), encode(s, key, secKey))
            return this
        }

        /**
         * Nothing is persisted until this runs, and the write is asynchronous.
         */
        fun apply() = edit.apply()
    }

    companion object {

        fun encode(s: String?, key: String, secKey: String): String? {
            return s?.let {
                return EncryptUtils.encrypt(
                    s,
                    EncryptUtils.sha1Hex("$key$secKey").substring(0, 16)
                )
            }
        }

        fun decode(s: String?, key: String, secKey: String): String? {
            return s?.let {
                return EncryptUtils.decrypt(
                    s,
                    EncryptUtils.sha1Hex("$key$secKey").substring(0, 16)
                )
            }
        }

        /**
         * Deterministic, so the same key always maps to the same stored name on both write and
         * read.
         */
        fun hash(key: String): String {
            return EncryptUtils.sha1Hex(key)
        }
    }
}
