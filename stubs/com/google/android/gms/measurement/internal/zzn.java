// Stand-in for Google Analytics measurement's app metadata parcel (zzn; Play services measurement
// is not served): which app (id, Google app id, version) a call to the measurement service is for.
package com.google.android.gms.measurement.internal;

import java.util.List;

public class zzn {
    public final String packageName;
    public final String googleAppId;
    public final String appVersion;
    public final long appVersionCode;
    public final String appInstallerPackage;
    public final long gmpVersion;
    public final long devCertHash;
    public final String healthMonitor;
    public final boolean measurementEnabled;
    public final boolean firstOpen;
    public final String firebaseInstanceId;
    public final long field13;
    public final long field14;
    public final int field15;
    public final boolean field16;
    public final boolean field18;
    public final String field19;
    public final Boolean field21;
    public final long field22;
    public final List<String> safelistedEvents;
    public final String field24;
    public final String field25;
    public final String field26;
    public final String field27;
    public final boolean field28;
    public final long field29;
    public final int field30;
    public final String field31;
    public final int field32;
    public final long field34;
    public final String field35;
    public final String field36;

    public zzn(String packageName, String googleAppId, String appVersion, long appVersionCode) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.appInstallerPackage = null;
        this.gmpVersion = 0;
        this.devCertHash = 0;
        this.healthMonitor = null;
        this.measurementEnabled = false;
        this.firstOpen = false;
        this.firebaseInstanceId = null;
        this.field13 = 0;
        this.field14 = 0;
        this.field15 = 0;
        this.field16 = false;
        this.field18 = false;
        this.field19 = null;
        this.field21 = null;
        this.field22 = 0;
        this.safelistedEvents = null;
        this.field24 = null;
        this.field25 = null;
        this.field26 = null;
        this.field27 = null;
        this.field28 = false;
        this.field29 = 0;
        this.field30 = 0;
        this.field31 = null;
        this.field32 = 0;
        this.field34 = 0;
        this.field35 = null;
        this.field36 = null;
    }

    /** The metadata as its parcel carries it (read by the measurement parcel creator); fieldN are the parcel field ids. */
    public zzn(String packageName, String googleAppId, String appVersion, String appInstallerPackage, long gmpVersion, long devCertHash, String healthMonitor, boolean measurementEnabled, boolean firstOpen, long appVersionCode, String firebaseInstanceId, long field13, long field14, int field15, boolean field16, boolean field18, String field19, Boolean field21, long field22, List<String> safelistedEvents, String field24, String field25, String field26, String field27, boolean field28, long field29, int field30, String field31, int field32, long field34, String field35, String field36) {
        this.packageName = packageName;
        this.googleAppId = googleAppId;
        this.appVersion = appVersion;
        this.appInstallerPackage = appInstallerPackage;
        this.gmpVersion = gmpVersion;
        this.devCertHash = devCertHash;
        this.healthMonitor = healthMonitor;
        this.measurementEnabled = measurementEnabled;
        this.firstOpen = firstOpen;
        this.appVersionCode = appVersionCode;
        this.firebaseInstanceId = firebaseInstanceId;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field18 = field18;
        this.field19 = field19;
        this.field21 = field21;
        this.field22 = field22;
        this.safelistedEvents = safelistedEvents;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
        this.field31 = field31;
        this.field32 = field32;
        this.field34 = field34;
        this.field35 = field35;
        this.field36 = field36;
    }
}
