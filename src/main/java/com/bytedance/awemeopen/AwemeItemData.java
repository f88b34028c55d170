/*
 * Wraps a required Aweme together with its list position and an expanded flag.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import kotlin.jvm.internal.Intrinsics;

public class AwemeItemData {
  public int position;
  public boolean isExpanded;
  public Aweme aweme;

  public AwemeItemData(Aweme aweme) {
    Intrinsics.checkNotNullParameter(aweme, "aweme");
    this.aweme = aweme;
    // Starts at -1, which is never a valid list index, until a position is assigned.
    this.position = -1;
  }
}
