package com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog;

import com.bytedance.awemeopen.apps.framework.framework.AosViewModel;

/**
 * View model of a bottom-sheet page (AosBottomSheetFragment).
 */
public abstract class AosBottomSheetViewModel extends AosViewModel {
}
