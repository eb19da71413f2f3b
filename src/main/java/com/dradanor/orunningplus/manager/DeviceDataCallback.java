/*
 * Bundles several small callbacks in one class: it parses and stores real-time device readings,
 * logs errors, exposes an item's flag and value, filters packets by type and supplies a fixed
 * port. The three static instances are separate objects of the same class. onResult is the only
 * method here that writes data. Steps, distance and calories become a step record, heart rate and
 * blood oxygen get their own records, and pressure goes to the Realm database under the current
 * device address.
 */
package com.dradanor.orunningplus.manager;

import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.bean.RealTimeBean;
import com.zhapp.ble.callback.RealTimeDataCallBack;

import java.util.Date;
import java.util.List;

import storage.RealmDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import database.DatabaseHolder;

public final class DeviceDataCallback implements RealTimeDataCallBack, functions.ObjectPool, functions.Consumer2, app.core.ConfigSupplier, items.ItemAccessor, network.PortProvider, io.reactivex.internal.operators.observable.k5_2 {

    public static final DeviceDataCallback instance = new DeviceDataCallback();
    public static final DeviceDataCallback secondInstance = new DeviceDataCallback();
    public static final DeviceDataCallback thirdInstance = new DeviceDataCallback();

    // 5-byte arrays are widened to 7 bytes, 7-byte arrays pass through, any other length gives null
    public static final byte[] normalizeLength(byte[] bArr) {
        return bArr == null ? null : bArr.length != 5 ? bArr.length != 7 ? null : bArr : java.util.Arrays.copyOf(bArr, 7);
    }

    @Override
    public boolean getFlag(Object obj) {
        return ((items.Item) obj).getFlag();
    }

    /**
     * Error consumer: logs the failure under the tag Fc#AuthOperation.
     */
    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        logging.DfuLogger.tag("Fc#AuthOperation");
        logging.DfuLogger.logWarn(obj);
    }

    @Override
    public int getValue(Object obj) {
        return ((items.Item) obj).getValue();
    }

    @Override
    public io.reactivex.internal.operators.observable.o5_2 call() {
        return new io.reactivex.internal.operators.observable.t5_2();
    }

    @Override
    public int getPort() {
        return 443;
    }

    @Override
    public Object get() {
        ((f9_2) d9_2.c.get()).getClass();
        return ((Boolean) f9_2.d.a()).booleanValue();
    }

    @Override
    public void onResult(RealTimeBean realTimeBean) {
        Intrinsics.checkNotNullParameter(realTimeBean, "bean");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("ZHManager \u5b9e\u65f6\u6570\u636e\uff1a" + realTimeBean);
        Date date = new Date();
        String str2 = realTimeBean.steps;
        Intrinsics.checkNotNullExpressionValue(str2, "bean.steps");
        int parseInt = Integer.parseInt(str2);
        String str3 = realTimeBean.distance;
        Intrinsics.checkNotNullExpressionValue(str3, "bean.distance");
        // Distance is divided by 1000 as a float, so "2500" is stored as 2.5.
        float parseInt2 = Integer.parseInt(str3) / 1000.0f;
        String str4 = realTimeBean.calories;
        Intrinsics.checkNotNullExpressionValue(str4, "bean.calories");
        RemindRepository.saveStepRecord(date, parseInt, parseInt2, Float.parseFloat(str4));
        String str5 = realTimeBean.heartRate;
        Intrinsics.checkNotNullExpressionValue(str5, "bean.heartRate");
        RemindRepository.saveTodayHeartRate(Integer.parseInt(str5));
        String str6 = realTimeBean.bloodOxygen;
        Intrinsics.checkNotNullExpressionValue(str6, "bean.bloodOxygen");
        RemindRepository.saveRecordValue(Integer.parseInt(str6));
        String str7 = realTimeBean.pressure;
        Intrinsics.checkNotNullExpressionValue(str7, "bean.pressure");
        int parseInt3 = Integer.parseInt(str7);
        Lazy repositoryLazy = UserDeviceRepository.instanceLazy;
        String address = androidx.viewpager.widget.a_2.f();
        RealmDatabase realmDatabase = DatabaseHolder.getDb();
        // An unset database throws here, after the step, heart-rate and oxygen records have
        // already been saved.
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        PressureRecordWriter savePressureBlock = new PressureRecordWriter(parseInt3, address);
        ((io.realm.kotlin.internal.d2_2) realmDatabase).p(savePressureBlock);
    }

    @Override
    public void onFail() {
    }

    @Override
    public boolean test(Object obj) {
        packets.Packet packet = (packets.Packet) obj;
        Intrinsics.checkNotNullParameter(packet, "it");
        // Accepts only packets whose type is 91 and whose payload is a PayloadData; a packet of
        // type 91 with any other payload is rejected.
        return packet.type == 91 && packet.payload instanceof payloads.PayloadData;
    }
}
