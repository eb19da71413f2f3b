// Stand-in for Google Fit's DataSource (Play services fitness): where a stream of data points
// comes from (type, raw/derived, device, app, stream name).
package com.google.android.gms.fitness.data;

public final class DataSource {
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
}
