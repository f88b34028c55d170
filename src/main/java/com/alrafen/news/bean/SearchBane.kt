/*
 * Holds a title and a number, both kept as strings.
 */
package com.alrafen.news.bean

data class SearchBane(
    val title: String,
    val number: String
)
