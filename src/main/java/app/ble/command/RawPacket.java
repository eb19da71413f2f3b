/*
 * Mutable holder for one packet's raw bytes; data is null until assigned.
 */
package app.ble.command;

public final class RawPacket {

    public byte[] data;
}
