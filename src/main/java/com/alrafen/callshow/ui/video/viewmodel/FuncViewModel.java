/*
 * Empty view model tying BaseViewModel to the BaseRepository type.
 */
package com.alrafen.callshow.ui.video.viewmodel;

import com.alrafen.news.ui.base.BaseViewModel;

import unnamed.BaseRepository;

public class FuncViewModel extends BaseViewModel<BaseRepository> {
}
