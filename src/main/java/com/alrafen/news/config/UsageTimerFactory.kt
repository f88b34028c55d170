package com.alrafen.news.config

/**
 * Function object that builds a fresh UsageTimer on every call.
 */
object UsageTimerFactory : () -> UsageTimer {
    override fun invoke(): UsageTimer = UsageTimer()
}
