/*
 * Value holder for one watch face style: its name, the URL of its binary and its size, with
 * equality, hashing and text built from all three fields.
 */
package com.dradanor.orunningplus.melriTec;

import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class MelriTecStyle {
    public final String styleName;
    public final String binUrl;
    public final int binSize;

    public MelriTecStyle(String styleName, String binUrl, int binSize) {
        this.styleName = styleName;
        this.binUrl = binUrl;
        this.binSize = binSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MelriTecStyle)) {
            return false;
        } else {
            MelriTecStyle other = (MelriTecStyle)o;
            // Two styles are equal only when name, URL and size all match; Intrinsics.areEqual
            // treats two nulls as equal.
            return Intrinsics.areEqual(this.styleName, other.styleName) && Intrinsics.areEqual(this.binUrl, other.binUrl) && this.binSize == other.binSize;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares; styleName.hashCode() is called
        // directly, so styleName must not be null here.
        return Integer.hashCode(this.binSize) + androidx.datastore.preferences.protobuf.a_2.e(this.binUrl, this.styleName.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Style(styleName=");
        builder.append(this.styleName);
        builder.append(", binUrl=");
        builder.append(this.binUrl);
        builder.append(", binSize=");
        return Helpers.appendIntString(builder, this.binSize, ")");
    }
}
