/*
 * Pairs a head image URL string with a user name, both read-only.
 */
package com.alrafen.news.bean

data class GuaGuaUserBean(
        val headImageUrl: String,
        val userName: String
)
