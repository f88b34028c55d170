/*
 * Holds the video-list LiveData together with page numbers for the classify and like listings.
 * Both counters start at 0 and are only read and written by callers, while observers watch
 * getVideoData for new lists.
 */
package com.alrafen.callshow.ui.video.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrafen.callshow.bean.VideoBean;

import java.util.List;

public final class TikTokViewModel extends FuncViewModel {

    /**
     * Created once per view model; getVideoData returns this same instance every time.
     */
    private final MutableLiveData<List<VideoBean>> videoData = new MutableLiveData<>();
    private int classifyVideoPage;
    private int likeVideoPage;
    private int searchVideoPage;

    public final int getClassifyVideoPage() {
        return this.classifyVideoPage;
    }

    public final int getLikeVideoPage() {
        return this.likeVideoPage;
    }

    public final MutableLiveData<List<VideoBean>> getVideoData() {
        return this.videoData;
    }

    public final void setClassifyVideoPage(int classifyVideoPage) {
        this.classifyVideoPage = classifyVideoPage;
    }

    public final void setLikeVideoPage(int likeVideoPage) {
        this.likeVideoPage = likeVideoPage;
    }
}
