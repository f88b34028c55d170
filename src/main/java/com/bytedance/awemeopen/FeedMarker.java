/*
 * Marker interface without methods; implementers gain only this type.
 */
package com.bytedance.awemeopen;

public interface FeedMarker {}
