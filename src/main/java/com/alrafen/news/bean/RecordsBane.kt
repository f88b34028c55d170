/*
 * Pairs a fixed name with a type string that can be reassigned.
 */
package com.alrafen.news.bean

data class RecordsBane(
    val name: String,
    var type:String
)
