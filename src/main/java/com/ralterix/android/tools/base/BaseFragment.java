package com.ralterix.android.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the tool fragments. The view is inflated from getLayoutId(); once it exists the view
 * model (the class named by the type argument) is made and initView, initDataObserver and loadData
 * run. The status bar's dark-font flag comes from the "darkID" argument (true when absent). The
 * fragment is a coroutine scope on the main thread, cancelled when it is destroyed.
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>> extends Fragment implements CoroutineScope {

    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initDataObserver() {
    }

    public void loadData() {
    }

    /** The view model class: the type argument the subclass gives, or BaseViewModel. */
    static Class<?> viewModelClassOf(Class<?> cls, Class<?> base) {
        while (cls != null && cls.getSuperclass() != base && cls.getSuperclass() != null) {
            cls = cls.getSuperclass();
        }
        Type type = cls == null ? null : cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return BaseViewModel.class;
    }

    public Class<?> getViewModelClass() {
        Class<?> base = this instanceof BaseLazyFragment ? BaseLazyFragment.class : BaseFragment.class;
        return viewModelClassOf(getClass(), base);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (VM) new ViewModelProvider(this).get((Class<? extends ViewModel>) getViewModelClass());
        initView();
        initDataObserver();
        loadData();
    }

    @Override
    public void onDestroy() {
        job.cancel((CancellationException) null);
        super.onDestroy();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return job.plus(Dispatchers.getMain());
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VM getMViewModel() {
        return viewModel;
    }

    public VM getY() {
        return viewModel;
    }

    /** The "darkID" argument: whether the status bar uses dark font. */
    public boolean getDarkID() {
        Bundle args = getArguments();
        return args == null || args.getBoolean("darkID", true);
    }

    // The fragments read the same flag under these names.
    public boolean getStatusBarStyle() { return getDarkID(); }
    public boolean getStatusBarColor() { return getDarkID(); }
    public boolean getNavigationBarColor() { return getDarkID(); }
    public boolean getDarkMode() { return getDarkID(); }
}
