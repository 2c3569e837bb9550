// Stand-in for Unity's player view (com.unity3d.player.UnityPlayer, shipped only inside a Unity export, with native
// libraries). It is a plain view that shows which scene Unity was last asked for; the start command plays Unity's
// part by calling the host activity's public methods. Every UnitySendMessage is printed and kept in sentMessages.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.InputEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer extends FrameLayout {
    /** Every message the app has sent to Unity, as {gameObject, methodName, message}. */
    public static final List<String[]> sentMessages = new CopyOnWriteArrayList<>();

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private final TextView status;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
        setBackgroundColor(Color.rgb(30, 40, 70));
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setGravity(Gravity.CENTER);
        status.setText("Unity");
        addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addPhoneCallListener();
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        sentMessages.add(new String[] {gameObject, methodName, message});
        System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }

    protected void addPhoneCallListener() {}

    public void quit() {
        lifecycleEvents.onUnityPlayerQuitted();
    }

    public void pause() {}

    public void resume() {}

    public void configurationChanged(Configuration newConfig) {}

    public void windowFocusChanged(boolean hasFocus) {}

    public void newIntent(Intent intent) {
        status.setText("Unity\n" + intent.getExtras());
    }

    public void lowMemory() {}

    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
