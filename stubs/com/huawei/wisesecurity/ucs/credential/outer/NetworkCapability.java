// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the HTTP transport an app hands to
// the kit. The kit calls initConfig once with its timeout and retry count, then get/post.
package com.huawei.wisesecurity.ucs.credential.outer;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public interface NetworkCapability {
    /** Sets the transport up: timeout in milliseconds and the retries on a failed connection. */
    void initConfig(int timeout, int retryTimes) throws UcsException;

    NetworkResponse get(NetworkRequest request);

    NetworkResponse post(NetworkRequest request);
}
