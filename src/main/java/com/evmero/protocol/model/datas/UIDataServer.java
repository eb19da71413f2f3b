package com.evmero.protocol.model.datas;

/**
 * What the watch reports of its server-dial slot (UiDataSender, the 'P' 0x02 answer): the frame's
 * type, order and result bytes, where the dial file goes and how long it may be, the bin type, the
 * dial shape, the crc id of the dial image and the frame checksum.
 */
public class UIDataServer {

    private int type;
    private int order;
    private int result;
    private int dataReceiveAddress;
    private long dataFileLength;
    private int binDataType;
    private int deviceAialShape;
    private int imgCrcId;
    private int checkSum;

    public UIDataServer(int type, int order, int result, int dataReceiveAddress, long dataFileLength,
                        int binDataType, int deviceAialShape, int imgCrcId, int checkSum) {
        this.type = type;
        this.order = order;
        this.result = result;
        this.dataReceiveAddress = dataReceiveAddress;
        this.dataFileLength = dataFileLength;
        this.binDataType = binDataType;
        this.deviceAialShape = deviceAialShape;
        this.imgCrcId = imgCrcId;
        this.checkSum = checkSum;
    }

    public int getType() {
        return type;
    }

    public int getOrder() {
        return order;
    }

    public int getResult() {
        return result;
    }

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    public long getDataFileLength() {
        return dataFileLength;
    }

    public int getBinDataType() {
        return binDataType;
    }

    public int getDeviceAialShape() {
        return deviceAialShape;
    }

    public int getImgCrcId() {
        return imgCrcId;
    }

    public int getCheckSum() {
        return checkSum;
    }

    @Override
    public String toString() {
        return "UIDataServer{dataReceiveAddress=" + dataReceiveAddress + ", dataFileLength=" + dataFileLength
                + ", binDataType=" + binDataType + ", deviceAialShape=" + deviceAialShape + ", imgCrcId=" + imgCrcId + "}";
    }
}
