package com.bytedance.android.dy.saas.auth

/**
 * accessToken：接口调用凭证
 * openId：授权用户唯一标识
 * refreshToken：用于刷新 accessToken 的凭证
 */
data class Token(
    val accessToken: String?,
    val openId: String?,
    val expireAt: Long = 0,
    val refreshTokenExpireAt: Long = 0,
    val refreshToken: String? = ""
)
