/*
 * Encodes enabled, mode and two axis values into a write-only 4-byte status packet; the read
 * packet is null.
 */
package app.melritec.operation;

import fctask.PacketBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import packet.Packet;

public final class StatusPacketBuilder extends PacketBuilder {

    public volatile int mode = 0;
    public volatile float xAxis = 0f;
    public volatile float yAxis = 0f;
    public volatile boolean enabled = true;

    @Nullable
    @Override
    public Packet buildReadPacket() {
        return null;
    }

    @NotNull
    @Override
    public Packet buildWritePacket() {
        // Each volatile field is read once, so one build uses a single value of each.
        boolean enabled = this.enabled;
        int mode = this.mode;
        float xAxis = this.xAxis;
        float yAxis = this.yAxis;

        byte[] data = new byte[4];
        // Axes go in half-unit steps, truncated: x = 12.5 gives 125 / 5 = 25, while 1.26 gives 12
        // / 5 = 2.
        int intXAxis = (int) (xAxis * 10) / 5;
        int intYAxis = (int) (yAxis * 10) / 5;

        // mode must stay below 0x80, or it overlaps the enabled bit.
        data[0] = (byte) ((enabled ? 0x80 : 0x0) | mode);
        // x and y values are packed as consecutive bit fields over bytes 1..3
        data[1] = (byte) (intXAxis >> 1);
        // x takes 9 bits (bits 8..1 in byte 1, bit 0 at the top of byte 2) and y takes 10 bits (7
        // in byte 2, 3 at the top of byte 3).
        data[2] = (byte) (intXAxis << 7 | intYAxis >> 3);
        data[3] = (byte) (intYAxis << 5);

        return new Packet((byte) 2, (byte) 5, data);
    }
}
