/*
 * Holds the router ranking list in rankingLiveData for observers; this class never sets a value
 * itself.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseViewModel;

import java.util.List;

public final class FoundRouterViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<List<FoundRouterSpModel>> rankingLiveData = new MutableLiveData<>();
}
