/*
 * Holds the state for a submit screen: the description and phone text are plain strings that start
 * empty and are read and written through accessors, while the submit action is a LiveData of
 * Boolean that observers can watch.
 */
package com.alrafen.news.ui.other.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alrafen.news.ui.base.BaseViewModel;

import unnamed.BaseRepository;

public final class LuckyViewModel extends BaseViewModel<BaseRepository> {

    private final MutableLiveData<Boolean> mSubmitAction = new MutableLiveData();
    private String mDescString = "";
    private String mPhoneString = "";


    public final String getMDescString() {
        return this.mDescString;
    }

    public final String getMPhoneString() {
        return this.mPhoneString;
    }

    public final MutableLiveData<Boolean> getMSubmitAction() {
        return this.mSubmitAction;
    }

    public final void setMDescString(String descString) {
        this.mDescString = descString;
    }

    public final void setMPhoneString(String phoneString) {
        this.mPhoneString = phoneString;
    }
}
