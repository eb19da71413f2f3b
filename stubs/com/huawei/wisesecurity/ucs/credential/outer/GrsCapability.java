// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the route lookup that an app may
// hand to the kit instead of its own GRS client.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    /** The address of serviceName under key; "" when none is known. */
    String synGetGrsUrl(String serviceName, String key);
}
