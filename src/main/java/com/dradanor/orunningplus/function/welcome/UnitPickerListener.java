/*
 * Switches the measurement unit on three welcome fragments that each show a pair of wheels. Mode 0
 * acts on HeightFragment, mode 1 on RunStrideFragment, and any other mode on WalkStrideFragment.
 * In each, selection 0 loads numberList1 and floatList1, and any other selection loads numberList2
 * and floatList2. Every mode then stores the index under CURR_UNIT_HEIGHT, which
 * HeightPickerListener and HeightFragmentClickListener read to choose lists and convert the
 * height.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UnitPickerListener implements OnItemSelectedListener {
    public final /* synthetic */ int mode;
    /**
     * Held as the base type and cast per mode; a fragment that does not match its mode causes a
     * ClassCastException.
     */
    public final /* synthetic */ BaseFragment fragment;
    public final /* synthetic */ List floatList1;
    public final /* synthetic */ List floatList2;
    public final /* synthetic */ List numberList1;
    public final /* synthetic */ List numberList2;

    /**
     * Arguments arrive as numberList1, floatList1, numberList2, floatList2, which differs from the
     * field order, so callers must pass the first unit's pair before the second's.
     */
    public /* synthetic */ UnitPickerListener(BaseFragment baseFragment, List arrayList, List arrayList2, List arrayList3, List arrayList4, int i) {
        this.mode = i;
        this.fragment = baseFragment;
        this.numberList1 = arrayList;
        this.floatList1 = arrayList2;
        this.numberList2 = arrayList3;
        this.floatList2 = arrayList4;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int i2 = this.mode;
        List list = this.floatList2;
        List list2 = this.numberList2;
        List list3 = this.floatList1;
        List list4 = this.numberList1;
        BaseFragment baseFragment = this.fragment;
        switch (i2) {
            case 0:
                HeightFragment heightFragment = (HeightFragment) baseFragment;
                int i3 = HeightFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                Intrinsics.checkNotNullParameter(list4, "$numberList1");
                Intrinsics.checkNotNullParameter(list3, "$floatList1");
                Intrinsics.checkNotNullParameter(list2, "$numberList2");
                Intrinsics.checkNotNullParameter(list, "$floatList2");
                // Only index 0 means the first unit. Any other index, not just 1, picks the second
                // pair and is stored as given.
                if (i == 0) {
                    // A new adapter replaces the old one. The fragment's picked strings are not
                    // touched here; they change on the next selection through
                    // HeightPickerListener.
                    heightFragment.getMBind().g.setAdapter(new ArrayWheelAdapter(list4));
                    TodayHelper.setWheelAdapter(list3, heightFragment.getMBind().i);
                } else {
                    heightFragment.getMBind().g.setAdapter(new ArrayWheelAdapter(list2));
                    TodayHelper.setWheelAdapter(list, heightFragment.getMBind().i);
                }
                PrefsStore.putValue(i, "CURR_UNIT_HEIGHT");
                return;
            case 1:
                RunStrideFragment runStrideFragment = (RunStrideFragment) baseFragment;
                int i4 = RunStrideFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(list4, "$numberList1");
                Intrinsics.checkNotNullParameter(list3, "$floatList1");
                Intrinsics.checkNotNullParameter(list2, "$numberList2");
                Intrinsics.checkNotNullParameter(list, "$floatList2");
                if (i == 0) {
                    // The stride screens bind their wheels as j and l instead of g and i, but the
                    // unit rule is the same.
                    runStrideFragment.getMBind().j.setAdapter(new ArrayWheelAdapter(list4));
                    TodayHelper.setWheelAdapter(list3, runStrideFragment.getMBind().l);
                } else {
                    runStrideFragment.getMBind().j.setAdapter(new ArrayWheelAdapter(list2));
                    TodayHelper.setWheelAdapter(list, runStrideFragment.getMBind().l);
                }
                // Stride unit changes are stored under the height key, so they also change the
                // unit the height screen reads.
                PrefsStore.putValue(i, "CURR_UNIT_HEIGHT");
                return;
            default:
                WalkStrideFragment walkStrideFragment = (WalkStrideFragment) baseFragment;
                int i5 = WalkStrideFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(list4, "$numberList1");
                Intrinsics.checkNotNullParameter(list3, "$floatList1");
                Intrinsics.checkNotNullParameter(list2, "$numberList2");
                Intrinsics.checkNotNullParameter(list, "$floatList2");
                if (i == 0) {
                    walkStrideFragment.getMBind().j.setAdapter(new ArrayWheelAdapter(list4));
                    TodayHelper.setWheelAdapter(list3, walkStrideFragment.getMBind().l);
                } else {
                    walkStrideFragment.getMBind().j.setAdapter(new ArrayWheelAdapter(list2));
                    TodayHelper.setWheelAdapter(list, walkStrideFragment.getMBind().l);
                }
                PrefsStore.putValue(i, "CURR_UNIT_HEIGHT");
                return;
        }
    }
}
