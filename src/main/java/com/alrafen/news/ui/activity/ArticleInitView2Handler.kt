/*
 * Error callback for a collect request: it enables the article's collect button again and shows
 * the message as a toast.
 */
package com.alrafen.news.ui.activity

import unnamed.ToastUtils2

/** 恢复收藏按钮并提示信息 */
internal class ArticleInitView2Handler(private val activity: ArticleDetailsActivity) : (String) -> Unit {
        override fun invoke(msg: String) {
            activity.dataBinding.tvCollect.isEnabled = true
            ToastUtils2.show(msg)
        }
    }
