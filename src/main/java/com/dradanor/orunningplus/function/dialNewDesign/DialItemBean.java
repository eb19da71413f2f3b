/*
 * Describes one element placed on a custom dial. Its DialItemType, start position and rowX/rowY
 * pair are fixed at construction. Width, height, spin centre, text colour and variable image count
 * start at 0 and are filled in afterwards. equals, hashCode and toString are value based over all
 * ten fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.datastore.preferences.protobuf.a_2;

import app.device.Helpers;

public final class DialItemBean {
    /**
     * Not checked for null. A null type leaves equals and toString working, but hashCode then
     * throws NullPointerException.
     */
    public final DialItemType itemType;
    public final int startPosition;
    public final int rowX;
    public final int rowY;
    /**
     * The six fields from here on are mutable and take part in equals and hashCode. Changing one
     * while the bean is a HashMap key or HashSet member leaves it filed under its old hash, so
     * lookups miss it.
     */
    public int width;
    public int height;
    public int spinCenterX;
    public int spinCenterY;
    public int textColor;
    public int variableImageCount;

    public DialItemBean(DialItemType itemType, int startPosition, int rowX, int rowY) {
        this.itemType = itemType;
        this.startPosition = startPosition;
        this.rowX = rowX;
        this.rowY = rowY;
        this.width = 0;
        this.height = 0;
        this.spinCenterX = 0;
        this.spinCenterY = 0;
        this.textColor = 0;
        this.variableImageCount = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialItemBean)) {
            return false;
        }
        DialItemBean other = (DialItemBean) obj;
        // Enum constants compare by identity, so != is the correct test here.
        if (this.itemType != other.itemType) {
            return false;
        }
        if (this.startPosition != other.startPosition) {
            return false;
        }
        if (this.rowX != other.rowX) {
            return false;
        }
        if (this.rowY != other.rowY) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.spinCenterX != other.spinCenterX) {
            return false;
        }
        if (this.spinCenterY != other.spinCenterY) {
            return false;
        }
        if (this.textColor != other.textColor) {
            return false;
        }
        return this.variableImageCount == other.variableImageCount;
    }

    @Override
    public final int hashCode() {
        // Starts from itemType's hash times 31, folds each int field in through a_2.b with 31, and
        // adds variableImageCount's hash last. Enum hashes come from object identity, so the
        // result varies between process runs and must not be stored.
        return Integer.hashCode(this.variableImageCount) + a_2.b(this.textColor, a_2.b(this.spinCenterY, a_2.b(this.spinCenterX, a_2.b(this.height, a_2.b(this.width, a_2.b(this.rowY, a_2.b(this.rowX, a_2.b(this.startPosition, this.itemType.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The mutable fields are copied to locals before the text DialItemBean(itemType=..., ...)
        // is built.
        int i = this.width;
        int i2 = this.height;
        int i3 = this.spinCenterX;
        int i4 = this.spinCenterY;
        int i5 = this.textColor;
        int i6 = this.variableImageCount;
        StringBuilder stringBuilder = new StringBuilder("DialItemBean(itemType=");
        stringBuilder.append(this.itemType);
        stringBuilder.append(", startPosition=");
        stringBuilder.append(this.startPosition);
        stringBuilder.append(", rowX=");
        stringBuilder.append(this.rowX);
        stringBuilder.append(", rowY=");
        androidx.viewpager.widget.a_2.v(stringBuilder, this.rowY, ", width=", i, ", high=");
        androidx.viewpager.widget.a_2.v(stringBuilder, i2, ", spinCenterX=", i3, ", spinCenterY=");
        androidx.viewpager.widget.a_2.v(stringBuilder, i4, ", textColor=", i5, ", variableImageCount=");
        return Helpers.appendIntString(stringBuilder, i6, ")");
    }
}
