/*
 * A final class with no members, usable only as a marker type.
 */
package com.bytedance.awemeopen;

public final class EmptyPayload {
}
