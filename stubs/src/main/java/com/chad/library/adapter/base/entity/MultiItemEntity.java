package com.chad.library.adapter.base.entity;

/**
 * Replaces BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that names its own view type.
 */
public interface MultiItemEntity {

    /** The view type registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}
