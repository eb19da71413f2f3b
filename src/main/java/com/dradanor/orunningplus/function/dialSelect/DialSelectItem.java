/*
 * Models one row of the dial selection list: its type, serial, icon resource, dial id, preview
 * path and a selected flag. dialId, dialPreviewPath and selected can change after construction,
 * and equals and hashCode read all three, so an item's identity changes with its selection.
 */
package com.dradanor.orunningplus.function.dialSelect;

import kotlin.jvm.internal.Intrinsics;

public final class DialSelectItem {
    public final int serial;
    /**
     * On a child click, DialSelectItemListener switches to a row of type 0 and treats any other
     * value as editable.
     */
    public final int dialType;
    public final int dialIconRes;
    /**
     * DialSelectItemListener casts it to int for switchDial but passes the full long to
     * removeDialRecord.
     */
    public long dialId;
    public String dialPreviewPath;
    /**
     * Starts false; the list listeners set it on the chosen row.
     */
    public boolean selected = false;

    public DialSelectItem(int dialType,
                          int serial,
                          int dialIcon,
                          long dialId,
                          String dialPreviewPath)
    {
        this.dialType = dialType;
        this.serial = serial;
        this.dialIconRes = dialIcon;
        this.dialId = dialId;
        this.dialPreviewPath = dialPreviewPath;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof DialSelectItem)) {
            return false;
        }
        DialSelectItem dialSelectItem = (DialSelectItem)other;
        if (this.selected != dialSelectItem.selected) {
            return false;
        } else if (this.dialType != dialSelectItem.dialType) {
            return false;
        } else if (!Intrinsics.areEqual("", "")) {
            return false;
        } else if (this.serial != dialSelectItem.serial) {
            return false;
        } else if (this.dialIconRes != dialSelectItem.dialIconRes) {
            return false;
        } else if (this.dialId != dialSelectItem.dialId) {
            return false;
        } else if (!Intrinsics.areEqual(this.dialPreviewPath, dialSelectItem.dialPreviewPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int selectedHash = this.selected ? 1 : 0;
        int typeHash = Integer.hashCode(this.dialType);
        // A null preview path adds 0 to the hash, which matches equals, where two nulls count as
        // equal.
        return androidx.datastore.preferences.protobuf.a_2.d(this.dialId, androidx.datastore.preferences.protobuf.a_2.b(this.dialIconRes, androidx.datastore.preferences.protobuf.a_2.b(this.serial, ((((selectedHash * 31) + typeHash) * 31) + 0) * 31, 31), 31), 31) + (this.dialPreviewPath != null ? this.dialPreviewPath.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ItemDialSelect(selected=");
        sb.append(this.selected);
        sb.append(", dialType=");
        sb.append(this.dialType);
        sb.append(", dialName=, serial=");
        sb.append(this.serial);
        sb.append(", dialIconRes=");
        sb.append(this.dialIconRes);
        sb.append(", dialId=");
        sb.append(this.dialId);
        return androidx.datastore.preferences.protobuf.a_2.o(sb, ", dialPreviewPath=", this.dialPreviewPath, ")");
    }
}
