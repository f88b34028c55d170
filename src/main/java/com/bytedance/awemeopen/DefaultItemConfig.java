/*
 * Holds a singleton and a shared default TreeNode constant.
 */
package com.bytedance.awemeopen;

public final class DefaultItemConfig {

  public static final DefaultItemConfig INSTANCE = new DefaultItemConfig();

  /**
   * The offset and the child count of this default node are both fixed at 1.
   */
  public static final TreeNode DEFAULT_CONFIG = new TreeNode() {
    @Override
    public int getOffset() {
      return 1;
    }

    @Override
    public int getChildCount() {
      return 1;
    }
  };
}
