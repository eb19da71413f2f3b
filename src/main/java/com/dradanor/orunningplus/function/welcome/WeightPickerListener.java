/*
 * Drives the weight wheels of WeightFragment. Modes 0 and 1 copy the picked item as text into
 * integerDefault or decimalDefault. Mode 2, set by the two-argument constructor, reacts to the
 * unit wheel by refilling the item list, and it stores the chosen unit under both CURR_UNIT and
 * CURR_UNIT_WEIGHT.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WeightPickerListener implements OnItemSelectedListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ WeightFragment fragment;
    public final /* synthetic */ List items;

    public /* synthetic */ WeightPickerListener(int i, WeightFragment weightFragment, ArrayList arrayList) {
        this.mode = i;
        this.fragment = weightFragment;
        this.items = arrayList;
    }

    /**
     * Fixes mode at 2, so this instance handles unit changes, with items as the list to refill.
     */
    public /* synthetic */ WeightPickerListener(ArrayList arrayList, WeightFragment weightFragment) {
        this.mode = 2;
        this.items = arrayList;
        this.fragment = weightFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = this.mode;
        List list = this.items;
        WeightFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mOptionsItems1");
                // String.valueOf accepts any item type, but an index outside the list throws.
                fragment.integerDefault = String.valueOf(list.get(i));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mOptionsItems2");
                fragment.decimalDefault = String.valueOf(list.get(i));
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "$mOptionsItems1");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The list is cleared and refilled in place, so any other holder of this same list
                // instance sees the new items.
                list.clear();
                int i3 = 15;
                // Index 0 gives the values 15 to 200 as they are, 186 entries. Any other index
                // converts the same 186 values to pounds by dividing by 0.45359236 and truncating;
                // for example 15 becomes 33 and 200 becomes 440.
                if (i == 0) {
                    while (i3 < 201) {
                        list.add(String.valueOf(i3));
                        i3++;
                    }
                    // Both keys are written with the same value: 0 here and 1 in the other branch.
                    PrefsStore.putValue(0, "CURR_UNIT");
                    PrefsStore.putValue(0, "CURR_UNIT_WEIGHT");
                } else {
                    while (i3 < 201) {
                        list.add(String.valueOf((int) (i3 / 0.45359236f)));
                        i3++;
                    }
                    PrefsStore.putValue(1, "CURR_UNIT");
                    PrefsStore.putValue(1, "CURR_UNIT_WEIGHT");
                }
                // The wheel bound as g gets the refilled list only after the unit has been stored.
                TodayHelper.setWheelAdapter(list, fragment.getMBind().g);
                return;
        }
    }
}
