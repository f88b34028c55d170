package com.bytedance.awemeopen.infra.base.net;

/**
 * What a request is made for; event requests are never monitored.
 */
public enum AoFromSource {
    default_, download, upload, event
}
