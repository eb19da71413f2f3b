// Stand-in for Huawei HMS location, which no registry here serves: only the members this app
// calls.
package com.huawei.hms.support.api.entity.location.updates;

/** The reply to a request for location updates; it carries nothing beyond its status. */
public class RequestLocationUpdatesResponse {
}
