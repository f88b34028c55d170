/*
 * FeedPlayerBase implementation that declares no members of its own.
 */
package com.bytedance.awemeopen;

public final class NoOpHandler implements FeedPlayerBase {
}
