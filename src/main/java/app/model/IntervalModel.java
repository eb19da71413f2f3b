/*
 * Value holder for an on/off flag plus a start and end time of day in hours and minutes, with
 * field-by-field equals, hashCode and a labelled toString.
 */
package app.model;

import app.device.Helpers;

public final class IntervalModel {


    public final int endHour;
    public final int endMinute;
    public final boolean isOpen;
    public final int startHour;
    public final int startMinute;

    /**
     * Values are stored as given: nothing checks hour or minute ranges or that the end comes after
     * the start.
     */
    public IntervalModel(boolean isOpen, int startHour, int startMinute, int endHour, int endMinute) {
        this.isOpen = isOpen;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check means a SedentaryModel with the same five values is never equal to
        // an IntervalModel.
        if (!(obj instanceof IntervalModel)) {
            return false;
        }
        IntervalModel intervalModel = (IntervalModel) obj;
        if (this.isOpen != intervalModel.isOpen) {
            return false;
        }
        if (this.startHour != intervalModel.startHour) {
            return false;
        }
        if (this.startMinute != intervalModel.startMinute) {
            return false;
        }
        if (this.endHour != intervalModel.endHour) {
            return false;
        }
        return this.endMinute == intervalModel.endMinute;
    }

    @Override
    public final int hashCode() {
        // The flag seeds the chain as 31 when open and 0 when closed. The start and end fields are
        // then passed in order to a_2.b with 31, and endMinute is added to the outermost result.
        return Integer.hashCode(this.endMinute) + androidx.datastore.preferences.protobuf.a_2.b(this.endHour, androidx.datastore.preferences.protobuf.a_2.b(this.startMinute, androidx.datastore.preferences.protobuf.a_2.b(this.startHour, (this.isOpen ? 1 : 0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntervalModel(isOpen=");
        sb.append(this.isOpen);
        sb.append(", startHour=");
        sb.append(this.startHour);
        sb.append(", startMinute=");
        sb.append(this.startMinute);
        sb.append(", endHour=");
        sb.append(this.endHour);
        sb.append(", endMinute=");


        return Helpers.appendIntChar(sb, this.endMinute, ')');
    }
}
