/*
 * Bottom-sheet view model that exposes one observable PageParam holder through two fields.
 */
package com.bytedance.awemeopen.apps.framework.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetViewModel;
import com.bytedance.awemeopen.PageParam;

public final class CommentListViewModel extends AosBottomSheetViewModel {
    public MutableLiveData<PageParam> pageParamData;
    /**
     * The chained initializer assigns the same MutableLiveData to both fields, so values set
     * through pageParamData reach observers of pageParamLiveData.
     */
    public LiveData<PageParam> pageParamLiveData = pageParamData = new MutableLiveData<>();
    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
