package com.ralterix.android.tools.base;

/**
 * A BaseFragment whose lazyLoadData runs once, on its first resume (when it is first shown).
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel<?>> extends BaseFragment<VM> {
    private boolean isFirstLoad = true;

    public abstract void lazyLoadData();

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            lazyLoadData();
        }
    }
}
