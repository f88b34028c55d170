package com.bytedance.awemeopen.infra.support

/**
 * Result of an SDK call: a value on success, or an error code (fail/error).
 */
class AoCodeResult<T> private constructor(val data: T?, val code: Int, val isSuccess: Boolean) {
    constructor(data: T) : this(data, 0, true)

    /** Runs [block] with the value when the call succeeded. */
    fun success(block: (T) -> Unit): AoCodeResult<T> {
        @Suppress("UNCHECKED_CAST")
        if (isSuccess) block(data as T)
        return this
    }

    /** Runs [block] with the error code when the call failed. */
    fun fail(block: (Int) -> Unit): AoCodeResult<T> {
        if (!isSuccess) block(code)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> fail(code: Int): AoCodeResult<T> = AoCodeResult(null, code, false)

        @JvmStatic
        fun <T> error(code: Int): AoCodeResult<T> = AoCodeResult(null, code, false)
    }
}
