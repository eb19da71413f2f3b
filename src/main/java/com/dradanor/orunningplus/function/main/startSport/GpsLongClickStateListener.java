/*
 * Drives the hold-to-finish control of the GPS sport screen. While the user holds, the finish tip
 * is shown, and releasing early hides it. A completed hold ends the session: a very short session
 * is discarded, and any other is marked finished, saved and reported to the device as sport state
 * 1. Every path through onFinish ends with the tip hidden, including a disconnected device or a
 * save error.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

import app.db.property.ErrorLogger;

public final class GpsLongClickStateListener implements LongClickProgressView.OnLongClickStateListener {
    public final GpsSportActivityHms activity;

    public GpsLongClickStateListener(GpsSportActivityHms activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

        MainEventHandler.logDebugObject("运动结束 totalStep  $");
        activity.getMBind().layoutSportData.tvFinishTip.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        GpsSportActivityHms app = activity;
        try {
            MainEventHandler.logDebugObject("运动结束 totalStep  " + app.totalStep);
            // Both limits must hold for the data to be discarded. For example, distance 0.05 with
            // elapsedTime 120 is cleared, while distance 0.05 with elapsedTime 200 is saved.
            if (app.totalDistance < 0.1d && app.elapsedTime < 180L) {
                app.clearData();
            } else {
                // The flag is set before saving, the same three steps in the same order as the
                // exit dialogs' OK button.
                app.sportFinished = true;
                app.saveGpsData();
                MainEventHandler.getAppBtOperate().sendSportState(1);
            }
            // When disconnected, the finish tip is hidden before the early return.
            if (!app.isInitConnection) {
                MainEventHandler.logErrorObject("投屏指令不可用");
                app.getMBind().layoutSportData.tvFinishTip.setVisibility(View.GONE);
                return;
            }

        } catch (Exception e) {
            // A failure while saving or sending is logged, then control falls through to the last
            // line, so the tip is still hidden.
            e.printStackTrace();
            ErrorLogger.logError("数据保存出错  ", e);
        }
        app.getMBind().layoutSportData.tvFinishTip.setVisibility(View.GONE);

    }

    @Override
    public void onProgress(float progress) {
        GpsSportActivityHms gpsSports = activity;

        if (gpsSports.getMBind().layoutSportData.tvFinishTip.getVisibility() != View.VISIBLE) {
            gpsSports.getMBind().layoutSportData.tvFinishTip.setVisibility(View.VISIBLE);

        }
        // At progress 0 the tip is first made visible and then hidden again, so a reset to zero
        // always leaves it hidden.
        if (progress == 0f) {
            gpsSports.getMBind().layoutSportData.tvFinishTip.setVisibility(View.GONE);

        }
    }
}
