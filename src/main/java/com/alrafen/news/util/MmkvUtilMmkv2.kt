package com.alrafen.news.util

import com.tencent.mmkv.MMKV

/** 为 [MMKVUtil] 延迟创建默认的 [MMKV] 实例 */
internal object MmkvUtilMmkv2 : () -> Any? {
    /**
     * MMKV must be initialized first, or defaultMMKV() fails.
     */
    override fun invoke(): Any? = MMKV.defaultMMKV()
}
