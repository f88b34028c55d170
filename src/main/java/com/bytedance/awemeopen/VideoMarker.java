/*
 * Marks the video kind of ContentMarker and adds no members.
 */
package com.bytedance.awemeopen;

public final class VideoMarker implements ContentMarker {
}
