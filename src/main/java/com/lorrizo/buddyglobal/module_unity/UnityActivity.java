/*
 * Base activity that forwards lifecycle, memory, configuration, focus and input events to the
 * singleton UnityAgentManager, which owns the Unity player view; the activity keeps no state of
 * its own. Subclasses create the player through createPlayer and then lay it out with initPlayer,
 * and getGameView always returns the manager's player. When Unity unloads, the task moves to the
 * background and the activity is not finished. UnitySendMessage is the static path for sending
 * string messages into the game.
 */
package com.lorrizo.buddyglobal.module_unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class UnityActivity extends AppCompatActivity implements IUnityPlayerLifecycleEvents {

    @Override
    public void onUnityPlayerQuitted() {
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // The argument true moves the whole task back even when this activity is not its root.
        moveTaskToBack(true);
    }

    protected boolean createPlayer() {
        return UnityAgentManager.INSTANCE.createPlayer(this);
    }

    /**
     * getGameView returns the manager's player, so createPlayer must have run first; otherwise
     * unity is null and the call throws.
     */
    protected void initPlayer() {
        View unity = getGameView();
        unity.requestLayout();
    }

    protected View getGameView() {
        return UnityAgentManager.INSTANCE.getMUnityPlayer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent makes later getIntent calls see the new intent, not the one
        // that started the activity.
        setIntent(intent);
        UnityAgentManager.INSTANCE.newIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityAgentManager.INSTANCE.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnityAgentManager.INSTANCE.pause();
    }

    protected void bringBackGameViewToFront() {
        // The cast requires the game view's parent to give it FrameLayout.LayoutParams; any other
        // parent type throws ClassCastException. All four margins are reset to zero.
        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) getGameView().getLayoutParams());
        params.setMargins(0, 0, 0, 0);
        getGameView().setLayoutParams(params);
        getGameView().requestLayout();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        UnityAgentManager.INSTANCE.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only the running-critical trim level reaches Unity; lower levels go only to super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            UnityAgentManager.INSTANCE.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        UnityAgentManager.INSTANCE.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UnityAgentManager.INSTANCE.windowFocusChanged(hasFocus);
    }

    // Force event injection by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE events are injected here. Other key events take the normal dispatch
        // path and, if unhandled, reach onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return UnityAgentManager.INSTANCE.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // super is never called, so the Activity's default key handling, such as back, does not
        // run; the return value is whatever injectEvent reports.
        return UnityAgentManager.INSTANCE.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return UnityAgentManager.INSTANCE.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return UnityAgentManager.INSTANCE.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return UnityAgentManager.INSTANCE.injectEvent(event);
    }
    /**
     * Delivers message to the method methodName on the Unity object gameObject.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        UnityPlayer.UnitySendMessage(gameObject, methodName, message);
    }
}
