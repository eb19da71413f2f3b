/*
 * Reads Spo2hOriginData records from a device one day at a time. startReadOrigin sends a 4-byte
 * request for a day and a position and arms a 35-second timeout. a() binds the listener and passes
 * each packet to handler, which decodes it and reports progress and the record. When a day's last
 * pack arrives, readNextDay either requests the next day or reports completion. timeoutTimer is
 * replaced on each request so that only one timeout is pending. handler uses originListener
 * without a null check, so a() must set it first.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISpo2hOriginDataListener;
import com.evmero.protocol.model.datas.Spo2hOriginData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import time.TimeUtil;
import task.ReadTimeoutTask;

import java.util.Timer;

public final class Spo2hOriginReader extends com.evmero.protocol.a_2 {

    /**
     * When true, reading stops after the requested day and progress covers that day alone.
     */
    public boolean readOneDay = false;
    /**
     * Selects the longer packet layout in handler, which adds ten sample bytes.
     */
    public boolean hasDetail = false;
    public float progress = 0.0F;
    /**
     * Day count of this reader's own read; it also sets the share of progress each day gets.
     */
    public int totalDays = 3;

    public BluetoothClient bluetoothClient;
    public BleWriteResponse writeResponse;
    public String macAddress;
    
    public ISpo2hOriginDataListener originListener;
    public Timer timeoutTimer;

    public final void startReadOrigin(
        BluetoothClient bluetoothClient,
        String macAddress,
        BleWriteResponse writeResponse,
        ReadOriginSetting setting,
        boolean hasDetail
    ) {
        this.bluetoothClient = bluetoothClient;
        this.macAddress = macAddress;
        this.progress = 0.0F;
        this.writeResponse = writeResponse;
        
        int packDay = setting.getDay();
        this.readOneDay = setting.isOnlyReadOneDay();
        this.hasDetail = hasDetail;
        // The day count from the setting replaces the default of 3 and is reused by readNextDay
        // and by the progress math.
        totalDays = setting.getWatchday();

        // Cancelling first keeps only one timeout pending when the next day is requested.
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
        }

        this.timeoutTimer = new Timer();
        long timeoutMillis = 35000L;
        // Schedule the read timeout
        this.timeoutTimer.schedule(new ReadTimeoutTask(this, packDay, 5), timeoutMillis);

        int position = setting.getPosition();
        byte[] posBytes = VpBleByteUtil.intToBytes(position);

        // Only two bytes of the position and the low byte of the day are sent, so larger values
        // are cut short.
        byte[] requestData = new byte[4];
        requestData[0] = -46;
        requestData[1] = posBytes[3];
        requestData[2] = posBytes[2];
        requestData[3] = VpBleByteUtil.loUint16((short) setting.getDay());

        super.send(requestData, bluetoothClient, macAddress, writeResponse);
    }

    public final void readNextDay(int currentPackDay) {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
        }
        
        int nextDay = currentPackDay + 1;
        // Days count from 0, so with totalDays 3, days 0, 1 and 2 are read: after day 1, nextDay 2
        // ≤ 2 continues; after day 2, nextDay 3 stops and reports progress 1.0 and then
        // completion.
        if (nextDay <= totalDays - 1 && !this.readOneDay) {
            // Start reading the next day
            startReadOrigin(
                this.bluetoothClient, 
                this.macAddress, 
                this.writeResponse, 
                new ReadOriginSetting(nextDay, 1, this.readOneDay, totalDays),
                this.hasDetail
            );
        } else {
            // All days processed or read-one-day mode
            if (this.originListener != null) {
                this.originListener.onReadOriginProgress(1.0F);
                this.originListener.onReadOriginComplete();
            }
        }
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        // Packets shorter than 20 bytes are ignored after the base class has seen them.
        if (data.length < 20) {
            return;
        }
        
        int[] intArray = VpBleByteUtil.byte2HexToIntArr(data);
        Spo2hOriginData originData;
        
        // The day index is negated and passed to TimeUtil.offsetDate to date the record.
        int packDay = intArray[5];
        
        if (this.hasDetail) {
            // Extended parsing for detailed data
            int hour = intArray[6];
            int minute = intArray[7];
            int allPackAddress = intArray[8];
            // Bytes 9-18 contain specific sampling points
            int point0 = intArray[9];
            int point1 = intArray[10];
            int point2 = intArray[11];
            int point3 = intArray[12];
            int point4 = intArray[13];
            int point5 = intArray[14];
            int point6 = intArray[15];
            int point7 = intArray[16];
            int point8 = intArray[17];
            int point9 = intArray[18];
            int currentPackAddress = intArray[19];

            String[] hexArray = VpBleByteUtil.byte2HexToStrArr(data);
            // The total pack number is built from the hex strings of bytes 4 and 3, and the
            // current pack number from those of bytes 2 and 1.
            int allPackNumer = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexArray[4]), hexArray[3], 16);
            int currentPackNumer = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexArray[2]), hexArray[1], 16);

            TimeData time = TimeUtil.toTimeData(TimeUtil.offsetDate(-packDay));
            time.setHour(hour);
            time.setMinute(minute);

            // An hour or minute out of range, or a total of zero, produces an empty
            // Spo2hOriginData instead of a dated one.
            if (hour >= 24 || minute >= 60 || allPackNumer == 0) {
                originData = new Spo2hOriginData();
            } else {
                originData = new Spo2hOriginData(
                    time.getDateForDb(), time,
                    point7, point6, allPackAddress, point0, point1, point2, point3, point4,
                    point5, point8, point9,
                    currentPackAddress, allPackNumer, currentPackNumer
                );
            }
        } else {
            // Standard parsing
            int hour = intArray[6];
            int minute = intArray[7];
            int currentPackAddress = intArray[8];
            
            String[] hexArray = VpBleByteUtil.byte2HexToStrArr(data);
            int allPackNumer = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexArray[4]), hexArray[3], 16);
            int currentPackNumer = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexArray[2]), hexArray[1], 16);
            
            TimeData time = TimeUtil.toTimeData(TimeUtil.offsetDate(-packDay));
            time.setHour(hour);
            time.setMinute(minute);

            if (hour >= 24 || minute >= 60 || allPackNumer == 0) {
                originData = new Spo2hOriginData();
            } else {
                originData = new Spo2hOriginData(
                    time.getDateForDb(), time,
                    currentPackAddress, allPackNumer, currentPackNumer
                );
            }
        }
        
        int totalPackNumber = originData.getAllPackNumner();
        int currentPackNumberIndex = originData.getCurrentPackNumber();
        
        float packProgress;
        // For example, with readOneDay, pack 3 of 12 gives 0.25. Otherwise, with totalDays 3,
        // packDay 1 and pack 6 of 12, the result is 0.5 × 1/3 + 1/3 = 0.5. A zero pack number
        // counts the whole day as done, so packDay 1 gives 2/3.
        if (this.readOneDay) {
            if (totalPackNumber != 0 && currentPackNumberIndex != 0) {
                 packProgress = (float) currentPackNumberIndex / (float) totalPackNumber;
            } else {
                 packProgress = 1.0f;
            }
        } else {
            float oneDayProgress = 1.0f / totalDays;
            if (totalPackNumber != 0 && currentPackNumberIndex != 0) {
                packProgress = ((float) currentPackNumberIndex / (float) totalPackNumber) * oneDayProgress + oneDayProgress * packDay;
            } else {
                packProgress = oneDayProgress + oneDayProgress * packDay;
            }
        }

        this.progress = packProgress;

        this.originListener.onReadOriginProgressDetail(
            packDay,
            originData.getDate(),
            originData.getAllPackNumner(),
            originData.getCurrentPackNumber()
        );

        // A value of exactly 1.0 is not sent here; readNextDay sends 1.0 when the whole read ends.
        if (this.progress != 1.0f) {
            this.originListener.onReadOriginProgress(this.progress);
        }

        // Only records that carry a time are passed to the listener.
        if (originData.getmTime() != null) {
            this.originListener.onSpo2hOriginListener(originData);
        }

        // Finish the day when the current pack is the last one or either pack number is zero
        int currentLow = data[1] & 255;
        int currentHigh = data[2] & 255;
        int allLow = data[3] & 255;
        int allHigh = data[4] & 255;

        if (currentLow == allLow && currentHigh == allHigh || 
            allLow == allHigh && allLow == 0 || 
            currentLow == currentHigh && currentLow == 0) {
            
            readNextDay(packDay);
        }
    }

    @Override
    public final void a(byte[] data, IListener listener) {
        this.originListener = (ISpo2hOriginDataListener) listener;
        handler(data);
    }
}
