/*
 * Turns lists of OriginData records into health values and binds single values into a native
 * object builder. The static helpers b, c and d each go through the list in order and skip any
 * record whose time is null or whose date string fails DateParser.isValidDate. They then sum
 * steps, keep plausible blood-pressure pairs, or add values into half-hour slots of one day.
 * Instances carry a type code in field b, set once by a constructor and read on every call.
 * bindValue, f and h branch on that code to pick the OsObjectBuilder call, and some codes pass
 * through h or f.
 */
package io.realm;

import adapter.RealmTypeAdapter;

import com.evmero.protocol.model.datas.HalfHourBpData;
import com.evmero.protocol.model.datas.HalfHourSportData;
import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.TimeData;

import app.dispatch3.DateParser;

import errors.Failures;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.bson.types.ObjectId;

public final class w_2 implements io.realm.internal.l_2, RealmTypeAdapter {
    /**
     * Type code read by bindValue, f and h on every call; the no-argument constructor leaves it 0,
     * which bindValue treats as the default Boolean case.
     */
    public int b;

    public w_2() {
        this.b = 0;
    }

    /**
     * Returns the sum of step values over records with a valid time, so an empty list or one with
     * no valid records gives 0.
     */
    public static int b(ArrayList dataList) {
        new ArrayList();
        int total = 0;
        Iterator it = dataList.iterator();
        while (it.hasNext()) {
            OriginData originData = (OriginData) it.next();
            TimeData timeData = originData.getmTime();
            if (timeData != null && DateParser.isValidDate(timeData.getDateAndClockForDb())) {
                total += originData.getStepValue();
            }
        }
        return total;
    }

    /**
     * Keeps a record only when high is 60..300 and low is 20..200, both inclusive, and keeps input
     * order; high 120 with low 80 is kept, while high 59 is dropped.
     */
    public static ArrayList c(ArrayList dataList) {
        ArrayList result = new ArrayList();
        Iterator it = dataList.iterator();
        while (it.hasNext()) {
            OriginData originData = (OriginData) it.next();
            TimeData timeData = originData.getmTime();
            if (timeData != null && DateParser.isValidDate(timeData.getDateAndClockForDb())) {
                int highValue = originData.getHighValue();
                int lowValue = originData.getLowValue();
                if (highValue >= 60 && highValue <= 300 && lowValue >= 20 && lowValue <= 200) {
                    result.add(new HalfHourBpData(timeData, highValue, lowValue));
                }
            }
        }
        return result;
    }

    /**
     * Buckets records into 48 half-hour slots by time of day only, so records from different days
     * fall into the same slots.
     */
    public static ArrayList d(int mode, ArrayList dataList) {
        ArrayList result = new ArrayList();
        Iterator it = dataList.iterator();
        int[] steps = new int[48];
        int[] sportValues = new int[48];
        double[] distances = new double[48];
        double[] calories = new double[48];
        // Holds the time of the last record seen with a time, which later supplies the year, month and day for
        // every slot. An empty list leaves it null, and then no slots are emitted.
        TimeData timeData = null;
        while (it.hasNext()) {
            OriginData originData = (OriginData) it.next();
            TimeData recordTime = originData.getmTime();
            // Like b and c, records with a null time are skipped.
            if (recordTime == null) {
                continue;
            }
            timeData = recordTime;
            if (DateParser.isValidDate(timeData.getDateAndClockForDb())) {
                int stepValue = originData.getStepValue();
                int sportValue = originData.getSportValue();
                originData.getRateValue();
                double disValue = originData.getDisValue();
                double calValue = originData.getCalValue();
                // Holds minutes since midnight, not hours; 13:45 gives 825 and slot 825 / 30 = 27.
                // The index stays in 0..47 only for hour 0..23 and minute 0..59, and other values
                // throw ArrayIndexOutOfBoundsException.
                int hour = (timeData.getHour() * 60) + timeData.getMinute();
                steps[hour / 30] = steps[hour / 30] + stepValue;
                sportValues[hour / 30] = sportValues[hour / 30] + sportValue;
                distances[hour / 30] = distances[hour / 30] + disValue;
                calories[hour / 30] = calories[hour / 30] + calValue;
            }
        }
        // mode 0 stops at the current half hour, any other mode covers the whole day
        int lastSlot = 47;
        if (mode == 0) {
            // System time 09:10 gives 550 / 30 = 18, so slots 0 through 18 are built.
            lastSlot = ((TimeData.getSysHour() * 60) + TimeData.getSysMiute()) / 30;
        }
        if (timeData == null) {
            return result;
        }
        for (int slot = 0; slot <= lastSlot; slot++) {
            TimeData slotTime = new TimeData();
            // Every slot takes its date from the last timed record, whatever day the earlier
            // records came from.
            slotTime.setYear(timeData.getYear());
            slotTime.setMonth(timeData.getMonth());
            slotTime.setDay(timeData.getDay());
            slotTime.setHour(slot / 2);
            // Even slots start on the hour and odd ones at half past: slot 27 becomes 13:30.
            slotTime.setMinute(slot % 2 == 0 ? 0 : 30);
            if (DateParser.isValidDate(slotTime.getDateAndClockForDb())) {
                int sport = sportValues[slot];
                // A slot is emitted only when its sport sum is non-zero, so steps, distance and
                // calories in a zero-sport slot are dropped.
                if (sport != 0) {
                    result.add(new HalfHourSportData(slotTime, steps[slot], sport, distances[slot], calories[slot]));
                }
            }
        }
        return result;
    }

    /**
     * Checks the flags in a fixed order: sealed, then abstract, then open. (false, true, true)
     * gives ABSTRACT, and all false gives FINAL.
     */
    public static Modality e(boolean isSealed, boolean isAbstract, boolean isOpen) {
        return isSealed ? Modality.SEALED : isAbstract ? Modality.ABSTRACT : isOpen ? Modality.OPEN : Modality.FINAL;
    }

    public final void f(long nativePtr, Byte value) {
        // Code 7 writes the value as a byte through q, and any other code widens it to long
        // through a. A null value throws on unboxing.
        int type = this.b;
        switch (type) {
            case 7:
                OsObjectBuilder.q(nativePtr, value.byteValue());
                return;
            default:
                OsObjectBuilder.a(nativePtr, value.longValue());
                return;
        }
    }

    @Override
    public final void bindValue(long nativePtr, Object obj) {
        int type = this.b;
        switch (type) {
            // Case 1 never returns normally: if Failures.fail returns, throw null raises a
            // NullPointerException.
            case 1:
                Failures.fail(obj);
                throw null;
            case 2:
                h(nativePtr, (Map.Entry) obj);
                return;
            case 3:
                // obj must be a proxy; the long d of its UncheckedRow, reached through c().c, is
                // what gets written.
                OsObjectBuilder.a(nativePtr, ((UncheckedRow) ((RealmObjectProxy) ((r0_2) obj)).c().c).d);
                return;
            case 4:
                h(nativePtr, (Map.Entry) obj);
                return;
            case 5:
                h(nativePtr, (Map.Entry) obj);
                return;
            case 6:
                Boolean bool = (Boolean) obj;
                // type is 6 on this path, so the inner switch always calls p.
                switch (type) {
                    case 6:
                        OsObjectBuilder.p(nativePtr, bool);
                        return;
                    default:
                        OsObjectBuilder.m(nativePtr, bool);
                        return;
                }
            case 7:
                f(nativePtr, (Byte) obj);
                return;
            case 8:
                f(nativePtr, (Byte) obj);
                return;
            case 9:
                // A UUID is written in its string form.
                OsObjectBuilder.y(nativePtr, ((UUID) obj).toString());
                return;
            default:
                // Every code outside 1..9, including 0 and the 11..29 set by the two-argument
                // constructor, lands here and binds obj as a Boolean. The inner switch never sees
                // 6 here, so it always calls m.
                Boolean bool2 = (Boolean) obj;
                switch (type) {
                    case 6:
                        OsObjectBuilder.p(nativePtr, bool2);
                        return;
                    default:
                        OsObjectBuilder.m(nativePtr, bool2);
                        return;
                }
        }
    }

    /**
     * The key must be a String. Code 2 writes a Boolean and 4 a Double; any other code, which is 5
     * from bindValue, casts the value to ObjectId and writes its string form.
     */
    public final void h(long nativePtr, Map.Entry entry) {
        int type = this.b;
        switch (type) {
            case 2:
                OsObjectBuilder.d(nativePtr, (String) entry.getKey(), (Boolean) entry.getValue());
                return;
            case 4:
                OsObjectBuilder.h(nativePtr, (String) entry.getKey(), (Double) entry.getValue());
                return;
            default:
                OsObjectBuilder.l(nativePtr, (String) entry.getKey(), ((ObjectId) entry.getValue()).toString());
                return;
        }
    }

    @Override
    public final void a(io.realm.internal.m_2 realmObjectContext, Object obj) {
        ((u0_2) ((io.realm.internal.o_2) realmObjectContext).b).a((r0_2) obj, null);
    }

    public w_2(int type) {
        // Takes the code as given, with no range check.
        this.b = type;
    }

    public w_2(int type, int ignored) {
        // The second argument is ignored. Codes 12..16 and 18..29 are kept, and any other code,
        // such as 17 or 0, becomes 11.
        this.b = type;
        switch (type) {
            case 12:
                this.b = 12;
                return;
            case 13:
                this.b = 13;
                return;
            case 14:
                this.b = 14;
                return;
            case 15:
                this.b = 15;
                return;
            case 16:
                this.b = 16;
                return;
            case 18:
                this.b = 18;
                return;
            case 19:
                this.b = 19;
                return;
            case 20:
                this.b = 20;
                return;
            case 21:
                this.b = 21;
                return;
            case 22:
                this.b = 22;
                return;
            case 23:
                this.b = 23;
                return;
            case 24:
                this.b = 24;
                return;
            case 25:
                this.b = 25;
                return;
            case 26:
                this.b = 26;
                return;
            case 27:
                this.b = 27;
                return;
            case 28:
                this.b = 28;
                return;
            case 29:
                this.b = 29;
                return;
            default:
                this.b = 11;
                return;
        }
    }
}
