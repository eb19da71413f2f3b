// Stand-in for Google Analytics measurement's app metadata parcel (zzn; Play services measurement
// is not served): which app (id, Google app id, version) a call to the measurement service is for.
package com.google.android.gms.measurement.internal;

public class zzn {
    public final String packageName;
    public final String googleAppId;
    public final String appVersion;
    public final long appVersionCode;

    public zzn(String packageName, String googleAppId, String appVersion, long appVersionCode) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
    }
}
