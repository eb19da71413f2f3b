/*
 * Value holder for one alarm entry: an id, an on/off flag, the hour and minute, and a state
 * string, with field-by-field equality, hashing and a readable toString for logs.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmClockModel {
    public final boolean isOpen;

    public final int alarmId;
    public final int hour;
    public final int minute;


    public final String state;

    /**
     * Parameter order is alarmId, state, hour, minute, isOpen, which differs from the field order.
     * Hour and minute are stored without range checks.
     */
    public AlarmClockModel(int alarmId, String state, int hour, int minute, boolean isOpen) {
        this.alarmId = alarmId;
        this.isOpen = isOpen;
        this.hour = hour;
        this.minute = minute;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmClockModel)) {
            return false;
        }
        AlarmClockModel alarmClockModel = (AlarmClockModel) obj;
        if (this.alarmId != alarmClockModel.alarmId) {
            return false;
        }
        if (this.isOpen != alarmClockModel.isOpen) {
            return false;
        }
        if (this.hour != alarmClockModel.hour) {
            return false;
        }
        if (this.minute != alarmClockModel.minute) {
            return false;
        }
        // Intrinsics.areEqual treats two null states as equal, so equals accepts a null state.
        return Intrinsics.areEqual(this.state, alarmClockModel.state);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.alarmId) * 31;
        int i2 = this.isOpen ? 1 : 0;
        // Calls state.hashCode() directly, so hashing an instance whose state is null throws
        // NullPointerException even though equals handles it.
        return this.state.hashCode() + androidx.datastore.preferences.protobuf.a_2.b(this.minute, androidx.datastore.preferences.protobuf.a_2.b(this.hour, (hashCode + i2) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The id is written under the label id=, not alarmId=.
        StringBuilder sb = new StringBuilder("AlarmClockModel(id=");
        sb.append(this.alarmId);
        sb.append(", isOpen=");
        sb.append(this.isOpen);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", state=");

        return androidx.constraintlayout.core.a_2.s(sb, this.state, ')');
    }
}
