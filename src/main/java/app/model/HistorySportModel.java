/*
 * Holder pairing a Date with a step count, calories, distance and sport time, with field-wise
 * equals and hashCode and a toString for logs.
 */
package app.model;

import app.device.Helpers;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class HistorySportModel {
    public final Date date;
    public final int step;
    public final float calories;
    public final float distance;
    public final int sportTime;

    /**
     * Stores the caller's Date object itself, so changing that Date later changes this model's
     * equality and hash.
     */
    public HistorySportModel(Date date, int step, float calories, float distance, int sportTime) {
        this.date = date;
        this.step = step;
        this.calories = calories;
        this.distance = distance;
        this.sportTime = sportTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistorySportModel)) {
            return false;
        }
        HistorySportModel historySportModel = (HistorySportModel) obj;
        // Dates compare by Date.equals, which means the exact millisecond, so two entries on the
        // same calendar day at different times are unequal.
        if (!Intrinsics.areEqual(this.date, historySportModel.date)) {
            return false;
        }
        if (this.step != historySportModel.step) {
            return false;
        }
        if (!v4_2.e(this.calories, historySportModel.calories)) {
            return false;
        }
        if (!v4_2.e(this.distance, historySportModel.distance)) {
            return false;
        }
        return this.sportTime == historySportModel.sportTime;
    }

    @Override
    public final int hashCode() {
        // date.hashCode() is called directly, so a null date makes hashing throw
        // NullPointerException. The calories and distance hashes come from Float.hashCode, so 0.0f
        // and -0.0f hash differently.
        return Integer.hashCode(this.sportTime) + ((Float.hashCode(this.distance) + ((Float.hashCode(this.calories) + androidx.datastore.preferences.protobuf.a_2.b(this.step, this.date.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistorySportModel(date=");
        sb.append(this.date);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", sportTime=");
        return Helpers.appendIntChar(sb, this.sportTime, ')');
    }
}
