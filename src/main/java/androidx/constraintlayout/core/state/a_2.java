/*
 * Wraps one string and reuses it across unrelated callback roles: as an easing curve description
 * for interpolation, as a key passed with an observer to a helper, and as the first field of
 * records built from device replies. Each device callback reads the shared static
 * RealmManager.database, wraps the string and the reported values in a record, and hands it to p
 * on that database. If the database is still null, the callback throws before building anything.
 */
package androidx.constraintlayout.core.state;

import storage.RealmDatabase;

import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver;
import com.jieli.jl_filebrowse.tool.LrcReadObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.dradanor.orunningplus.manager.RemindSaveBlock;
import com.dradanor.orunningplus.manager.DialColorItem;
import com.dradanor.orunningplus.manager.RemindSwitchSaver;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import kotlin.Lazy;

public final class a_2 implements Interpolator, BaseCallbackManager.CallbackImpl, CRPDeviceSedentaryReminderCallback, CRPDevicePeriodTimeCallback, CRPDeviceTimingMeasureHeartRateCallback {
    /**
     * Set once in the constructor and read by every method, so its meaning depends on which
     * interface the object is used through.
     */
    public final String address;

    public a_2(String str) {
        this.address = str;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // The address string is the curve description (Transition's string-curve interpolator):
        // the Easing it names, evaluated at the input fraction.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator(this.address).get(f);
    }

    @Override // com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback
    public final void onPeriodTime(int i, CRPPeriodTimeInfo cRPPeriodTimeInfo) {
        String str = this.address;
        // Throws a NullPointerException naming "$address" if the string is null, before any
        // database access.
        Intrinsics.checkNotNullParameter(str, "$address");
        // The leading int argument is ignored; only the four start and end fields are copied, in
        // this order, into the record's constructor.
        int startHour = cRPPeriodTimeInfo.getStartHour();
        int startMinute = cRPPeriodTimeInfo.getStartMinute();
        int endHour = cRPPeriodTimeInfo.getEndHour();
        int endMinute = cRPPeriodTimeInfo.getEndMinute();
        RealmDatabase realmDatabase = RealmManager.database;
        if (realmDatabase != null) {
            ((d2_2) realmDatabase).p(new DialColorItem(str, startHour, startMinute, endHour, endMinute));
        } else {
            // Kotlin's helper throws UninitializedPropertyAccessException naming "db", so the
            // following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }

    @Override // com.jieli.jl_rcsp.tool.callback.BaseCallbackManager.CallbackImpl
    public final void onPost(Object obj) {
        // The cast requires the posted object to be an LrcReadObserver; any other type raises
        // ClassCastException here.
        LrcReadObserverHelper.a(this.address, (LrcReadObserver) obj);
    }

    @Override // com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderCallback
    public final void onSedentaryReminder(boolean z) {
        String str = this.address;
        Intrinsics.checkNotNullParameter(str, "$address");
        RealmDatabase realmDatabase = RealmManager.database;
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((d2_2) realmDatabase).p(new RemindSaveBlock(str, z));
    }

    @Override // com.crrepa.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback
    public final void onTimingMeasure(int i) {
        String str = this.address;
        Intrinsics.checkNotNullParameter(str, "$address");
        RealmDatabase realmDatabase = RealmManager.database;
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((d2_2) realmDatabase).p(new RemindSwitchSaver(str, i));
    }
}
