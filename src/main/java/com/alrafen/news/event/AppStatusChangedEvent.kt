/*
 * Posted by ProcessLifecycleObserver; true when the app moves to background.
 */
package com.alrafen.news.event

data class AppStatusChangedEvent(val isOnBackground: Boolean)
