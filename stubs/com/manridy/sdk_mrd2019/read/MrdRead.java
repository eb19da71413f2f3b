// Stand-in for the Manridy SDK's frame reader (see Manridy.java): reads a watch frame
// (0xFC, command, body) into its kind and a JSON body; any other frame reads as UNKNOWN.
package com.manridy.sdk_mrd2019.read;

public final class MrdRead {
    public MrdReadRequest read(byte[] data) {
        if (data == null || data.length < 2 || (data[0] & 0xFF) != 0xFC) {
            return new MrdReadRequest(MrdReadEnum.UNKNOWN, "{}");
        }
        int cmd = data[1] & 0xFF;
        StringBuilder sb = new StringBuilder("{\"cmd\":").append(cmd).append(",\"data\":[");
        for (int i = 2; i < data.length; i++) {
            if (i > 2) sb.append(',');
            sb.append(data[i] & 0xFF);
        }
        sb.append("]}");
        return new MrdReadRequest(MrdReadEnum.of(cmd), sb.toString());
    }
}
