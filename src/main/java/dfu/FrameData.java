/*
 * Mutable pair of a one-byte command and its payload bytes.
 */
package dfu;

public final class FrameData {
    public byte command;
    public byte[] payload;

    public FrameData(byte command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }
}
