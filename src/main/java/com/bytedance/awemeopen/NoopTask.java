/*
 * BaseEvent subclass that adds no fields or behaviour.
 */
package com.bytedance.awemeopen;

public final class NoopTask extends BaseEvent {
}
