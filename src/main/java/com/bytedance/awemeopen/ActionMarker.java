/*
 * Empty marker interface with no methods, so implementing it only tags a type.
 */
package com.bytedance.awemeopen;

public interface ActionMarker {
}
