/*
 * Handles clicks on the article details screen by a fixed action code: 0 closes the activity, 1
 * collects the article or opens login, and any other code opens the share dialog.
 */
package com.alrafen.news.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alrafen.news.dialog.ShareDialog
import com.alrafen.news.util.MmkvUtil
import unnamed.ArticleActivityHolder

class ArticleDetailsClickListener(private val activity: ArticleDetailsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                val token = MmkvUtil.get("", "token") as String
                // Collecting needs a non-empty stored token and bind_wx equal to 1; a token with
                // bind_wx 0 still opens LoginActivity.
                if (!TextUtils.isEmpty(token) && MmkvUtil.get(0, "bind_wx") == 1) {
                    // Disabled before the request so further taps cannot send a second collect
                    // while this one is pending.
                    activity.dataBinding.tvCollect.isEnabled = false
                    activity.viewModel.collect(activity.articleId, ArticleInitView2Action(activity), ArticleInitView2Handler(activity))
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            else -> {
                val shareDialog = ShareDialog()
                shareDialog.shareHelper = ArticleActivityHolder(activity)
                shareDialog.show(activity.supportFragmentManager, "ArticleDetailsActivity")
            }
        }
    }
}
