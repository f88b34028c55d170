package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import unnamed.QG;

public final class AwemeHolder implements ActionMarker {
    /**
     * The aweme passed in is not stored anywhere.
     */
    public AwemeHolder(Aweme aweme) {
        QG.PnV(aweme, "aweme");
    }
}
