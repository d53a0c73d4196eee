// Stand-in for BaseRecyclerViewAdapterHelper 2.x (MultiItemEntity), written from the app's callers.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter: its type picks the layout registered by addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
