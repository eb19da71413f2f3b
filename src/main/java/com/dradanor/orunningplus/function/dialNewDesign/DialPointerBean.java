/*
 * Holds the x and y of the hour, minute, second and centre rows as eight immutable ints with value
 * equality: equals, hashCode and toString each read all eight fields, so two beans built from the
 * same numbers compare equal and hash alike.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import app.device.Helpers;

public final class DialPointerBean {
    public final int centerRowX;
    public final int centerRowY;
    public final int hourRowX;
    public final int hourRowY;
    public final int minuteRowX;
    public final int minuteRowY;
    public final int secondRowX;
    public final int secondRowY;

    /**
     * Arguments run hour, minute, second, centre, each x before y, which differs from the field
     * declaration order that lists centre first.
     */
    public DialPointerBean(int hourRowX, int hourRowY, int minuteRowX, int minuteRowY, int secondRowX, int secondRowY, int centerRowX, int centerRowY) {
        this.hourRowX = hourRowX;
        this.hourRowY = hourRowY;
        this.minuteRowX = minuteRowX;
        this.minuteRowY = minuteRowY;
        this.secondRowX = secondRowX;
        this.secondRowY = secondRowY;
        this.centerRowX = centerRowX;
        this.centerRowY = centerRowY;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialPointerBean)) {
            return false;
        }
        DialPointerBean dialPointerBean = (DialPointerBean) obj;
        // Fields are compared in constructor order, and the first difference returns false.
        if (this.hourRowX != dialPointerBean.hourRowX) {
            return false;
        }
        if (this.hourRowY != dialPointerBean.hourRowY) {
            return false;
        }
        if (this.minuteRowX != dialPointerBean.minuteRowX) {
            return false;
        }
        if (this.minuteRowY != dialPointerBean.minuteRowY) {
            return false;
        }
        if (this.secondRowX != dialPointerBean.secondRowX) {
            return false;
        }
        if (this.secondRowY != dialPointerBean.secondRowY) {
            return false;
        }
        if (this.centerRowX != dialPointerBean.centerRowX) {
            return false;
        }
        return this.centerRowY == dialPointerBean.centerRowY;
    }

    public int hashCode() {
        // Folds the fields in constructor order, starting from hourRowX times 31, and adds
        // centerRowY's hash last; it reads the same fields as equals, so equal beans hash equally.
        return Integer.hashCode(this.centerRowY) + androidx.datastore.preferences.protobuf.a_2.b(this.centerRowX, androidx.datastore.preferences.protobuf.a_2.b(this.secondRowY, androidx.datastore.preferences.protobuf.a_2.b(this.secondRowX, androidx.datastore.preferences.protobuf.a_2.b(this.minuteRowY, androidx.datastore.preferences.protobuf.a_2.b(this.minuteRowX, androidx.datastore.preferences.protobuf.a_2.b(this.hourRowY, Integer.hashCode(this.hourRowX) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The text lists the fields in constructor order, e.g. DialPointerBean(hourRowX=1,
        // hourRowY=2, and so on up to centerRowY.
        StringBuilder sb = new StringBuilder("DialPointerBean(hourRowX=");
        sb.append(this.hourRowX);
        sb.append(", hourRowY=");
        sb.append(this.hourRowY);
        sb.append(", minuteRowX=");
        sb.append(this.minuteRowX);
        sb.append(", minuteRowY=");
        sb.append(this.minuteRowY);
        sb.append(", secondRowX=");
        sb.append(this.secondRowX);
        sb.append(", secondRowY=");
        sb.append(this.secondRowY);
        sb.append(", centerRowX=");
        sb.append(this.centerRowX);
        sb.append(", centerRowY=");
        return Helpers.appendIntString(sb, this.centerRowY, ")");
    }
}
