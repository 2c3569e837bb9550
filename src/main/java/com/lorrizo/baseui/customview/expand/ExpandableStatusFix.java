/*
 * Lets an item expose a StatusType that callers can read back and replace.
 */
package com.lorrizo.baseui.customview.expand;

/**
 * 在onBindViewHolder 必须对 item的展开状态进行复原
 */
public interface ExpandableStatusFix {
    public StatusType getStatus();
    public void setStatus(StatusType status);
}
