package com.bytedance.awemeopen;

/**
 * 可刷新的视图
 */
public interface RefreshableView {
  /**
   * 获取当前视图是否处于刷新状态
   * @return 刷新标识，若处于刷新状态则为 true，否则为 false
   */
  boolean isRefreshing();
}
