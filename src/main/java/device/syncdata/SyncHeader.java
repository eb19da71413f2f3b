package device.syncdata;

/**
 * 设备同步数据的头类
 */
public final class SyncHeader {

    /**
     * 数据总包数量
     */
    public int packetCount;
    /**
     * 基础时间
     */
    public long baseTime;

    /**
     * 数据包间隔
     */
    public long interval;

    /**
     * 当前已解析的数据包索引
     */
    public int index;
}
