// Stand-in for Google Fit's DataSource (Play services fitness): where a stream of data points
// comes from (type, raw/derived, device, app, stream name).
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataSource implements Parcelable {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final Object device;
    private final zzb application;
    private final String streamName;

    public DataSource(DataType dataType, int type, Object device, zzb application, String streamName) {
        if (dataType == null) {
            throw new IllegalStateException("Must set data type");
        }
        this.dataType = dataType;
        this.type = type;
        this.device = device;
        this.application = application;
        this.streamName = streamName == null ? "" : streamName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public String getAppPackageName() {
        return application == null ? null : application.a;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamIdentifier() {
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType.d + ":"
                + (application == null ? "" : application.a) + ":" + streamName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataSource && getStreamIdentifier().equals(((DataSource) other).getStreamIdentifier());
    }

    @Override
    public int hashCode() {
        return getStreamIdentifier().hashCode();
    }

    /** Parcelled as the type, raw/derived, the device (when parcelable), the app's package and the stream. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(dataType, flags);
        out.writeInt(type);
        out.writeValue(device instanceof Parcelable ? device : null);
        out.writeString(application == null ? null : application.a);
        out.writeString(streamName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataSource> CREATOR = new Parcelable.Creator<DataSource>() {
        @Override
        public DataSource createFromParcel(Parcel in) {
            DataType dataType = in.readTypedObject(DataType.CREATOR);
            int type = in.readInt();
            Object device = in.readValue(DataSource.class.getClassLoader());
            String packageName = in.readString();
            return new DataSource(dataType, type, device, packageName == null ? null : new zzb(packageName), in.readString());
        }

        @Override
        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };
}
