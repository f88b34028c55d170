/*
 * Tracks the selected tab and a flag per tab, clearing the flags whenever the app process reaches
 * RESUMED and putting back only the current tab as false.
 */
package com.alrafen.news.ui.main

import android.util.SparseBooleanArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

//Tab切换插屏广告ViewModel
class TabSwitchInsertAdViewModel : ViewModel()
{
    //当前tab位置
    var tabIndex = 0

// 保存各tab的状态
    val tabStates = SparseBooleanArray(4)

    init
    {
        viewModelScope.launch {
            // Collection starts with the current state, so the reset also runs at creation if the
            // app is already resumed.
            ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collect {
                if (it.isAtLeast(Lifecycle.State.RESUMED)) {

                    //App回到前台时清空各tab状态
                    tabStates.clear()

                    //当前tab重新标记为false
                    if (tabIndex >= 0) {
                        tabStates.put(tabIndex, false)
                    }
                }
            }
        }
    }
}
