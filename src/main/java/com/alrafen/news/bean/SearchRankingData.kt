/*
 * Wraps a list of SearchRankingBane items under a records field.
 */
package com.alrafen.news.bean

data class SearchRankingData(
    val records: List<SearchRankingBane>
)
