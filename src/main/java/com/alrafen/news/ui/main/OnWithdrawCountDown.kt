/*
 * Saves the server's test withdrawal countdown to local storage under countdown_limit_time when
 * the request succeeds.
 */
package com.alrafen.news.ui.main

import com.alrafen.news.model.WithdrawCountDown
import com.alrafen.news.net.Result
import com.alrafen.news.util.MmkvUtil

internal fun onWithdrawCountDown(result: Result<WithdrawCountDown>) {
    when (result) {
        is Result.Success -> {
            // Only positive values are saved: for example, 30 is stored, while 0 or -1 leaves any
            // earlier value in place.
            if (result.data.testWithdrawCountdown > 0) {
                MmkvUtil.put(
                    result.data.testWithdrawCountdown,
                    "countdown_limit_time"
                )
            }
        }

        is Result.Failure -> {

        }
        else -> {}
    }
}
