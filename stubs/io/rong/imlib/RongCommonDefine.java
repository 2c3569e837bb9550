// Stand-in for RongCloud IMLib 5.x (not served, native): shared enums; here the direction of a
// time-anchored history query (FRONT = older than the time, BEHIND = newer).
package io.rong.imlib;

public class RongCommonDefine {
    public enum GetMessageDirection { FRONT, BEHIND }
}
