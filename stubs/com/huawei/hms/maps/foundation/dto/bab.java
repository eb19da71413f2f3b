// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses: a
// return info - the code a call ended with and its description.
package com.huawei.hms.maps.foundation.dto;

public class bab {
    private final String code;
    private final String description;

    public bab(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The return code. */
    public String a() {
        return code;
    }

    /** The description of the code. */
    public String b() {
        return description;
    }

    /** Whether returnCode is this code. */
    public boolean a(String returnCode) {
        return code.equals(returnCode);
    }

    @Override
    public String toString() {
        return code + " " + description;
    }
}
