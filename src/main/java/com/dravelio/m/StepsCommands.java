package com.dravelio.m;

/**
 * Step history of the ring, asked for by day (0 = today ... 14). The ring answers the summary on
 * feature 0x0D and the details on feature 0x12, each with the day as its first payload byte
 * (PacketDispatcher handleHistorySteps / handleStepsDetails); the queries carry the same feature
 * and the day.
 */
public class StepsCommands {

    private StepsCommands() {
    }

    public static byte[] queryHistorySteps(byte day) {
        return CommandPacket.buildWithPayload(0x02, 0x0D, new byte[]{day});
    }

    public static byte[] queryHistoryStepsDetails(byte day) {
        return CommandPacket.buildWithPayload(0x02, 0x12, new byte[]{day});
    }
}
