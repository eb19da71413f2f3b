// Stand-in for the Google Maps SDK (Play services), which no registry here serves: only the
// members this app calls.
package com.google.android.gms.maps.model;

import standin.maps.PatternCore;
import android.os.Parcel;
import android.os.Parcelable;

public class PatternItem extends PatternCore implements Parcelable {
    public PatternItem(int type, Float length) {
        super(type, length);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(length);
    }

    public static final Parcelable.Creator<PatternItem> CREATOR = new Parcelable.Creator<PatternItem>() {
        @Override
        public PatternItem createFromParcel(Parcel in) {
            ClassLoader loader = PatternItem.class.getClassLoader();
            return new PatternItem(
                    (Integer) in.readValue(loader),
                    (Float) in.readValue(loader));
        }

        @Override
        public PatternItem[] newArray(int size) {
            return new PatternItem[size];
        }
    };
}
