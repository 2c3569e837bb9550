// Stand-in for Unity's player lifecycle callbacks (com.unity3d.player, shipped only inside a Unity export).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
