/*
 * Wraps a read-only list of RecordsBane under a records field.
 */
package com.alrafen.news.bean

data class RecordsDataBane(
    val records : List<RecordsBane>
)
