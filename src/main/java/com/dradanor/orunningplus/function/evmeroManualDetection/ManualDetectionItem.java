/*
 * Holds one immutable entry of three values, an id, a label and a model type, with equality,
 * hashing and a text form that each cover all three.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class ManualDetectionItem {
    public final int recuseId;
    public final String modelTypeStr;
    public final int modelType;

    public ManualDetectionItem(int recuseId, String modelTypeStr, int modelType) {
        this.recuseId = recuseId;
        this.modelTypeStr = modelTypeStr;
        this.modelType = modelType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualDetectionItem)) {
            return false;
        }
        ManualDetectionItem manualDetectionItem = (ManualDetectionItem) obj;
        // All three fields must match; the label is compared with Intrinsics.areEqual instead of ==.
        if (this.recuseId == manualDetectionItem.recuseId && Intrinsics.areEqual(this.modelTypeStr, manualDetectionItem.modelTypeStr) && this.modelType == manualDetectionItem.modelType) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The recuseId hash times 31, the label and the factor 31 go into a_2.e, and the modelType
        // hash is added to the result, so each field that equals compares feeds the hash.
        return Integer.hashCode(this.modelType) + androidx.datastore.preferences.protobuf.a_2.e(this.modelTypeStr, Integer.hashCode(this.recuseId) * 31, 31);
    }

    public final String toString() {
        // The text uses the labels ManualDetectionModelItem, SelectRecuseId, ModelTypeStr and
        // ModelType rather than the class and field names, so search logs for these labels.
        StringBuilder builder = new StringBuilder("ManualDetectionModelItem(SelectRecuseId=").append(this.recuseId).append(", ModelTypeStr=").append(this.modelTypeStr).append(", ModelType=");
        return Helpers.appendIntString(builder, this.modelType, ")");
    }
}
