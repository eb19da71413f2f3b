/*
 * Handles drink-water callbacks from the band, and only onDrinkWaterPeriod acts on its data. It
 * logs the reported reminder period and saves start hour, start minute, period and the enabled
 * flag to the database as a SaveRemindBlock, together with the value held in address. Every other
 * callback, including the newer period format and the water-intake updates, is ignored.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPWaterIntakeInfo;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;

import storage.RealmDatabase;
import io.realm.kotlin.internal.d2_2;
import kotlin.jvm.internal.Intrinsics;
import db.RealmManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.util.List;

public final class DrinkWaterCallback implements CRPDeviceDrinkWaterListener {
    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDeleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int i) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDrinkWaterGoals(int i) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onDrinkWaterPeriod(CRPDrinkWaterPeriodInfo cRPDrinkWaterPeriodInfo) {
        // A null period info is ignored, so nothing is logged or saved.
        if (cRPDrinkWaterPeriodInfo != null) {
            String address = androidx.viewpager.widget.a_2.f();
            int startHour = cRPDrinkWaterPeriodInfo.getStartHour();
            int startMinute = cRPDrinkWaterPeriodInfo.getStartMinute();
            // count and currentCups only go into the log line; they are not part of the saved
            // block.
            int count = cRPDrinkWaterPeriodInfo.getCount();
            boolean isEnable = cRPDrinkWaterPeriodInfo.isEnable();
            int period = cRPDrinkWaterPeriodInfo.getPeriod();
            int currentCups = cRPDrinkWaterPeriodInfo.getCurrentCups();
            StringBuilder sb = new StringBuilder("Drink isEnable ");
            sb.append(isEnable);
            sb.append(",startHour ");
            sb.append(startHour);
            sb.append(",startMinute ");
            androidx.viewpager.widget.a_2.v(sb, startMinute, ",count ", count, ",period ");
            sb.append(period);
            sb.append(",currentCups ");
            sb.append(currentCups);
            MainEventHandler.logDebugObject(sb.toString());
            RealmDatabase db = RealmManager.db;
            // The database is set up lazily and must exist before the period is saved.
            if (db == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            ((d2_2) db).p(new SaveRemindBlock(startHour, address, startMinute, period, isEnable));
        }
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onNewDrinkWaterPeriod(CRPNewDrinkWaterPeriodInfo cRPNewDrinkWaterPeriodInfo) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onTodayWaterIntake(int i) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onTodayWaterIntakeHistoryChange(List<CRPWaterIntakeInfo> list) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void onWaterIntakeChange(CRPWaterIntakeInfo cRPWaterIntakeInfo) {
    }

    @Override // com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
    public final void requestWaterIntakeHistory() {
    }
}
