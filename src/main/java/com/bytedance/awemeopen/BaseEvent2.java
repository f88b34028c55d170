/*
 * Empty abstract class that declares no members of its own.
 */
package com.bytedance.awemeopen;

public abstract class BaseEvent2 {
}
