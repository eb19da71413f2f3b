// Stand-in for Play services location's GeofencingRequest (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.location.zzek;
import java.util.List;

public final class GeofencingRequest implements Parcelable {
    private final int initialTrigger;
    private final String tag;
    private final List<zzek> geofences;

    public GeofencingRequest(int initialTrigger, String tag, List<zzek> geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }

    public int getInitialTrigger() {
        return initialTrigger;
    }

    public String getTag() {
        return tag;
    }

    public List<zzek> getGeofences() {
        return geofences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(initialTrigger);
        out.writeValue(tag);
        out.writeValue(geofences);
    }

    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new Parcelable.Creator<GeofencingRequest>() {
        @Override
        public GeofencingRequest createFromParcel(Parcel in) {
            ClassLoader loader = GeofencingRequest.class.getClassLoader();
            return new GeofencingRequest(
                    (Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (List<zzek>) in.readValue(loader));
        }

        @Override
        public GeofencingRequest[] newArray(int size) {
            return new GeofencingRequest[size];
        }
    };
}
