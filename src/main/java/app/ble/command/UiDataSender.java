/*
 * Builds fixed 20-byte BLE command packets for watch UI data transfers and parses the device's
 * 20-byte replies. Each send override first calls its superclass counterpart. It then fills a
 * zeroed array with an ASCII header, a command byte, an EUIFromType code and little-endian fields
 * read from a model object, and hands the array to the inherited send or a methods. Replies enter
 * through a(byte[], IListener), which stores the listeners it receives in two fields and routes
 * the packet by its second and fourth bytes to the base-info or the operation listener.
 * parseCustomData decodes the custom layout for two of those reply branches.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.a_2;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IUIBaseInfoListener;
import com.evmero.protocol.listener.data.IUIOprateListener;
import com.evmero.protocol.model.datas.UICustomSetData;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.datas.UiData;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;
import com.evmero.protocol.util.VpBleByteUtil;

public final class UiDataSender extends a_2 {

    /**
     * Written into byte 1 of the query packet built from an EUIFromType; the parser checks the
     * same value, 0x02, in byte 1 to route info replies.
     */
    public final byte typeMarker = (byte) 0x02;
    /**
     * Written into byte 1 of every P-packet that sets data (server, custom, A-GPS, G15 images);
     * byte 1 == 0x01 is also the parser's test for set replies.
     */
    public final byte dataMarker = (byte) 0x01;
    /**
     * Set by the reply parser from whatever listener it receives and kept between calls, so a
     * later call with null or another listener type leaves it unchanged.
     */
    public IUIBaseInfoListener baseInfoListener;
    public IUIOprateListener oprateListener;

    /**
     * Calls the superclass overload, then writes an empty byte array through the inherited
     * a(byte[], ...); status and value are not read in this body.
     */
    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, int status, long value) {
        super.a(mClient, uuid, response, status, value);
        byte[] data = {};
        super.a(data, mClient, uuid, response);
    }

    @Override
    public final void b(BluetoothClient mClient, String uuid, BleWriteResponse response, int totalLength) {
        super.b(mClient, uuid, response, totalLength);
        // The length packet is the ASCII header D, O, O, G, then 0x03 in byte 4 and totalLength
        // little-endian in bytes 5 to 8; bytes 9 to 19 stay zero.
        byte[] dataLengthOrder = new byte[20];
        int length = totalLength;
        dataLengthOrder[0] = 'D';
        dataLengthOrder[1] = 'O';
        dataLengthOrder[2] = 'O';
        dataLengthOrder[3] = 'G';
        dataLengthOrder[4] = 0x03;
        // Example: totalLength 0x00012345 gives bytes 5 to 8 as 0x45, 0x23, 0x01, 0x00.
        dataLengthOrder[5] = (byte) (length & 0xFF);
        dataLengthOrder[6] = (byte) ((length >> 8) & 0xFF);
        dataLengthOrder[7] = (byte) ((length >> 16) & 0xFF);
        dataLengthOrder[8] = (byte) ((length >> 24) & 0xFF);
        super.a(dataLengthOrder, mClient, uuid, response);
    }

    @Override
    public final void c(BluetoothClient mClient, String uuid, BleWriteResponse response) {
        super.c(mClient, uuid, response);
        // Same DOOG header as the length packet, but byte 4 is 0x02 and no payload follows, so
        // bytes 5 to 19 are zero.
        byte[] finsihOrder = new byte[20];
        finsihOrder[0] = 'D';
        finsihOrder[1] = 'O';
        finsihOrder[2] = 'O';
        finsihOrder[3] = 'G';
        finsihOrder[4] = 0x02;
        super.a(finsihOrder, mClient, uuid, response);
    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, UICustomSetData customSettingData) {
        super.a(mClient, uuid, response, customSettingData);
        boolean isDeafult = customSettingData.isDefalutUI();
        EWatchUIElementPosition position = customSettingData.getTimePosition();
        EWatchUIElementType picTypeTop = customSettingData.getUpTimeType();
        EWatchUIElementType picTypeBottom = customSettingData.getDownTimeType();
        int color = customSettingData.getColor888();
        // Packs the custom watch-face settings into bytes 3 to 7 of a P, 0x03, 0x02 packet;
        // parseCustomData reads the same bit layout back from bytes 12 to 16 of a reply.
        byte[] cotent = new byte[20];
        cotent[0] = 'P';
        cotent[1] = 0x03;
        cotent[2] = 0x02;
        // The default flag goes into bit 5 and the position value from VpBleByteUtil.loUint16 into
        // the low bits; the parser later splits this byte into bits 5 to 7 and bits 0 to 4.
        cotent[3] = (byte) ((isDeafult ? 1 : 0) << 5 | (VpBleByteUtil.loUint16((short) position.getValue())));
        // The top element type takes the high nibble and the bottom type the low nibble of byte 4.
        cotent[4] = (byte) (((VpBleByteUtil.loUint16((short) picTypeTop.getValue())) << 4) | (VpBleByteUtil.loUint16((short) picTypeBottom.getValue())));
        // The 24-bit color is stored low byte first: 0x112233 becomes 0x33, 0x22, 0x11 in bytes 5
        // to 7.
        cotent[5] = (byte) (color & 0xFF);
        cotent[6] = (byte) ((color >> 8) & 0xFF);
        cotent[7] = (byte) ((color >> 16) & 0xFF);
        super.send(cotent, mClient, uuid, response);
    }

    @Override
    public final void b(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataG15Img uiData) {
        super.b(mClient, uuid, response, uiData);
        // The three G15 image overloads and the QR-code one differ only in the type code placed in
        // byte 2 of the packet.
        byte[] data = buildG15Packet(uiData, EUIFromType.G15_IMG_PROFILE.code);
        super.send(data, mClient, uuid, response);
    }

    @Override
    public final void c(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataG15Img uiData) {
        super.c(mClient, uuid, response, uiData);
        byte[] data = buildG15Packet(uiData, EUIFromType.G15_IMG_THEME_1.code);
        super.send(data, mClient, uuid, response);

    }

    @Override
    public final void d(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataG15Img uiData) {
        super.d(mClient, uuid, response, uiData);
        byte[] data = buildG15Packet(uiData, EUIFromType.G15_IMG_THEME_2.code);
        super.send(data, mClient, uuid, response);

    }

    /**
     * 解析数据包
     *
     * @param data
     */
    @Override
    public final void a(byte[] data, IListener listener) {
        super.a(data, listener);
        // Both checks can succeed for one object implementing both interfaces, and then both
        // fields point to it.
        if (listener != null && listener instanceof IUIBaseInfoListener) {
            baseInfoListener = (IUIBaseInfoListener) listener;
        }
        if (listener != null && listener instanceof IUIOprateListener) {
            oprateListener = (IUIOprateListener) listener;
        }
        // Listener registration happens before this length check, so a null or short packet still
        // updates the stored listeners.
        if (data == null || data.length < 20) {
            return;
        }
        // src holds the int form of data at the same indices; the decoding below masks each byte
        // before shifting it into place.
        int[] src = VpBleByteUtil.byte2HexToIntArr(data);
        int order = src[1];
        //作为对照标识区分标签
        int type = src[2];
        int result = src[3];
        int checkSum = src[19];

        // Byte 1 chooses the reply kind: 0x02 with byte 3 equal to 1 is an info reply, 0x03 with
        // byte 3 equal to 1 is a custom reply, and 0x01 is a set reply whatever byte 3 holds.
        if (data[1] == 0x02 && data[3] == 1) {
            //get ui info

            //server
            if (type == EUIFromType.SERVER.code) {
                // Four bytes read low first: 0x00, 0x10, 0x00, 0x00 at indices 4 to 7 yield
                // 0x1000, which is 4096.
                int dataReceiveAddress = ((src[4] & 0x0ff) | (src[5] << 8 & 0x0ff00) | (src[6] << 16 & 0x0ff0000) | (src[7] << 24 & 0xff000000));
                int dataFileLength = ((src[8] & 0x0ff) | (src[9] << 8 & 0x0ff00) | (src[10] << 16 & 0x0ff0000) | (src[11] << 24 & 0xff000000));
                int wordAt12 = ((src[12] & 0xff) | ((src[13] << 8) & 0xff00));
                int wordAt14 = ((src[14] & 0xff) | ((src[15] << 8) & 0xff00));
                int wordAt16 = ((src[16] & 0xff) | ((src[17] << 8) & 0xff00));

                UIDataServer data2 = new UIDataServer(type, order, result, dataReceiveAddress, dataFileLength, wordAt12, wordAt14, wordAt16, checkSum);
                // The reply is decoded before this check, but it is dropped without notice when no
                // base-info listener has been stored.
                if (baseInfoListener == null) return;
                baseInfoListener.onBaseUiInfo(data2);

            } else if (type == EUIFromType.CUSTOM.code) {
                UIDataCustom uiDataCustom = parseCustomData(src);
                if (baseInfoListener == null) return;
                baseInfoListener.onBaseUiInfo(uiDataCustom);
            } else if (data[2] == EUIFromType.A_GPS.code) {
                // The A-GPS reply shares the address and length layout, then holds a 16-bit CRC at
                // 12 to 13, valid days in one byte at 14 and valid minutes little-endian at 15 to
                // 16.
                int dataReceiveAddress = ((src[4] & 0x0ff) | (src[5] << 8 & 0x0ff00) | (src[6] << 16 & 0x0ff0000) | (src[7] << 24 & 0xff000000));
                int dataFileLength = ((src[8] & 0x0ff) | (src[9] << 8 & 0x0ff00) | (src[10] << 16 & 0x0ff0000) | (src[11] << 24 & 0xff000000));
                int deviceCrc32 = ((src[12] & 0xff) | ((src[13] << 8) & 0xff00));
                int validDay = src[14];
                int validminute = ((src[15] & 0xff) | ((src[16] << 8) & 0xff00));
                // The constructor's third and sixth arguments are passed as 0 here; valid day and
                // minute are set afterwards through setters.
                UIDataAGPS uiData = new UIDataAGPS(dataReceiveAddress, dataFileLength, 0, deviceCrc32, checkSum, 0);
                uiData.setValidDay(validDay);
                uiData.setValidMinute(validminute);
                if (baseInfoListener == null) return;
                baseInfoListener.onBaseUiInfo(uiData);
            } else if (data[2] == EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code
                || data[2] == EUIFromType.G15_IMG_PROFILE.code
                || data[2] == EUIFromType.G15_IMG_THEME_1.code
                || data[2] == EUIFromType.G15_IMG_THEME_2.code) {
                // All four G15 image types share one layout: address, file length and a 16-bit CRC
                // in bytes 12 to 13.
                int dataReceiveAddress = ((src[4] & 0x0ff) | (src[5] << 8 & 0x0ff00) | (src[6] << 16 & 0x0ff0000) | (src[7] << 24 & 0xff000000));
                int dataFileLength = ((src[8] & 0x0ff) | (src[9] << 8 & 0x0ff00) | (src[10] << 16 & 0x0ff0000) | (src[11] << 24 & 0xff000000));
                int deviceCrc32 = ((src[12] & 0xff) | ((src[13] << 8) & 0xff00));

                UIDataG15Img uiData = new UIDataG15Img(dataReceiveAddress, dataFileLength, 0, deviceCrc32, checkSum, 0);
                if (baseInfoListener == null) return;
                baseInfoListener.onBaseUiInfo(uiData);
            }

        } else if (data[1] == 0x03 && data[3] == 1) {
            //custom
            if (type == 2) {

                // This branch uses the same decoder as the custom case of the info reply, but only
                // when byte 2 equals 2.
                UIDataCustom uiDataCustom = parseCustomData(src);
                if (baseInfoListener == null) return;
                baseInfoListener.onBaseUiInfo(uiDataCustom);
            }

        } else if (data[1] == 0x01) {
            //set
            if (type == EUIFromType.SERVER.code
                || type == EUIFromType.CUSTOM.code
                || data[2] == EUIFromType.A_GPS.code
                || data[2] == EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code
                || data[2] == EUIFromType.G15_IMG_PROFILE.code
                || data[2] == EUIFromType.G15_IMG_THEME_1.code
                || data[2] == EUIFromType.G15_IMG_THEME_2.code
            ) {
                // The set acknowledgement carries only the type and the result byte; it goes to
                // the operation listener, not the base-info one, and is skipped if none is stored.
                UiData uiData = new UiData(1, type, result);
                if (oprateListener != null) {
                    oprateListener.onUIOprateCallckback(uiData);
                }
            }


        }
    }

    /**
     * Returns a 20-byte P-packet with dataMarker in byte 1, the given type in byte 2, the receive
     * address in bytes 3 to 6 and the file length in bytes 7 to 10, all little-endian; bytes 11 to
     * 19 stay zero.
     */
    public final byte[] buildG15Packet(UIDataG15Img uiData, byte type) {
        byte[] cotent = new byte[20];
        cotent[0] = 'P';
        cotent[1] = dataMarker;
        cotent[2] = type;

        // Despite its name this variable holds the receive address, not a length.
        int dataReceiveLength = uiData.getDataReceiveAddress();
        long dataLength = uiData.getFileLength();
        cotent[3] = (byte) (dataReceiveLength & 0xFF);
        cotent[4] = (byte) ((dataReceiveLength >> 8) & 0xFF);
        cotent[5] = (byte) ((dataReceiveLength >> 16) & 0xFF);
        cotent[6] = (byte) ((dataReceiveLength >> 24) & 0xFF);

        // Only the low 32 bits of the long file length fit in the packet; higher bits are
        // discarded by the four shifts.
        cotent[7] = (byte) (dataLength & 0xFF);
        cotent[8] = (byte) ((dataLength >> 8) & 0xFF);
        cotent[9] = (byte) ((dataLength >> 16) & 0xFF);
        cotent[10] = (byte) ((dataLength >> 24) & 0xFF);
        return cotent;
    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataG15Img uiData) {
        super.a(mClient, uuid, response, uiData);

        // Sent with the QR-code type so the device tells this image apart from the profile and
        // theme images.
        byte[] data = buildG15Packet(uiData, EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code);
        super.send(data, mClient, uuid, response);
    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataServer uIDataServer) {
        super.a(mClient, uuid, response, uIDataServer);
        // Server packets share the address and length layout of the other set packets and then add
        // the bin data type and the image CRC id.
        int dataReceiveLength = uIDataServer.getDataReceiveAddress();
        long dataLength = uIDataServer.getDataFileLength();
        int type = uIDataServer.getBinDataType();
        uIDataServer.getDeviceAialShape();
        int idselect = uIDataServer.getImgCrcId();
        byte[] cotent = new byte[20];
        cotent[0] = 'P';
        cotent[1] = dataMarker;
        cotent[2] = EUIFromType.SERVER.code;
        cotent[3] = (byte) (dataReceiveLength & 0xFF);
        cotent[4] = (byte) ((dataReceiveLength >> 8) & 0xFF);
        cotent[5] = (byte) ((dataReceiveLength >> 16) & 0xFF);
        cotent[6] = (byte) ((dataReceiveLength >> 24) & 0xFF);

        cotent[7] = (byte) (dataLength & 0xFF);
        cotent[8] = (byte) ((dataLength >> 8) & 0xFF);
        cotent[9] = (byte) ((dataLength >> 16) & 0xFF);
        cotent[10] = (byte) ((dataLength >> 24) & 0xFF);

        // Bytes 11 to 12 carry the bin data type and bytes 13 to 14 the image CRC id, each as 16
        // bits low byte first, so values above 0xFFFF lose their upper bits.
        cotent[11] = (byte) (type & 0xFF);
        cotent[12] = (byte) ((type >> 8) & 0xFF);
        cotent[13] = (byte) (idselect & 0xFF);
        cotent[14] = (byte) ((idselect >> 8) & 0xFF);
        // Byte 15 is always 0x01 in the server packet.
        cotent[15] = 0x01;
        super.send(cotent, mClient, uuid, response);
    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, EUIFromType type) {
        super.a(mClient, uuid, response, type);
        byte type2 = type.code;
        // The query packet holds only the P header, typeMarker and the requested type code; the
        // device answers with the info reply decoded in the parser's first branch.
        byte[] cotent = new byte[20];
        cotent[0] = 'P';
        cotent[1] = typeMarker;
        cotent[2] = type2;
        super.send(cotent, mClient, uuid, response);

    }

    @Override
    public final void b(BluetoothClient mClient, String uuid, BleWriteResponse response, byte[] data) {
        super.b(mClient, uuid, response, data);
        // Passes the caller's bytes to the inherited b(byte[], ...) overload unchanged, without
        // building a P-packet.
        super.b(data, mClient, uuid, response);
    }

    @Override
    public final void e(BluetoothClient mClient, String uuid, BleWriteResponse response, boolean flag) {
        super.e(mClient, uuid, response, flag);
        byte[] data = {};
        if (flag) {

            data = new byte[]{};

        } else {

            data = new byte[]{};
        }
        super.a(data, mClient, uuid, response);
    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataAGPS uIDataAGPS, int validMinute) {
        super.a(mClient, uuid, response, uIDataAGPS, validMinute);
        // The A-GPS set packet uses the common address and length layout in bytes 3 to 10, then
        // adds valid minutes and a timestamp.
        byte[] data2 = new byte[20];
        data2[0] = 'P';
        data2[1] = dataMarker;
        data2[2] = EUIFromType.A_GPS.code;
        int adress = uIDataAGPS.getDataReceiveAddress();
        long length = uIDataAGPS.getFileLength();
        data2[3] = (byte) (adress & 0xFF);
        data2[4] = (byte) ((adress >> 8) & 0xFF);
        data2[5] = (byte) ((adress >> 16) & 0xFF);
        data2[6] = (byte) ((adress >> 24) & 0xFF);
        data2[7] = (byte) (length & 0xFF);
        data2[8] = (byte) ((length >> 8) & 0xFF);
        data2[9] = (byte) ((length >> 16) & 0xFF);
        data2[10] = (byte) ((length >> 24) & 0xFF);
        //valid minute
        data2[11] = (byte) (validMinute & 0xFF);
        // Valid minutes use two bytes, so the range is 0 to 65535; larger values keep only their
        // low 16 bits.
        data2[12] = (byte) ((validMinute >> 8) & 0xFF);

        //GPS time
        long gpsTimeStamp = uIDataAGPS.getTimeStamp();
        // Only the low 32 bits of the long timestamp are sent, in bytes 13 to 16, low byte first.
        data2[13] = (byte) (gpsTimeStamp & 0xFF);
        data2[14] = (byte) ((gpsTimeStamp >> 8) & 0xFF);
        data2[15] = (byte) ((gpsTimeStamp >> 16) & 0xFF);
        data2[16] = (byte) ((gpsTimeStamp >> 24) & 0xFF);
        super.send(data2, mClient, uuid, response);

    }

    @Override
    public final void a(BluetoothClient mClient, String uuid, BleWriteResponse response, UIDataCustom uIData) {
        super.a(mClient, uuid, response, uIData);
        // The custom set packet carries just the address and file length; the face settings
        // themselves go in the separate 0x03 packet.
        byte[] data2 = new byte[20];
        data2[0] = 'P';
        data2[1] = dataMarker;
        data2[2] = EUIFromType.CUSTOM.code;
        int adress = uIData.getDataReceiveAddress();
        long length = uIData.getFileLength();
        data2[3] = (byte) (adress & 0xFF);
        data2[4] = (byte) ((adress >> 8) & 0xFF);
        data2[5] = (byte) ((adress >> 16) & 0xFF);
        data2[6] = (byte) ((adress >> 24) & 0xFF);
        data2[7] = (byte) (length & 0xFF);
        data2[8] = (byte) ((length >> 8) & 0xFF);
        data2[9] = (byte) ((length >> 16) & 0xFF);
        data2[10] = (byte) ((length >> 24) & 0xFF);

        super.send(data2, mClient, uuid, response);

    }

    /**
     * 解析自定义数据的包
     *
     * @param src 数据包
     * @return UIDataCustom
     */
    public static UIDataCustom parseCustomData(int[] src) {
        // Indices follow the raw reply: 1 order, 2 type, 3 result, 19 checksum, with the face
        // fields in between.
        int order = src[1];
        int type = src[2];
        int result = src[3];
        int checkSum = src[19];
        int dataReceiveAddress = ((src[4] & 0x0ff) | (src[5] << 8 & 0x0ff00) | (src[6] << 16 & 0x0ff0000) | (src[7] << 24 & 0xff000000));
        // Here the file length is assembled from bytes 8 to 10 only, so at most 24 bits, while the
        // other reply branches read four bytes.
        int dataFileLength = ((src[8] & 0x0ff) | (src[9] << 8 & 0x0ff00) | (src[10] << 16 & 0x0ff0000));
        int watchID = src[11];
        int defaultAndPosition = src[12];
        int picTopAndBottomType = src[13];
        // Example: 0x52 at index 13 gives top type 5 and bottom type 2.
        int topType = (picTopAndBottomType >> 4) & 0x0f;
        int bottomType = (picTopAndBottomType) & 0x0f;
        int color = ((src[14] & 0xff) | ((src[15] << 8) & 0xff00) | ((src[16] << 16) & 0xff0000));
        // The upgrade index is a 16-bit little-endian value at indices 17 to 18, just before the
        // checksum.
        int upgradeIndex = ((src[17] & 0xff) | ((src[18] << 8) & 0xff00));


        EWatchUIType eWatchUIType = EWatchUIType.getEWatchUIType(watchID);

        // Example: 0x23 at index 12 gives (0x23 >> 5) & 7 = 1, so default is true, and 0x23 & 0x1f
        // = 3 as the position value.
        boolean isDefalut = (((defaultAndPosition >> 5) & 0x7) == 0x01) ? true : false;
        EWatchUIElementPosition position = EWatchUIElementPosition.getWatchUIElementPosition((int) (defaultAndPosition & 0x1f));
        EWatchUIElementType topicType = EWatchUIElementType.getEWatchUIElementType(topType);
        EWatchUIElementType bottomPicType = EWatchUIElementType.getEWatchUIElementType(bottomType);


        UIDataCustom uiDataCustom = new UIDataCustom(dataReceiveAddress, dataFileLength, eWatchUIType, isDefalut, position,
            topicType, bottomPicType, color, upgradeIndex, 0, checkSum);
        return uiDataCustom;

    }

}
