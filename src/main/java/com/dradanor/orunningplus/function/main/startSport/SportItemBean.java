/*
 * Immutable description of one selectable sport: its model number, display name, whether it uses
 * GPS, and an image of any type. equals, hashCode and toString all use the four fields, so beans
 * with equal values compare equal and hash alike.
 */
package com.dradanor.orunningplus.function.main.startSport;

import kotlin.jvm.internal.Intrinsics;

public final class SportItemBean {
    public final boolean isGps;
    public final int model;
    public final String name;
    public final Object image;

    public SportItemBean(int model, String name, boolean isGps, Object image) {
        // Only image is null-checked; name may be null, and Intrinsics.areEqual in equals accepts
        // a null name.
        Intrinsics.checkNotNullParameter(image, "image");
        this.isGps = isGps;
        this.model = model;
        this.name = name;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportItemBean)) {
            return false;
        }
        SportItemBean sportItemBean = (SportItemBean) other;
        return this.isGps == sportItemBean.isGps && this.model == sportItemBean.model && Intrinsics.areEqual(this.name, sportItemBean.name) && Intrinsics.areEqual(this.image, sportItemBean.image);
    }

    @Override
    public final int hashCode() {
        // The hash starts from isGps as 1 or 0 times 31 and adds image.hashCode() last; that call
        // cannot throw because image is never null.
        int hashCode = (this.isGps ? 1 : 0) * 31;
        int modelHash = androidx.datastore.preferences.protobuf.a_2.b(this.model, hashCode, 31);
        int nameHash = androidx.datastore.preferences.protobuf.a_2.e(this.name, modelHash, 31);
        return this.image.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        return "SportItemBean(isGps=" + this.isGps + ", model=" + this.model + ", name=" + this.name + ", image=" + this.image + ")";
    }
}
