package com.alrafen.news.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.EventBusProvider;
import unnamed.GenericUtils;

/**
 * Base of the app's fragments: inflates the data-binding layout of getLayoutId, creates the view
 * model of the first type argument, then runs initVar, initView and initDataObserver. A fragment
 * whose regEvent answers true is registered on the event bus while its view exists. Coroutines it
 * launches run on the main thread until it is destroyed.
 */
public abstract class BaseFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends Fragment implements CoroutineScope {
    protected DB mDataBinding;
    protected VM mViewModel;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public DB getMDataBinding() {
        return mDataBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initDataObserver();

    public void initVar() {
    }

    public void loadData() {
    }

    public boolean regEvent() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mDataBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel<?>>) GenericUtils.getGenericClass(this));
        if (regEvent() && !EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }
        initVar();
        initView();
        initDataObserver();
    }

    @Override
    public void onDestroyView() {
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }
}
