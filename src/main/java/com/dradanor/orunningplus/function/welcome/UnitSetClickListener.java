/*
 * Handles the back and next buttons of the unit-setting step of the welcome flow: type 0 moves to
 * the previous page and any other type moves to the next. Unlike the other welcome steps shown,
 * next here saves nothing to the database or the user repository.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSetClickListener implements View.OnClickListener {
    public final int type;
    public final UnitSetFragment fragment;

    public UnitSetClickListener(UnitSetFragment unitSetFragment, int type) {
        this.type = type;
        this.fragment = unitSetFragment;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        UnitSetFragment unitSetFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnBack = UnitSetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(unitSetFragment, "this$0");
                unitSetFragment.showWelecomPrevious();
                return;
            default:
                int indexOnNext = UnitSetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(unitSetFragment, "this$0");
                unitSetFragment.showWelecomNext();
                return;
        }
    }
}
