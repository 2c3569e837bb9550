// Stand-in for RongCloud IMLib 5.x (not served, native): the @MessageTag annotation that names a
// MessageContent class ("RC:TxtMsg", "BUD:Custom", ...) and says whether the local hub stores and
// counts it. Read by MessageContent.getObjectName / getFlag.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, not counted (delivered live only). */
    int NONE = 0;
    /** Stored in the conversation, not counted as unread. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 3;

    String value();

    int flag() default ISCOUNTED;
}
