/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item that tells
 * BaseMultiItemQuickAdapter which of its registered layouts to use.
 */
package com.chad.library.adapter.base.entity;

/**
 * Reports an item's layout type.
 */
public interface MultiItemEntity {
    int getItemType();
}
