/*
 * Supplies a new TimeCounter each time this factory function is invoked.
 */
package com.alrafen.news.config

object UsageTimerFactory : () -> TimeCounter {
    override fun invoke(): TimeCounter = TimeCounter()
}
