package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter预加载次数超过最大失败次数 Checking data fail number if it more than max fail retry time
 */
public final class PreloadRetryFilter<T extends PriorityNode<T>> implements ModelConverter {

  /**
   * Nodes with a retry count of 0 to 2 pass. A count of 3 or more is intercepted and discarded.
   */
  @Override
  public InterceptResult convert(Object data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return ((PriorityNode) data).getRetryTimes() > 2 ? new InterceptResult(true
        , "PreloadModel alreadyTouchMaxFailedRetryTimes 2! been discard!")
        : new InterceptResult(false, "");
  }
}
