package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.music.title.MusicTitleElementView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the music title for an item and hides the element when no title can be built.
 */
public final class MusicTitleElement extends BaseElement {

    public MusicTitleElement(Context context) {
        super(context);
    }

    @Override
    public void setData(Object data) {
        // A non-AwemeItemData value fails this cast before the null check runs.
        AwemeItemData item = (AwemeItemData) data;
        Intrinsics.checkNotNullParameter(item, "data");
        String musicTitle = MusicTitleHelper.instance.getMusicTitle(context, item.aweme.getMusic(), item.aweme.getAuthor(), item.aweme, null);
        // An empty title hides the element and leaves the last title in the model unchanged.
        if (musicTitle.length() == 0) {
            this.hide();
        } else {
            this.show();

            // The cast relies on createModel returning a SettingsViewModel.
            SettingsViewModel model = (SettingsViewModel) getModel2();
            model.getClass();
            model.titleLiveData.update(musicTitle);
        }
    }

    @Override
    public BaseViewModel2 createModel() {
        return new SettingsViewModel();
    }

    @Override
    public BaseElementView createView() {
        return new MusicTitleElementView(this.context, (ActionCallbackHolder) this.getEvent2(), (SettingsViewModel) this.getModel2());
    }

    @Override
    public TreeNode createPriority() {
        return TabTypeConstants.MUSIC_TITLE;
    }

    @Override
    public void onEnter() {
        ((SettingsViewModel) this.getModel2()).loadingState.update(true);
    }

    @Override
    public void onExit() {
        ((SettingsViewModel) this.getModel2()).loadingState.update(false);
    }

    @Override
    public BaseEvent createEvent() {
        return (new ActionCallbackHolder());
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onDestroy() {
    }
}
