/*
 * Adds overloads that wrap state, data and message in a UgcCommentMapStateData. postValue works
 * off the main thread, while setValue must run on it.
 */
package com.lorrizo.buddyglobal.feature.props.data;

import androidx.lifecycle.MutableLiveData;

public class UgcCommentMapStateLiveData<T> extends MutableLiveData<UgcCommentMapStateData<T>> {

    public UgcCommentMapStateLiveData() {
    }

    public void postValue(int state, T data, String msg) {
        postValue(new UgcCommentMapStateData<>(state, data, msg));
    }

    public void setValue(int state, T data, String msg) {
        setValue(new UgcCommentMapStateData<>(state, data, msg));
    }
}
