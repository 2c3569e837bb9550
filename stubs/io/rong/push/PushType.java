// Stand-in for RongCloud push 5.x (not served, native): the push channel a device token belongs to.
package io.rong.push;

public enum PushType {
    GOOGLE_FCM
}
