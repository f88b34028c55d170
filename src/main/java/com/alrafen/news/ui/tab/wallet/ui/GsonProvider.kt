package com.alrafen.news.ui.tab.wallet.ui

import com.google.gson.Gson

/**
 * 为 gson 懒加载属性创建 Gson 实例
 */
object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
