package com.bytedance.awemeopen.apps.framework.framework;

import androidx.lifecycle.ViewModel;

/**
 * Base of the SDK's page view models (list, pager and bottom-sheet models extend it).
 */
public abstract class AosViewModel extends ViewModel {
}
