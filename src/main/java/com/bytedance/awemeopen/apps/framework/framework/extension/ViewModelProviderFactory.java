package com.bytedance.awemeopen.apps.framework.framework.extension;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The one factory the SDK's pages create their view models with: a view model class is built
 * through its no-argument constructor.
 */
public class ViewModelProviderFactory implements ViewModelProvider.Factory {
    public static final ViewModelProviderFactory GlobalFactory = new ViewModelProviderFactory();

    public static ViewModelProviderFactory getInstance() {
        return GlobalFactory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
