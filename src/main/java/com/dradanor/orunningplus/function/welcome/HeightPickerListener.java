/*
 * Keeps HeightFragment's picked height strings in step with its wheels. Mode 0 writes
 * defaultHeightText and any other mode writes decimalSuffix. Which of the two lists supplies the
 * value depends on CURR_UNIT_HEIGHT at the moment of selection, and HeightFragmentClickListener
 * later parses these strings.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeightPickerListener implements OnItemSelectedListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ HeightFragment fragment;
    /**
     * Read when CURR_UNIT_HEIGHT is 0 or unset; numberList2 is read for any other unit value.
     */
    public final /* synthetic */ List numberList1;
    public final /* synthetic */ List numberList2;

    public /* synthetic */ HeightPickerListener(HeightFragment heightFragment, ArrayList arrayList, ArrayList arrayList2, int i) {
        this.mode = i;
        this.fragment = heightFragment;
        this.numberList1 = arrayList;
        this.numberList2 = arrayList2;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = this.mode;
        List list = this.numberList2;
        List list2 = this.numberList1;
        HeightFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = HeightFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$numberList1");
                Intrinsics.checkNotNullParameter(list, "$numberList2");
                // The index must fit whichever list is chosen, or get throws
                // IndexOutOfBoundsException, and the item must be a String or the cast fails.
                if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    fragment.defaultHeightText = (String) list2.get(i);
                    return;
                } else {
                    fragment.defaultHeightText = (String) list.get(i);
                    return;
                }
            default:
                int i4 = HeightFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$floatList1");
                Intrinsics.checkNotNullParameter(list, "$floatList2");
                if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    // The same unit rule picks the list for the second wheel, so both strings
                    // always come from the same unit's pair.
                    fragment.decimalSuffix = (String) list2.get(i);
                    return;
                } else {
                    fragment.decimalSuffix = (String) list.get(i);
                    return;
                }
        }
    }
}
