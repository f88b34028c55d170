package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.digg.DiggWorkingMode;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

/**
 * The digg (like) service ServiceRegistry2 registers (DiggService), as DiggPresenter and the mix list call it.
 */
public interface DiggService2 extends ConfigMarker, Recyclable {

    void diggAweme(Context context, Aweme aweme, ActionListener callback);

    void undiggAweme(Context context, Aweme aweme, ActionListener callback);

    long getDiggCount(Context context, Aweme aweme);

    boolean isDigged(Context context, Aweme aweme);

    void addDiggListener(DiggListener listener);

    void removeDiggListener(DiggListener listener);

    void setWorkingMode(DiggWorkingMode mode);
}
