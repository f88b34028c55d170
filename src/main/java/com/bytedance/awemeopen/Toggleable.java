package com.bytedance.awemeopen;

/**
 * 可开启,关闭的抽象
 */
public interface Toggleable {

    /**
     * 当前是否可用
     */
    boolean isEnabled();
}
