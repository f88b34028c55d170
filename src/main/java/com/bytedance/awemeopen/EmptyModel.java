/*
 * BaseEvent subclass that adds no fields or methods of its own.
 */
package com.bytedance.awemeopen;

public final class EmptyModel extends BaseEvent{
}
