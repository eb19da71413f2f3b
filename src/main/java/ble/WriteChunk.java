/*
 * Wraps one byte payload with a state code set to 1 on construction.
 */
package ble;

public final class WriteChunk {
    public int state = 0;
    public final byte[] data;
    public WriteChunk(byte[] data) {
        this.state = 1;
        this.data = data;
    }
}
