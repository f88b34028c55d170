package com.bytedance.awemeopen;

/**
 * Common supertype for events. It declares no members of its own.
 */
public abstract class BaseEvent {

}
