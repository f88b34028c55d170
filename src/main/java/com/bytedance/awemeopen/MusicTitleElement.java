/*
 * Element that shows a video's music title. bind computes the title from the aweme's music and
 * author through MusicTitleHelper. An empty title hides the element; otherwise the element is
 * shown and the title is pushed to titleLiveData for the view. The create methods pair it with
 * SettingsViewModel, MusicTitleElementView and a PlaceholderHolder event. onEnter and onExit set
 * the model's loadingState to true and false.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.music.title.MusicTitleElementView;

import kotlin.jvm.internal.Intrinsics;

public final class MusicTitleElement extends BaseElement {

    public MusicTitleElement(Context context) {
        super(context);
    }

    @Override
    public void bind(Object data) {
        // data must be an AwemeItemData, and any other type throws ClassCastException.
        AwemeItemData item = (AwemeItemData) data;
        Intrinsics.checkNotNullParameter(item, "data");
        String musicTitle = MusicTitleHelper.INSTANCE.getMusicTitle(getContext(), item.aweme.getMusic(), item.aweme.getAuthor(), item.aweme, null);
        if (musicTitle.length() == 0) {
            // Hiding leaves titleLiveData unchanged, so it keeps any earlier title.
            this.hide();
        } else {
            this.show();

            SettingsViewModel model = (SettingsViewModel) getModel();
            model.getClass();
            model.titleLiveData.setValue(musicTitle);
        }
    }

    @Override
    public BaseViewModel2 createModel() {
        // This must stay a SettingsViewModel, because bind, createView, onEnter and onExit all
        // cast getModel() to it.
        return new SettingsViewModel();
    }

    @Override
    public BaseElementView createView() {
        return new MusicTitleElementView(this.getContext(), (PlaceholderHolder) this.getEvent(), (SettingsViewModel) this.getModel());
    }

    @Override
    public TreeNode createPriority() {
        return TabTypeConstants.typeFive;
    }

    @Override
    public void onEnter() {
        ((SettingsViewModel) this.getModel()).loadingState.setValue(true);
    }

    @Override
    public void onExit() {
        ((SettingsViewModel) this.getModel()).loadingState.setValue(false);
    }

    @Override
    public BaseEvent createEvent() {
        // This must stay a PlaceholderHolder, because createView casts getEvent() to it.
        return (new PlaceholderHolder());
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
