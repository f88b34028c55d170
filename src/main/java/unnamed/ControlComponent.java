/*
 * Defines the contract for a view-backed piece of video player controls. After attach links it to
 * a ControlWrapper, it supplies its view and is told of visibility changes with an animation, play
 * and player state codes, lock changes and progress. setProgress takes the duration before the
 * position.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public interface ControlComponent {
    /**
     * 设置ControlWrapper，与ControlWrapper产生关联
     */
    void attach(xyz.doikki.videoplayer.controller.ControlWrapper controlWrapper);

    /**
     * 获取当前组件视图
     */
    View getView();

    /**
     * 显示或隐藏状态变化时调用
     *
     * @param isVisible 是否可见
     * @param anim      显示或隐藏的动画
     */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /**
     * 播放状态发生变化时调用
     */
    void onPlayStateChanged(int playState);

    /**
     * 播放器状态发生变化时调用
     */
    void onPlayerStateChanged(int playerState);

    /**
     * 传递锁屏状态
     */
    void onLockStateChanged(boolean isLocked);

    /**
     * 设置播放进度
     */
    void setProgress(int duration, int position);

}
