/*
 * Holds the root view and view model every page needs, and runs the setup hooks inside
 * onCreateView. The model comes from a ViewModelProvider scoped to the fragment, or to the
 * activity when useActivityCreateVM is true. In the activity case, fragments of one activity get
 * the same instance of a given class. All hooks do nothing by default, and onBackPressed reports
 * false.
 */
package com.bytedance.awemeopen.apps.framework.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory;

/**
 * Base of the SDK's fragments: inflates layoutRes(), creates the view model of viewModelClass()
 * (on the activity when useActivityCreateVM()), then parseArguments(savedInstanceState), initView
 * and onBind run in that order; onUnBind runs when the view is destroyed.
 */
public abstract class AosBaseFragment<VM extends AosViewModel> extends Fragment {
    private View fragmentRootView;
    private VM vm;

    public abstract int layoutRes();

    public abstract Class<VM> viewModelClass();

    public boolean useActivityCreateVM() {
        return false;
    }

    public void parseArguments(@Nullable Bundle bundle) {
    }

    public void initView() {
    }

    public void onBind() {
    }

    public void onUnBind() {
    }

    /**
     * Returning false means this page does not handle the back key.
     */
    public boolean onBackPressed() {
        return false;
    }

    public VM getVm() {
        return vm;
    }

    public View getFragmentRootView() {
        return fragmentRootView;
    }

    public void setFragmentRootView(View fragmentRootView) {
        this.fragmentRootView = fragmentRootView;
    }

    public View findViewById(int id) {
        // Works only after onCreateView has inflated the root; before that the field is null and
        // this throws a NullPointerException.
        return fragmentRootView.findViewById(id);
    }

    /** The default network-error view (with its retry button, R.id.retry_btn) for a status view. */
    public View defaultNetErrorLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.aos_view_default_net_error_info, parent, false);
    }

    public void createViewModel() {
        ViewModelProvider provider = useActivityCreateVM()
            ? new ViewModelProvider(requireActivity(), ViewModelProviderFactory.getInstance())
            : new ViewModelProvider(this, ViewModelProviderFactory.getInstance());
        // get returns the instance already held in that scope for the class, or creates one
        // through the shared factory.
        vm = provider.get(viewModelClass());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the view is returned and the framework attaches it.
        fragmentRootView = inflater.inflate(layoutRes(), container, false);
        // The model is created before the hooks run, so parseArguments, initView and onBind can
        // use getVm.
        createViewModel();
        // The saved-state bundle is passed, not getArguments, and it is null on a first creation.
        parseArguments(savedInstanceState);
        initView();
        onBind();
        return fragmentRootView;
    }

    @Override
    public void onDestroyView() {
        // onUnBind runs before the superclass tears the view down, while the root view is still
        // set.
        onUnBind();
        super.onDestroyView();
    }
}
