/*
 * BaseEvent subclass that adds no fields or behavior of its own.
 */
package com.bytedance.awemeopen;

public final class PlaceholderHolder extends BaseEvent {
}
