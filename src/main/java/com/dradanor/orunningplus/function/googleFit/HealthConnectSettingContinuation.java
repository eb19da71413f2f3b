/*
 * Resumption frame for HealthConnectSettingActivity.hasAnyPermission. It keeps the activity, four
 * object slots, a label and the last result, and on resume it calls hasAnyPermission again with
 * itself as the continuation.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectSettingContinuation extends ContinuationImpl {
    final HealthConnectSettingActivity activity;
    Object p0;
    Object p1;
    Object p2;
    Object p3;
    int label;
    Object result;

    public HealthConnectSettingContinuation(HealthConnectSettingActivity healthConnectSettingActivity, Continuation continuation) {
        super(continuation);
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the re-entered method treats this as a resumption of
        // this frame.
        this.label |= -2147483648;
        return this.activity.hasAnyPermission(this);
    }
}
