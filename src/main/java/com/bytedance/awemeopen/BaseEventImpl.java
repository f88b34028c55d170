/*
 * Concrete BaseEvent subclass that adds no members of its own.
 */
package com.bytedance.awemeopen;

public final class BaseEventImpl extends BaseEvent {}
