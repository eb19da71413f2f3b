/*
 * For each date picked in the selector, logs the change, stores the date on the vitality index
 * activity and then reloads that activity's week for the same date.
 */
package app.pai;

import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.db.property.ErrorLogger;

public final class PaiDateChangeListener implements DateSelectView.onDateChageListener {
    public final PAIVitalityIndexActivity activity;

    public PaiDateChangeListener(PAIVitalityIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Reads the log configuration before logging.
        String tag = LogConfig.TAG;
        // The change is logged with a fixed label before any activity state is touched.
        ErrorLogger.logDateMessage("时间改变  ", date);
        PAIVitalityIndexActivity paiVitalityIndexActivity = activity;
        paiVitalityIndexActivity.setSelectedDate(date);
        paiVitalityIndexActivity.loadWeek(date);
    }
}
