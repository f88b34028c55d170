/*
 * Describes one item queued for preloading, identified by its aid and ranked by an integer
 * priority. It implements PriorityNode so items can be chained through their own next link, and
 * equality and hashing use only aid, so two entries for the same aid count as duplicates whatever
 * their priority.
 */
package com.bytedance.awemeopen.export.api.preload

import androidx.annotation.Keep
import com.bytedance.awemeopen.PriorityNode
import java.util.concurrent.atomic.AtomicInteger

@Keep
data class AosAwemePreloadModel(
    private val aid: String,
    private var priority: Int = 0,
) : PriorityNode<AosAwemePreloadModel> {
    /**
     * next, like the retry counter, is declared in the class body, so a copy() starts with next
     * null and zero retries.
     */
    private var next: AosAwemePreloadModel? = null

    override fun getPriority(): Int = priority

    override fun getNext(): AosAwemePreloadModel? = next

    override fun setNext(next: AosAwemePreloadModel?) {
        this.next = next
    }

    private val failedRetryTimes = AtomicInteger(0)

    override fun getRetryTimes(): Int = failedRetryTimes.get()

    /**
     * Priority and next are ignored here, so models with aid "a" and priorities 1 and 5 are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is AosAwemePreloadModel) {
            return false
        }
        return this.aid == other.aid
    }

    override fun hashCode(): Int {
        return this.aid.hashCode()
    }

    override fun id(): String {
        return aid
    }

    override fun toString(): String {
        return "aid : $aid priority : $priority"
    }
}
