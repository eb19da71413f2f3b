/*
 * Feeds the two stride wheels of the walking-stride step into the fragment: type 0 sets the whole
 * part, defaultStrideInt, and any other type sets the decimal part, defaultStrideDecimal. Each
 * listener holds a metric list and an imperial list. It reads CURR_UNIT_HEIGHT on every selection,
 * taking from the first list when the value is 0 and from the second otherwise. The next button
 * applies the same test when it parses these strings.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WalkStrideWheelListener implements OnItemSelectedListener {
    public final int type;
    public final WalkStrideFragment fragment;
    public final List firstList;
    public final List secondList;

    public WalkStrideWheelListener(WalkStrideFragment walkStrideFragment, ArrayList firstList, ArrayList secondList, int type) {
        this.type = type;
        this.fragment = walkStrideFragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void onItemSelected(int position) {
        int type = this.type;
        List secondList = this.secondList;
        List firstList = this.firstList;
        WalkStrideFragment walkStrideFragment = this.fragment;
        switch (type) {
            case 0:
                int indexOnWhole = WalkStrideFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(firstList, "$numberList1");
                Intrinsics.checkNotNullParameter(secondList, "$numberList2");
                // The position indexes whichever list the current height unit selects, so it must
                // be below that list's size or List.get throws IndexOutOfBoundsException.
                if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    walkStrideFragment.defaultStrideInt = (String) firstList.get(position);
                    return;
                }
                walkStrideFragment.defaultStrideInt = (String) secondList.get(position);
                return;
            default:
                int indexOnDecimal = WalkStrideFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(walkStrideFragment, "this$0");
                Intrinsics.checkNotNullParameter(firstList, "$floatList1");
                Intrinsics.checkNotNullParameter(secondList, "$floatList2");
                // Decimal strings are stored exactly as picked. In the imperial case the next
                // button later strips the inch mark and any dots before parsing.
                if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                    walkStrideFragment.defaultStrideDecimal = (String) firstList.get(position);
                    return;
                }
                walkStrideFragment.defaultStrideDecimal = (String) secondList.get(position);
                return;
        }
    }
}
