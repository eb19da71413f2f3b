/*
 * Nordic DFU service subclass with no notification target class, taking its debug flag from a
 * static field.
 */
package com.pritezo.melritec.sdk.v2.dfu;

import no.nordicsemi.android.dfu.DfuBaseService;

import app.dfu.LegacyDfuSession;

public final class DfuService2 extends DfuBaseService {

    @Override
    public final Class getNotificationTarget() {
        return null;
    }

    @Override
    public final boolean isDebug() {
        return LegacyDfuSession.isDebug;
    }
}
