/*
 * Runs one of two deferred updates on a clock-face fragment, picked by the integer given at
 * construction. Position 0 pushes the fragment's dial list into its adapter. Any other position
 * marks the fragment ready and turns on the adapter's load-more. Both skip the adapter work while
 * the adapter field is still null.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClockFaceRefreshTask implements Runnable {
    public final int position;
    public final ClockFaceFragment fragment;

    public ClockFaceRefreshTask(ClockFaceFragment clockFaceFragment, int i) {
        this.position = i;
        this.fragment = clockFaceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.position;
        ClockFaceFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                int i2 = ClockFaceFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BaseQuickAdapter baseQuickAdapter = this$0.crpDialAdapter;
                if (baseQuickAdapter != null) {
                    // setNewData replaces the adapter's whole list with crpDialList instead of
                    // appending to it.
                    baseQuickAdapter.setNewData(this$0.crpDialList);
                    return;
                }
                return;
            default:
                int i3 = ClockFaceFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The ready flag is set before the adapter check, so it changes even when no
                // adapter exists yet.
                this$0.isReady = true;
                BaseQuickAdapter baseQuickAdapter2 = this$0.crpDialAdapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.getLoadMoreModule().setEnableLoadMore(true);
                    return;
                }
                return;
        }
    }
}
