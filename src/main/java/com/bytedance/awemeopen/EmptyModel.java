package com.bytedance.awemeopen;

/**
 * Class with no state or behaviour.
 */
public final class EmptyModel {
}
