/*
 * Holds an offset and a length, both fixed at construction.
 */
package device.syncdata;

/**
 * 用于表示同步数据的数据包
 */

public final class SyncPacket {
  public final long offset;
  public final int length;

    public SyncPacket(long offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}
