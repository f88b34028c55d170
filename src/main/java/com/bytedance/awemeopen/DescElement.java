/*
 * A feed element that shows an item's description text. On bind it clamps each text-extra range of
 * the item into the bounds of the description. It then picks either a built description or the raw
 * text, depending on the element config, and pushes both the text and the ranges into its
 * DescViewModel. The exit and destroy hooks fire signals on that same model. createView casts
 * getEvent() and getModel() to the types that createEvent and createModel return, so those three
 * methods must change together.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.desc.DescElementView;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DescElement extends BaseElement {

    public final String elementName = "DescElement";
    /**
     * Starts empty and is replaced on every bind. The lifecycle hooks read whatever value the last
     * bind left.
     */
    public CharSequence description = "";

    public DescElement(Context context) {
        super(context);
    }

    @Override
    public BaseElementView createView() {
        return new DescElementView(getContext(), (PlaceholderHolder) getEvent(), (DescViewModel) getModel());
    }

    @Override
    public BaseEvent createEvent() {
        return new PlaceholderHolder();
    }

    @Override
    public BaseViewModel2 createModel() {
        return new DescViewModel();
    }

    @Override
    public TreeNode createPriority() {
        return TabTypeConstants.typeFour;
    }

    @Override
    public void onEnter() {
        new StringBuilder().append(description);
    }

    @Override
    public void onExit() {
        new StringBuilder().append(description);
        ((DescViewModel) getModel()).exitSignal.setValue(Unit.INSTANCE);
    }

    @Override
    public void onDetach() {
        new StringBuilder().append(description);
    }

    @Override
    public void onDestroy() {
        new StringBuilder().append(description);
        ((DescViewModel) getModel()).destroySignal.setValue(Unit.INSTANCE);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void bind(Object data) {
        AwemeItemData itemData = (AwemeItemData) data;
        Intrinsics.checkNotNullParameter(itemData, "data");
        show();
        Aweme aweme = itemData.aweme;
        // Only items not already flagged as hashtag go through processHashTag. This happens before
        // the ranges are checked.
        if (!aweme.isHashTag()) {
            ViewUtils2.processHashTag(aweme);
        }
        List<TextExtraStruct> textExtra = aweme.getTextExtra();
        if (textExtra != null) {
            for (TextExtraStruct textExtraStruct : textExtra) {
                if (textExtraStruct != null) {
                    // A negative start is clamped to 0, so a range starting at -3 begins at 0.
                    if (textExtraStruct.getStart() < 0) {
                        textExtraStruct.setStart(0);
                    }
                    String desc = aweme.getDesc();
                    if (desc == null) {
                        desc = "";
                    }
                    // A null description counts as length 0. With desc "abc", an end of 7 is cut
                    // to 3. With a null desc, any positive end becomes 0.
                    if (textExtraStruct.getEnd() > desc.length()) {
                        String currentDesc = aweme.getDesc();
                        textExtraStruct.setEnd(currentDesc != null ? currentDesc.length() : 0);
                    }
                }
            }
        }

        // When the config allows dismissing, a formatted description is built. Otherwise the raw
        // text is used, and a null desc becomes an empty string.
        if (((Dismissible) getConfig()).canDismiss()) {
            description = ViewUtils2.buildDescription(aweme);
        } else {
            String rawDesc = aweme.getDesc();
            description = rawDesc != null ? rawDesc : "";
        }
        DescViewModel m = (DescViewModel) this.getModel();
        CharSequence desc = this.description;
        // These are the same range objects clamped above, so the view model receives the corrected
        // bounds.
        final List<TextExtraStruct> itemlist = aweme.getTextExtra();
        Intrinsics.checkNotNullParameter(desc, "desc");
        m.descData.setValue(new DescViewModel.DescData(desc, itemlist));

        new StringBuilder().append(description);
    }

}
