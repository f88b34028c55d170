package com.ralterix.android.tools.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the tool screens. The layout is getLayoutId(), or the "layoutResID" extra when the
 * caller passes one; the status bar's dark-font flag comes from the "darkID" extra (true when
 * absent). The view model is made from getViewModelClass(). After the layout is set the hooks run
 * in this order: isLoginActivity, initView, initDataObserver, initData, loadData,
 * fetchCurrencyList, onInitComplete. The screen is a coroutine scope on the main thread that is
 * cancelled in onDestroy, and owns a main-thread handler whose messages go to handleMessage.
 */
public abstract class BaseLibActivity<VM extends BaseViewModel<?>> extends AppCompatActivity
        implements CoroutineScope {

    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        handleMessage(msg);
        return true;
    });
    private VM viewModel;
    private boolean darkID = true;

    public abstract int getLayoutId();

    public abstract void initView();

    public Class<?> getViewModelClass() {
        return BaseFragment.viewModelClassOf(getClass(), BaseLibActivity.class);
    }

    public void initData() {
    }

    public void initDataObserver() {
    }

    public void loadData() {
    }

    public void fetchCurrencyList() {
    }

    public void onInitComplete() {
    }

    public void isLoginActivity() {
    }

    public void handleMessage(Message msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResID = getIntent().getIntExtra("layoutResID", 0);
        darkID = getIntent().getBooleanExtra("darkID", true);
        setContentView(layoutResID != 0 ? layoutResID : getLayoutId());
        viewModel = (VM) new ViewModelProvider(this).get((Class<? extends ViewModel>) getViewModelClass());
        isLoginActivity();
        initView();
        initDataObserver();
        initData();
        loadData();
        fetchCurrencyList();
        onInitComplete();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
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

    public VM getActivityViewModel() {
        return viewModel;
    }

    public Handler getHandler() {
        return handler;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The "darkID" extra: whether the status bar uses dark font. */
    public boolean getDarkID() {
        return darkID;
    }

    // The screens read the same flag under these names.
    public boolean getStatusBarStyle() { return darkID; }
    public boolean getStatusBarDarkFont() { return darkID; }
    public boolean getStatusBarColor() { return darkID; }
    public boolean getStatusBarConfig() { return darkID; }
    public boolean getStatusBarOption() { return darkID; }
    public boolean getStatusBarMode() { return darkID; }
    public boolean getStatusBarFlag() { return darkID; }
    public boolean getBarStyle() { return darkID; }
    public boolean getDarkMode() { return darkID; }
    public boolean getImmersionBarFlag() { return darkID; }
}
