/*
 * Adds nothing to AdBaseActivity; it only passes on the view model and data binding type
 * parameters.
 */
package com.alrafen.news.ad.base;

import androidx.databinding.ViewDataBinding;

import com.alrafen.news.ui.base.BaseViewModel;

public abstract class BusinessBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseActivity<VM, DB> {}
