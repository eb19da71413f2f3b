package fctask;

import packet.Packet;

/**
 * A setting of the FC protocol that can be read and written: buildReadPacket gives the request
 * that reads it (null when it can't be read), buildWritePacket the packet that writes it.
 */
public abstract class PacketBuilder {
    public abstract Packet buildReadPacket();

    public abstract Packet buildWritePacket();
}
