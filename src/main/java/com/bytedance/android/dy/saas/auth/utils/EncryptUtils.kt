/*
 * Provides hex digests and AES string encryption for SecStorage. hashString digests the string's
 * UTF-8 bytes and writes two uppercase hex characters per byte, so MD5 gives 32 characters and
 * SHA-1 gives 40. encrypt and decrypt are inverses: encrypt returns unwrapped Base64 ciphertext,
 * and decrypt needs that exact text and the same key.
 */
package com.bytedance.android.dy.saas.auth.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

internal object EncryptUtils {

    fun md5Hex(input: String): String {
        return hashString("MD5", input)
    }

    fun sha1Hex(input: String): String {
        return hashString("SHA-1", input)
    }

    private fun hashString(type: String, input: String): String {
        val HEX_CHARS = "0123456789ABCDEF"
        var args = input
        val bytes = MessageDigest.getInstance(type).digest(args.toByteArray())
        val result = StringBuilder(bytes.size * 2)

        bytes.forEach {
            val i = it.toInt()
            // The mask undoes sign extension: byte 0xAB is -85, shr 4 gives -6, and masking gives
            // 10, 'A'; the low nibble is 11, 'B'.
            result.append(HEX_CHARS[i shr 4 and 0x0f])
            result.append(HEX_CHARS[i and 0x0f])
        }
        args = result.toString()
        return args
    }

    /**
     * 加密
     * */
    fun encrypt(content: String, key: String ): String {
        val enCodeFormat = "AES/ECB/PKCS5Padding"
        val contentBytes = content.toByteArray(Charset.forName("UTF8"))
        val cipher = Cipher.getInstance(enCodeFormat)
        // The key string's UTF-8 bytes are used directly, so they must number 16, 24 or 32, or
        // init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charset.forName("UTF8")), "AES"))
        return Base64.encodeToString(cipher.doFinal(contentBytes), Base64.NO_WRAP)
    }

    /**
     * 解密
     * */
    fun decrypt(content: String, key: String): String {
        val enCodeFormat = "AES/ECB/PKCS5Padding"
        val cipher = Cipher.getInstance(enCodeFormat)
        cipher.init(Cipher.DECRYPT_MODE,SecretKeySpec(key.toByteArray(Charset.forName("UTF8")),"AES"))
        // A wrong key or altered ciphertext makes doFinal throw, and malformed Base64 makes decode
        // throw IllegalArgumentException.
        return String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), charset("UTF8"))
    }
}
