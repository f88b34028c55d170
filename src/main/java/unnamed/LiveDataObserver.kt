package unnamed

import androidx.lifecycle.Observer

/**
 * Observer that hands each LiveData value to the wrapped function; kind only tells the call sites
 * apart.
 */
class LiveDataObserver<T>(val kind: Int, private val block: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
