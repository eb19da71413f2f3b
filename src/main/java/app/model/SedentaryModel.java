/*
 * Value holder for an enable flag and a start and end time of day in hours and minutes. Its
 * equals, hashCode and toString cover all five fields in the constructor's order.
 */
package app.model;

import app.device.Helpers;

public final class SedentaryModel {
    public final int endHour;
    public final int endMinute;
    public final boolean isEnable;
    public final int startHour;
    public final int startMinute;

    /**
     * No range checks: hours, minutes and the order of start and end are kept exactly as passed.
     */
    public SedentaryModel(boolean isEnable, int startHour, int startMinute, int endHour, int endMinute) {
        this.isEnable = isEnable;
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
        // Exact-type check via instanceof, so an IntervalModel holding identical values never
        // compares equal to this type.
        if (!(obj instanceof SedentaryModel)) {
            return false;
        }
        SedentaryModel sedentaryModel = (SedentaryModel) obj;
        if (this.isEnable != sedentaryModel.isEnable) {
            return false;
        }
        if (this.startHour != sedentaryModel.startHour) {
            return false;
        }
        if (this.startMinute != sedentaryModel.startMinute) {
            return false;
        }
        if (this.endHour != sedentaryModel.endHour) {
            return false;
        }
        return this.endMinute == sedentaryModel.endMinute;
    }

    @Override
    public final int hashCode() {
        // isEnable contributes 31 when true and 0 when false. The four time fields are then
        // chained through a_2.b with 31, and endMinute is added to the outermost result.
        return Integer.hashCode(this.endMinute) + androidx.datastore.preferences.protobuf.a_2.b(this.endHour, androidx.datastore.preferences.protobuf.a_2.b(this.startMinute, androidx.datastore.preferences.protobuf.a_2.b(this.startHour, (this.isEnable ? 1 : 0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SedentaryModel(isEnable=");
        sb.append(this.isEnable);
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
