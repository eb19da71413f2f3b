// Stand-in for Huawei's map SDK (not served here): the base of the map service replies - the
// return code and description the service answered, or the client's own when the call failed.
package com.huawei.hms.maps.foundation.dto;

public class BaseResponseDTO {
    private String returnCode;
    private String returnDesc;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    /** Takes the code and description of a return info. */
    public void updateReturnInfo(bab returnInfo) {
        if (returnInfo != null) {
            this.returnCode = returnInfo.a();
            this.returnDesc = returnInfo.b();
        }
    }
}
