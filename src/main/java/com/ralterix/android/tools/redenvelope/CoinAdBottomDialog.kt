/*
 * A dialog frame shown centred with toast-style window animations, into which callers inflate one
 * content layout inside its inner container.
 */
package com.ralterix.android.tools.redenvelope

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralterix.android.tools.base.CustomBaseDialog

class CoinAdBottomDialog(context: Context, theme: Int) : CustomBaseDialog(context, theme) {
    /**
     * This is looked up lazily, so the search runs after init has set the content view, and it is
     * null if the layout lacks the id.
     */
    private val containerLayout: ViewGroup? by lazy {
        findViewById(R.id.ll_ui_container)
    }

    init {
        setContentView(R.layout.ui_coin_ad_bottom_dialog)
        window?.setWindowAnimations(android.R.style.Animation_Toast)
        window?.setGravity(Gravity.CENTER)
    }


    var contentView: View? = null
        private set

    /**
     * The view is inflated with attachToRoot false so the container's params apply, then it is
     * added. Each call adds one more view and replaces contentView.
     */
    fun addContentLayout(id: Int) {
        LayoutInflater.from(context).inflate(id, containerLayout, false).also {
            contentView = it
            containerLayout?.addView(it)
        }
    }
}
