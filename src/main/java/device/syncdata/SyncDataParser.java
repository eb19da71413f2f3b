/*
 * Decodes synced records from a list of raw byte chunks into timestamped items. The chunks are
 * read as one byte stream. An 8-byte header gives a record count, base time and interval, and that
 * many fixed-size records follow. Each record is passed to the PacketTransformer with time
 * baseTime + index * interval, and after the last one the next header is expected.
 */
package device.syncdata;

import codec.PacketFactory;

import data.SyncData;

import java.util.GregorianCalendar;
import java.util.List;

import logging.DfuLogger;
import logging.LoggerHolder;

import transform.PacketTransformer;

/**
 * 用于表示同步数据的解析
 */
public abstract class SyncDataParser {

    private static final String TAG = "Fc#SyncDataParser";

    /**
     * 解析头部信息
     * @param header 数据头
     * @param dataType 数据类型
     * @return 头部信息
     */
    public static SyncHeader parseHeader(byte[] header, int dataType) {
        SyncHeader syncHeader = new SyncHeader();
        // 设置数据包数量
        syncHeader.packetCount = (header[0] & 255) << 8 | (header[1] & 255);
        // 解析基础时间
        syncHeader.baseTime = PacketFactory.parseTime(header, 2, new GregorianCalendar());
        // Bytes 6 and 7 form a big-endian interval. For types other than 7 and 16 it counts
        // minutes, so 5 becomes 300000 ms.
        int i2 = (header[6] & 255) << 8 | (header[7] & 255);
        long j = i2;
        // 类型 7 和 16 的间隔直接使用原值
        if (dataType == 7 || dataType == 16) {
            syncHeader.interval = j;
        } else {
            // 其余类型的间隔以分钟为单位
            syncHeader.interval = j * 60000L;
        }
        syncHeader.index = 0;

        // 打印日志
        LoggerHolder.tree.tag(TAG);
        DfuLogger.logHeader(dataType, syncHeader.baseTime, syncHeader.interval);
        return syncHeader;
    }

    /**
     * 解析数据包
     * @param syncData 同步数据
     * @param packetTransformer 数据包合成器
     * @return 解析后的数据
     */
    public static <T> List<T> parsePackets(SyncData syncData,
                                    PacketTransformer<T> packetTransformer) {

        // 获取同步数据中的原始数据包
        List<byte[]> packets = syncData.packets;
        // An empty packet list yields null rather than an empty result.
        if (packets.size() <= 0) return null;

        int packetTransformerPacketSize = packetTransformer.getPacketSize();
        // 用于拼接单个数据包的缓冲区
        byte[] oneOfPackets = new byte[Math.max(8, packetTransformerPacketSize)];

        SyncHeader header = null;
        int size = 8;  // 表示包的大小尺寸，详细的包标头尺寸是 8
        boolean readHeader = true; // 是否需要进行继续读取头部

        int index = 0;

        for (byte[] packet : packets) {
            if (packet == null || packet.length == 0) continue;
            int i2 = packet.length;
            // The fill position carries over between chunks, so a header or record may span two
            // packets.
            for (int i3 = 0; i3 < i2; i3++) {
                oneOfPackets[index] = packet[i3];
                index++;
                if (index == size) {
                    index = 0;
                    if (readHeader) {
                        int pointType = syncData.dataType;
                        header = parseHeader(oneOfPackets, pointType);
                        // A header with count 0 is skipped, and the next 8 bytes are read as
                        // another header.
                        if (header.packetCount != 0) {
                            packetTransformer.onHeader(header);
                            size = packetTransformerPacketSize;
                            readHeader = false;
                        }

                        // 数据头中包数量为 0 时只打印日志
                        else {
                            LoggerHolder.tree.tag(TAG);
                            DfuLogger.logEmptyHeader(pointType);
                        }
                    } else {
                        long j = header.baseTime;
                        // Example: with base time T and interval 60000, the record at index 2 gets
                        // T + 120000.
                        packetTransformer.onPacket((header.index * header.interval) + j, oneOfPackets);
                        header.index++;
                        if (header.index == header.packetCount) {
                            readHeader = true;
                            size = 8;
                        }
                    }
                }
            }
        }
        // Bytes from an unfinished header or record at the end are dropped.
        return packetTransformer.getResult();
    }

}
