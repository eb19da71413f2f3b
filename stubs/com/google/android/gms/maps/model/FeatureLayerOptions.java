// Stand-in for the Google Maps SDK's FeatureLayerOptions (Play services, not served): the values its parcel creator reads,
// kept as given and written back with writeToParcel.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureLayerOptions implements Parcelable {
    private final String featureType;
    private final String datasetId;

    public FeatureLayerOptions(String featureType, String datasetId) {
        this.featureType = featureType;
        this.datasetId = datasetId;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getDatasetId() {
        return datasetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(featureType);
        out.writeValue(datasetId);
    }

    public static final Parcelable.Creator<FeatureLayerOptions> CREATOR = new Parcelable.Creator<FeatureLayerOptions>() {
        @Override
        public FeatureLayerOptions createFromParcel(Parcel in) {
            ClassLoader loader = FeatureLayerOptions.class.getClassLoader();
            return new FeatureLayerOptions(
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public FeatureLayerOptions[] newArray(int size) {
            return new FeatureLayerOptions[size];
        }
    };
}
