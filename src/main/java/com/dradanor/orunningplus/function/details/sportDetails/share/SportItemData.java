/*
 * Holds one sport statistic as three non-null strings (a value, its unit and its name), with
 * value-based equality, a matching hash and a readable toString; the fields are final, so an
 * instance never changes after construction.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share;

import androidx.datastore.preferences.protobuf.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class SportItemData {
    public final String itemData;
    public final String itemName;
    public final String itemUnit;

    /**
     * Arguments run data, unit, name, which differs from the field order; all three are String, so
     * swapping two still compiles and quietly stores them in the wrong fields.
     */
    public SportItemData(String itemData, String itemUnit, String itemName) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(itemData, "itemData");
        Intrinsics.checkNotNullParameter(itemUnit, "itemUnit");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.itemData = itemData;
        this.itemUnit = itemUnit;
        this.itemName = itemName;
    }

    /**
     * Two items are equal only when all three strings match by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportItemData)) {
            return false;
        }
        SportItemData sportItemData = (SportItemData) other;
        if (!Intrinsics.areEqual(this.itemData, sportItemData.itemData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUnit, sportItemData.itemUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, sportItemData.itemName)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "SportItemData(itemData=" + this.itemData + ", itemUnit=" + this.itemUnit + ", itemName=" + this.itemName + ")";
    }

    public int hashCode() {
        // Mixes the hashes of the same three fields that equals compares, starting from itemData's
        // hash times 31 and adding itemName's hash last.
        return this.itemName.hashCode() + a_2.e(this.itemUnit, this.itemData.hashCode() * 31, 31);
    }
}
