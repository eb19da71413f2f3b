/*
 * Reads the device's stored per-day records one 20-byte package at a time. It reports progress,
 * each five-minute record and a per-day half-hour summary to an IOriginDataListener.
 * readOriginData saves the client, address and response, resets progress, clears the record list,
 * arms a 35-second timeout and sends a request for one day. handler parses each package into an
 * OriginData in one of two layouts chosen by parseSportModel, keeps those that carry a time, and
 * calls handleDayComplete when the package counters mark the day's end. handleDayComplete averages
 * heart rate into 48 half-hour slots, passes the summary on, and then either requests the next day
 * through readOriginData or reports completion, so handler relies on readOriginData having set the
 * connection fields first.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.IOriginDataListener;
import com.evmero.protocol.model.datas.HalfHourRateData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.settings.ReadOriginSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.SportUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import task.ReadTimeoutTask;
import time.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.Timer;

public final class OriginDataReader2 extends com.evmero.protocol.a_2 {
    /**
     * Replaced by setting.getWatchday() on every request. Multi-day progress divides by it, and
     * handleDayComplete stops chaining once the next offset would reach it.
     */
    public int totalDays = 3;

    public IOriginDataListener originDataListener ;

    /**
     * When true, progress covers only the current day's packages and handleDayComplete does not
     * request another day.
     */
    public boolean readOneDay = false;

    /**
     * Refreshed from VpSpGetUtil on every request. It selects which package layout handler parses.
     */
    public boolean parseSportModel = false;
    public Timer timeoutTimer;
    public String deviceAddress;

    public BluetoothClient mClient;

    public BleWriteResponse writeResponse;

    public float progress = 0F;

    /**
     * Holds the records of the day being read. It is cleared at each new request, so each
     * half-hour summary covers a single day.
     */
    public final ArrayList<OriginData> originDataList = new ArrayList<>();

    public void readOriginData(BluetoothClient client, String mac, BleWriteResponse response, ReadOriginSetting setting) {
        this.mClient = client;
        this.deviceAddress = mac;
        this.progress = 0F;
        this.writeResponse = response;
        int i = setting.getDay();
        this.readOneDay = setting.isOnlyReadOneDay();
        totalDays = setting.getWatchday();

        this.parseSportModel = VpSpGetUtil.getVpSpVariInstance(a).isParseSportModel();

        // Cancelling the previous timer before creating a new one keeps a single pending timeout
        // across chained requests.
        if (this.timeoutTimer != null)
            this.timeoutTimer.cancel();
        this.timeoutTimer = new Timer();
        // ReadTimeoutTask fires after 35 seconds unless handleDayComplete cancels the timer first.
        this.timeoutTimer.schedule(new ReadTimeoutTask(this, i, 3), 35000L);
        if (!this.originDataList.isEmpty())
            this.originDataList.clear();
        byte[] position = VpBleByteUtil.intToBytes(setting.getPosition());
        // The request carries a command byte, then index 3 and index 2 of intToBytes(position),
        // then the day offset as one byte.
        super.send(new byte[]{-47, position[3], position[2], VpBleByteUtil.loUint16((short) setting.getDay())}, client, mac, response);
    }

    /**
     * previousDays is the day offset whose last package just arrived. It picks the summary range
     * and the next offset to request.
     */
    public void handleDayComplete(int previousDays) {
        Timer existingTimer = this.timeoutTimer;
        if (existingTimer != null) existingTimer.cancel();

        // With no records the summary is skipped, but chaining or completion below still runs.
        if (originDataList != null && !originDataList.isEmpty()) {
            // Slot i collects the total and the count of rates for the half hour starting at
            // minute i*30, giving 48 slots for 0 to 47.
            int[] sum = new int[48];
            int[] list = new int[48];
            TimeData sysTimeCopy = null;
            Iterator<OriginData> it = originDataList.iterator();
            while (it.hasNext()) {
                OriginData next = it.next();
                TimeData time = next.getmTime();
                // The summary's year, month and day come from the last record in the list, whether
                // or not that record passes the checks.
                sysTimeCopy = time;
                if (TimeUtil.isValidDateTime(time.getDateAndClockForDb())) {
                    // For example, 13:45 gives 825 minutes, and 825 / 30 puts it in slot 27.
                    // Records with an invalid date or a rate outside 30 to 200 are not counted.
                    int hour = time.getHour() * 60 + time.getMinute();
                    int res = hour / 30;
                    if (next.getRateValue() > 200 || next.getRateValue() < 30) continue;
                    sum[res] = sum[res] + next.getRateValue();
                    list[res] = list[res] + 1;
                }
            }

            // For today (offset 0), slots are emitted only up to now; at 09:10 the index is 550 /
            // 30 = 18. Earlier days emit all 48 slots.
            int index = previousDays == 0 ? ((TimeData.getSysHour() * 60) + TimeData.getSysMiute()) / 30 : 47;

            ArrayList arrayList1 = new ArrayList();
            for (int i = 0; i <= index; i++) {

                TimeData time = new TimeData();
                time.setYear(sysTimeCopy.getYear());
                time.setMonth(sysTimeCopy.getMonth());
                time.setDay(sysTimeCopy.getDay());
                time.setHour(i / 2);
                // Slot i becomes hour i/2 and minute 0 or 30, so slot 27 is 13:30.
                time.setMinute(i % 2 == 0 ? 0 : 30);

                // Integer average, so a total of 215 over 3 readings gives 71. Empty slots give 0
                // and are not added.
                int value = sum[i] == 0 || list[i] == 0 ? 0 : sum[i] / list[i];
                if (value != 0) {
                    time.getDateAndClockForDb();
                    int mod = (sum[i] / list[i]);
                }

                if (TimeUtil.isValidDateTime(time.getDateAndClockForDb()) && value != 0) {
                    arrayList1.add(new HalfHourRateData(time, value));
                }
            }

            List records = io.realm.FieldTypeBinder.fromOriginData(originDataList);
            ArrayList toHalfHourSport = io.realm.FieldTypeBinder.toHalfHourSportData(previousDays, records);
            ArrayList toHalfHourBloodPressureData = io.realm.FieldTypeBinder.toBloodPressureData(records);
            int sumSteps = io.realm.FieldTypeBinder.sumSteps(records);

            // 创建 OriginHalfHourData 对象并传递给监听器
            OriginHalfHourData originHalfHourData = new OriginHalfHourData(arrayList1, toHalfHourSport, toHalfHourBloodPressureData, sumSteps);
            // handler adds records only after checking that the listener is non-null, so this call
            // follows that check.
            originDataListener.onOringinHalfHourDataChange(originHalfHourData);
        }

        int nextDay = previousDays + 1;
        // With totalDays 3 and readOneDay false, finishing day 0 requests day 1 and finishing day
        // 1 requests day 2. Finishing day 2 reports completion.
        if (nextDay <= totalDays - 1 && !readOneDay) {
            readOriginData(mClient, deviceAddress, writeResponse,
                    new ReadOriginSetting(nextDay, 1, readOneDay, totalDays));
        } else {
            if (timeoutTimer != null) timeoutTimer.cancel();
            if (originDataListener != null) {
                // Progress 1 is reported here because handler never reports a value of exactly 1.
                originDataListener.onReadOriginProgress(1f);
                originDataListener.onReadOriginComplete();
            }
        }
    }

    @Override
    public void handler(byte[] data) {
        super.handler(data);

        // Short packages, or a missing listener, end handling without changing progress, the
        // record list or the timer.
        if (data.length < 20)
            return;
        if (originDataListener == null) {
            return;
        }
        OriginData originData = null;
        // 获得是哪一天的数据
        int days = VpBleByteUtil.byte2HexToIntArr(data)[5];
        if (parseSportModel) {
            days = days / 32;
        }

        if (parseSportModel) {
            int[] intResult = VpBleByteUtil.byte2HexToIntArr(data);
            String[] number = VpBleByteUtil.byte2HexToStrArr(data);

            int 时间计数 = intResult[5];
            days = (int) (时间计数 / 32);
            int 有效值 = 时间计数 % 32;
            int 消耗的卡路里 = (int) (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[6]), number[7], 16));
            // The bytes 8 to 9 value is divided by 1000. The bytes 6 to 7 value is passed whole
            // and is also divided by 10 for the next distance field.
            double 步数为单位的距离 = (double) (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[8]), number[9], 16)) / 1000f;

            步数为单位的距离 = SportUtil.getPositionDouble(步数为单位的距离, 3);
            double 米为单位的距离 = SportUtil.getPositionDouble(消耗的卡路里 / 10.0d, 1);
            int 当前的平均走路的频率 = intResult[14];
            int 当前的平均跑步的频率 = intResult[15];
            int 当前的平均睡眠的频率 = intResult[16];


            int allPackage = (int) (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[4]), number[3], 16));
            int 当前包数 = (int) (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[2]), number[1], 16));
            int 步数 = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[10]), number[11], 16);
            int 附加值 = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(number[12]), number[13], 16);
            int 走的步数 = -1, 跑的步数 = -1;
            int 睡眠质量 = 0;
            if (data.length >= 20) {
                走的步数 = intResult[17];
                跑的步数 = intResult[18];
                睡眠质量 = intResult[19];
            }

            // 封装为originData
            TimeData time = TimeUtil.toTimeData(TimeUtil.getDateByOffset(-days));
            time.setHour(有效值);
            time.setMinute(睡眠质量);

            originData = new OriginData(time.getDateForDb(), allPackage, 当前包数, time, 当前的平均走路的频率, 附加值, 步数, 当前的平均跑步的频率, 当前的平均睡眠的频率, 走的步数, 跑的步数, -1, 步数为单位的距离, 米为单位的距离);
            originData.setCalcType(2);
        }
        // 正常模式
        else {
            int[] values = VpBleByteUtil.byte2HexToIntArr(data);
            String[] hexValues = VpBleByteUtil.byte2HexToStrArr(data);
            // The current package number comes from bytes 1 to 2 and the total from bytes 3 to 4.
            // The completion test below compares the same raw bytes.
            int 当前包数 = (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexValues[2]), hexValues[1], 16));
            int 所有包数 = (com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexValues[4]), hexValues[3], 16));
            int 天数 = values[5];

            //参考发送指令的第4位代表的整形数字 0.当天。1.前一天。2.再前一天
            int 小时 = values[7];
            int 分钟 = values[8];
            int 数据公共位 = values[9];
            int 当前的平均走路的频率 = values[14];
            int 当前的平均睡眠的频率 = values[15];
            int 当前的睡眠的次数 = values[16];

            int 消耗的卡路里 = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexValues[10]), hexValues[11], 16);
            int 步数 = com.crrepa.ble.lordanix.dfu.a_2.b(new StringBuilder().append(hexValues[12]), hexValues[13], 16);

            // The offset is turned into a date string. Offsets 0, 1 and 2 are each set again
            // explicitly with the same offsets.
            String 时间 = TimeUtil.getDateByOffset(-天数);
            if (天数 == 0) {
                时间 = TimeUtil.getDateByOffset(0);
            } else if (天数 == 1) {
                时间 = TimeUtil.getDateByOffset(-1);
            } else if (天数 == 2) {
                时间 = TimeUtil.getDateByOffset(-2);
            }
            TimeData sysTime = TimeUtil.toTimeData(时间);
            // Byte 7 must equal the day of month of the computed date. Otherwise only the package
            // counters are kept, and without a time the record is not stored below.
            if (小时 != sysTime.getDay()) {
                //天数不等,需要丢弃
                originData = new OriginData();
                originData.setAllPackage(所有包数);
                originData.setPackageNumber(当前包数);
            } else {
                TimeData date1time = new TimeData(sysTime.getYear(), sysTime.getMonth(), 小时, 分钟, 数据公共位);
                OriginData od = new OriginData(时间, 所有包数, 当前包数, date1time, 当前的平均走路的频率, 步数, 消耗的卡路里, 当前的平均睡眠的频率, 当前的睡眠的次数);
                int 身高 = VpSpGetUtil.getVpSpVariInstance(a).getPersonHeight();
                boolean isSupportCalcStepNew = VpSpGetUtil.getVpSpVariInstance(a).isSupportCalcStepNew();
                // Stored height and the new-step-calculation flag decide the calorie and distance
                // values derived from the bytes 10 to 11 value.
                od.setCalValue(SportUtil.getKcal1(消耗的卡路里, (double) 身高, isSupportCalcStepNew));
                od.setDisValue(SportUtil.getDistance3(消耗的卡路里, (double) 身高));

                od.setCalcType(isSupportCalcStepNew ? 1 : 0);//设定计步,卡路离计算方式(1:新方式 0:旧方式 2:手机算)

                originData = od;

            }
        }

        int allPackage = originData.getAllPackage();
        int aCurrentPackage = originData.getPackageNumber();
        // For one day, package 5 of 20 gives 0.25. For several days with totalDays 3, day 1 at
        // package 10 of 20 gives 1/3 + 0.5/3 = 0.5, and zero counters count as a whole day's
        // share.
        if (this.readOneDay) {
            if (allPackage == 0 || aCurrentPackage == 0) {
                this.progress = 1.0F;
            } else {
                this.progress = (float) aCurrentPackage / allPackage;
            }
        } else {
            float f1 = 1.0F / totalDays;
            float f2 = days * f1;
            float f3 = (allPackage != 0 && aCurrentPackage != 0) ? ((float) aCurrentPackage / allPackage) * f1 : f1;
            this.progress = f2 + f3;
        }

        this.originDataListener.onReadOriginProgressDetail(
                days, originData.getDate(), allPackage, aCurrentPackage);

        // A value of exactly 1 is held back here. handleDayComplete reports 1 once all reading has
        // finished.
        if (this.progress != 1) {
            this.originDataListener.onReadOriginProgress(this.progress);
        }

        // Only records that carry a time are stored for the summary and forwarded.
        if (originData.getmTime()!= null) {
            originDataList.add(originData);
            this.originDataListener.onOringinFiveMinuteDataChange(originData);
        }

        // last package of the day reached, or the package counters are zero
        if ((data[1] == data[3] && data[2] == data[4])
                || (data[3] == data[4] && data[3] == 0)
                || (data[1] == data[2] && data[1] == 0)) {
            // The day ends when current equals total byte for byte (for example package 12 of 12),
            // when both total bytes are zero, or when both current bytes are zero.
            handleDayComplete(days);
        }
    }


}
