/*
 * Defines one unit of a feed item that bundles an event bus, a view model and a view, each built
 * by the subclass's create method on first access. It also holds a callback config that must be
 * assigned before it is read. Lazy with LazyThreadSafetyMode.NONE does no locking, so these
 * properties should be touched from one thread. Visibility lives in visibilityEvent, which show
 * and hide set, and BaseGroup only treats an element as showable when that value is true.
 */
package com.bytedance.awemeopen.apps.framework.feed.slide.framework.element

import android.content.Context
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.BaseEvent
import com.bytedance.awemeopen.BaseViewModel2
import com.bytedance.awemeopen.ObservableValue
import com.bytedance.awemeopen.TreeNode
import kotlin.LazyThreadSafetyMode

/**
 * 元件：
 * 定义了MVVM的基本流程，拆分成最小的业务单元
 *
 * 具体由如下三部分组成
 * Event：事件总线
 * Model：数据模型
 * View：视图层
 */
abstract class BaseElement<E : BaseEvent, M : BaseViewModel2, C : BaseCallback, DATA>(val context: Context) {

    /**
     * 事件总线 懒加载
     */
    val event: E by lazy(LazyThreadSafetyMode.NONE) { createEvent() }

    /**
     * 数据模型 懒加载
     */
    val model: M by lazy(LazyThreadSafetyMode.NONE) { createModel() }

    /**
     * 视图 懒加载
     */
    val view: BaseElementView<E, M> by lazy(LazyThreadSafetyMode.NONE) { createView() }

    /**
     * callback
     */
    lateinit var config: C

    /**
     * 结构化数据
     *
     * @return 结构化数据
     */
    abstract fun createPriority(): TreeNode

    /**
     * 是否需要显示
     */
    val visibilityEvent = ObservableValue<Boolean>()

    abstract fun createModel(): M

    @Suppress("UNCHECKED_CAST")
    abstract fun createView(): BaseElementView<E, M>

    abstract fun createEvent(): E

    abstract fun onCreate()

    open fun onEnter() {
    }

    /**
     * 数据绑定
     * @param data DATA
     */
    abstract fun bind(data: DATA)

    open fun onExit() {}

    open fun onDetach() {}

    /**
     * hide and show only write the observable value; any layout change happens through its
     * observers, such as the one BaseGroup registers.
     */
    fun hide() {
        visibilityEvent.setValue(false)
    }

    fun show() {
        visibilityEvent.setValue(true)
    }

    abstract fun onDestroy()

}
