// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the client's own failure return infos. The vendor's numeric values are not in the tree; these
// codes are the stand-in's own, one per failure the clients tell apart.
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public class bab {
    /** The map service may not be called (no network, or authentication not passed). */
    public static final ResultCode a = new ResultCode("1", "request not allowed");
    /** The service address from GRS is empty. */
    public static final ResultCode b = new ResultCode("2", "service address is empty");
    /** A request parameter is missing or invalid. */
    public static final ResultCode c = new ResultCode("3", "request parameter invalid");
    /** The server could not be reached or answered with an HTTP error. */
    public static final ResultCode d = new ResultCode("4", "request failed");
    /** The reply could not be read. */
    public static final ResultCode e = new ResultCode("5", "response parse failed");
    /** The response signature did not verify. */
    public static final ResultCode f = new ResultCode("6", "sign verify failed");
    /** Any other failure of a request. */
    public static final ResultCode j = new ResultCode("9", "request exception");

    public static final ResultCode[] ALL = {bac.a, a, b, c, d, e, f, j};
}
