package com.bytedance.android.dy.saas.imageservice.urls

/** Glide model: one image under several URLs, tried in order; equal lists share a cache key. */
data class MultiUrls(val urls: List<String>)
