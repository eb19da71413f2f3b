// Stand-in for Google Fit's Session (a named span of activity) (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Session implements Parcelable {
    private final String name;
    private final String identifier;
    private final String description;
    private final long startTimeMillis;
    private final long endTimeMillis;

    public Session(String name, String identifier, String description, long startTimeMillis, long endTimeMillis) {
        this.name = name;
        this.identifier = identifier;
        this.description = description;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getDescription() {
        return description;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(identifier);
        out.writeValue(description);
        out.writeValue(startTimeMillis);
        out.writeValue(endTimeMillis);
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            ClassLoader loader = Session.class.getClassLoader();
            return new Session(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader));
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
