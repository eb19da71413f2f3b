/*
 * One week-day entry for the week selection screen: a fixed name plus a selected flag that starts
 * true and can be changed. Equality and hashing use both fields, so flipping selected changes both
 * results.
 */
package com.dradanor.orunningplus.function.childTask;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class TaskWeekModel {
    public final String name;
    public boolean selected;

    public TaskWeekModel(String name) {
        this.name = name;
        this.selected = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskWeekModel)) {
            return false;
        }
        TaskWeekModel taskWeekModel = (TaskWeekModel) obj;
        String otherName = taskWeekModel.name;
        if (!NullChecks.areEqual(this.name, otherName)) {
            return false;
        }
        return this.selected == taskWeekModel.selected;
    }

    /**
     * The hash is the name's hash times 31, plus 1 when selected. For example, a name hashing to
     * 10 gives 310 when unselected and 311 when selected.
     */
    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean isSelected = this.selected;
        return "TaskWeekModel(name='" + this.name + "', isSelected=" + isSelected + ")";
    }
}
