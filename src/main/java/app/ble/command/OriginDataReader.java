/*
 * Reads a device's raw five-minute history over BLE one day at a time and turns it into listener
 * callbacks. startRead sends a 20-byte request and arms a 35-second timeout. handler stores each
 * notification of 20 or more bytes in the shared packets list and reports progress until a packet
 * whose frame-number bytes are both 0xFF arrives. processPackets then rebuilds checksummed frames
 * from those packets, decodes their tagged segments into FiveMinuteData, and publishes
 * five-minute, HRV, SpO2 and half-hour results. Afterwards it either calls startRead for the next
 * day with the stored client, address and flags, or cancels the timer and reports completion.
 */
package app.ble.command;

import codec.ByteCodec;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.log.VPLocalLogger;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IOriginData3Listener;
import com.evmero.protocol.listener.data.IOriginProgressListener;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.TemptureData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.ecg.FiveMinuteData;
import com.evmero.protocol.model.datas.ecg.HRVFiveMinuteData;
import com.evmero.protocol.model.datas.ecg.Spo2hMinuteData;
import com.evmero.protocol.model.datas.ecg.SportFiveMinuteData;
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import app.util2.CommonUtils;
import io.realm.FieldTypeBinder;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider;
import kotlinx.coroutines.PacketChecksum;
import qq.ChecksumUtils;
import task.ReadTimeoutTask;
import app.device.Helpers;
import app.dispatch3.DateParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Holds all per-read state in instance fields, so startRead and processPackets reset or replace
 * that state as each day begins and ends.
 */
public final class OriginDataReader extends BaseProtocolHandler {

    /**
     * Client, address and write callback are kept from startRead so that processPackets can
     * request the next day with the same values.
     */
    public BluetoothClient client;
    public String address;
    /**
     * Set on every onData call. handler drops packets while it is null, and processPackets calls
     * it without a null check when publishing its lists.
     */
    public IOriginData3Listener listener;
    public BleWriteResponse writeResponse;
    /**
     * Replaced with a new instance on every startRead. processPackets touches the instance only
     * through getClass, and decoding uses the class's static helpers.
     */
    public BleManagerProvider frameParser;
    /**
     * Raw notifications for the current day, in arrival order. handler appends to it,
     * processPackets copies it, and it is cleared before each new day's request is sent.
     */
    public final List packets = CommonUtils.newSynchronizedList();

    /**
     * Static, so every instance shares it. startRead overwrites it from the setting, and
     * processPackets reads it to decide whether another day follows.
     */
    public static int watchDay = 3;
    /**
     * When true, processPackets completes after the current day instead of requesting the next
     * one.
     */
    public boolean readOneDay = false;
    /**
     * Formats the half-hour summary date. The literal "||" separates seconds from milliseconds in
     * the output.
     */
    public static final SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss||SSS", Locale.CHINA);
    /**
     * includeDetail fills the extra SpO2 fields per minute; includeHrv enables building and
     * publishing the per-minute HRV list.
     */
    public boolean includeDetail = false;
    public boolean includeHrv = false;

    /**
     * Armed by startRead with a 35-second ReadTimeoutTask. It is cancelled when processPackets
     * begins and again when the whole sequence ends.
     */
    public Timer timeoutTimer;

    /**
     * totalPackets holds fields[7] of the latest frame header and is set to -1 after each day.
     * totalPackageNum comes from bytes 4 and 5 of that header. lastProgress is the last frame
     * number reported, so several packets of one frame report progress only once.
     */
    public int totalPackets = 0;
    public int totalPackageNum = 1;
    public int lastProgress = -1;


    /**
     * Adds seconds to a TimeData through Calendar, so minutes, hours, days, months and years carry
     * over. For example, 23:58:00 on the last day of a month plus 120 seconds gives 00:00:00 on
     * the first of the next month. A negative value moves backwards.
     */
    public static TimeData shiftTime(TimeData base, int seconds) {


        int year = base.getYear();
        int month = base.getMonth();
        int day = base.getDay();
        int hour = base.getHour();
        int minute = base.getMinute();
        int second = base.getSecond();

        Calendar calendar = Calendar.getInstance();

        // TimeData months are 1-based and Calendar months are 0-based, hence the minus one here
        // and the plus one when reading the result back.
        calendar.set( year, month - 1, day, hour, minute, second );

        calendar.add( Calendar.SECOND, seconds );

        int newYear = calendar.get( Calendar.YEAR );
        int newMonth = calendar.get( Calendar.MONTH ) + 1;
        int newDay = calendar.get( Calendar.DAY_OF_MONTH );
        int newHour = calendar.get( Calendar.HOUR_OF_DAY );
        int newMinute = calendar.get( Calendar.MINUTE );
        int newSecond = calendar.get( Calendar.SECOND );

        return new TimeData( newYear, newMonth, newDay, newHour, newMinute, newSecond );
    }

    /**
     * Entry point for incoming notifications. It stores the listener first because handler ignores
     * data while no listener is set.
     */
    @Override public final void onData(byte[] data, IListener listener) {
        this.listener = (IOriginData3Listener) listener;
        this.handler( data );
    }


    /**
     * Starts reading one day. Order matters: the old timer is cancelled before a new one is armed,
     * and packets is cleared before the request goes out, so the new day's notifications never mix
     * with leftovers.
     */
    public final void startRead(BluetoothClient client, String address, BleWriteResponse writeResponse, ReadOriginSetting readOriginSetting, boolean isContainDetailData, boolean isContainHrv) {
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
        // day goes to the timeout task together with the constant 2. The request below reads the
        // day from the setting again.
        int day = readOriginSetting.getDay();
        this.readOneDay = readOriginSetting.isOnlyReadOneDay();

        this.includeDetail = isContainDetailData;
        this.includeHrv = isContainHrv;
        // Overwrites the static day limit on every call, including the chained calls made from
        // processPackets.
        watchDay = readOriginSetting.getWatchday();

        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        this.timeoutTimer = new Timer();
        // The 35000 ms limit covers the whole day's transfer. If processPackets runs first, it
        // cancels this timer.
        this.timeoutTimer.schedule( new ReadTimeoutTask( this, day, 2 ), (long) (35000) );
        List list = this.packets;
        if (!list.isEmpty()) {
            list.clear();
        }

        this.frameParser = new BleManagerProvider();
        int day0 = readOriginSetting.getDay();
        // Request layout: byte 0 is fixed at -33, bytes 1 and 2 carry the position through
        // loUint16 and hiUint16, and byte 3 carries the day through loUint16. The remaining bytes
        // stay zero. Both values are cast to short, so values above 32767 wrap.
        byte[] data = new byte[20];
        data[0] = -33;
        data[1] = VpBleByteUtil.loUint16( (short) readOriginSetting.getPosition() );
        data[2] = VpBleByteUtil.hiUint16( (short) readOriginSetting.getPosition() );
        data[3] = VpBleByteUtil.loUint16( (short) day0 );
        VpBleByteUtil.byte2HexForShow( data );
        this.frameParser = new BleManagerProvider();
        super.send( data, client, address, writeResponse );
    }

    /**
     * Decodes one day's collected packets, then publishes the results and chains to the next day.
     * day is the number of days back from today; it sets the record year and the half-hour date.
     * An empty packet list skips decoding but still chains or completes.
     */
    public final void processPackets(int day) {
        System.currentTimeMillis();
        ArrayList arrayList;
        List list = this.packets;

        // Locks on packets, the lock its own adds take, so the copy is consistent.
        synchronized (list) {
            arrayList = new ArrayList( list.size() );
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                byte[] raw = (byte[]) iterator.next();
                // Each packet is cloned, so later changes to the shared arrays cannot alter this
                // pass.
                byte[] packetData = raw.clone();
                arrayList.add( packetData );
            }
        }

        arrayList.size();
        System.currentTimeMillis();
        FileHeader activeHeader = null;
        try {
            // The timeout is cancelled before the decoding work so it cannot fire during
            // processing. A later startRead arms a new one.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!arrayList.isEmpty()) {
            this.frameParser.getClass();

            // packetList collects frames that pass the checksum. packetLength is fixed from the
            // first header and then used for every frame. frameIndex and frameHigh hold bytes 1
            // and 2 of the current frame number and start at 0.
            ArrayList packetList = new ArrayList();
            int packetLength = -1;
            byte frameHigh = 0;
            byte frameIndex = 0;
            int pktIndex = 0;
            byte[] dayData = null;
            // A new frame number closes the previous frame, which is kept only when its checksum matches
            while (pktIndex < arrayList.size()) {
                byte[] packet = (byte[]) arrayList.get( pktIndex );

                // A packet whose byte 1 or byte 2 differs starts a new frame and carries no
                // payload itself; the continue below consumes it. Packets numbered 0 at the start
                // match the initial values and, with no header yet, are skipped.
                if (packet[1] != frameIndex || packet[2] != frameHigh) {
                    FileHeader header;
                    // Both bytes being -1 is the end marker. handler stores it before calling
                    // processPackets, so the last real frame is closed here with a null header.
                    if (packet[1] == -1 && packet[2] == -1) {
                        header = null;
                    } else {
                        int[] fields = ByteCodec.parseFields( packet );
                        // The frame number takes byte 1 as the low byte and byte 2 as the high
                        // byte. The mask trims the sign-extended high byte to 16 bits, so bytes
                        // 0x05 and 0x01 give 0x0105, which is 261.
                        int currentCount = (packet[2] << 8 & '\uffff') | (packet[1] & 255);
                        int pktNumber = (packet[5] << 8 & '\uffff') | (packet[4] & 255);
                        int pktDataLen = (packet[12] << 8 & '\uffff') | (packet[11] & 255);

                        int totalPackets = fields[3];
                        int lastPktDataLen = fields[6];
                        int readPtr = fields[7];
                        int bitmap = fields[8];
                        int flag = fields[9];
                        int isOld = fields[10];

                        boolean newProtocol = VpSpGetUtil.getVpSpVariInstance( VPOperateManager.mContext ).getOriginProtocolVersion() == 5;
                        // For the first header, this value comes from fields[13] when the stored
                        // protocol version is 5, and is 20 otherwise. After that it is the
                        // packetLength already fixed.
                        int firstPackTotalcount = -1 == packetLength ? (newProtocol ? fields[13] : 20) : packetLength;

                        header = new FileHeader(
                                currentCount, pktNumber, totalPackets, lastPktDataLen, readPtr, bitmap, flag, isOld, pktDataLen, firstPackTotalcount
                        );
                    }
                    // Closes the previous frame. The payload must hold at least validBytes bytes,
                    // and PacketChecksum.compute over those first bytes must equal the header's
                    // checkParam. A frame that fails this, or that has no header, is dropped
                    // without notice.
                    if (dayData != null) {
                        RawPacket rawPacket = new RawPacket();
                        rawPacket.data = dayData;
                        boolean valid = false;
                        if (activeHeader != null) {
                            int validBytes = activeHeader.validBytes;
                            if (dayData.length >= validBytes) {
                                byte[] checked = new byte[validBytes];
                                System.arraycopy( dayData, 0, checked, 0, validBytes );
                                valid = activeHeader.checkParam == PacketChecksum.compute( checked );
                            }
                        }
                        if (valid) {
                            packetList.add( rawPacket );
                        }
                    }

                    // The frame number, payload and header switch to the new frame only after the
                    // old frame has been judged.
                    frameIndex = packet[1];
                    frameHigh = packet[2];
                    dayData = null;
                    activeHeader = header;
                    ++pktIndex;
                    continue;
                }
                if (activeHeader == null) {
                    ++pktIndex;
                    continue;
                }
                // Set once from the first header used and never updated, so every frame is cut to
                // the same length.
                if (packetLength == -1) {
                    packetLength = activeHeader.packetLength;
                }

                // A length below 4, or one longer than the packet, stops the whole walk. The frame
                // still being assembled is then neither checked nor kept.
                if (packetLength < 4 || packetLength - 4 > packet.length - 4) {
                    break;
                }
                // Bytes 4 up to packetLength form the payload. With packetLength 20, each data
                // packet adds 16 bytes, so a frame of three data packets yields 48 bytes.
                byte[] buffer = new byte[packetLength - 4];

                System.arraycopy( packet, 4, buffer, 0, packetLength - 4 );
                if (dayData == null) {
                    dayData = buffer;
                }
                else {
                    // Payloads are appended in arrival order; nothing reorders the packets within
                    // a frame.
                    byte[] combined = new byte[dayData.length + buffer.length];
                    System.arraycopy( dayData, 0, combined, 0, dayData.length );
                    System.arraycopy( buffer, 0, combined, dayData.length, buffer.length );
                    dayData = combined;
                }

                ++pktIndex;
            }

            // arrayList2 receives one FiveMinuteData for each accepted frame that has a usable
            // time.
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < packetList.size(); ++i) {
                byte[] bytes = ((RawPacket) packetList.get( i )).data;
                // Its result is not captured, so the tag parsing below depends on this call
                // changing the frame bytes directly.
                ByteCodec.unscramble( bytes );
                new FiveMinuteData();
                int length = bytes.length;
                // Frame layout: a one-byte tag followed by a segment that readSegment takes from
                // the buffer. Each known tag fills one slot, and a repeated tag overwrites the
                // earlier value.
                ByteBuffer buffer = ByteBuffer.wrap( bytes ).order( ByteOrder.LITTLE_ENDIAN );
                byte[] temperatureData = null;
                byte[] spO2Data = null;
                byte[] timeData = null;
                byte[] sportData = null;
                byte[] bloodData = null;
                byte[] heartRateData = null;
                byte[] rateData = null;
                byte[] breathData = null;
                byte[] sleepData = null;
                byte[] stateData = null;
                byte[] sleepSportData = null;
                byte[] glucoseData = null;
                byte[] hrvData = null;

                // The loop ends at the end of the frame, at an unknown tag, or at a time segment
                // that is not 4 bytes with a nonzero first or second byte. Slots filled before the
                // stop are still used.
                boolean parsing = true;
                parse:
                while (buffer.position() < length && parsing) {
                    switch (buffer.get()) {
                        case -79: {
                            byte[] segment = BleManagerProvider.readSegment( buffer, bytes );
                            if (segment != null && segment.length == 4 && (segment[0] != 0 || segment[1] != 0)) {
                                timeData = segment;
                                break;
                            }
                            break parse;
                        }
                        case -78:
                            sportData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -77:
                            heartRateData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -76:
                            rateData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -75:
                            breathData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -74:
                            sleepData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -73:
                            hrvData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -72:
                            stateData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -71:
                            spO2Data = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -70:
                            sleepSportData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        // These tags are read only to move the buffer past their segments.
                        case -69:
                        case -68:
                        case -67:
                        case -65:
                        case -63:
                            BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -66:
                            glucoseData = BleManagerProvider.readSegment( buffer, bytes );
                            break;
                        case -62:
                            bloodData = BleManagerProvider.readSegment( buffer, bytes );
                            // Blood and temperature segments that fail isValidSegment are treated
                            // as absent.
                            if (!BleManagerProvider.isValidSegment( bloodData )) {
                                bloodData = null;
                            }
                            break;
                        case -61:
                            temperatureData = BleManagerProvider.readSegment( buffer, bytes );
                            if (!BleManagerProvider.isValidSegment( temperatureData )) {
                                temperatureData = null;
                            }
                            break;
                        default:
                            parsing = false;
                            break;
                    }
                }

                TimeData timeBean;
                // The year is not in the segment; it comes from today minus day days. So with day
                // 1 on January 1, records get the previous year. The four bytes give month, day,
                // hour and minute. A date that DateParser rejects leaves the time null, and the
                // frame is discarded later.
                if (timeData != null && timeData.length >= 4) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add( Calendar.DAY_OF_MONTH, -day );
                    int year = calendar.get( Calendar.YEAR );
                    int[] timeFields = VpBleByteUtil.byte2HexToIntArr( timeData );
                    timeBean = new TimeData( year, timeFields[0], timeFields[1], timeFields[2], timeFields[3] );
                    if (!DateParser.isValid( timeBean.getDateAndClockForDb() )) {
                        timeBean = null;
                    }
                } else {
                    BleManagerProvider.logShortData( 4, "解析5分钟数据时间", timeData );
                    timeBean = null;
                }

                FiveMinuteData fiveMinuteData;
                // Records timed later than the present, as isLeadTime reports, are not decoded.
                if (timeBean != null && timeBean.isLeadTime()) {
                    VPLocalLogger.bleChangeLog( "超前时间数据，不解析：" + timeBean.getDateAndClockAndSecondForDb() );
                    fiveMinuteData = null;
                } else {
                    // The default object covers a missing segment or one shorter than 10 bytes, so
                    // later code can still call its getters.
                    SportFiveMinuteData sportFiveMinuteData = new SportFiveMinuteData();
                    if (sportData != null && sportData.length >= 10) {
                        // Step, sport, distance and calories are two-byte values built by joining
                        // hex strings with the first byte first, so bytes 01 and 2C give 012C,
                        // which is 300. Bytes 8 and 9 are passed on as single values.
                        String[] sportHex = VpBleByteUtil.byte2HexToStrArr( sportData );
                        int[] sportValues = VpBleByteUtil.byte2HexToIntArr( sportData );
                        int step = VpBleByteUtil.hexStrToInt( sportHex[0] + sportHex[1] );
                        int sport = VpBleByteUtil.hexStrToInt( sportHex[2] + sportHex[3] );
                        int dis = VpBleByteUtil.hexStrToInt( sportHex[4] + sportHex[5] );
                        int kal = VpBleByteUtil.hexStrToInt( sportHex[6] + sportHex[7] );
                        sportFiveMinuteData = new SportFiveMinuteData( step, sport, dis, kal, sportValues[8], sportValues[9] );
                    } else {
                        BleManagerProvider.logShortData( 4, "解析5分钟数据-运动", sportData );
                    }

                    BloodComponent bloodComposition;
                    if (bloodData != null && BleManagerProvider.isValidSegment( bloodData )) {
                        bloodComposition = new BloodComponent();
                        // A segment shorter than 10 bytes still yields an empty BloodComponent,
                        // which is attached later.
                        if (bloodData.length < 10) {
                            BleManagerProvider.logShortData( 4, "解析5分钟数据-血液", bloodData );
                        } else {
                            // Each value combines two bytes. The first four are in hundredths and
                            // uric acid is in tenths, so a raw 512 becomes 5.12.
                            bloodComposition.setTCHO( ByteCodec.combine( bloodData[1], bloodData[0] ) / 100.0F );
                            bloodComposition.setTAG( ByteCodec.combine( bloodData[3], bloodData[2] ) / 100.0F );
                            bloodComposition.setHDL( ByteCodec.combine( bloodData[5], bloodData[4] ) / 100.0F );
                            bloodComposition.setLDL( ByteCodec.combine( bloodData[7], bloodData[6] ) / 100.0F );
                            bloodComposition.setUricAcid( ByteCodec.combine( bloodData[9], bloodData[8] ) / 10.0F );
                        }
                    } else {
                        bloodComposition = null;
                    }

                    TemptureData temperature;
                    if (temperatureData != null && BleManagerProvider.isValidSegment( temperatureData )) {
                        temperature = new TemptureData();
                        // A segment shorter than 4 bytes still yields an empty TemptureData, whose
                        // getters feed the record later.
                        if (temperatureData.length < 4) {
                            BleManagerProvider.logShortData( 4, "解析5分钟数据-体温", temperatureData );
                        } else {
                            String[] temperatureHex = VpBleByteUtil.byte2HexToStrArr( temperatureData );
                            // Each reading comes from a byte pair (bytes 0-1 and 2-3) parsed in
                            // radix 16. Valid raw values lie in 120..480. If either reading falls
                            // outside that range, both become 0. A raw 365 is stored as 36.5.
                            int baseValue = ResourceUtils.parseRadix( new StringBuilder().append( temperatureHex[1] ), temperatureHex[0], 16 );
                            int value = ResourceUtils.parseRadix( new StringBuilder().append( temperatureHex[3] ), temperatureHex[2], 16 );
                            if (baseValue < 120 || baseValue > 480 || value < 120 || value > 480) {
                                value = 0;
                                baseValue = 0;
                            }

                            float tempture = ChecksumUtils.parseFloatValue( String.valueOf( value * 1.0F / 10.0F ) );
                            temperature.setBaseTempture( ChecksumUtils.parseFloatValue( String.valueOf( baseValue * 1.0F / 10.0F ) ) );
                            temperature.setTempture( tempture );
                        }
                    } else {
                        temperature = null;
                    }

                    int[] heartValues = VpBleByteUtil.byte2HexToIntArr( heartRateData );
                    int[] rateValues = VpBleByteUtil.byte2HexToIntArr( rateData );
                    int[] breathValues = VpBleByteUtil.byte2HexToIntArr( breathData );
                    int[] sleepValues = VpBleByteUtil.byte2HexToIntArr( sleepData );
                    int[] stateValues = VpBleByteUtil.byte2HexToIntArr( stateData );
                    int[] sleepSportValues;
                    if (sleepSportData != null) {
                        sleepSportValues = VpBleByteUtil.byte2HexToIntArr( sleepSportData );
                    } else {
                        sleepSportValues = null;
                    }

                    Spo2hMinuteData spo2hMinuteData;
                    // The SpO2 segment holds up to six blocks of five per-minute values in a fixed
                    // order. A block is copied only when the segment reaches its end; otherwise it
                    // stays all zero. With 12 values, only spo2h and apneaCount are filled.
                    if (spO2Data != null && spO2Data.length != 0) {
                        int[] spo2Values = VpBleByteUtil.byte2HexToIntArr( spO2Data );
                        int spo2Length = spo2Values.length;
                        int[] spo2h = new int[5];
                        if (spo2Length >= 5) {
                            System.arraycopy( spo2Values, 0, spo2h, 0, 5 );
                        }

                        int[] apneaCount = new int[5];
                        if (spo2Length >= 10) {
                            System.arraycopy( spo2Values, 5, apneaCount, 0, 5 );
                        }

                        int[] apneaResult = new int[5];
                        if (spo2Length >= 15) {
                            System.arraycopy( spo2Values, 10, apneaResult, 0, 5 );
                        }

                        int[] hypoxiaTime = new int[5];
                        if (spo2Length >= 20) {
                            System.arraycopy( spo2Values, 15, hypoxiaTime, 0, 5 );
                        }

                        int[] cardiacLoad = new int[5];
                        if (spo2Length >= 25) {
                            System.arraycopy( spo2Values, 20, cardiacLoad, 0, 5 );
                        }

                        int[] checkFlag = new int[5];
                        if (spo2Length >= 30) {
                            System.arraycopy( spo2Values, 25, checkFlag, 0, 5 );
                        }

                        spo2hMinuteData = new Spo2hMinuteData( spo2h, apneaCount, apneaResult, hypoxiaTime, cardiacLoad, checkFlag );
                    } else {
                        spo2hMinuteData = null;
                    }

                    HRVFiveMinuteData hrvFiveMinuteData = new HRVFiveMinuteData();
                    // bloodGlucose stays -1 when the frame has no glucose segment.
                    int bloodGlucose = -1;
                    // HRV needs at least 51 bytes: one type byte followed by 50 RR values, ten per
                    // minute. A shorter segment leaves the default HRVFiveMinuteData in place.
                    if (hrvData != null && hrvData.length >= 51) {
                        int[] hrvValues = VpBleByteUtil.byte2HexToIntArr( hrvData );
                        int hrvType = hrvValues[0];
                        int[] rr50 = new int[50];
                        System.arraycopy( hrvValues, 1, rr50, 0, 50 );
                        int[] typeBits = new int[5];

                        // typeBits takes bits 7 down to 3 of the type byte, one per minute. A type
                        // of 0xA0 gives 1, 0, 1, 0, 0.
                        for (int i2 = 0; i2 < 5; ++i2) {
                            typeBits[i2] = 1 & hrvType >> 7 - i2;
                        }

                        int[] hrv5 = new int[5];

                        // per minute: mean absolute difference of consecutive valid RR values, times ten
                        for (int i2 = 0; i2 < 5; ++i2) {
                            int diffSum = 0;
                            int diffCount = 0;
                            int previous = -1;
                            for (int k = i2 * 10; k < (i2 + 1) * 10; ++k) {
                                int value = rr50[k];
                                if (value >= 30 && value <= 210) {
                                    if (previous != -1) {
                                        diffSum += Math.abs( previous - value );
                                        diffCount++;
                                    }
                                    previous = value;
                                }
                            }

                            // Example for one minute: valid values 100, 104 and 98 give
                            // differences 4 and 6, so the result is (10*10)/2 = 50. A value
                            // outside 30..210 is skipped, but the previous valid value carries
                            // over it. Fewer than two valid values give 0.
                            hrv5[i2] = diffCount > 0 ? Math.round( (float) (diffSum * 10) / diffCount ) : 0;
                        }

                        hrvFiveMinuteData = new HRVFiveMinuteData( hrvType, typeBits, rr50, hrv5 );
                    } else {
                        BleManagerProvider.logShortData( 51, "解析5分钟的HRV", hrvData );
                    }

                    // When the stored tag value is 5, the top three bits of the 16-bit value are
                    // the risk level and the low 13 bits are the reading, so 0x21C2 gives risk 1
                    // and reading 450. Otherwise risk comes from the reading's range: 300..700
                    // gives 1, 701..1100 gives 2, 1101..1500 gives 3, and anything else gives 0.
                    boolean glucoseTagged = VpSpGetUtil.getVpSpVariInstance( VPOperateManager.mContext ).getBloodGlucoseTag() == 5;
                    int riskLevel = 0;
                    if (glucoseData != null) {
                        bloodGlucose = ByteCodec.combine( glucoseData[1], glucoseData[0] );
                        if (glucoseTagged) {
                            riskLevel = (57344 & bloodGlucose) >> 13;
                            bloodGlucose &= 8191;
                        } else {
                            if (bloodGlucose >= 300 && bloodGlucose <= 700) {
                                riskLevel = 1;
                            }

                            if (bloodGlucose > 700 && bloodGlucose <= 1100) {
                                riskLevel = 2;
                            }


                            if (bloodGlucose > 1100 && bloodGlucose <= 1500) {
                                riskLevel = 3;
                            }
                        }
                    }

                    fiveMinuteData = new FiveMinuteData( timeBean, sportFiveMinuteData, heartValues, rateValues, breathValues, sleepValues, stateValues, bloodGlucose, hrvFiveMinuteData, spo2hMinuteData );
                    fiveMinuteData.setBloodGlucoseRiskLevel( riskLevel );
                    // Sleep sport, blood composition and temperature are attached only when
                    // present, so records without them keep the object's defaults.
                    if (sleepSportValues != null) {
                        fiveMinuteData.setSleepSport( sleepSportValues );
                    }

                    if (bloodComposition != null) {
                        fiveMinuteData.setBloodComposition( bloodComposition );
                    }

                    if (temperature != null) {
                        fiveMinuteData.setBaseTemperature( temperature.getBaseTempture() );
                        fiveMinuteData.setTemperature( temperature.getTempture() );
                    }
                }

                // Only frames with a time that is not in the future reach the output list.
                if (fiveMinuteData != null && fiveMinuteData.getTimeBean() != null && !fiveMinuteData.getTimeBean().isLeadTime()) {
                    arrayList2.add( fiveMinuteData );
                }
            }

            arrayList.size();
            if (!arrayList2.isEmpty()) {
                FiveMinuteData five_minute_data;
                // list2 becomes the OriginData3 list, one record per kept frame. packageNumber
                // counts from 1 up to the number of frames.
                ArrayList list2 = new ArrayList();

                for (pktIndex = 0; pktIndex < arrayList2.size(); pktIndex++) {
                    five_minute_data = (FiveMinuteData) arrayList2.get( pktIndex );

                    if (five_minute_data.getTimeBean() != null) {

                        int totalPackages = arrayList2.size();
                        int packageNumber = pktIndex + 1;


                        TimeData timeBean = five_minute_data.getTimeBean();
                        OriginData3 originData = new OriginData3();
                        originData.setDate( timeBean.getDateForDb() );
                        originData.setmTime( timeBean );


                        SportFiveMinuteData sport_data = five_minute_data.getSportFiveMinuteData();
                        originData.setSportValue( sport_data.getSport() );
                        originData.setGesture( new int[]{sport_data.getPose()} );
                        originData.setStepValue( sport_data.getStep() );
                        originData.setWear( sport_data.getWear() );

                        int i_km = sport_data.getDis();
                        int i_kal = sport_data.getKal();
                        // Distance is kept in thousandths and calories in tenths, so raw values
                        // 1234 and 57 become 1.234 and 5.7.
                        double distance = SportUtil.getPositionDouble( i_km / 1000.0, 3 );
                        double calories = SportUtil.getPositionDouble( i_kal / 10.0, 1 );

                        originData.setDisValue( distance );
                        originData.setCalValue( calories );


                        // Blood pressure is copied only when exactly two values are present.
                        if (five_minute_data.getBp() != null && (five_minute_data.getBp()).length == 2) {
                            originData.setHighValue( five_minute_data.getBp()[0] );
                            originData.setLowValue( five_minute_data.getBp()[1] );
                        }
                        // Heart values go to setEcgs and rate values to setPpgs. The half-hour
                        // step reads them back under those names.
                        int[] ecg_ppgs = five_minute_data.getHeart();
                        originData.setPpgs( five_minute_data.getRate() );
                        originData.setEcgs( ecg_ppgs );
                        originData.setResRates( five_minute_data.getBreath() );
                        originData.setSleepStates( five_minute_data.getSleep() );


                        originData.setBloodGlucose( five_minute_data.getBloodGlucose() / 100.0f );
                        // Risk levels other than 1 to 3 leave the enum unset.
                        if (five_minute_data.getBloodGlucoseRiskLevel() == 1) {
                            originData.setBloodGlucoseRiskLevel( EBloodGlucoseRiskLevel.LOW );
                        } else if (five_minute_data.getBloodGlucoseRiskLevel() == 2) {
                            originData.setBloodGlucoseRiskLevel( EBloodGlucoseRiskLevel.MIDDLE );
                        } else if (five_minute_data.getBloodGlucoseRiskLevel() == 3) {
                            originData.setBloodGlucoseRiskLevel( EBloodGlucoseRiskLevel.HIGH );
                        }

                        Spo2hMinuteData spo2hMinuteData = five_minute_data.getSpo2HMinuteData();
                        // Composition, temperatures and package numbers are copied only inside
                        // this branch, so records without SpO2 data lack them.
                        if (spo2hMinuteData != null) {
                            originData.setOxygens( spo2hMinuteData.getSpo2hValue() );
                            originData.setApneaResults( spo2hMinuteData.getApneaCount() );
                            originData.setHypoxiaTimes( spo2hMinuteData.getHypoxiaTime() );
                            originData.setIsHypoxias( spo2hMinuteData.getApneaResult() );
                            originData.setCardiacLoads( spo2hMinuteData.getCardiacLoad() );
                            originData.setCorrects(  spo2hMinuteData.getCheckFlag()  );
                            BloodComponent bloodComposition = five_minute_data.getBloodComposition();
                            if (bloodComposition != null) {
                                originData.setBloodComposition( bloodComposition );
                            }

                            originData.setBaseTemperature( five_minute_data.getBaseTemperature() );
                            originData.setTemperature( five_minute_data.getTemperature() );
                            originData.setAllPackage( totalPackages );
                            originData.setPackageNumber( packageNumber );
                        }

                        list2.add( originData );
                        originData.toString();
                    }
                }
                // Each frame gives one HRVOriginData per minute, timed by adding whole minutes to
                // the frame time, with that minute's ten RR values joined by commas. The list is
                // published even when it ends up empty.
                if (includeHrv) {
                    arrayList2.size();
                    ArrayList list4 = new ArrayList();

                    int i;
                    for (pktIndex = 0; pktIndex < arrayList2.size(); ++pktIndex) {
                        five_minute_data = (FiveMinuteData) arrayList2.get( pktIndex );
                        ArrayList list3 = new ArrayList();
                        HRVFiveMinuteData hrvFiveMinuteData = five_minute_data.getHrvFiveMinuteData();
                        TimeData timeBean = five_minute_data.getTimeBean();
                        if (hrvFiveMinuteData != null) {
                            int hrvType = hrvFiveMinuteData.getHrvType();
                            int[] hrv5 = hrvFiveMinuteData.getHrv5();
                            int[] rr50 = hrvFiveMinuteData.getRr50();

                            for (i = 0; i < hrv5.length; ++i) {
                                TimeData timeBean_i = shiftTime( timeBean, i * 60 );
                                HRVOriginData hrvDataItem = new HRVOriginData();
                                hrvDataItem.setDate( timeBean_i.getDateForDb() );
                                hrvDataItem.setmTime( timeBean_i );
                                hrvDataItem.setTempOne( 0 );
                                hrvDataItem.setHrvValue( hrv5[i] );
                                String rate = "";
                                for (int j = i * 10; j < i * 10 + 10; ++j) {
                                    rate = Helpers.newBuilder( rate ).append( rr50[j] ).toString();
                                    if (j != i * 10 + 10 - 1) {
                                        rate = Helpers.concat( rate, "," );
                                    }
                                }
                                hrvDataItem.setRate( rate );
                                hrvDataItem.setCurrentPackNumber( 0 );
                                hrvDataItem.setAllCurrentPackNumber( 0 );
                                hrvDataItem.setHrvType( hrvType );
                                list3.add( hrvDataItem );
                            }
                        }
                        list4.addAll( list3 );
                    }

                    list4.size();
                    this.listener.onOriginHRVOriginListDataChange( list4 );
                }

                arrayList2.size();
                ArrayList list5 = new ArrayList();
                // Builds up to five Spo2hOriginData per frame, one per minute, and skips frames
                // without SpO2 data.
                for (pktIndex = 0; pktIndex < arrayList2.size(); ++pktIndex) {
                    five_minute_data = (FiveMinuteData) arrayList2.get( pktIndex );
                    ArrayList list6 = new ArrayList();
                    Spo2hMinuteData streamMinuteData = five_minute_data.getSpo2HMinuteData();
                    if (streamMinuteData != null) {
                        TimeData bloodTimeData = five_minute_data.getTimeBean();
                        int[] rate = five_minute_data.getRate();
                        int[] heart = five_minute_data.getHeart();
                        int[] breathData = five_minute_data.getBreath();
                        int[] sleepSport = five_minute_data.getSleepSport();
                        int[] hrvArr = null;
                        HRVFiveMinuteData hrvFiveMinuteData = five_minute_data.getHrvFiveMinuteData();
                        if (hrvFiveMinuteData != null) {
                            hrvArr = hrvFiveMinuteData.getHrv5();
                        }
                        int[] spo2Arr = streamMinuteData.getSpo2hValue();
                        int[] apneaCountArr = streamMinuteData.getApneaCount();
                        int[] apneaResultArr = streamMinuteData.getApneaResult();
                        int[] hypoxiaTimeArr = streamMinuteData.getHypoxiaTime();
                        int[] cardiacLoadArr = streamMinuteData.getCardiacLoad();
                        int[] checkArr = streamMinuteData.getCheckFlag();

                        // The SpO2 arrays are indexed at positions 0..4. The rate and heart
                        // arrays must have at least as many entries as are read here.
                        int len = Math.min( spo2Arr.length, 5 );
                        for (int j = 0; j < len; ++j) {
                            int tempCardiacLoad = cardiacLoadArr[j];
                            int tempSpo2h = spo2Arr[j];
                            int tempApneaCount = apneaCountArr[j];
                            int tempApneaResult = apneaResultArr[j];
                            int tempHypoxiaTime = hypoxiaTimeArr[j];
                            int tempCheck = checkArr[j];
                            int hrvovalue = 0;
                            if (hrvArr != null) {
                                hrvovalue = hrvArr[j];
                            }
                            int breath = 0;
                            if (breathData != null && breathData.length > j) {
                                breath = breathData[j];
                            }
                            int sport = 0;
                            if (sleepSport != null && sleepSport.length > 0) {
                                sport = sleepSport[j];
                            }
                            // A heart value outside 30..200 is replaced by the rate value for the
                            // same minute.
                            int heart_i = heart[j];
                            if (heart_i < 30 || heart_i > 200) {
                                heart_i = rate[j];
                            }
                            // Minute j is timed j*60 seconds after the frame time, so a frame at
                            // 10:05 yields 10:05 through 10:09.
                            TimeData timeBean_i = shiftTime( bloodTimeData, j * 60 );

                            Spo2hOriginData spo2hOriginData = new Spo2hOriginData();
                            spo2hOriginData.setDate( timeBean_i.getDateForDb() );
                            spo2hOriginData.setmTime( timeBean_i );
                            spo2hOriginData.setOxygenValue( tempSpo2h );

                            // Without includeDetail, only the date, time and oxygen value are set.
                            if ( includeDetail) {
                                spo2hOriginData.setHeartValue( heart_i );
                                spo2hOriginData.setSportValue( sport );
                                spo2hOriginData.setApneaResult( tempApneaCount );
                                spo2hOriginData.setIsHypoxia( tempApneaResult );
                                spo2hOriginData.setHypoxiaTime( tempHypoxiaTime );
                                spo2hOriginData.setHypopnea( 0 );
                                spo2hOriginData.setCardiacLoad( tempCardiacLoad );
                                spo2hOriginData.sethRVariation( hrvovalue );
                                spo2hOriginData.setStepValue( 0 );
                                spo2hOriginData.setRespirationRate( breath );
                                spo2hOriginData.setTemp1( tempCheck );
                            }
                            list6.add( spo2hOriginData );
                        }
                    }
                    list5.addAll( list6 );
                }
                list5.size();

                list2.size();
                System.out.println( Helpers.builderWithInt(
                        "数据DF读取处理，开始保存第", day, "天数据,Origin3Data共"
                ).append( list2.size() ).append( "条" ).toString() );

                // The five-minute and SpO2 lists are published before the half-hour summary is
                // built.
                this.listener.onOriginFiveMinuteListDataChange( list2 );
                this.listener.onOriginSpo2OriginListDataChange( list5 );

                OriginHalfHourData originHalfHourData;
                // 计算半小时数据
                TimeData fiveMinuteData_b;
                // The half-hour summary is null when there are no records, and the listener is
                // still called with that null.
                if (list2.isEmpty()) {
                    originHalfHourData = null;
                } else {
                    System.out.println( "===============>开始获取 原始数据半小时， 原始数据长度：" + list2.size() );
                    System.out.println( "=》》》【获取半小时心率数据】 date = " + day );
                    ArrayList<HalfHourRateData> halfHourRateData = new ArrayList<HalfHourRateData>();
                    Iterator iterator = list2.iterator();
                    // 48 slots of 30 minutes cover one day. Each slot sums valid heart values
                    // (30..200) from both the ecg and ppg arrays and counts them separately.
                    int[] ecg = new int[48];
                    int[] ecgCount = new int[48];
                    int[] ppg = new int[48];
                    int[] ppgCount = new int[48];
                    TimeData timeDataFirst = null;
                    while (iterator.hasNext()) {
                        OriginData3 tmpData = (OriginData3) iterator.next();
                        TimeData tmpTimeData = tmpData.getmTime();
                        if (!DateParser.isValid( tmpTimeData.getDateAndClockForDb() )) {
                            continue;
                        }
                        // The first record with a valid time supplies the year, month and day for
                        // every half-hour entry.
                        if (timeDataFirst == null && DateParser.isValid( tmpTimeData.getDateAndClockForDb() )) {
                            timeDataFirst = tmpData.getmTime();
                        }
                        // Slot example: 13:45 gives (13*60+45)/30 = 27.
                        int index = (tmpTimeData.getHour() * 60 + tmpTimeData.getMinute()) / 30;
                        int[] ecgs = tmpData.getEcgs();
                        int[] ppgs = tmpData.getPpgs();
                        if (ecgs != null) {
                            for (int cacheRate : ecgs) {
                                if (cacheRate <= 200 && cacheRate >= 30 && index < 48) {
                                    ecg[index] += cacheRate;
                                    ecgCount[index]++;
                                }
                            }
                        }
                        if (ppgs != null) {
                            for (int cacheRate : ppgs) {
                                if (cacheRate <= 200 && cacheRate >= 30 && index < 48) {
                                    ppg[index] += cacheRate;
                                    ppgCount[index]++;
                                }
                            }
                        }
                    }
                    int todayCount;
                    // For today, slots run only up to the one holding the current time, so 09:10
                    // gives 18. Earlier days use all slots 0 to 47.
                    if (day == 0) {
                        System.out.println("=》》》【获取半小时心率数据】 TimeData.getSysHour = " + TimeData.getSysHour());
                        System.out.println("=》》》【获取半小时心率数据】 TimeData.getSysMiute = " + TimeData.getSysMiute());
                        todayCount = (TimeData.getSysHour() * 60 + TimeData.getSysMiute()) / 30;
                    } else {
                        todayCount = 47;
                    }
                    System.out.println( "=》》》【获取半小时心率数据】 rateDayCount = " + todayCount );

                    for (int n7 = 0; n7 <= todayCount; ++n7) {
                        fiveMinuteData_b = new TimeData();
                        fiveMinuteData_b.setYear( timeDataFirst.getYear() );
                        fiveMinuteData_b.setMonth( timeDataFirst.getMonth() );
                        fiveMinuteData_b.setDay( timeDataFirst.getDay() );
                        fiveMinuteData_b.setHour( n7 / 2 );
                        fiveMinuteData_b.setMinute( n7 % 2 == 0 ? 0 : 30 );
                        int ecgavt = 0;
                        // The average is integer division over both sources together: sums 300 and
                        // 150 from counts 4 and 2 give 450/6 = 75. Slots averaging 0 are left out.
                        int rateSum = ecg[n7] + ppg[n7];
                        if (rateSum != 0) {
                            int rateCount = ecgCount[n7] + ppgCount[n7];
                            if (rateCount != 0) {
                                ecgavt = rateSum / rateCount;
                            }
                        }
                        if (ecgavt != 0) {
                            HalfHourRateData halfHourRateData2 = new HalfHourRateData(
                                    fiveMinuteData_b, ecgavt );
                            halfHourRateData2.setPpgCount( ppgCount[n7] );
                            halfHourRateData2.setEcgCount( ecgCount[n7] );
                            halfHourRateData.add( halfHourRateData2 );
                        }
                    }
                    // Sport, blood pressure and step totals are built from the same OriginData3
                    // list that fed the slots.
                    ArrayList halfHourSportData = FieldTypeBinder.toHalfHourSportData( day, list2 );
                    ArrayList bloodPressureData = FieldTypeBinder.toBloodPressureData( list2 );
                    int sumSport2 = FieldTypeBinder.sumSteps( list2 );

                    // The summary date is midnight of today minus day days, formatted with
                    // dbDateFormat.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, day *-1);
                    // HOUR_OF_DAY is the 24-hour field, so this resets to midnight on any clock.
                    calendar.set( Calendar.HOUR_OF_DAY, 0 );
                    calendar.set( Calendar.MINUTE, 0 );
                    calendar.set( Calendar.SECOND, 0 );
                    calendar.set( Calendar.MILLISECOND, 0 );
                    originHalfHourData = new OriginHalfHourData(
                            halfHourRateData, halfHourSportData,
                            bloodPressureData, sumSport2
                    );
                    originHalfHourData.setDate( dbDateFormat.format( calendar.getTime() ) );
                }
                this.listener.onOriginHalfHourDataChange( originHalfHourData );

                System.out.println( "数据DF读取处理，结束保存第" + day + "天数据" );
            }
        }
        // Another day is read while day+1 is at most watchDay-1 and readOneDay is false. With
        // watchDay 3, a read starting at day 0 covers days 0, 1 and 2 before completing.
        int dayTemp = day + 1;
        if (dayTemp <= watchDay - 1 && !readOneDay) {
            List list3 = this.packets;
            if (list3 != null && !list3.isEmpty()) {
                this.packets.clear();
            }
            // startRead re-arms the timer and sends the next request. Progress 1.0 and completion
            // are reported only after the last day.
            this.startRead( this.client, this.address, this.writeResponse, new ReadOriginSetting( dayTemp, 1, readOneDay, watchDay ), includeDetail, includeHrv );
            return;
        }
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }

        // The data listener also serves as the progress listener, so one object receives both the
        // data and the progress callbacks.
        IOriginProgressListener progressListener = this.listener;
        if (progressListener != null) {
            progressListener.onReadOriginProgress( 1.0F );
            this.listener.onReadOriginComplete();
        }
    }

    /**
     * Collects one notification. super.handler runs first. Packets shorter than 20 bytes, or
     * arriving while no listener is set, are dropped without being stored.
     */
    @Override
    public final void handler(byte[] data) {
        super.handler( data );

        if (data.length < 20) {
            return;
        }
        if (this.listener == null) return;

        // Every accepted packet is stored, including header and end packets, because
        // processPackets needs the headers and the end marker to close frames.
        this.packets.add( data );
        int index = 3;
        int[] fields = VpBleByteUtil.byte2HexToIntArr( data );
        byte pkgNumber = data[1];
        byte pkgCount = data[2];
        // frame number 0xFFFF marks the end of a day's data
        boolean isEnd = pkgNumber == -1 && pkgCount == -1;
        // On the end marker, progress is reported with the current totals and processPackets runs
        // on this call, receiving totalPackets. The counters are then set to -1 so the next day
        // starts fresh.
        if (isEnd) {

            int dataLen = fields[7];
            // fields[7] replaces totalPackets only while it is -1, that is, when no header has
            // arrived since the last reset.
            if (this.totalPackets == -1) {
                this.totalPackets = dataLen;
            }
            int currentPackageNum = VpBleByteUtil.twoByteToUnsignedInt( data[4], data[3] );

            VpBleByteUtil.byte2HexForShow( data );

            IOriginProgressListener progressListener = this.listener;
            int total = this.totalPackets;
            progressListener.onReadOriginProgressDetail( total, DateParser.toSignedTime( -total ), currentPackageNum, currentPackageNum );
            this.processPackets( this.totalPackets );
            this.lastProgress = -1;
            this.totalPackets = -1;
        }
        else {
            // Byte 3 equal to 0 marks a frame header. It sets totalPackets from fields[7] and
            // totalPackageNum from bytes 4 and 5.
            if (data[index] == 0) {
                int type = fields[7];
                this.totalPackets = type;
                int packetNumber = VpBleByteUtil.twoByteToUnsignedInt( pkgCount, pkgNumber );
                this.totalPackageNum = VpBleByteUtil.twoByteToUnsignedInt( data[5], data[4] );

                VpBleByteUtil.byte2HexForShow( data );
                byte hide = data[3];
                byte checksum = data[6];

                // Progress is reported once per frame number, because lastProgress remembers the
                // last one reported.
                if (this.lastProgress != packetNumber) {
                    this.listener.onReadOriginProgressDetail(
                            this.totalPackets,
                            DateParser.toSignedTime(-this.totalPackets),
                            this.totalPackageNum, packetNumber
                    );
                }
                this.lastProgress = packetNumber;
            }
            else {
                // Other packets are payload. They only update progress, using the totals from the
                // last header.
                int packetNumber = VpBleByteUtil.twoByteToUnsignedInt( pkgCount, pkgNumber );
                byte hide = data[index];

                VpBleByteUtil.byte2HexForShow( data );
                if (this.lastProgress != packetNumber) {
                    this.listener.onReadOriginProgressDetail(
                            this.totalPackets,
                            DateParser.toSignedTime(-this.totalPackets),
                            this.totalPackageNum, packetNumber
                    );
                }
                this.lastProgress = packetNumber;
            }
        }
    }

}
