package com.alrafen.callshow.ui.video.viewmodel;

import com.alrafen.news.ui.base.BaseViewModel;

import unnamed.AbstractPlaceholder2;

/**
 * Shared base for the video view models. Adds nothing to BaseViewModel.
 */
public class FuncViewModel extends BaseViewModel<AbstractPlaceholder2> {
}
