/*
 * Adds overloads that wrap a state code, payload and message in a UgcCommentVoteOrCancleStateData.
 * postValue suits background threads, while setValue requires the main thread.
 */
package com.lorrizo.buddyglobal.feature.props.data;

import androidx.lifecycle.MutableLiveData;

public class UgcCommentVoteOrCancleStateLiveData<T> extends MutableLiveData<UgcCommentVoteOrCancleStateData<T>> {

    public UgcCommentVoteOrCancleStateLiveData() {
    }

    public void postValue(int state, T data, String msg) {
        postValue(new UgcCommentVoteOrCancleStateData<>(state, data, msg));
    }

    public void setValue(int state, T data, String msg) {
        setValue(new UgcCommentVoteOrCancleStateData<>(state, data, msg));
    }
}
