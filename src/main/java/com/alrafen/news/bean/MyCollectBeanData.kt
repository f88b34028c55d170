/*
 * Wraps a list of MyCollectBean entries under a single records field.
 */
package com.alrafen.news.bean

data class MyCollectBeanData(
    val records: List<MyCollectBean>
)
