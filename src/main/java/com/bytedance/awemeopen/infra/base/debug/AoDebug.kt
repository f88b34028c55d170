/*
 * Decides whether the SDK runs in debug mode and keeps that answer for the life of the process.
 * Debug is on when the host reports logging enabled, or when a debug.flag file in the external
 * cache directory holds a private key whose signature over a fixed message verifies against the
 * embedded public key. isDebugOrLocalTest also accepts the local-test channel from AoEnv.
 */
package com.bytedance.awemeopen.infra.base.debug

import android.content.Context
import android.util.Base64
import com.bytedance.awemeopen.ServiceManager
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.util.IOUtils
import com.bytedance.awemeopen.servicesapi.context.AoHostService
import com.bytedance.awemeopen.servicesapi.log.AoLogService
import java.io.File
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

object AoDebug {

    private val aoHostService by lazy {
        ServiceManager.getInst().getService(AoHostService::class.java)
    }


    val aoLogService by lazy {
        ServiceManager.getInst().getService(AoLogService::class.java)
    }

    /**
     * Once set to 0 or 1 this is never reset, so adding or removing debug.flag later has no effect
     * until the process restarts.
     */
    @Volatile
    private var debugState = -1 // -1未初始化，0非debug，1 debug

    @JvmStatic
    fun isDebug(): Boolean {
        // The first call runs shouldDebug with the application context; later calls only compare
        // the cached value with 1.
        if (debugState == -1) {
            synchronized(this) {
                debugState = if (shouldDebug(AoContext.getApplication())) 1 else 0
            }
        }
        return debugState == 1
    }

    @JvmStatic
    fun shouldDebug(context: Context): Boolean {
        // The host logging switch wins, and the flag file is then not read at all.
        if (aoHostService.isLogEnabled()) {
            return true
        }
        try {
            val path = context.externalCacheDir.toString() + "/"
            val debugFile = File(path + "debug.flag")
            // An existing file is not enough on its own: it still has to pass verifySignature.
            if (debugFile.exists()) {
                aoLogService.logVerbose("AoDebug", "debug.flag exists")
                return verifySignature(debugFile.absolutePath)
            }
        } catch (e: Throwable) {
            aoLogService.logInfo("AoDebug", "shouldDebug$e")
        }
        return false
    }

    // Signs a fixed message with the private key read from the file and checks it against the embedded public key
    fun verifySignature(path: String): Boolean {
        return try {
            // The file must hold raw DER PKCS#8 RSA key bytes; anything else makes generatePrivate
            // throw, and the catch turns that into false.
            val keyBytes: ByteArray = IOUtils.readBytes(path)
            val spec = PKCS8EncodedKeySpec(keyBytes)
            val kf: KeyFactory = KeyFactory.getInstance("RSA")
            val privateKey: PrivateKey = kf.generatePrivate(spec)
            val signet = Signature.getInstance("MD5withRSA")
            signet.initSign(privateKey)
            signet.update("hello bdp debug".toByteArray(Charsets.UTF_8))
            val signature = signet.sign()
            // Only the private key that pairs with this embedded public key yields a signature
            // that passes verify.
            val publicKey = Base64.decode(
                "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKUjAAuFnt+qL1wJkAffJRTrBSAnCf/n4aoL" +
                        "Pgpq4BjyWaWzxeXVUwhKadPFjNePa6P5v7jmvZVejvLTq77HlqkCAwEAAQ==",
                Base64.DEFAULT
            )
            val keySpec = X509EncodedKeySpec(publicKey)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            val pk: PublicKey = keyFactory.generatePublic(keySpec)
            val verifySignature =
                Signature.getInstance("MD5withRSA")
            verifySignature.initVerify(pk)
            verifySignature.update("hello bdp debug".toByteArray(Charsets.UTF_8))
            verifySignature.verify(signature)
        } catch (e: Throwable) {
            aoLogService.logInfo("AoDebug", e.toString())
            false
        }
    }

    @JvmStatic
    fun isDebugOrLocalTest(): Boolean {
        // Debug is checked first, so the flag file is examined even on the local-test channel;
        // AoEnv.isLocalTestOrDebug uses the opposite order.
        return isDebug() || AoEnv.isLocalTest()
    }
}
