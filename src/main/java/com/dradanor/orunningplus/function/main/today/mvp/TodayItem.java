/*
 * Wraps one Today list entry as a type code plus untyped data, so a MultiItemEntity-based
 * multi-type adapter can pick a layout through getItemType.
 */
package com.dradanor.orunningplus.function.main.today.mvp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TodayItem implements MultiItemEntity {
    /**
     * The type is final and never changes; only the data can be replaced, through setData.
     */
    public final int itemType;
    public Object itemData;

    public TodayItem(int itemType, Object itemData) {
        this.itemType = itemType;
        this.itemData = itemData;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final Object getItemData() {
        return this.itemData;
    }

    /** The same two fields under the names the Today pages and the card editor read: type, data. */
    public final int getType() {
        return this.itemType;
    }

    public final Object getData() {
        return this.itemData;
    }

    public final void setData(Object data) {
        this.itemData = data;
    }

    @Override
    public final String toString() {
        // The output starts with a newline, so a printed list of items shows one entry per line.
        return "\nTodayData(itemType=" + this.itemType + ", itemData=" + this.itemData + ")";
    }
}
