/*
 * Empty ContentMarker implementation; only its class tells it apart.
 */
package com.bytedance.awemeopen;

public final class ArticleMarker implements ContentMarker {}
