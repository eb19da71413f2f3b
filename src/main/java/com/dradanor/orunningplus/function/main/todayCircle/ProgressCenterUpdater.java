/*
 * A Runnable that writes a number into the centre of a ProgressCircle. The circle, value and mode
 * are fixed in the constructor, so the update can be posted and run later. Mode 0 shows the value
 * as given. Any other mode shows value / 60 using integer division, so 150 shows 2 and 59 shows 0.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.view.progress.ProgressCircle;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCenterUpdater implements Runnable {
    public final int mode;
    public final ProgressCircle circle;
    public final int value;

    public ProgressCenterUpdater(ProgressCircle progressCircle, int value, int mode) {
        this.mode = mode;
        this.circle = progressCircle;
        this.value = value;
    }
    @Override  public final void run() {
                                 int value = this.value;
                             ProgressCircle progressCircle = this.circle;




        int mode;
        // Only 0 is tested; every other mode, negative ones included, takes the divide-by-60
        // branch.
        switch (this.mode){
            case 0:
                mode = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(progressCircle, "$view");
                 progressCircle.setCenterInt(value);
                return;

            default:
                mode = TodayCircleFragment.defaultType;
                Intrinsics.checkNotNullParameter(progressCircle, "$view");
                progressCircle.setCenterInt(value / 60);
                return;
        }


    }   }
