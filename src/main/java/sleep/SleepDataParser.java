/*
 * Decodes the older sleep packet stream into SleepData objects and hands each acceptable one to an
 * ISleepDataListener. onPacketsReceived turns every packet's payload bytes into hex text,
 * concatenates them and cuts the text into fixed 192-character records. parseSleepData then reads
 * each record's fields by position, building sleep-down and sleep-up times, a bit-string sleep
 * curve and short-range markings. dispatchSleepData filters the result before the listener sees
 * it. The day offset passed with the packets is used both to infer the record's year and as the
 * key given to the listener.
 */
package sleep;

import android.text.TextUtils;

import app.dispatch3.DateParser;
import app.device.Helpers;

import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.SingleSleepItem;
import com.evmero.protocol.model.datas.SleepData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * Parses the sleep statistics bluetooth packet stream
 */
public final class SleepDataParser implements SleepPacketCallback {

    /**
     * Receives each record that passes dispatchSleepData's checks, keyed by the day offset as a
     * string.
     */
    public final ISleepDataListener listener;

    public SleepDataParser(ISleepDataListener listener) {
        this.listener = listener;
    }


    /**
     * Parses sleep statistics data from a string array.
     */
    public static SleepData parseSleepData(int i, String[] strArray) {
        StringBuilder sb = new StringBuilder();
        int[] sleepBase = new int[strArray.length];
        int rangeIndex = 0;
        for (String str : strArray) {
        }
        for (int index = 0; index < strArray.length; index++) {
            // Every entry is read as hexadecimal, so sleepBase[k] is the numeric value of
            // strArray[k]; a non-hex entry throws NumberFormatException out of this method.
            sleepBase[index] = Integer.valueOf(strArray[index], 16);
        }
        Calendar instance = Calendar.getInstance();
        // Calendar.DATE is moved back by the day offset, then YEAR and MONTH (zero-based, hence
        // the +1) are read from the shifted date.
        instance.add(5, -i);
        int year = instance.get(1);
        int month = instance.get(2) + 1;
        // The record carries a month but no year, so with a January reference date a recorded
        // month above 1 is taken as the previous year; e.g. reference January 2, recorded month 12
        // gives startYear = year - 1.
        int startYear = (month == 1 && sleepBase[1] > month) ? year - 1 : year;
        int endYear = (month != 1 || sleepBase[5] <= month) ? year : year - 1;
        TimeData sleepDownTime = new TimeData(startYear, sleepBase[1], sleepBase[2], sleepBase[3], sleepBase[4]);
        TimeData sleepUpTime = new TimeData(endYear, sleepBase[5], sleepBase[6], sleepBase[7], sleepBase[8]);
        // The two timestamps are compared as strings; a sleep-down after sleep-up yields an empty
        // SleepData instead of a record.
        if (sleepDownTime.getDateAndClockForDb().compareTo(sleepUpTime.getDateAndClockForDb()) > 0) {
            String dateAndClockForDb = sleepDownTime.getDateAndClockForDb();
            String dateAndClockForDb2 = sleepUpTime.getDateAndClockForDb();
            return new SleepData();
        }

        int deepUnits = sleepBase[9];
        int lightUnits = sleepBase[10];
        int quality = sleepBase[11];
        // Entries 12 through 42 are 31 hex bytes, giving 62 hex characters for the curve bits.
        for (int index = 12; index < 43; index++) {
            sb.append(strArray[index]);
        }

        int curveLength = sleepBase[43];
        String hexContent = sb.toString();
        String bits = null;
        if (hexContent != null && hexContent.length() % 2 == 0) {
            bits = "";
            int pos = 0;
            // Each hex character becomes four binary digits, left-padded with zeros; e.g. '5'
            // gives binary "101", padded to "0101". The 62 characters therefore expand to 248
            // bits.
            while (pos < hexContent.length()) {
                int next = pos + 1;
                int nibble = Integer.parseInt(hexContent.substring(pos, next), 16);
                String binaryString = Integer.toBinaryString(nibble);
                bits = Helpers.newBuilder(bits).append(("0000" + binaryString).substring(("0000" + binaryString).length() - 4)).toString();
                pos = next;
            }
        }
        StringBuilder bitsBuilder = new StringBuilder(bits);
        // A curve length above the 248 available bits cannot be cut from the bit string, so the
        // record is dropped as an empty SleepData.
        if (curveLength > 248) {
            return new SleepData();
        }

        StringBuilder curveBuilder = new StringBuilder(bitsBuilder.substring(0, curveLength));
        // Entry 55 holds the number of ranges; starts are taken from entry 45 onward and ends from
        // entry 57 onward, one per range.
        int rangeCount = sleepBase[55];
        for (int index = 44; index <= 54; index++) {
            String startHex = strArray[index];
        }
        for (int index = 56; index <= 66; index++) {
            String endHex = strArray[index];
        }
        int[] rangeStarts = new int[rangeCount];
        int[] rangeEnds = new int[rangeCount];
        for (int index = 0; index < rangeCount; index++) {
            rangeStarts[index] = sleepBase[index + 45];
        }
        for (int index = 0; index < rangeCount; index++) {
            rangeEnds[index] = sleepBase[index + 57];
        }
        // Range marking is skipped when deepUnits is zero, leaving the curve as plain bits.
        if (deepUnits != 0) {
            try {
                // Ranges no longer than lightUnits are marked as '2' in the curve
                String curve = curveBuilder.toString();
                while (rangeIndex < rangeCount) {
                    int end = rangeEnds[rangeIndex];
                    int start = rangeStarts[rangeIndex];
                    int rangeLength = end - start;
                    // E.g. with lightUnits 3, a range from 10 to 12 (length 2) turns curve
                    // positions 10 and 11 into '2', while a range of length 4 stays untouched.
                    if (lightUnits >= rangeLength) {
                        char[] charArray = curve.toCharArray();
                        for (int pos = start; pos < start + rangeLength; pos++) {
                            charArray[pos] = '2';
                        }
                        curve = new String(charArray);
                    }
                    rangeIndex++;
                }
                curveBuilder = new StringBuilder(curve);
            } catch (Exception unused) {
                return new SleepData();
            }
        }
        // Unit counts are multiplied by 5 on output; e.g. deepUnits 12 gives 60.
        return new SleepData(0, quality, rangeCount, deepUnits * 5, lightUnits * 5, curveLength * 5, curveBuilder.toString(), sleepDownTime, sleepUpTime);
    }

    @Override
    public final void onPacketsReceived(int i, ArrayList packets) {
        // Six packets of 16 content bytes give 96 bytes, exactly one 192-character record, so a
        // smaller batch is ignored.
        if (packets.size() < 6) {
            return;
        }
        ArrayList sleepBeans = new ArrayList();
        sleepBeans.clear();
        for (int packetsI = 0; packetsI < packets.size(); packetsI++) {
            byte[] packet = (byte[]) packets.get(packetsI);
            int[] intValues = VpBleByteUtil.byte2HexToIntArr(packet);
            String[] hexValues = VpBleByteUtil.byte2HexToStrArr(packet);
            StringBuilder sb = new StringBuilder();
            // Only bytes 4 to 19 become content text; bytes 1 to 3 go to the item's numeric
            // fields.
            for (int index = 4; index < 20; index++) {
                sb.append(hexValues[index]);
            }
            sleepBeans.add(new SingleSleepItem(intValues[1], intValues[2], intValues[3], sb.toString()));
        }
        int sleepCount = 1;
        StringBuilder base16 = new StringBuilder();
        if (base16.length() != 0) {
            base16.setLength(0);
        }
        Iterator iterator = sleepBeans.iterator();
        // sleepCount is overwritten for every item, so the last packet's count decides how many
        // records are cut.
        while (iterator.hasNext()) {
            SingleSleepItem singleSleepItem = (SingleSleepItem) iterator.next();
            sleepCount = singleSleepItem.getSleepCount();
            base16.append(singleSleepItem.getContent());
        }
        String[] sleeps = new String[sleepCount];
        for (int j = 0; j < sleepCount; ++j) {
            try {

                // Record j spans hex characters j*192 up to (j+1)*192; if the text is shorter the
                // exception ends the loop, while records dispatched earlier stay delivered.
                sleeps[j] = base16.substring(j * 192, (j + 1) * 192);
                String[] sleepBase = VpBleByteUtil.spilt2word(sleeps[j]);
                SleepData sleepData = parseSleepData(i, sleepBase);
                dispatchSleepData(i, sleepData);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            }
        }

    }

    /**
     * Forwards a parsed sleep record to the listener if its dates are valid and its quality is not 255.
     */
    public final void dispatchSleepData(int i, SleepData sleepData) {
        String date = sleepData.getDate();
        // Records with an empty date are dropped silently, as are ones whose sleep-down or
        // sleep-up time fails DateParser.isValidDate.
        if (!TextUtils.isEmpty(date)) {
            String dateAndClockForDb = sleepData.getSleepDown().getDateAndClockForDb();
            String dateAndClockForDb2 = sleepData.getSleepUp().getDateAndClockForDb();
            if (!DateParser.isValidDate(dateAndClockForDb)) {
                return;
            }
            if (!DateParser.isValidDate(dateAndClockForDb2)) {
                return;
            }
            // Quality 255 is rejected outright; other qualities outside 1 to 5 are still passed to
            // the listener.
            if (sleepData.getSleepQulity() == 255) {
                sleepData.getSleepQulity();
                return;
            }
            if (sleepData.getSleepQulity() > 5 || sleepData.getSleepQulity() < 1) {
                sleepData.getSleepQulity();
            }

            listener.onSleepDataChange(String.valueOf(i), sleepData);
        }
    }
}
