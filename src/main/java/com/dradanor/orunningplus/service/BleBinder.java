package com.dradanor.orunningplus.service;

import android.os.Binder;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

public final class BleBinder extends Binder {
    public final BleService service;

    public BleBinder(BleService bleService) {
        super();
        // A null service is rejected here, so service is never null.
        v4_2.o(bleService, "bleService");
        this.service = bleService;
    }
}
