// Stand-in for Snap Kit core (Snap's repo, not served): tells the registered listeners about login
// results, on the main thread.
package com.snapchat.kit.sdk.core.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginStateController {

    public interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    private final List<OnLoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void notifyLoginFailed() {
        mainHandler.post(() -> {
            for (OnLoginStateChangedListener l : listeners) {
                l.onLoginFailed();
            }
        });
    }
}
