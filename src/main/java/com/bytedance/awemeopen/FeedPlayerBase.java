/*
 * Marker interface that extends ConfigMarker and declares no methods of its own.
 */
package com.bytedance.awemeopen;

public interface FeedPlayerBase extends ConfigMarker {
}
