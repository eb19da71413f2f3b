/*
 * Holds the column indices of the MenstruationBean schema object so accessors can read or write
 * each of its nineteen properties by stored index. The properties fall into two parallel groups: a
 * plain group and a group prefixed with pregnancy, each with its own reminder, open flag and end
 * time split into time, hour and minute. The constructor resolves every index from the schema
 * once, and copy transfers the whole set between two instances of this class. Adding a property
 * means adding a field, a matching addColumnDetails call, a line in copy and raising the count
 * passed to super.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class MenstruationBeanColumnInfo extends io.realm.internal.ColumnInfo {

    public long nameIndex;
    public long watchRemindIndex;
    public long isOpenIndex;
    public long periodIndex;
    public long lastTimeMenstruationIndex;
    /**
     * Filled from the stored property spelled startreminder in lower case, not from a property
     * named after this field.
     */
    public long startReminderIndex;
    public long periodMenstruationIndex;
    public long endTimeIndex;
    public long endHourIndex;
    public long endMinuteIndex;
    public long pregnancyLastTimeMenstruationIndex;
    public long pregnancyWatchRemindIndex;
    public long pregnancyIsOpenIndex;
    public long pregnancyDueDateIndex;
    public long pregnancyDueDateReminderIndex;
    public long pregnancyReminderIndex;
    public long pregnancyEndTimeIndex;
    public long pregnancyEndHourIndex;
    public long pregnancyEndMinuteIndex;

    public MenstruationBeanColumnInfo(OsSchemaInfo schemaInfo) {
        // 19 is the number of columns registered below, one per index field; true keeps the info
        // mutable so copy can write into it.
        super(19,true);
        // The name passed here must be the schema class name; every index below is looked up
        // inside this one object schema.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenstruationBean");
        this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
        this.watchRemindIndex = this.addColumnDetails("watchRemind", "watchRemind", objectSchemaInfo);
        this.isOpenIndex = this.addColumnDetails("isOpen", "isOpen", objectSchemaInfo);
        this.periodIndex = this.addColumnDetails("period", "period", objectSchemaInfo);
        this.lastTimeMenstruationIndex = this.addColumnDetails("lastTimeMenstruation", "lastTimeMenstruation", objectSchemaInfo);
        // The stored property name is startreminder in lower case while the field is
        // startReminderIndex; the lookup uses the exact string, so the schema must carry that
        // spelling, and renaming the Java field changes nothing about which column is found.
        this.startReminderIndex = this.addColumnDetails("startreminder", "startreminder", objectSchemaInfo);
        this.periodMenstruationIndex = this.addColumnDetails("periodMenstruation", "periodMenstruation", objectSchemaInfo);
        this.endTimeIndex = this.addColumnDetails("endTime", "endTime", objectSchemaInfo);
        this.endHourIndex = this.addColumnDetails("endHour", "endHour", objectSchemaInfo);
        this.endMinuteIndex = this.addColumnDetails("endMinute", "endMinute", objectSchemaInfo);
        // From here on the pregnancy group repeats the shape of the fields above, with
        // pregnancyDueDate and pregnancyDueDateReminder as its extra pair.
        this.pregnancyLastTimeMenstruationIndex = this.addColumnDetails("pregnancyLastTimeMenstruation", "pregnancyLastTimeMenstruation", objectSchemaInfo);
        this.pregnancyWatchRemindIndex = this.addColumnDetails("pregnancyWatchRemind", "pregnancyWatchRemind", objectSchemaInfo);
        this.pregnancyIsOpenIndex = this.addColumnDetails("pregnancyIsOpen", "pregnancyIsOpen", objectSchemaInfo);
        this.pregnancyDueDateIndex = this.addColumnDetails("pregnancyDueDate", "pregnancyDueDate", objectSchemaInfo);
        this.pregnancyDueDateReminderIndex = this.addColumnDetails("pregnancyDueDateReminder", "pregnancyDueDateReminder", objectSchemaInfo);
        this.pregnancyReminderIndex = this.addColumnDetails("pregnancyReminder", "pregnancyReminder", objectSchemaInfo);
        this.pregnancyEndTimeIndex = this.addColumnDetails("pregnancyEndTime", "pregnancyEndTime", objectSchemaInfo);
        this.pregnancyEndHourIndex = this.addColumnDetails("pregnancyEndHour", "pregnancyEndHour", objectSchemaInfo);
        this.pregnancyEndMinuteIndex = this.addColumnDetails("pregnancyEndMinute", "pregnancyEndMinute", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        final MenstruationBeanColumnInfo srcInfo = (MenstruationBeanColumnInfo) src;
        final MenstruationBeanColumnInfo dstInfo = (MenstruationBeanColumnInfo) dst;
        dstInfo.nameIndex = srcInfo.nameIndex;
        dstInfo.watchRemindIndex = srcInfo.watchRemindIndex;
        dstInfo.isOpenIndex = srcInfo.isOpenIndex;
        dstInfo.periodIndex = srcInfo.periodIndex;
        dstInfo.lastTimeMenstruationIndex = srcInfo.lastTimeMenstruationIndex;
        // The field is startReminderIndex even though the stored property was startreminder; only
        // the Java field name matters in copy.
        dstInfo.startReminderIndex = srcInfo.startReminderIndex;
        dstInfo.periodMenstruationIndex = srcInfo.periodMenstruationIndex;
        dstInfo.endTimeIndex = srcInfo.endTimeIndex;
        dstInfo.endHourIndex = srcInfo.endHourIndex;
        dstInfo.endMinuteIndex = srcInfo.endMinuteIndex;
        dstInfo.pregnancyLastTimeMenstruationIndex = srcInfo.pregnancyLastTimeMenstruationIndex;
        dstInfo.pregnancyWatchRemindIndex = srcInfo.pregnancyWatchRemindIndex;
        dstInfo.pregnancyIsOpenIndex = srcInfo.pregnancyIsOpenIndex;
        dstInfo.pregnancyDueDateIndex = srcInfo.pregnancyDueDateIndex;
        dstInfo.pregnancyDueDateReminderIndex = srcInfo.pregnancyDueDateReminderIndex;
        dstInfo.pregnancyReminderIndex = srcInfo.pregnancyReminderIndex;
        dstInfo.pregnancyEndTimeIndex = srcInfo.pregnancyEndTimeIndex;
        dstInfo.pregnancyEndHourIndex = srcInfo.pregnancyEndHourIndex;
        dstInfo.pregnancyEndMinuteIndex = srcInfo.pregnancyEndMinuteIndex;
    }
}
