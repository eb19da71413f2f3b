/*
 * Builds display packets. Queries use code 0x02. Set commands use code 0x01 and carry either one
 * mode or option byte or a counted list of features.
 */
package com.dravelio.m;

import com.dravelio.ble.conn.type.CRPDisplayFeature;

import java.util.List;

public class DisplayCommands {
    public static byte[] queryDisplay() {
        return CommandPacket.build(0x02, 0x29);
    }

    public static byte[] queryDisplayFeatures() {
        return CommandPacket.build(0x02, 0x2A);
    }

    public static byte[] buildDisplayMode(byte mode) {
        return CommandPacket.buildWithPayload(0x01, 0x24, new byte[]{mode});
    }

    public static byte[] buildDisplayOption(byte op){
        return CommandPacket.buildWithPayload(0x01, 0x25, new byte[]{op});
    }

    /**
     * Payload: the feature count, then one byte per feature.
     */
    public static byte[] buildDisplayFeatures(List<CRPDisplayFeature> features) {
        // Example: two features with values 3 and 7 give the payload 2, 3, 7. The count is cast to
        // byte, so a list of 256 features would send a count of 0.
        byte[] data = new byte[features.size()+1];
        data[0] = (byte) features.size();
        for (int i = 0; i < features.size(); i++) {
            data[i+1] = features.get(i).getValue();
        }
        return CommandPacket.buildWithPayload(0x01, 0x26, data);
    }

    private DisplayCommands() {
    }

    public static byte[] queryMaxDisplayState() {
        return CommandPacket.build(0x02, 0x2C);
    }

    /**
     * Builds the same 0x02/0x2B packet as queryDisplayConfig.
     */
    public static byte[] queryDisplayState() {
        return CommandPacket.build(0x02, 0x2B);
    }

    /** The display features the ring supports (answered on feature 0x2B). */
    public static byte[] queryDisplayConfig() {
        return CommandPacket.build(0x02, 0x2B);
    }
}
