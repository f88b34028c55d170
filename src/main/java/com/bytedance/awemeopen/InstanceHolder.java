/*
 * Exposes a public static mutable slot that is null until assigned.
 */
package com.bytedance.awemeopen;

public class InstanceHolder {
    public static InstanceHolder instance;
}
