/*
 * Holds money as a String, while point and access are integers.
 */
package com.alrafen.news.bean

data class WithdrawItem(val point: Int, val access: Int, val money: String,val uniqueCode:String)
