package com.ralterix.android.ad.network

import unnamed.ErrorState
import unnamed.RequestResult

/** A network state for T: Loading, Success or ErrorState (the RequestResult types). */
typealias Resource<T> = RequestResult

/** A failed call as an ErrorState: its BusinessException, or code -1 with the throwable's text. */
internal fun toErrorState(t: Throwable): ErrorState =
    ErrorState(t as? BusinessException ?: BusinessException(-1, t.toString()))
