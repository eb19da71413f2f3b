package com.dravelio.m;

/**
 * The ring's wear threshold calibration. The ring reports on type 0x06 feature 0x02, the first
 * payload byte naming the event (PacketDispatcher): 0x05 air test done, 0x06 wear test done,
 * 0x07 / 0x08 a threshold range. Each request goes out on the same type and feature with the
 * sub-code of the answer it asks for.
 */
public class ThresholdCommands {
    private static final byte AIR_TEST = 0x05;
    private static final byte WEAR_TEST = 0x06;
    private static final byte QUERY = 0x07;
    private static final byte CALCULATE = 0x08;

    private ThresholdCommands() {
    }

    private static byte[] build(byte subCode) {
        return CommandPacket.buildWithPayload(0x06, 0x02, new byte[]{subCode});
    }

    public static byte[] startAir() {
        return build(AIR_TEST);
    }

    public static byte[] startWear() {
        return build(WEAR_TEST);
    }

    public static byte[] query() {
        return build(QUERY);
    }

    public static byte[] calculate() {
        return build(CALCULATE);
    }
}
