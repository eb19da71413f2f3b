/*
 * Describes one entry of a dial element list: its serial, its background, selected-state and two
 * icon resources, a tint colour and a mutable selected flag. The constructor applies a
 * default-argument mask. equals, hashCode and toString cover all seven fields, so selection state
 * is part of an item's identity.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import app.device.Helpers;

public final class ScaleItemDial {
    public final int bgIconRes;
    /**
     * This is the resource that DialItemClickListener decodes into the scale bitmap.
     */
    public final int iconRes1;
    public final int iconRes2;
    public final int selectIconRes;
    /**
     * The only mutable field; click listeners flip it in place, and because equals and hashCode
     * read it, an item's hash changes whenever it is toggled.
     */
    public boolean selected;
    /**
     * This is the value the colour branches pass to setScaleColor or to the direction callback.
     */
    public final int tintColor;
    public final int dialElementSerial;

    public ScaleItemDial(boolean selected, int dialElementSerial, int bgIconRes, int selectIconRes, int iconRes1, int iconRes2, int tintColor, int mask) {
        // each set bit in mask replaces the matching argument with its default
        boolean isSelected = (mask & 1) != 0 ? false : selected;
        // E.g. mask 20 (16 | 4) zeroes bgIconRes and iconRes1 and keeps every other argument,
        // while mask 1 forces selected to false.
        dialElementSerial = (mask & 2) != 0 ? 0 : dialElementSerial;
        bgIconRes = (mask & 4) != 0 ? 0 : bgIconRes;
        selectIconRes = (mask & 8) != 0 ? 0 : selectIconRes;
        iconRes1 = (mask & 16) != 0 ? 0 : iconRes1;
        iconRes2 = (mask & 32) != 0 ? 0 : iconRes2;
        tintColor = (mask & 64) != 0 ? 0 : tintColor;
        this.selected = isSelected;
        this.dialElementSerial = dialElementSerial;
        this.bgIconRes = bgIconRes;
        this.selectIconRes = selectIconRes;
        this.iconRes1 = iconRes1;
        this.iconRes2 = iconRes2;
        this.tintColor = tintColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleItemDial)) {
            return false;
        }
        ScaleItemDial scaleItemDial = (ScaleItemDial) obj;
        if (this.selected != scaleItemDial.selected) {
            return false;
        }
        if (this.dialElementSerial != scaleItemDial.dialElementSerial) {
            return false;
        }
        if (this.bgIconRes != scaleItemDial.bgIconRes) {
            return false;
        }
        if (this.selectIconRes != scaleItemDial.selectIconRes) {
            return false;
        }
        if (this.iconRes1 != scaleItemDial.iconRes1) {
            return false;
        }
        if (this.iconRes2 != scaleItemDial.iconRes2) {
            return false;
        }
        return this.tintColor == scaleItemDial.tintColor;
    }

    public int hashCode() {
        // Starts from selected as 1 or 0 times 31, folds in the resource fields in declaration
        // order, and adds tintColor's hash last.
        return Integer.hashCode(this.tintColor) + androidx.datastore.preferences.protobuf.a_2.b(this.iconRes2, androidx.datastore.preferences.protobuf.a_2.b(this.iconRes1, androidx.datastore.preferences.protobuf.a_2.b(this.selectIconRes, androidx.datastore.preferences.protobuf.a_2.b(this.bgIconRes, androidx.datastore.preferences.protobuf.a_2.b(this.dialElementSerial, (this.selected ? 1 : 0) * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScaleItemDial(selected=");
        sb.append(this.selected);
        sb.append(", dialElementSerial=");
        sb.append(this.dialElementSerial);
        sb.append(", bgIconRes=");
        sb.append(this.bgIconRes);
        sb.append(", selectIconRees=");
        sb.append(this.selectIconRes);
        sb.append(", iconRes1=");
        sb.append(this.iconRes1);
        sb.append(", iconRes2=");
        sb.append(this.iconRes2);
        sb.append(", tintColor=");
        return Helpers.appendIntString(sb, this.tintColor, ")");
    }
}
