// Stand-in for the Huawei Location Kit (HMS), which no registry here serves: only the members
// this app calls. Locations come from what a run sets (setMockLocation).
package com.huawei.hms.location;

public final class LocationSettingsResponse {
}
