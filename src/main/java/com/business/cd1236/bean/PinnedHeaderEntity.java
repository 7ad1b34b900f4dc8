package com.business.cd1236.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a sectioned list: a header (BaseHeaderAdapter.TYPE_HEADER) or a data row
 * (TYPE_DATA), each knowing the name of its section.
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private final T data;
    private final int itemType;
    private final String pinnedHeaderName;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
