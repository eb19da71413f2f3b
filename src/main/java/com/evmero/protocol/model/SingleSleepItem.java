package com.evmero.protocol.model;

/**
 * One packet of the Evmero sleep statistics stream (SleepDataParser): bytes 1 to 3 of the packet
 * (the packet count, this packet's index and the number of sleep records, in that order) and its
 * payload, bytes 4 to 19 as hex text; the payloads of all packets joined hold the records, 192 hex
 * digits each.
 */
public class SingleSleepItem {
    public final int packetCount;
    public final int packetIndex;
    private final int sleepCount;
    private final String content;

    public SingleSleepItem(int packetCount, int packetIndex, int sleepCount, String content) {
        this.packetCount = packetCount;
        this.packetIndex = packetIndex;
        this.sleepCount = sleepCount;
        this.content = content;
    }

    public int getSleepCount() {
        return sleepCount;
    }

    public String getContent() {
        return content;
    }
}
