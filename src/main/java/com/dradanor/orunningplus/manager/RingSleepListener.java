/*
 * Stores sleep history reported by a ring and walks back through earlier days. Each history answer
 * is turned into dated sub-sleep records, one per detail segment, and a day summary is saved. It
 * then asks the manager's bleConnection for the day before. An answer for today thus leads to
 * yesterday, then two days ago, then three days ago, where the requests stop. The other callbacks
 * write nothing to storage.
 */
package com.dradanor.orunningplus.manager;

import com.dravelio.ble.conn.CRPBleConnection;
import com.dravelio.ble.conn.bean.CRPSleepChronotypeInfo;
import com.dravelio.ble.conn.bean.CRPSleepDetailsInfo;
import com.dravelio.ble.conn.bean.CRPSleepInfo;
import com.dravelio.ble.conn.listener.CRPSleepChangeListener;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RingSleepListener implements CRPSleepChangeListener {
    /**
     * Supplies bleConnection for the follow-up queries; if the connection is null, the chain ends
     * at that step.
     */
    public final CRPRingManager manager;

    public RingSleepListener(CRPRingManager cRPRingManager) {
        this.manager = cRPRingManager;
    }

    @Override
    public final void onHistorySleepChange(CRPHistoryDay cRPHistoryDay, CRPSleepInfo cRPSleepInfo) {
        int i;
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("CPRRingManager onHistorySleepChange  " + cRPHistoryDay + "  " + cRPSleepInfo);
        MainEventHandler mainEventHandler = DateUtilsHolder.handler;
        Date date = new Date();
        // A null day counts as ordinal 0, and ordinal + 1 is passed on. The date this returns
        // gives both the yyyy-MM-dd prefix for every segment and the date of the day summary.
        int ordinal = cRPHistoryDay != null ? cRPHistoryDay.ordinal() : 0;
        Date dayStartBefore = MainEventHandler.getDayStartBefore(ordinal + 1, date);
        String formatDate = MainEventHandler.formatDate("yyyy-MM-dd", dayStartBefore);
        if (cRPSleepInfo != null) {
            List<CRPSleepInfo.DetailBean> details = cRPSleepInfo.getDetails();
            if (details != null) {
                int prevMinutes = -1;
                boolean nextDay = false;
                // The order of the details list matters. The last element is treated as the final
                // segment, and rollover is judged against the element before it.
                for (CRPSleepInfo.DetailBean detailBean : details) {
                    // Segment types 0, 1 and 2 keep their value; any other type is stored as 1.
                    switch (detailBean.getType()) {
                        case 0:
                            i = 0;
                            break;
                        case 1:
                            i = 1;
                            break;
                        case 2:
                            i = 2;
                            break;
                        default:
                            i = 1;
                            break;
                    }
                    // The final segment is dated from its end time minus its length, while every
                    // earlier segment is dated from its start time.
                    if (cRPSleepInfo.getDetails().indexOf(detailBean) == cRPSleepInfo.getDetails().size() - 1) {
                        MainEventHandler mainEventHandler2 = DateUtilsHolder.handler;
                        StringBuilder sb = new StringBuilder();
                        sb.append(formatDate);
                        sb.append(" ");
                        // nextDay becomes true the first time a time is lower than the one before
                        // it, and then stays true. For values 1380 then 60, the segment holding 60
                        // and all segments after it move to the following date.
                        nextDay = nextDay || (prevMinutes >= 0 && detailBean.getEndTime() < prevMinutes);
                        prevMinutes = detailBean.getEndTime();
                        Date str2Date = MainEventHandler.str2Date(sb + MainEventHandler.formatMinutesToClock(detailBean.getEndTime()), "yyyy-MM-dd HH:mm");
                        // If the time string cannot be parsed, that segment is skipped, but
                        // nextDay and the previous time have already been updated.
                        if (str2Date != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(str2Date);
                            if (nextDay) {
                                calendar.add(Calendar.DATE, 1);
                            }
                            // Field 12 is Calendar.MINUTE, so totalTime minutes are subtracted; an
                            // end parsed as 07:00 with totalTime 60 is saved as starting at 06:00.
                            calendar.add(12, -detailBean.getTotalTime());
                            Date time = calendar.getTime();
                            Intrinsics.checkNotNullExpressionValue(time, "cal.time");
                            RemindRepository.saveSubSleep(time, i, detailBean.getTotalTime());
                        }
                    } else {
                        MainEventHandler mainEventHandler3 = DateUtilsHolder.handler;
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(formatDate);
                        sb2.append(" ");
                        nextDay = nextDay || (prevMinutes >= 0 && detailBean.getStartTime() < prevMinutes);
                        prevMinutes = detailBean.getStartTime();
                        Date str2Date2 = MainEventHandler.str2Date(sb2 + MainEventHandler.formatMinutesToClock(detailBean.getStartTime()), "yyyy-MM-dd HH:mm");
                        if (str2Date2 != null) {
                            if (nextDay) {
                                Calendar next = Calendar.getInstance();
                                next.setTime(str2Date2);
                                next.add(Calendar.DATE, 1);
                                str2Date2 = next.getTime();
                            }
                            // Earlier segments are saved at their start date and time, moved one
                            // day on once nextDay is set, with their own totalTime.
                            RemindRepository.saveSubSleep(str2Date2, i, detailBean.getTotalTime());
                        }
                    }
                }
            }
        }
        // Detail parsing tolerates null, and so does the day summary: a null sleep info skips it
        // here.
        if (cRPSleepInfo != null) {
            Intrinsics.checkNotNull(cRPSleepInfo);
            // Light and REM minutes are summed into one value beside deep and awake time; the last
            // argument is 0 here.
            RemindRepository.saveSleepAndSync(dayStartBefore, cRPSleepInfo.getLightTime() + cRPSleepInfo.getRemTime(), cRPSleepInfo.getDeepTime(), cRPSleepInfo.getAwakeTime(), 0);
            String str3 = LogConfig.LINE_SEPARATOR;
            int totalTime = cRPSleepInfo.getTotalTime();
            int lightTime = cRPSleepInfo.getLightTime();
            int deepTime = cRPSleepInfo.getDeepTime();
            int awakeTime = cRPSleepInfo.getAwakeTime();
            int remTime = cRPSleepInfo.getRemTime();
            StringBuilder builderWithInts = androidx.constraintlayout.core.a_2.t("mSleepChangeListener: totalTime ", totalTime, " lightTime ", lightTime, " restfulTime ");
            androidx.viewpager.widget.a_2.v(builderWithInts, deepTime, " awakeTime ", awakeTime, " +");
            androidx.viewpager.widget.a_2.u(builderWithInts, remTime);
        }
        CRPHistoryDay cRPHistoryDay2 = CRPHistoryDay.TODAY;
        CRPRingManager cRPRingManager = this.manager;
        // Each step queries one day further back, and if that answer arrives here it triggers the
        // next query. DAYS_AGO_3, or any other day, asks for nothing more.
        if (cRPHistoryDay == cRPHistoryDay2) {
            CRPBleConnection cRPBleConnection = cRPRingManager.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.queryHistorySleep(CRPHistoryDay.YESTERDAY);
                return;
            }
            return;
        }
        if (cRPHistoryDay == CRPHistoryDay.YESTERDAY) {
            CRPBleConnection cRPBleConnection2 = cRPRingManager.bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.queryHistorySleep(CRPHistoryDay.DAYS_AGO_2);
                return;
            }
            return;
        }
        if (cRPHistoryDay == CRPHistoryDay.DAYS_AGO_2) {
            CRPBleConnection cRPBleConnection3 = cRPRingManager.bleConnection;
            if (cRPBleConnection3 != null) {
                cRPBleConnection3.queryHistorySleep(CRPHistoryDay.DAYS_AGO_3);
            }
        }
    }

    @Override
    public final void onHistorySleepListChange(List list) {
        String str = LogConfig.LINE_SEPARATOR;
        com.valbelia.bluetooth.pkt.FunDo.b0_2.y("CPRRingManager onHistorySleepListChange ", list);
    }

    @Override
    public final void onSleepChronotype(CRPSleepChronotypeInfo cRPSleepChronotypeInfo) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("CPRRingManager onSleepChronotype " + cRPSleepChronotypeInfo);
    }

    @Override
    public final void onSleepDetails(CRPSleepDetailsInfo cRPSleepDetailsInfo) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("CPRRingManager onSleepDetails " + cRPSleepDetailsInfo);
    }

    @Override
    public final void onSleepEnd(boolean z) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.t("CPRRingManager onSleepEnd ", z);
    }

    @Override
    public final void onSleepInfo(CRPSleepInfo cRPSleepInfo) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("CPRRingManager onSleepInfo " + cRPSleepInfo);
    }
}
