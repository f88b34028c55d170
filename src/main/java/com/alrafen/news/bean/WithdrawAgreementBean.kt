/*
 * Holds a title and a link address, both read-only strings.
 */
package com.alrafen.news.bean

data class WithdrawAgreementBean(
    val title: String,  //标题
    val url: String    //链接地址
)
