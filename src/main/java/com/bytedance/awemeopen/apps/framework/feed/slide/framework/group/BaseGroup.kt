/*
 * Manages a set of elements placed in one ViewGroup and decides which of them are on screen.
 * setupElements must run first: it builds the elements, observes each one's visibility, orders
 * them by position priority and collects those that declare exclusions, ordered by exclusion
 * index. updateViews then works out the visible set from three rules: the visibility value must be
 * true, only the lowest offset per child-count level is kept, and elements excluded by a visible
 * exclusive element are dropped. It adds any missing views to rootView, sets visible or gone, and
 * stores the result in elements for the next comparison.
 */
package com.bytedance.awemeopen.apps.framework.feed.slide.framework.group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.BaseEvent2
import com.bytedance.awemeopen.GroupVisibilityObserver
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import kotlin.LazyThreadSafetyMode

/**
 * 组
 * 定义BaseElement & BaseElementView通用行为
 *
 * BaseElement
 * 为了提高扩展性，每一种实体的业务单元都挂载到Group，
 * 将Group作为BaseElement的管理者，调用组元信息供组元感知事件
 *
 * BaseElementView
 * 所有的视图基类顶层View
 */
abstract class BaseGroup<E : BaseEvent2, LAYOUT : ViewGroup, C : BaseCallback, DATA>(
    val context: Context,
) {
    /**
     * callback
     */
    lateinit var config: C

    /**
     * 注册事件总线
     */
    val event: E by lazy(LazyThreadSafetyMode.NONE) { createEvent() }

    /**
     * 视图容器
     */
    val rootView: LAYOUT by lazy(LazyThreadSafetyMode.NONE) { createLayout(context) }

    /**
     * Group是否附加
     */
    var attached = false

    /**
     * Group是否需要通知移除
     */
    var notifyRemoved = false

    /**
     * elements => 当前正在展示的元件
     * activeElements
     *
     * sortedElements => 所有元件按照视觉层级进行元件排序
     *
     * exclusiveElements => 所有元件根据互斥关系进行元件排序
     */
    @JvmField val elements = ArrayList<BaseElement<*, *, *, DATA>>()
    /**
     * sortedElements holds every element in PositionComparator order, while exclusiveElements
     * holds only elements with a non-empty children list, in ExcludeComparator order; both are
     * filled by setupElements.
     */
    @JvmField val sortedElements = ArrayList<BaseElement<*, *, *, DATA>>()
    private val exclusiveElements = ArrayList<BaseElement<*, *, *, DATA>>()

    abstract fun createEvent(): E
    abstract fun createLayout(context: Context): LAYOUT
    abstract fun bind(data: DATA)
    abstract fun onResume()
    abstract fun onPause()

    /**
     * 创建当前Group 需要展示的元件
     *
     * 根据视觉层级、展示关系 & 互斥关系 决定展示
     *
     * @return ArrayList<BaseElement<*, *, *, DATA>>
     */
    abstract fun createElements(): ArrayList<BaseElement<*, *, *, DATA>>

    /**
     * 根据不同元件的展示关系来筛选需要展示的元件
     *
     * showingElements + exclusiveElements 筛选策略
     *
     * 1、将 满足展示条件active 且 依赖关系相同的元件 根据offset排序，选择最小的作为展示元件
     *
     * 2、跳过1中筛选出来的元件在互斥容器里面查找，查找同类型就跳过
     *
     * @return ArrayList<BaseElement<*, *, *, DATA>>
     */
    private fun resolveVisibleElements(): ArrayList<BaseElement<*, *, *, DATA>> {
        // Iterating sortedElements keeps showingElements in position order; a visibility value
        // that was never set is null and counts as hidden.
        val showingElements = ArrayList<BaseElement<*, *, *, DATA>>()
        for (element in sortedElements) {
            if (element.visibilityEvent.value == true) {
                // 满足展示条件
                showingElements.add(element)
            }
        }

        // key是相同的依赖，value是相应的容器
        val elementMap = LinkedHashMap<Int, ArrayList<BaseElement<*, *, *, DATA>>>()
        // 按照元件依赖的树的层级对元件分组
        showingElements.forEach {
            // 计算元件依赖树的层级
            val dependRelativeDepth: Int = it.createPriority().getChildCount()
            // 将元件按照依赖树的层级进行分组
            elementMap.getOrPut(dependRelativeDepth) { ArrayList() }.add(it)
        }

        // For each child-count level only the element with the smallest getOffset survives, e.g.
        // offsets 3 and 1 at the same level keep offset 1; LinkedHashMap keeps levels in
        // first-seen order, which follows the sorted order.
        val toShowElements = ArrayList<BaseElement<*, *, *, DATA>>(elementMap.size).also { list ->
            elementMap.values.forEach { elements ->
                // 使用priority字段扩展元件在同一个层级中的展示的优先级
                list.add(elements.minBy { it.createPriority().getOffset() })
            }
        }

        // Exclusions are applied in exclusiveElements order, lowest index first, and only by
        // exclusive elements still in the list, so one removed by an earlier exclusive element no
        // longer excludes anything.
        val tempVisibleElement = ArrayList(toShowElements)

        exclusiveElements.forEach {
            if (tempVisibleElement.contains(it)) {
                val removedIndexes = ArrayList<BaseElement<*, *, *, DATA>>()

                // An element is dropped when its TreeNode is found, by contains, in the exclusive
                // element's children list.
                tempVisibleElement.forEach { e ->
                    val excludeList = it.createPriority().getChildren()!!

                    // 如果需要展示的元素需要主动排斥的元件，则将其移除
                    if (excludeList.contains(e.createPriority())) {
                        // Removals are collected and applied after the loop, because removing from
                        // tempVisibleElement while forEach iterates it would throw
                        // ConcurrentModificationException.
                        removedIndexes.add(e)
                    }
                }

                removedIndexes.forEach {
                    tempVisibleElement.remove(it)
                }
            }
        }

        return tempVisibleElement
    }

    /**
     * 解析元件
     */
    fun setupElements() {
        /**
         * 元件队列
         */
        val elementList = createElements()

        // An element with a non-empty children list becomes exclusive and must have an index other
        // than -1, otherwise setup fails with a RuntimeException.
        elementList.forEach {
            val excludeElements = it.createPriority().getChildren()
            if (excludeElements != null) {
                if (excludeElements.isNotEmpty()) {
                    // 宣布一下，自己有需要排斥的元件
                    if (it.createPriority().getIndex() == -1) {
                        throw RuntimeException(it.javaClass.name + " 没有设置 priorityInExclude")
                    }
                    exclusiveElements.add(it)
                }
            }

            // 观察元件是否需要显示，负责管理元件的显示和隐藏
            it.visibilityEvent.observe(GroupVisibilityObserver<Any>(this))
        }

        // The comparators throw on conflicting priorities, so a misconfigured element fails here
        // at setup rather than later when views are resolved.
        sortedElements.addAll(elementList)
        // 元件队列按树形关系的层级从小到大 & 渲染偏移构造排序
        sortedElements.sortWith(PositionComparator)

        // 元件主动排斥关系整理表
        exclusiveElements.sortWith(ExcludeComparator)
    }

    /**
     * Weight is max(offset, 0) + childCount * 10000, so the level dominates while offsets stay
     * below 10000: level 0 offset 9000 gives 9000 and sorts before level 1 offset 5 at 10005.
     * Elements on the same level must both have an offset other than -1 and different offsets.
     * Equal weights across levels also throw, e.g. level 0 offset 10000 and level 1 offset 0 both
     * give 10000.
     */
    private object PositionComparator : Comparator<BaseElement<*, *, *, *>> {
        override fun compare(
            press: BaseElement<*, *, *, *>,
            annotation: BaseElement<*, *, *, *>,
        ): Int {
            // Comparing an element with itself returns 0 before the checks, so it cannot trip the
            // equal-offset exception.
            if (press === annotation) return 0

            // 被依赖元件：树形关系展示层级
            val firstRelativePreType = press.createPriority().getChildCount()
            // 被依赖元件：在同一个层级中的展示优先级
            val firstOffset = press.createPriority().getOffset()

            // 依赖元件：树形关系展示层级
            val secondRelativePreType = annotation.createPriority().getChildCount()
            // 依赖元件：在同一个层级中的展示优先级
            val secondOffset = annotation.createPriority().getOffset()

            if (firstRelativePreType == secondRelativePreType) {
                if (firstOffset == -1) {
                    throw RuntimeException(press.javaClass.name + " 没有设置 priorityInPosition")
                }
                if (secondOffset == -1) {
                    throw RuntimeException(annotation.javaClass.name + " 没有设置 priorityInPosition")
                }

                if (firstOffset == secondOffset) {
                    throw RuntimeException(press.javaClass.name + " 和 " + annotation.javaClass.name + " priorityInPosition 相同")
                }
            }

            // 为比较元件优先级规划权重范围
            val firstPriority = (if (firstOffset < 0) 0 else firstOffset) + firstRelativePreType * 10000
            val secondPriority =
                (if (secondOffset < 0) 0 else secondOffset) + secondRelativePreType * 10000

            if (firstPriority == secondPriority) {
                throw RuntimeException(press.javaClass.name + " 和 " + annotation.javaClass.name + " 优先级相同")
            }

            return firstPriority - secondPriority
        }
    }

    // 比较元件互相排斥的优先级
    private object ExcludeComparator : Comparator<BaseElement<*, *, *, *>> {
        /**
         * Lower getIndex sorts first; two exclusive elements with the same index throw, so each
         * needs its own index.
         */
        override fun compare(
            press: BaseElement<*, *, *, *>,
            annotation: BaseElement<*, *, *, *>,
        ): Int {
            if (press === annotation) return 0

            val firstRelativePriority = press.createPriority().getIndex()
            val secondRelativePriority = annotation.createPriority().getIndex()

            if (firstRelativePriority == secondRelativePriority) {
                throw RuntimeException(press.javaClass.name + " 和 " + annotation.javaClass.name + " priorityInExclude 相同")
            }

            return firstRelativePriority - secondRelativePriority
        }
    }

    /**
     * 根据视觉顺序 & 互斥关系顺序将展示方式计算结果（元件数组顺序）立即生效
     */
    fun updateViews() {
        // update is in position order, so views are placed in the same order.
        val update = resolveVisibleElements()

        // lastIndex is the child position of the last placed view; a view not yet in rootView is
        // inserted just after it, e.g. after a view found at index 2 the next missing one goes to
        // 3, and a missing first view goes to 0.
        var lastIndex = -1
        for (element in update) {
            val index = rootView.indexOfChild(element.view.getRootView())
            if (index >= 0) {
                lastIndex = index
            } else {
                ++lastIndex
                rootView.addView(element.view.getRootView(), lastIndex)
            }
            element.view.getRootView().visibility = View.VISIBLE
        }

        // Elements shown last time but absent from update are set GONE rather than removed, so
        // their views stay in rootView and indexOfChild finds them again later.
        val presses = ArrayList<BaseElement<*, *, *, DATA>>()
        for (element in elements) {
            // 本次不显示但是上次显示的
            if (!update.contains(element)) {
                presses.add(element)
            }
        }
        for (press in presses) {
            press.view.getRootView().visibility = View.GONE
        }

        // When notifyRemoved is set, onDetach is called on elements that are in update but were
        // not in the previous elements list.
        if (notifyRemoved) {
            val detaches = ArrayList<BaseElement<*, *, *, DATA>>()
            for (element in update) {
                // 本次显示但是上次没显示的
                if (!elements.contains(element)) {
                    detaches.add(element)
                }
            }
            for (detach in detaches) {
                detach.onDetach()
            }
        }

        // elements is replaced by update so the next call compares against this result.
        elements.clear()
        elements.addAll(update)
    }

}
