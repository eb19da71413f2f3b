// Stand-in for the Manridy SDK's parsed reply (see Manridy.java): its kind and its body as JSON
// ({"cmd":n,"data":[bytes after the command byte]}).
package com.manridy.sdk_mrd2019.read;

public final class MrdReadRequest {
    private final MrdReadEnum mrdReadEnum;
    private final String json;

    public MrdReadRequest(MrdReadEnum mrdReadEnum, String json) {
        this.mrdReadEnum = mrdReadEnum;
        this.json = json;
    }

    public MrdReadEnum getMrdReadEnum() {
        return mrdReadEnum;
    }

    public String getJson() {
        return json;
    }
}
