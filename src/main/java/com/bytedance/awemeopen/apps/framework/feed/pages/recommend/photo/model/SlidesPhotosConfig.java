/*
 * Holds mutable display and playback settings for a slides photo view, with a plain getter and
 * setter per field. The constructor and reset assign the same default values. singlePhotoConfig
 * overrides only the autoplay, drag and progress-bar switches on top of whatever values are
 * already set. @Keep stops a code shrinker from removing or renaming the class.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model;

import androidx.annotation.Keep;

/**
 * 图片的配置参数
 */
@Keep
public final class SlidesPhotosConfig {
    private int height;
    private int width;
    private boolean autoPlayEnabled;
    private boolean dragEnabled;
    private boolean outDragEnabled;
    /**
     * Defaults to 1800 in both the constructor and reset, like scrollAnimationDuration at 700 and
     * progressInterval at 300.
     */
    private long photoPlayDuration;
    private long scrollAnimationDuration;
    private boolean showProgressBar;
    private ScaleType scaleType;
    private int initPlayPosition;    // 图片初始播放位置默认0
    private boolean enableProgressBarSwitch;
    private long progressInterval;
    private boolean stopByDrag;
    private boolean adapterSkinMode;

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final boolean getAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public final void setAutoPlayEnabled(boolean enable) {
        autoPlayEnabled = enable;
    }

    public final boolean getDragEnabled() {
        return dragEnabled;
    }

    public final void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public final boolean getOutDragEnabled() {
        return outDragEnabled;
    }

    public final void setOutDragEnabled(boolean outDragEnabled) {
        this.outDragEnabled = outDragEnabled;
    }

    public final long getPhotoPlayDuration() {
        return photoPlayDuration;
    }

    public final void setPhotoPlayDuration(long time) {
        photoPlayDuration = time;
    }

    public final long getScrollAnimationDuration() {
        return scrollAnimationDuration;
    }

    public final void setScrollAnimationDuration(long value) {
        scrollAnimationDuration = value;
    }

    public final boolean getShowProgressBar() {
        return showProgressBar;
    }

    public final void setShowProgressBar(boolean show) {
        showProgressBar = show;
    }

    public final ScaleType getScaleType() {
        return scaleType;
    }

    public final void setScaleType(ScaleType value) {
        scaleType = value;
    }

    public final int getInitPlayPosition() {
        return initPlayPosition;
    }

    public final void setInitPlayPosition(int position) {
        initPlayPosition = position;
    }

    public final boolean getEnableProgressBarSwitch() {
        return enableProgressBarSwitch;
    }

    public final void setEnableProgressBarSwitch(boolean enable) {
        enableProgressBarSwitch = enable;
    }

    public final long getProgressInterval() {
        return progressInterval;
    }

    public final void setProgressInterval(long interval) {
        progressInterval = interval;
    }

    public final boolean getStopByDrag() {
        return stopByDrag;
    }

    public final void setStopByDrag(boolean stopByDrag) {
        this.stopByDrag = stopByDrag;
    }

    public final boolean getAdapterSkinMode() {
        return adapterSkinMode;
    }

    public final void setAdapterSkinMode(boolean adapterSkinMode) {
        this.adapterSkinMode = adapterSkinMode;
    }

    /**
     * Changes only these five fields and leaves sizes, durations, scale type and start position as
     * they were. Example: after reset, autoPlayEnabled goes from true to false while
     * outDragEnabled stays true.
     */
    public final void singlePhotoConfig() {
        autoPlayEnabled = false;
        dragEnabled = false;
        outDragEnabled = true;
        showProgressBar = false;
        enableProgressBarSwitch = false;
    }

    /**
     * Restores the constructor's values on a reused instance, and also sets initPlayPosition back
     * to 0 so a later show starts from the first photo.
     */
    public final void reset() {
        height = 0;
        width = 0;
        autoPlayEnabled = true;
        dragEnabled = true;
        outDragEnabled = true;
        photoPlayDuration = 1800L;
        scrollAnimationDuration = 700L;
        showProgressBar = true;
        scaleType = ScaleType.AUTO_MODE;
        initPlayPosition = 0;
        enableProgressBarSwitch = true;
        progressInterval = 300L;
        stopByDrag = true;
        adapterSkinMode = false;
    }

    /**
     * initPlayPosition is not assigned here and keeps Java's default of 0, the same value reset
     * gives it. A change to any default has to be made here and in reset alike.
     */
    public SlidesPhotosConfig() {
        height = 0;
        width = 0;
        autoPlayEnabled = true;
        dragEnabled = true;
        outDragEnabled = true;
        photoPlayDuration = 1800L;
        scrollAnimationDuration = 700L;
        showProgressBar = true;
        scaleType = ScaleType.AUTO_MODE;
        enableProgressBarSwitch = true;
        progressInterval = 300L;
        stopByDrag = true;
        adapterSkinMode = false;
    }
}
