package com.ralterix.android.ad.network

/**
 * 默认数据转换器：原样返回传入的数据。
 */
internal val PassThrough: (String?) -> Any? = { it }
