/*
 * Saves sleep data reported by a CRP device. Each detail segment becomes a sub-sleep record timed
 * from a chosen day plus the segment's clock time, and then the day's totals are saved and synced
 * through RemindRepository. History results chain: handling YESTERDAY queries
 * THE_DAY_BEFORE_YESTERDAY, and handling that queries THREE_DAYS_AGO, so one YESTERDAY query walks
 * back three days through the held connection. The live onSleepChange callback files its data
 * under yesterday and starts no query.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.a_2;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class SleepChangeHandler implements CRPSleepChangeListener {
    /**
     * This holder is read only for its bleConnection when the next history day is queried; if that
     * connection is null, the chain stops without error.
     */
    public final CrpManager connectionHolder;

    public SleepChangeHandler(CrpManager bleConnectionManager) {
        this.connectionHolder = bleConnectionManager;
    }

    @Override
    public final void onHistorySleepChange(CRPHistoryDay cRPHistoryDay, CRPSleepInfo cRPSleepInfo) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("onPastSleepChange  " + cRPHistoryDay + "  " + cRPSleepInfo);
        MainEventHandler dateHelper = DateUtilsHolder.instance;
        Date date = new Date();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(5, -2);
        Date date2;
        // Calendar field 5 is DAY_OF_MONTH. YESTERDAY is filed under today minus 2 days,
        // THE_DAY_BEFORE_YESTERDAY under getDateMinus3Days, and any other day under today minus 4.
        // With today as day 10 of a month, YESTERDAY data goes under day 8.
        if (cRPHistoryDay == CRPHistoryDay.YESTERDAY) {
            Date now = new Date();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(now);
            instance2.add(5, -2);
            Date time = instance2.getTime();
            date2 = time;
        } else if (cRPHistoryDay == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {
            date2 = MainEventHandler.getDateMinus3Days(new Date());
        } else {
            Date date3 = new Date();
            Calendar instance3 = Calendar.getInstance();
            instance3.setTime(date3);
            instance3.add(5, -4);
            Date time2 = instance3.getTime();
            date2 = time2;
        }
        if (cRPSleepInfo != null) {
            List<CRPSleepInfo.DetailBean> details = cRPSleepInfo.getDetails();
            if (details != null) {
                for (CRPSleepInfo.DetailBean next : details) {
                    int type = next.getType();
                    // Types 0 and 2 keep their value, every other type is stored as 1
                    int i3 = 1;
                    if (type == 0) {
                        i3 = 0;
                    } else if (type == 2) {
                        i3 = 2;
                    }
                    MainEventHandler formatHelper = DateUtilsHolder.instance;
                    String formatDate = MainEventHandler.formatDate("yyyy-MM-dd", date2);
                    // The last segment is timed backwards. Its end time, joined to the day as
                    // yyyy-MM-dd HH:mm, is moved back by its total minutes (field 12 is MINUTE),
                    // so an end that parses to 07:00 with a total of 30 is saved as starting at
                    // 06:30. Earlier segments use their own start time.
                    if (cRPSleepInfo.getDetails().indexOf(next) == cRPSleepInfo.getDetails().size() - 1) {
                        Date str2Date = MainEventHandler.str2Date(formatDate + " " + MainEventHandler.formatMinutesToClock(next.getEndTime()), "yyyy-MM-dd HH:mm");
                        // A time that fails to parse to a Date skips this segment silently, and
                        // the day's summary below is still saved.
                        if (str2Date != null) {
                            Calendar instance4 = Calendar.getInstance();
                            instance4.setTime(str2Date);
                            instance4.add(12, -next.getTotalTime());
                            Date time3 = instance4.getTime();
                            RemindRepository.saveSubSleep(time3, i3, next.getTotalTime());
                        }
                    } else {
                        Date str2Date2 = MainEventHandler.str2Date(formatDate + " " + MainEventHandler.formatMinutesToClock(next.getStartTime()), "yyyy-MM-dd HH:mm");
                        if (str2Date2 != null) {
                            RemindRepository.saveSubSleep(str2Date2, i3, next.getTotalTime());
                        }
                    }
                }
            }
        }
        if (cRPSleepInfo != null) {
            // Light and REM time are summed into one value before saving, followed by restful
            // time, sober time and 0. Light 180 and REM 60, for example, give 240.
            RemindRepository.saveSleepAndSync(date2, cRPSleepInfo.getLightTime() + cRPSleepInfo.getRemTime(), cRPSleepInfo.getRestfulTime(), cRPSleepInfo.getSoberTime(), 0);
            String str3 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("mSleepChangeListener: totalTime " + cRPSleepInfo.getTotalTime());
            MainEventHandler.logDebugObject("mSleepChangeListener: lightTime " + cRPSleepInfo.getLightTime());
            MainEventHandler.logDebugObject("mSleepChangeListener: restfulTime " + cRPSleepInfo.getRestfulTime());
            a_2.p("mSleepChangeListener: awakeTime ", cRPSleepInfo.getSoberTime(), " +", cRPSleepInfo.getRemTime());
        }
        // Each step queries the next older day only after this day's data is saved. THREE_DAYS_AGO
        // or any other day ends the chain.
        if (cRPHistoryDay == CRPHistoryDay.YESTERDAY) {
            CRPBleConnection cRPBleConnection = this.connectionHolder.bleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY);
            }
        } else if (cRPHistoryDay == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY) {
            CRPBleConnection cRPBleConnection2 = this.connectionHolder.bleConnection;
            if (cRPBleConnection2 != null) {
                cRPBleConnection2.queryHistorySleep(CRPHistoryDay.THREE_DAYS_AGO);
            }
        }
    }

    /**
     * Expects non-null info, as getDetails is called on it directly. Segments and summary follow
     * the same rules as the history callback, with the day taken from getYesterday.
     */
    @Override
    public final void onSleepChange(CRPSleepInfo cRPSleepInfo) {
        MainEventHandler dateHelper = DateUtilsHolder.instance;
        Date time = MainEventHandler.getYesterday(new Date());
        List<CRPSleepInfo.DetailBean> details = cRPSleepInfo.getDetails();
        if (details != null) {
            for (CRPSleepInfo.DetailBean next : details) {
                int type = next.getType();
                // Types 0 and 2 keep their value, every other type is stored as 1
                int i3 = 1;
                if (type == 0) {
                    i3 = 0;
                } else if (type == 2) {
                    i3 = 2;
                }
                MainEventHandler formatHelper = DateUtilsHolder.instance;
                String formatDate = MainEventHandler.formatDate("yyyy-MM-dd", time);
                if (cRPSleepInfo.getDetails().indexOf(next) == cRPSleepInfo.getDetails().size() - 1) {
                    Date str2Date = MainEventHandler.str2Date(formatDate + " " + MainEventHandler.formatMinutesToClock(next.getEndTime()), "yyyy-MM-dd HH:mm");
                    if (str2Date != null) {
                        Calendar instance2 = Calendar.getInstance();
                        instance2.setTime(str2Date);
                        instance2.add(12, -next.getTotalTime());
                        Date time2 = instance2.getTime();
                        RemindRepository.saveSubSleep(time2, i3, next.getTotalTime());
                    }
                } else {
                    Date str2Date2 = MainEventHandler.str2Date(formatDate + " " + MainEventHandler.formatMinutesToClock(next.getStartTime()), "yyyy-MM-dd HH:mm");
                    if (str2Date2 != null) {
                        RemindRepository.saveSubSleep(str2Date2, i3, next.getTotalTime());
                    }
                }
            }
        }
        // The summary is saved even when the details list is null.
        RemindRepository.saveSleepAndSync(time, cRPSleepInfo.getLightTime() + cRPSleepInfo.getRemTime(), cRPSleepInfo.getRestfulTime(), cRPSleepInfo.getSoberTime(), 0);
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("mSleepChangeListener: totalTime " + cRPSleepInfo.getTotalTime());
        MainEventHandler.logDebugObject("mSleepChangeListener: lightTime " + cRPSleepInfo.getLightTime());
        MainEventHandler.logDebugObject("mSleepChangeListener: restfulTime " + cRPSleepInfo.getRestfulTime());
        a_2.p("mSleepChangeListener: awakeTime ", cRPSleepInfo.getSoberTime(), " +", cRPSleepInfo.getRemTime());
    }
}
