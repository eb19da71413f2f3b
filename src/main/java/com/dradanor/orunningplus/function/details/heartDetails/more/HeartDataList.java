/*
 * Groups a list of heart entries under a date string. It gives value equality over the date and
 * the list, so two groups holding equal lists in the same order are equal.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeartDataList {

    public final String date;
    public final List data;

    public HeartDataList(String date, List data) {
        this.date = date;
        this.data = data;
        // The result is thrown away; the call only makes a null list fail here at construction.
        data.size();
    }

    public String toString() {
        return "HeartDataList(date=" + this.date + ", data=" + this.data + ")";
    }

    public int hashCode() {
        // The date must be non-null here; a null list adds 0 to the hash.
        int result = this.date.hashCode();
        final List list = this.data;
        result = result * 31 + (list == null ? 0 : list.hashCode());
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeartDataList)) {
            return false;
        } else {
            HeartDataList other = (HeartDataList) o;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, other.data);
            }
        }
    }
}
