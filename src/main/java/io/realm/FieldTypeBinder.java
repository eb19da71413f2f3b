package io.realm;

import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Folds a day's five-minute Evmero origin records (OriginData3) into the half-hour lists of
 * OriginHalfHourData (app.ble.command.OriginDataReader): each record goes to the slot of its hour
 * and half hour; sport values add up, blood pressure is the mean of the slot's non-zero readings.
 * Slots without data are left out; the lists run in slot order.
 */
public final class FieldTypeBinder {
    private static final int SLOTS = 48;

    private FieldTypeBinder() {
    }

    private static int slotOf(TimeData time) {
        return Math.min(SLOTS - 1, Math.max(0, time.getHour() * 2 + time.getMinute() / 30));
    }

    private static TimeData slotTime(TimeData time, int slot) {
        return new TimeData(time.getYear(), time.getMonth(), time.getDay(), slot / 2, slot % 2 == 0 ? 0 : 30);
    }

    /** Half-hour step, sport, distance and calorie sums of the day's records (day: 0 = today). */
    public static ArrayList<HalfHourSportData> toHalfHourSportData(int day, List records) {
        TimeData[] times = new TimeData[SLOTS];
        int[] steps = new int[SLOTS];
        int[] sport = new int[SLOTS];
        double[] dis = new double[SLOTS];
        double[] cal = new double[SLOTS];
        for (Object o : records) {
            OriginData3 data = (OriginData3) o;
            TimeData time = data.getmTime();
            if (time == null) {
                continue;
            }
            int slot = slotOf(time);
            if (times[slot] == null) {
                times[slot] = slotTime(time, slot);
            }
            steps[slot] += data.getStepValue();
            sport[slot] += data.getSportValue();
            dis[slot] += data.getDisValue();
            cal[slot] += data.getCalValue();
        }
        ArrayList<HalfHourSportData> out = new ArrayList<>();
        for (int slot = 0; slot < SLOTS; slot++) {
            if (times[slot] != null && (steps[slot] != 0 || sport[slot] != 0 || dis[slot] != 0 || cal[slot] != 0)) {
                out.add(new HalfHourSportData(times[slot], steps[slot], sport[slot], dis[slot], cal[slot]));
            }
        }
        return out;
    }

    /** Half-hour blood pressure: mean high and low of the slot's readings with both values set. */
    public static ArrayList<HalfHourBpData> toBloodPressureData(List records) {
        TimeData[] times = new TimeData[SLOTS];
        int[] high = new int[SLOTS];
        int[] low = new int[SLOTS];
        int[] count = new int[SLOTS];
        for (Object o : records) {
            OriginData3 data = (OriginData3) o;
            TimeData time = data.getmTime();
            if (time == null || data.getHighValue() <= 0 || data.getLowValue() <= 0) {
                continue;
            }
            int slot = slotOf(time);
            if (times[slot] == null) {
                times[slot] = slotTime(time, slot);
            }
            high[slot] += data.getHighValue();
            low[slot] += data.getLowValue();
            count[slot]++;
        }
        ArrayList<HalfHourBpData> out = new ArrayList<>();
        for (int slot = 0; slot < SLOTS; slot++) {
            if (count[slot] > 0) {
                out.add(new HalfHourBpData(times[slot], high[slot] / count[slot], low[slot] / count[slot]));
            }
        }
        return out;
    }

    /** The first protocol's records (OriginData, app.ble.command.OriginDataReader2) as OriginData3, for the folds above. */
    public static List<OriginData3> fromOriginData(List<OriginData> records) {
        List<OriginData3> out = new ArrayList<>();
        for (OriginData data : records) {
            OriginData3 copy = new OriginData3();
            copy.setmTime(data.getmTime());
            copy.setStepValue(data.getStepValue());
            copy.setSportValue(data.getSportValue());
            copy.setDisValue(data.getDisValue());
            copy.setCalValue(data.getCalValue());
            copy.setHighValue(data.getHighValue());
            copy.setLowValue(data.getLowValue());
            out.add(copy);
        }
        return out;
    }

    /** The day's step total. */
    public static int sumSteps(List records) {
        int sum = 0;
        for (Object o : records) {
            sum += ((OriginData3) o).getStepValue();
        }
        return sum;
    }
}
