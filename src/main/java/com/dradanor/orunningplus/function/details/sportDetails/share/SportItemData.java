package com.dradanor.orunningplus.function.details.sportDetails.share;

import androidx.datastore.preferences.protobuf.a_2;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * Immutable row of a sport share screen: a value, its unit and its label, all non-null.
 */
public final class SportItemData {
    public final String itemData;
    public final String itemName;
    public final String itemUnit;

    /**
     * Argument order is data, unit, name, which differs from the field order; callers passing
     * positional strings must match it.
     */
    public SportItemData(String itemData, String itemUnit, String itemName) {
        v4_2.o(itemData, "itemData");
        v4_2.o(itemUnit, "itemUnit");
        v4_2.o(itemName, "itemName");
        this.itemData = itemData;
        this.itemUnit = itemUnit;
        this.itemName = itemName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportItemData)) {
            return false;
        }
        SportItemData sportItemData = (SportItemData) other;
        if (!v4_2.e(this.itemData, sportItemData.itemData)) {
            return false;
        }
        if (!v4_2.e(this.itemUnit, sportItemData.itemUnit)) {
            return false;
        }
        if (!v4_2.e(this.itemName, sportItemData.itemName)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "SportItemData(itemData=" + this.itemData + ", itemUnit=" + this.itemUnit + ", itemName=" + this.itemName + ")";
    }

    public int hashCode() {
        // Folds itemData, then itemUnit, then itemName with a multiplier of 31, so equal items
        // give equal hashes as equals requires.
        return this.itemName.hashCode() + a_2.e(this.itemUnit, this.itemData.hashCode() * 31, 31);
    }
}
