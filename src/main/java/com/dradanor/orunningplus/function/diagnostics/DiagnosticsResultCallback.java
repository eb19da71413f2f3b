/*
 * Adapts one Kotlin Function1 to two callback interfaces, the project's ObjectConsumer and the
 * Play services task OnSuccessListener, so the same lambda can take results from either source.
 * Both call and onSuccess pass the incoming object to the stored function unchanged and ignore
 * what it returns. The type number picks a switch branch, but every branch in both methods ends
 * with the same invocation. The object the function receives is therefore the same whatever type
 * holds.
 */
package com.dradanor.orunningplus.function.diagnostics;

import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms;
import com.dradanor.orunningplus.function.regionMap.RegionMapChooseActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.service.BleService;
import com.dradanor.orunningplus.service.BleServiceProperties;
import com.dradanor.orunningplus.utils.map.SportMapTracker;


import callbacks.ObjectConsumer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;



public final class DiagnosticsResultCallback implements ObjectConsumer, com.google.android.gms.tasks.OnSuccessListener<Object> {
    /**
     * Selects a branch only. Values outside a method's listed cases fall to its default, for
     * example 3 in call or 10 in onSuccess.
     */
    public final int type;
    /**
     * Raw Function1, so argument and return types are not checked here; the function must accept
     * whatever object the source delivers.
     */
    public final Function1 callback;

    public DiagnosticsResultCallback(int type, Function1 function1) {
        this.type = type;
        this.callback = function1;
    }

    /**
     * Runs when this instance is used as an ObjectConsumer. A null obj is passed straight through
     * to the function.
     */
    @Override
    public void call(Object obj) {
        int type = this.type;
        Function1 function1 = this.callback;
        switch (type) {
            case 0:
                {
                    int sportRequestCode = GpsSportActivity.sportRequestCode;
                    // Throws before invoking if the constructor was given a null function.
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 1:
                {
                    int sportRequestCode = GpsSportActivity.sportRequestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 2:
                {
                    int sportRequestCode = GpsSportActivityHms.sportRequestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            // Type 3 and above, or any negative type, ends here in call.
            default:
                {
                    int sportRequestCode = GpsSportActivityHms.sportRequestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
        }
    }

    /**
     * Play services calls this with the task result once the task succeeds. Failures go to
     * separate listeners, so a failed task never reaches this method.
     */
    @Override
    public void onSuccess(Object obj) {
        int type = this.type;
        Function1 function1 = this.callback;
        switch (type) {
            case 0:
                {
                    int defaultIndex = DiagnosticsActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 1:
                {
                    int signInRequestCode = GoogleDirveActivity.SIGN_IN_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 2:
                {
                    Object lazyValue = GoogleFitHistoryWriter.lazyValue;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 3:
                {
                    int sportRequestCode = GpsSportActivity.sportRequestCode;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 4:
                {
                    int defaultState = RegionMapChooseActivity.defaultState;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 5:
                {
                    int zeroValue = AutomaticPlanningActivity.zeroValue;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 6:
                {
                    int defaultIndex = AutomaticPlanningDetailedHistoryPointActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 7:
                {
                    int defaultFlag = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 8:
                {
                    int defaultMode = TrajectoryManualPlanningActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            // Same forwarding as every other branch; only the static value read first differs.
            case 9:
                {
                    BleServiceProperties bleServiceProperties = BleServiceProperties.INSTANCE;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            // Types 10 and above, and negatives, end here in onSuccess.
            default:
                {
                    Object companion = SportMapTracker.Companion;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
        }
    }
}
