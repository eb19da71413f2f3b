/*
 * Reads stored sport records from a band over BLE, one day at a time, and turns them into head and
 * item objects for an ISportModelOriginListener. startReadAll or startReadDay stores the client,
 * address and write response and sends a 20-byte request. Each reply packet arrives through
 * bindSportListener, is appended to packets and handed to handler. handler reports progress on
 * every packet. Once a packet's serial number equals the total, it decodes the buffered day either
 * as a multi-sport GPS record or as a three-packet head followed by item packets.
 * requestNextPacket then asks for the next day until dayCount is reached or only one day was asked
 * for, and finally signals completion.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.shareprence.SpUtil;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import com.evmero.protocol.BaseProtocolHandler;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import codec.ByteCodec;
import time.TimeUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class SportOriginReader extends BaseProtocolHandler {
    /**
     * Shared by every instance; handler parses the start and stop strings built by TimeData with
     * this pattern to get the duration in seconds.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public BluetoothClient client;
    public String address;
    public BleWriteResponse writeResponse;
    /**
     * Starts at -1 for a full read, so the first requestNextPacket raises it to 0; handler's
     * progress multiplies by it as the number of days already finished.
     */
    public int packetIndex = -1;      // index of the packet currently requested
    /**
     * Read from the stored sport model day count at each start; requestNextPacket finishes once
     * packetIndex reaches it.
     */
    public int dayCount = -1;         // total days to fetch

    public static void logByte(byte value) {
        byte[] data = {value};
        ByteCodec.formatBytes(data);
    }

    /**
     * True after startReadDay, so the next requestNextPacket ends the read instead of asking for
     * another day.
     */
    public boolean singleRequest = false;
    /**
     * Raw reply packets of the day being read, in arrival order, each still carrying its 5-byte
     * serial header; cleared before each new request.
     */
    public final ArrayList<byte[]> packets = new ArrayList<>();
    /**
     * Refreshed from preferences when a day's last packet arrives; the value 4 selects the GPS
     * decoding path.
     */
    public int sportType = 0;

    /**
     * Rounds GPS coordinates to six decimal places.
     */
    public final DecimalFormat d6 = new DecimalFormat("#0.000000");
    /**
     * Bodies of the 0xA2 blocks that follow the GPS head, rebuilt for each record.
     */
    public final ArrayList<byte[]> gpsPackets = new ArrayList<>();
    public ISportModelOriginListener listener;

    /**
     * The non-GPS head spans packets 0 to 2, and handler copies bytes 6 to 19 from each, so all
     * three must hold at least 20 bytes; the caller checks that three packets exist first.
     */
    private boolean headPacketsComplete() {
        for (int i = 0; i < 3; i++) {
            if (packets.get(i).length < 20) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void bindSportListener(byte[] raw, IListener listener) {
        // handler uses the listener on every packet, so without one nothing is buffered or
        // decoded.
        this.listener = (ISportModelOriginListener) listener;
        if (this.listener != null) {
            // Stored before decoding so that, when this is the last packet, handler sees the whole
            // day in packets.
            packets.add(raw);
            handler(raw);
        }
    }

    public final void requestNextPacket() {
        // Incremented before the check; after startReadDay this call always ends with completion
        // because singleRequest is set.
        packetIndex++;
        if (packetIndex >= dayCount || singleRequest) {
            if (listener != null) listener.onReadOriginComplete();
            return;
        }
        if (!this.packets.isEmpty()) this.packets.clear();
        byte idx = VpBleByteUtil.loUint16((short) packetIndex);
        // Request is 20 bytes with 0xD4 (-44) in byte 0 and the byte VpBleByteUtil.loUint16 gives
        // for the day index in byte 1; the rest stays zero.
        byte[] cmd = new byte[20];
        cmd[0] = -44;
        cmd[1] = idx;
        super.send(cmd, client, address, writeResponse);
    }

    public final void startReadAll(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        this.dayCount = VpSpGetUtil.getVpSpVariInstance(context).getSportModelDay();
        this.client = client;
        this.address = address;
        // -1 so that requestNextPacket asks for day 0 first.
        this.packetIndex = -1;
        this.writeResponse = writeResponse;
        this.singleRequest = false;
        requestNextPacket();
    }

    public final void startReadDay(int day, BluetoothClient client, String address, BleWriteResponse writeResponse) {
        this.dayCount = VpSpGetUtil.getVpSpVariInstance(context).getSportModelDay();
        this.client = client;
        this.address = address;
        // Set directly, unlike startReadAll, so handler's progress counts every day before the
        // chosen one as already done.
        this.packetIndex = day;
        this.writeResponse = writeResponse;
        this.singleRequest = true;
        byte idx = VpBleByteUtil.loUint16((short) day);
        byte[] cmd = new byte[20];
        cmd[0] = -44;
        cmd[1] = idx;
        // Drops leftovers from an earlier read so the first reply of this day lands at index 0.
        this.packets.clear();
        super.send(cmd, client, address, writeResponse);
    }

    @Override
    public final void handler(byte[] value) {
        super.handler(value);
        // Bytes 1-4 hold the packet serial number and total count, so shorter packets carry
        // nothing usable.
        if (value == null || value.length < 5) {
            return;
        }
        byte serialNoLo = value[1];
        byte serialNoHi = value[2];
        byte totalLo = value[3];
        byte totalHi = value[4];

        String[] tmp = VpBleByteUtil.byte2HexToStrArr(value);
        // Byte 2 is placed before byte 1, so the pair is read little-endian as one hex number;
        // bytes 3 and 4 form the total the same way.
        String currentHex = tmp[2] + tmp[1];
        String eachHex = tmp[4] + tmp[3];
        float cur = Integer.valueOf(currentHex, 16);
        float each = Integer.valueOf(eachHex, 16);

        float progressThisDay = 1f / dayCount;
        // Each day owns 1/dayCount of the bar and this packet adds its share of that slice.
        // Example: dayCount 4, packetIndex 1 and packet 2 of 8 give 0.25 * 1 + (2/8) * 0.25 =
        // 0.3125. When either counter is 0 the whole slice is counted.
        float percent = each != 0 && cur != 0 ? (cur / each) * progressThisDay : progressThisDay;
        float total = progressThisDay * packetIndex + percent;
        // A total of exactly 1 is not reported as progress; completion is signalled separately by
        // requestNextPacket.
        if (total != 1f) {
            listener.onReadOriginProgress(total);
        }
        // Only the last packet of a day, whose serial equals the total, triggers decoding; earlier
        // packets just stay buffered.
        if (serialNoLo != totalLo || serialNoHi != totalHi) {
            return;
        }
        sportType = SpUtil.getInt(context, "MULTSPORTMODEL_TYPE", 0);

        // all data received
        if (sportType == 4) {
            // multi-sport data: join the payloads of all packets, skipping each 5-byte header

            int allPacketsCount = packets.size();
            // total payload length without the 5-byte headers
            int len = 0;
            // Packets shorter than 5 bytes add nothing, so len never goes negative.
            for (byte[] packet : packets) {
                len += Math.max(packet.length - 5, 0);
            }
            int lastFinalLen = len;
            byte[] receiveBytesTmp = new byte[lastFinalLen];

            int index = 0;
            for (int i = 0; i < packets.size(); i++) {
                byte[] temp = packets.get(i);
                int readLengthTmp = temp.length;
                if (readLengthTmp - 5 >= 0) {
                    // Payloads are packed back to back in arrival order; index tracks the next
                    // free slot.
                    System.arraycopy(temp, 5, receiveBytesTmp, index + 5 - 5, readLengthTmp - 5);
                    index += readLengthTmp - 5;
                }
            }

            // if the first byte is not 0xa1
            if (receiveBytesTmp.length < 2 || receiveBytesTmp[0] != -95) {
                return;
            }
            // byte 1 holds the head length, not counting the first two bytes
            int realTmpLen = (receiveBytesTmp[1] & 0xFF) + 2;
            // Field reads below go up to index 70, so a head shorter than 71 bytes, or one
            // claiming more bytes than were received, is skipped and the next day requested.
            if (realTmpLen < 71 || realTmpLen > lastFinalLen) {
                requestNextPacket();
                return;
            }
            byte[] realTmp = new byte[realTmpLen];
            System.arraycopy(receiveBytesTmp, 0, realTmp, 0, realTmpLen); // deep copy

            // head的第0个是a1
            logByte(realTmp[0]);
            // 将byte[]转成字符串
            String[] byteToStr = ByteCodec.toHexArray(realTmp);
            int[] byteToInt = ByteCodec.toIntArray(realTmp);

            // bytes 4-15: start, stop and duration seconds
            byte[] startByte = new byte[4];
            byte[] endByte = new byte[4];
            byte[] dunringByte = new byte[4];
            System.arraycopy(realTmp, 4, startByte, 0, 4); // 开始
            System.arraycopy(realTmp, 8, endByte, 0, 4); // 结束
            System.arraycopy(realTmp, 12, dunringByte, 0, 4); // 持续

            // 每个字节转成十六进制字符串
            String[] startByteString = ByteCodec.toHexArray(startByte);
            // Each 32-bit field is little-endian: bytes 3, 2 and 1 are appended highest first and
            // byte 0 last before parsing with radix 16. The fields at offsets 4, 8 and 12 are all
            // read this way.
            int startSecond = ResourceUtils.parseAppended(new StringBuilder().append(startByteString[3]).append(startByteString[2]).append(startByteString[1]), startByteString[0], 16);
            String[] endByteString = ByteCodec.toHexArray(endByte);
            int stopSecond = ResourceUtils.parseAppended(new StringBuilder().append(endByteString[3]).append(endByteString[2]).append(endByteString[1]), endByteString[0], 16);
            String[] durationByteString = ByteCodec.toHexArray(dunringByte);
            int duringSecond = ResourceUtils.parseAppended(new StringBuilder().append(durationByteString[3]).append(durationByteString[2]).append(durationByteString[1]), durationByteString[0], 16);

            // Start and stop are timestamps in seconds, turned into TimeData.
            TimeData startTimeData = TimeData.getTimeBeanByTimestampSecond(startSecond);
            TimeData stopTimeData = TimeData.getTimeBeanByTimestampSecond(stopSecond);

            logByte(realTmp[2]);
            startTimeData.toString();
            stopTimeData.toString();
            // Offsets 18-29 are three 32-bit little-endian values and 30-33 the crc. Offsets 34-36
            // are single-byte heart rates. Offsets 37-54 are nine 16-bit little-endian values for
            // pace, speed and cadence, each in fast, average, slow order.
            String faster = byteToStr[21] + byteToStr[20] + byteToStr[19] + byteToStr[18];
            String slower = byteToStr[25] + byteToStr[24] + byteToStr[23] + byteToStr[22];
            String aver = byteToStr[29] + byteToStr[28] + byteToStr[27] + byteToStr[26];

            int crc = ResourceUtils.parseAppended(new StringBuilder().append(byteToStr[33]).append(byteToStr[32]).append(byteToStr[31]), byteToStr[30], 16);
            int distance = Integer.valueOf(faster, 16);
            int speed = Integer.valueOf(aver, 16);
            int speed2 = Integer.valueOf(slower, 16);
            int rateFast = Integer.parseInt(byteToStr[34], 16);
            int rateAver = Integer.parseInt(byteToStr[35], 16);
            int rateSlow = Integer.parseInt(byteToStr[36], 16);
            String pace1 = byteToStr[38] + byteToStr[37];// 最快
            String pace2 = byteToStr[40] + byteToStr[39];// 平均
            String pace3 = byteToStr[42] + byteToStr[41];// 最慢
            int paceFast = Integer.valueOf(pace1, 16);
            int paceAver = Integer.valueOf(pace2, 16);
            int paceSlow = Integer.valueOf(pace3, 16);

            String speed01 = byteToStr[44] + byteToStr[43];// 最快
            String speed02 = byteToStr[46] + byteToStr[45];// 平均
            String speed03 = byteToStr[48] + byteToStr[47];// 最慢
            int speedFast = Integer.valueOf(speed01, 16);
            int speedAver = Integer.valueOf(speed02, 16);
            int speedSlower = Integer.valueOf(speed03, 16);

            String cadencefast = byteToStr[50] + byteToStr[49];// 最快
            String cadenceaver = byteToStr[52] + byteToStr[51];// 平均
            String cadencesloe = byteToStr[54] + byteToStr[53];// 最慢
            int cadenceFast = Integer.valueOf(cadencefast, 16);
            int cadenceAver = Integer.valueOf(cadenceaver, 16);
            int cadenceSlow = Integer.valueOf(cadencesloe, 16);

            logByte(realTmp[16]);
            // Offsets 57-58 and 60-61 are 16-bit little-endian distances, with a type byte between
            // them at 59.
            String startDis = byteToStr[58] + byteToStr[57];
            String endDis = byteToStr[61] + byteToStr[60];
            int startDistance = Integer.valueOf(startDis, 16);
            int endDistance = Integer.valueOf(endDis, 16);
            int type = byteToInt[59];
            logByte(realTmp[55]);
            // Two-byte little-endian fields at 64-65 and 68-69.
            int measurementWay = ResourceUtils.parseAppended(new StringBuilder().append(byteToStr[65]), byteToStr[64], 16);
            logByte(realTmp[62]);
            int endCal = ResourceUtils.parseAppended(new StringBuilder().append(byteToStr[69]), byteToStr[68], 16);
            // GPS flag, also used as the data type
            int GPS = byteToInt[70];

            logByte(realTmp[66]);
            // The GPS flag counts as present when byte 70 is 1 or 2; the raw byte is also kept as
            // the data type.
            SportModelGPSWatchOriginHeadData headData =
                    new SportModelGPSWatchOriginHeadData(startTimeData,
                            stopTimeData,
                            distance,
                            speed2,
                            speed,
                            crc,
                            startDistance,
                            type,
                            endDistance,
                            measurementWay,
                            endCal,
                            GPS == 1 || GPS == 2);
            headData.setMaxHeartRate(rateFast);
            headData.setMinHeartRate(rateSlow);
            headData.setAvgHeartRate(rateAver);
            headData.setMaxPace(paceFast);
            headData.setMinPace(paceSlow);
            headData.setAvgPace(paceAver);
            headData.setMaxSpeed(speedFast);
            headData.setMinSpeed(speedSlower);
            headData.setAvgSpeed(speedAver);
            headData.setMaxCadence(cadenceFast);
            headData.setMinCadence(cadenceSlow);
            headData.setAvgCadence(cadenceAver);
            headData.setDataType(Integer.valueOf(GPS).intValue());
            // Reads the same preference key as sportType, through VPOperateManager.mContext
            // instead of context.
            headData.setA7ProtectSportType(SpUtil.getInt(VPOperateManager.mContext, "MULTSPORTMODEL_TYPE", 0));
            headData.setSportDuration(duringSecond);
            // A record whose start or stop time fails TimeUtil.isValid is skipped and the next day
            // requested, before any GPS bytes are parsed.
            if (!TimeUtil.isValid(headData.getStartTime().getDateAndClockForSleepSecond()) || !TimeUtil.isValid(headData.getStopTime().getDateAndClockForSleepSecond())) {
                requestNextPacket();
                return;
            }
            //gps 部分
            byte[] gpsArray = new byte[lastFinalLen - realTmpLen];
            // Everything after the head is GPS data made of blocks: 0xA2, two length bytes, then
            // that many body bytes.
            System.arraycopy(receiveBytesTmp, realTmpLen, gpsArray, 0, gpsArray.length);

            gpsPackets.clear();
            ByteBuffer b = ByteBuffer.wrap(gpsArray).order(ByteOrder.LITTLE_ENDIAN);
            int begin = 0;
            boolean b1 = true;
            // Parsing stops at the first byte that is not 0xA2, when fewer than two length bytes
            // remain, or when a length is negative or runs past the end, so a damaged tail loses
            // only the blocks from that point on.
            while (b.position() < gpsArray.length && b1) {
                byte gpsHeader = b.get();
                if (gpsHeader == -94) {// packet header
                    b1 = true;
                } else {
                    b1 = false;
                }

                if (b1) {
                    if (b.remaining() < 2) {
                        break;
                    }
                    byte len2 = b.get();
                    byte len3 = b.get();
                    // The length bytes go to ByteCodec.toInt second byte first, the same order the
                    // item fields below use, such as byte 6 before byte 5.
                    int packetLen = ByteCodec.toInt(len3, len2);//数据包长度

                    begin = b.position();//包头位置
                    int end = begin + packetLen;
                    if (packetLen < 0 || end > gpsArray.length) {
                        break;
                    }
                    // Moves the buffer past the body so the next loop reads the following block
                    // header.
                    b.position(end);
                    //包内容
                    byte[] packetArray = new byte[packetLen];
                    System.arraycopy(gpsArray, begin, packetArray, 0, packetArray.length);

                    gpsPackets.add(packetArray);

                }
            }
            int itemIndex = 0;
            int wearTime = 0;
            ArrayList<SportModelOriginItemData> bloodOriginData = new ArrayList<>();
            int averRate = 0;
            int effectCount = 0;
            for (byte[] itemValue : gpsPackets) {
                // Counted before the length check, so a skipped short block still uses up an
                // index, and itemCount includes short blocks too.
                itemIndex++;
                if (itemValue.length < 16) {
                    continue;
                }
                int itemCount = gpsPackets.size();
                int type2 = sportType;//运动类型
                byte[] content = itemValue;
                // number of location points, 11 bytes each
                int sportItemCount = (itemValue.length - 3 - 10 - 3) / 11;
                String[] byteToStr2 = ByteCodec.toHexArray(content);
                int[] byteToInt2 = ByteCodec.toIntArray(content);
                // Single-byte temperature at 2, 16-bit values at 5-6, 7-8, 9-10 and 11-12,
                // measurement way at 15.
                int temperature = byteToInt2[2];
                int heartRate = ByteCodec.toInt(content[6], content[5]);
                int secondNumber = ByteCodec.toInt(content[8], content[7]);
                int step = ByteCodec.toInt(content[10], content[9]);
                int calory = ByteCodec.toInt(content[12], content[11]);
                int itemMeasurementWay = byteToInt2[15];
                // Points follow the 18 bytes of fields, 11 bytes each; subtracting 16 keeps every
                // point read inside the block. Example: a 49-byte block gives (49 - 16) / 11 = 3
                // points at offsets 18, 29 and 40.
                int[] signalArray = new int[sportItemCount];
                int[] sportArray = new int[sportItemCount];
                double[] lngArray = new double[sportItemCount];
                double[] latArray = new double[sportItemCount];
                int lenth0 = 18; //固定位0
                int lenth4 = 11; //固定长度
                for (int offset1 = 0; offset1 < sportItemCount; offset1++) {
                    // Each point is a status byte followed by two 4-byte little-endian
                    // coordinates.
                    int add = offset1 * lenth4 + lenth0;//当前指针
                    int lenthTmp0 = content[add];//获得该指针下数据
                    // The status byte is sign-extended to int; its low 2 bits are the signal, and
                    // the remaining bits, shifted down, are the sport state.
                    signalArray[offset1] = lenthTmp0 & 0x03;
                    sportArray[offset1] = lenthTmp0 >> 2;
                    int lenthTmp3 = add + 1;
                    String latitudeM = byteToStr2[lenthTmp3 + 3] + byteToStr2[lenthTmp3 + 2] + byteToStr2[lenthTmp3 + 1] + byteToStr2[lenthTmp3 + 0];
                    String longtitudeM = byteToStr2[(lenthTmp3 + 4) + 3] + byteToStr2[(lenthTmp3 + 4) + 2] + byteToStr2[(lenthTmp3 + 4) + 1] + byteToStr2[(lenthTmp3 + 4) + 0];
                    // The first coordinate goes to lngArray and the second to latArray. Parsing as
                    // a long and taking intValue turns eight-digit hex values above 7fffffff
                    // negative, so ffffffff becomes -1.
                    int longtitude = Long.valueOf(latitudeM, 16).intValue();//经度
                    int latitudeLat = Long.valueOf(longtitudeM, 16).intValue();//纬度
                    // Scaled by one million and rounded through d6, so 113950000 becomes 113.95.
                    lngArray[offset1] = Double.parseDouble(d6.format(longtitude / 1e6f));
                    latArray[offset1] = Double.parseDouble(d6.format(latitudeLat / 1e6f));
                    double va = lngArray[offset1];
                }

                // Every item of a record shares the head's start time and crc; itemIndex is
                // 1-based.
                SportModelOriginItemData sportData = new SportModelOriginItemData(
                        headData.getStartTime().getDateForDb(),
                        headData.getStartTime(),
                        itemIndex, itemCount, temperature, heartRate, calory, secondNumber, step, itemMeasurementWay, headData.getCrc());
                sportData.setLatArray(latArray);
                sportData.setLngArray(lngArray);
                sportData.setSignalArray(signalArray);
                sportData.setSportStateArray(sportArray);
                sportData.setHasGpsInfo(true);
                sportData.setA7SportModel(type2);
                // Only rates from 30 to 200 feed the average, and each item with a rate of at most
                // 120 adds a minute to the duration set below. Example: rates 80, 150 and 0 give
                // an average of (80 + 150) / 2 = 115 and 2 minutes, so 120 seconds.
                if (sportData.getRate() >= 30 && sportData.getRate() <= 200) {
                    effectCount++;
                    averRate += sportData.getRate();
                }
                if (sportData.getRate() <= 120) {
                    wearTime++;
                }
                bloodOriginData.add(sportData);
            }
            // With no rate in range, the head's average rate is left untouched instead of dividing
            // by zero.
            if (effectCount != 0) {
                headData.setAverRate(averRate / effectCount);
            }
            headData.setOxSportDuration(wearTime * 60);
            // Head first, then the items, then the next day is requested.
            this.listener.onGPSWatchSportModeHeadChange(headData);
            this.listener.onItemChangeListListener(bloodOriginData);
            requestNextPacket();
            return;
        }

        // packets 0-2 hold the head, item packets start at index 3
        SportModelOriginHeadData headData = null;
        // A day with fewer than three packets, or a short head packet, skips decoding and only
        // requests the next day.
        if (packets.size() >= 3 && headPacketsComplete()) {
            // 14 payload bytes from each head packet, starting at byte 6
            byte[] data = new byte[42];
            // Each head packet carries 14 head bytes at offsets 6-19, joined into 42 bytes in
            // packet order.
            for (int i = 0; i < 3; i++) {
                System.arraycopy(packets.get(i), 6, data, i * 14, 14);
            }
            try {
                // 开始解析新的头
                VpBleByteUtil.byte2HexForShow(data);
                String[] sub = VpBleByteUtil.byte2HexToStrArr(data);
                int[] subInt = VpBleByteUtil.byte2HexToIntArr(data);
                // Years are 16-bit little-endian at 1-2 and 8-9, each followed by one-byte month,
                // day, hour, minute and second; byte 0 is not read.
                String sTime4 = sub[2] + sub[1];// start year
                String eTime4 = sub[9] + sub[8];// end year
                // 32-bit little-endian values sit at 15-18, 19-22, 23-26 and 27-30, 16-bit ones at
                // 31-32, 34-35 and 36-37, and single bytes at 33 and 38.
                String cal5 = sub[18] + sub[17] + sub[16] + sub[15];
                String step5 = sub[22] + sub[21] + sub[20] + sub[19];

                String speed5 = sub[26] + sub[25] + sub[24] + sub[23];
                String advpace = sub[30] + sub[29] + sub[28] + sub[27];
                String advrate = sub[32] + sub[31];
                String advSpeed = sub[35] + sub[34];
                String advCadecce = sub[37] + sub[36];

                int sYear = Integer.valueOf(sTime4, 16);
                int sMonth = subInt[3];
                int sDay = subInt[4];
                int sHour = subInt[5];
                int sMinute = subInt[6];
                int sSecond = subInt[7];

                int eYear = Integer.valueOf(eTime4, 16);
                int eMonth = subInt[10];
                int eDay = subInt[11];
                int eHour = subInt[12];
                int eMin = subInt[13];
                int eSecond = subInt[14];

                int triCrcCount = subInt[38];
                int calory = Integer.valueOf(cal5, 16);
                int stepTmp = Integer.valueOf(step5, 16);
                int distance = Integer.valueOf(speed5, 16);
                int aPace = Integer.valueOf(advpace, 16);
                int averHeartRate = Integer.valueOf(advrate, 16);
                int pace = Integer.valueOf(advSpeed, 16);
                int cadence = Integer.valueOf(advCadecce, 16);
                //运动持续时间按起止计算
                long duringMiniSecond = 0;
                // Duration comes from the start and stop clock strings, not from a stored field; a
                // parse failure leaves it 0, and abs makes the order of start and stop irrelevant.
                try {
                    SimpleDateFormat dataFormat = dateFormat;
                    Date endTmp = dataFormat.parse(new TimeData(eYear, eMonth, eDay, eHour, eMin, eSecond).getDateAndClockForSleepSecond());
                    Date startTmp = dataFormat.parse(
                            new TimeData(sYear, sMonth, sDay, sHour, sMinute, sSecond).getDateAndClockForSleepSecond());
                    duringMiniSecond = (endTmp.getTime() - startTmp.getTime()) / 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                duringMiniSecond = Math.abs(duringMiniSecond);
                int stepAndTime = subInt[33];

                // stepTmp and distance are divided by 1000 and passed to
                // SportUtil.getPositionDouble with 4 and 1.
                double averPace = SportUtil.getPositionDouble(stepTmp / (double) 1000, 4);
                double aDistance = SportUtil.getPositionDouble((distance / (double) 1000), 1);
                // Guarded so a zero averPace yields 0. Example: duration 3600, pace 600 and
                // averPace 1.5 give (3600 - 600) / 1.5 = 2000.
                int duringMiniSecondTmp = averPace == 0 ? 0 : (int) ((duringMiniSecond - pace) / averPace);

                TimeData startTimeData = new TimeData(sYear, sMonth, sDay, sHour, sMinute, sSecond);
                TimeData stopTimeData = new TimeData(eYear, eMonth, eDay, eHour, eMin, eSecond);

                headData = new SportModelOriginHeadData(startTimeData.getDateForDb(),
                        startTimeData //开始时间
                        , stopTimeData //结束时间
                        , calory
                        , (int) duringMiniSecond  //持续时间秒
                        , aPace
                        , averPace
                        , aDistance
                        , averHeartRate
                        , stepAndTime
                        , pace
                        , cadence
                        , duringMiniSecondTmp
                        , 0, 0, triCrcCount);
            } catch (Exception e) {
                // Any failure while decoding leaves headData null, so no callbacks fire for this
                // day, but the next day is still requested at the end.
                e.printStackTrace();
            }
            if (headData != null) {
                headData.toString();
                // Same validity check as the GPS path, and a failed record is skipped the same
                // way.
                if (!TimeUtil.isValid(headData.getStartTime().getDateAndClockForSleepSecond())
                        || !TimeUtil.isValid(headData.getStopTime().getDateAndClockForSleepSecond())) {
                    requestNextPacket();
                    return;
                }
                int canTriangle = 0;
                ArrayList<SportModelOriginItemData> bloodOriginData = new ArrayList<>();
                int averRate = 0;
                int effectCount = 0;
                // Item packets follow the three head packets and are read raw, header included.
                for (int i = 3; i < packets.size(); i++) {
                    byte[] itemValue = packets.get(i);
                    if (itemValue.length < 16) {
                        continue;
                    }

                    String[] sub = VpBleByteUtil.byte2HexToStrArr(itemValue);
                    int[] subInt = VpBleByteUtil.byte2HexToIntArr(itemValue);
                    int triCalory = subInt[6];
                    int triMeasurementWay = subInt[15];// 测量方式
                    String triStart = sub[2] + sub[1];
                    String triStop = sub[4] + sub[3];
                    String triSpeed = (sub[8] + sub[7]);
                    String triSpeedAver = (sub[10] + sub[9]);
                    String triAverRate = (sub[12] + sub[11]);
                    String triCadence = (sub[14] + sub[13]);
                    // Bytes 1-4 are the packet serial and total read at the top of handler, so
                    // these hold serial minus 3 and total minus 3; packet 5 of 10 gives 2 and 7.
                    int triStartTmp = Integer.valueOf(triStart, 16) - 3;
                    int triStopTmp = Integer.valueOf(triStop, 16) - 3;
                    int triCalcTmp = Integer.valueOf(triSpeed, 16);
                    int triCalcSpeedAverTmp = Integer.valueOf(triSpeedAver, 16);
                    int triAverRateTmp = Integer.valueOf(triAverRate, 16);
                    int triCadenceTmp = Integer.valueOf(triCadence, 16);

                    SportModelOriginItemData sportData = new SportModelOriginItemData(headData.getStartTime().getDateForDb(),
                            headData.getStartTime()
                            , triStartTmp, triStopTmp, triCalory, triCalcSpeedAverTmp, triCalcTmp, triCadenceTmp, triAverRateTmp, triMeasurementWay, headData.getCrc());
                    // Same rate filter as the GPS path; here the minute count goes to
                    // setOxsporttimes.
                    if (sportData.getRate() >= 30 && sportData.getRate() <= 200) {
                        effectCount++;
                        averRate += sportData.getRate();
                    }
                    if (sportData.getRate() <= 120) {
                        canTriangle++;
                    }
                    bloodOriginData.add(sportData);
                    sportData.toString();
                }
                if (effectCount != 0) {
                    headData.setAverRate(averRate / effectCount);
                }
                headData.setOxsporttimes(canTriangle * 60);
                this.listener.onHeadChangeListListener(headData);
                this.listener.onItemChangeListListener(bloodOriginData);
            }
        }
        // Reached for every non-GPS last packet, whether or not a head could be decoded.
        requestNextPacket();
    }
}
