/*
 * Base for bottom-sheet dialogs that builds the sheet with a fixed style, inflates the subclass
 * layout into mRootView and routes both show overloads through isRepeatedShow. The last tag and
 * time used by isRepeatedShow live in the companion object, so every instance of every subclass
 * shares them.
 */
package com.alrafen.news.ui.base

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alrafen.news.R
import unnamed.FragmentHelper
import unnamed.error

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var mRootView: View

    init {
        FragmentHelper(this)
    }

    abstract fun getLayoutId(): Int

    abstract fun initRootView(rootView: View)

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment attaches the
        // returned view itself. initRootView runs only after mRootView is set, so subclasses may
        // read either.
        val rootView = inflater.inflate(getLayoutId(), container, false)
        this.mRootView = rootView
        initRootView(rootView)
        return this.mRootView
    }

    /**
     * After super.onStart, the parent of the inflated view is made transparent so only the
     * layout's own background shows.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        (view?.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isRepeatedShow(tag)) {
                super.show(manager, tag)
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the transaction is logged instead of crashing, and the
            // dialog stays hidden.
            Log.getStackTraceString(e).error()
        }
    }

    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns -1 in place of a transaction id when the show is dropped.
        return if (!isRepeatedShow(tag)) {
            super.show(transaction, tag)
        } else {
            -1
        }
    }

    // 500ms 内重复显示同一 tag 时返回 true
    fun isRepeatedShow(tag: String?): Boolean {
        // Two null tags count as the same tag. The stamp refreshes even on a rejected call, so
        // shows of "a" at 1000, 1300 and 1700 ms are shown, dropped, dropped, because each gap is
        // under 500.
        val isRepeatedShow = tag == lastShowTag && SystemClock.uptimeMillis() - lastShowTime < 500
        lastShowTag = tag
        lastShowTime = SystemClock.uptimeMillis()
        return isRepeatedShow
    }

    companion object {
        private var lastShowTag: String? = null
        private var lastShowTime: Long = 0L
    }
}
