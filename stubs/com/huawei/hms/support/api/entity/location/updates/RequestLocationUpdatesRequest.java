// Stand-in for Huawei HMS location, which no registry here serves: only the members this app
// calls.
package com.huawei.hms.support.api.entity.location.updates;

import com.huawei.hms.location.LocationRequest;

/** A client's request for location updates: the LocationRequest it was made with. */
public class RequestLocationUpdatesRequest {
    private LocationRequest locationRequest;

    public RequestLocationUpdatesRequest() {
    }

    public RequestLocationUpdatesRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }
}
