package com.bytedance.awemeopen;

import unnamed.DqYUDH2S;
import unnamed.fdjbu4CdVe;

/**
 * Three independent ObservableValue holders of the same type, plus a mutable source.
 */
public final class FeedDataStore extends BaseEvent {
    public final ObservableValue<fdjbu4CdVe> listOne = new ObservableValue<>();
    public final ObservableValue<fdjbu4CdVe> listTwo = new ObservableValue<>();
    public final ObservableValue<fdjbu4CdVe> listThree = new ObservableValue<>();
    public DqYUDH2S source;
}
