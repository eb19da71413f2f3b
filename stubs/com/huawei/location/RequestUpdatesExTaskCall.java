// Stand-in for the Huawei location kit's extended request-updates call (absent vendor SDK): the
// same call as RequestLocationUpdatesTaskCall, for requests made with the extended options.
package com.huawei.location;

public class RequestUpdatesExTaskCall extends RequestLocationUpdatesTaskCall {
}
