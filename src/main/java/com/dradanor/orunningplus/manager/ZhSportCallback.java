/*
 * Turns a finished workout reported by the watch into a saved sport record. onDevSportInfo totals
 * steps, distance and calories over the record points, takes time, duration, heart rate and pace
 * from the report, and hands them to RemindRepository.saveSportRecord. The request and status
 * callbacks only log.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.bean.DevSportInfoBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.SportStatusBean;
import com.zhapp.ble.callback.SportCallBack;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ZhSportCallback implements SportCallBack {
    @Override // com.zhapp.ble.callback.SportCallBack
    public final void onDevSportInfo(DevSportInfoBean devSportInfoBean) {
        MainEventHandler.logDebugObject("ZHManager 运动信息：" + devSportInfoBean);
        if (devSportInfoBean != null) {
            // getRecordPointIdTime is read as milliseconds since the epoch by the Date
            // constructor.
            Date time = new Date(devSportInfoBean.getRecordPointIdTime());
            long reportDuration = devSportInfoBean.getReportDuration();
            Iterable<DevSportInfoBean.RecordPointSportData> stepData = devSportInfoBean.getRecordPointSportData();
            // A null point list throws NullPointerException here, so nothing is saved. An empty
            // list gives zero steps, distance and calories.
            Intrinsics.checkNotNullExpressionValue(stepData, "it.recordPointSportData");
            int steps = 0;
            for (DevSportInfoBean.RecordPointSportData data : stepData) {
                steps += data.step;
            }
            Iterable<DevSportInfoBean.RecordPointSportData> distanceData = devSportInfoBean.getRecordPointSportData();
            Intrinsics.checkNotNullExpressionValue(distanceData, "it.recordPointSportData");
            // Summed as a double. For example, points with 1200 and 800 give 2000.0.
            double distance = 0.0d;
            for (DevSportInfoBean.RecordPointSportData data : distanceData) {
                distance += data.distance;
            }
            Iterable<DevSportInfoBean.RecordPointSportData> calorieData = devSportInfoBean.getRecordPointSportData();
            Intrinsics.checkNotNullExpressionValue(calorieData, "it.recordPointSportData");
            int calories = 0;
            for (DevSportInfoBean.RecordPointSportData data : calorieData) {
                calories += data.cal;
            }
            // The distance is cast to float and then divided by 1000, so 2000.0 is saved as 2.0.
            // The three zeros and every trailing null fill the remaining parameters; pace values
            // are narrowed to int.
            RemindRepository.saveSportRecord(time, devSportInfoBean.getRecordPointSportType(), reportDuration, steps, (float) distance / 1000, calories, devSportInfoBean.getReportMaxHeart(), devSportInfoBean.getReportMinHeart(), devSportInfoBean.getReportAvgHeart(), 0, 0, 0, (int) devSportInfoBean.getReportFastPace(), (int) devSportInfoBean.getReportSlowestPace(), (int) devSportInfoBean.getReportAvgPace(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override // com.zhapp.ble.callback.SportCallBack
    public final void onSportRequest(SportRequestBean sportRequestBean) {
        MainEventHandler.logDebugObject("ZHManager 运动变化：" + sportRequestBean);
    }

    @Override // com.zhapp.ble.callback.SportCallBack
    public final void onSportStatus(SportStatusBean sportStatusBean) {
        MainEventHandler.logDebugObject("ZHManager 运动状态：" + sportStatusBean);
    }
}
