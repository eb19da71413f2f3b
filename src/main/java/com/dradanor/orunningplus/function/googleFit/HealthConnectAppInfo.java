/*
 * Value holder for an app shown in the Health Connect screens: its package name, display label and
 * icon. Equality, hashing and toString cover all three fields, so two instances built from the
 * same values compare equal and hash alike.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.graphics.drawable.Drawable;

import androidx.datastore.preferences.protobuf.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class HealthConnectAppInfo {
    public final String appLabel;
    public final Drawable icon;
    public final String packageName;

    public HealthConnectAppInfo(String packageName, String appLabel, Drawable icon) {
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectAppInfo)) {
            return false;
        }
        HealthConnectAppInfo healthConnectAppInfo = (HealthConnectAppInfo) obj;
        if (!Intrinsics.areEqual(this.packageName, healthConnectAppInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLabel, healthConnectAppInfo.appLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, healthConnectAppInfo.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the package name hash times 31 and combines it with the label.
        int hash = a_2.e(this.appLabel, this.packageName.hashCode() * 31, 31);
        Drawable drawable = this.icon;
        // A null icon adds 0, so the hash does not fail when an app has no icon.
        return hash + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public final String toString() {
        return "HealthConnectAppInfo(packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", icon=" + this.icon + ")";
    }
}
