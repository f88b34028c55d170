/*
 * Event payload holding a single integer type, compared by value.
 */
package com.alrafen.news.event

data class MainFragmentError(val type: Int)
