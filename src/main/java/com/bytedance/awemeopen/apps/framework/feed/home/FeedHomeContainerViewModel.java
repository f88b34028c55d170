package com.bytedance.awemeopen.apps.framework.feed.home;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.awemeopen.apps.framework.framework.AosViewModel;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig;

/**
 * State the feeds home shares with its two pages (0: recommend feed, 1: the author's profile):
 * the page shown, whether the home is hidden, whether the profile may open and how it was opened.
 */
public final class FeedHomeContainerViewModel extends AosViewModel {

    public enum EnterProfileStyle {
        SlideLeftToEnter, ClickUserNameToEnter, ClickHeadToEnter
    }

    public FeedsHomePageConfig mFeedPageConfig;
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> hiddenChanged = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> profileEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<EnterProfileStyle> enterProfileStyle = new MutableLiveData<>();

    public final void setEnterProfileStyle(EnterProfileStyle style) {
        enterProfileStyle.setValue(style);
    }
}
