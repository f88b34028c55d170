package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model of the feed's description element (DescElement): the text to show with its marked ranges,
 * the exit and destroy signals, and expandTopY, which the information group sets: the screen Y the
 * expanded description may reach (the top of the right bar's avatar), or null when unknown.
 */
public final class DescViewModel extends BaseViewModel2 {
    public final ObservableValue<DescData> descData = new ObservableValue<>();
    public final ObservableValue<Unit> exitSignal = new ObservableValue<>();
    public final ObservableValue<Unit> destroySignal = new ObservableValue<>();
    public Function0<Integer> expandTopY;

    public static final class DescData {
        public final CharSequence desc;
        public final List<TextExtraStruct> textExtra;

        public DescData(CharSequence desc, List<TextExtraStruct> textExtra) {
            this.desc = desc;
            this.textExtra = textExtra;
        }
    }
}
