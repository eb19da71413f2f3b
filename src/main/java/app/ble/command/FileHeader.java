/*
 * Immutable value holding one file-transfer packet header: block and packet positions with their
 * totals, read date and type, data type, check parameter, valid byte count and single-packet
 * length.
 */
package app.ble.command;

public final class FileHeader {

    public final int currentBlock;
    public final int totalBlocks;
    public final int currentPacket;
    public final int totalPackets;
    public final int readDate;
    public final int readType;
    public final int dataType;
    public final int checkParam;
    public final int validBytes;
    public final int packetLength;

    /**
     * All ten arguments are ints in a fixed order, with checkParam before validBytes, so swapped
     * arguments still compile.
     */
    public FileHeader(int currentBlock, int totalBlocks, int currentPacket,
                      int totalPackets, int readDate, int readType, int dataType,
                      int checkParam, int validBytes, int packetLength) {
        this.currentBlock = currentBlock;
        this.totalBlocks = totalBlocks;
        this.currentPacket = currentPacket;
        this.totalPackets = totalPackets;
        this.readDate = readDate;
        this.readType = readType;
        this.dataType = dataType;
        this.validBytes = validBytes;
        this.checkParam = checkParam;
        this.packetLength = packetLength;
    }

    @Override
    public String toString() {
        // Labels are in Chinese and list valid bytes before the check parameter, unlike the
        // constructor order.
        return "DFHead{" +
                "当前块=" + currentBlock +
                ", 总块=" + totalBlocks +
                ", 当前包=" + currentPacket +
                ", 总包=" + totalPackets +
                ", 读取日期=" + readDate +
                ", 读取类型=" + readType +
                ", 数据类型=" + dataType +
                ", 有效字节=" + validBytes +
                ", 检验参数=" + checkParam +
                ", 单包长度=" + packetLength +
                '}';
    }
}
