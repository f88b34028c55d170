/*
 * Immutable value holder grouping three strings, with data-class equality, copy and toString.
 */
package com.bytedance.android.dy.saas.auth.account

data class AuthConfig(
    val clientKey: String,
    val scope: String,
    val callerLocalEntry: String
)
