package unnamed;

/**
 * Player state and play state are reported through separate int callbacks.
 */
public interface PlayerStateListener {

    /**
     * 播放器状态发生变化
     *
     * @param playerState 状态
     */
    void onPlayerStateChanged(int playerState);

    /**
     * 播放状态发生变化
     *
     * @param playState 状态
     */
    void onPlayStateChanged(int playState);
}
