/*
 * A Binder that holds a BleService checked to be non-null, so clients that bind can reach it.
 */
package com.dradanor.orunningplus.service;

import android.os.Binder;

import kotlin.jvm.internal.Intrinsics;

public final class BleBinder extends Binder {
    public final BleService service;

    public BleBinder(BleService bleService) {
        super();
        Intrinsics.checkNotNullParameter(bleService, "bleService");
        this.service = bleService;
    }
}
