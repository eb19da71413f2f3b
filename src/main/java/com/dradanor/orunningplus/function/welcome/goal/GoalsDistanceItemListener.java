/*
 * Two wheel listeners for the distance goal screen, told apart by which constructor built them.
 * The goal listener (kind 0) parses the selected item into the fragment's distance goal. The unit
 * listener (kind 1) rebuilds its item list in place for the chosen unit and reattaches it to the
 * goal wheel. It then rereads the goal at the wheel's current position and stores the unit index
 * in preferences. When both listeners are built with the same list, the goal listener sees the
 * rebuilt values.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class GoalsDistanceItemListener implements OnItemSelectedListener {
    // 0 picks the distance goal, 1 switches the unit and rebuilds the items
    public final int kind;
    public final GoalsDistanceFragment fragment;
    public final List items;

    /**
     * Passing the fragment first gives the goal listener (kind 0). Passing the list first, in the
     * constructor below, gives the unit listener.
     */
    public GoalsDistanceItemListener(GoalsDistanceFragment goalsDistanceFragment, List arrayList) {
        this.kind = 0;
        this.fragment = goalsDistanceFragment;
        this.items = arrayList;
    }

    public GoalsDistanceItemListener(List arrayList, GoalsDistanceFragment goalsDistanceFragment) {
        this.kind = 1;
        this.items = arrayList;
        this.fragment = goalsDistanceFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = kind;
        List list = this.items;
        GoalsDistanceFragment goalsDistanceFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = GoalsDistanceFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(goalsDistanceFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$mOptionsItems1");
                // An index outside the list throws. A null item fails the check below, and a
                // non-numeric item throws NumberFormatException.
                String str = (String) list.get(i);
                Float valueOf = str != null ? Float.parseFloat(str) : null;
                Intrinsics.checkNotNull(valueOf);
                goalsDistanceFragment.distanceGoal = valueOf;
                return;
            default:
                int i4 = GoalsDistanceFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(list, "$mOptionsItems1");
                Intrinsics.checkNotNullParameter(goalsDistanceFragment, "this$0");
                // i5 counts distance in tenths and runs from 10 up to the last element of the
                // progression.
                int i5 = 10;
                // The list is emptied and refilled in place, so every holder of this list object
                // sees the new items.
                list.clear();
                if (i == 0) {
                    // The last element of 10 to 300 in steps of 5 is 300, because 300 - 10 is a
                    // multiple of 5. The loop therefore runs 10, 15, …, 300 and adds 59 items.
                    int u = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(10, 300, 5);
                    if (10 <= u) {
                        while (true) {
                            // Unit index 0 uses the tenths directly: 10 gives "1.0", 15 gives
                            // "1.5", and 300 gives "30.0".
                            list.add(String.valueOf((i5 * 1.0f) / 10.0f));
                            if (i5 == u) {
                                break;
                            } else {
                                i5 += 5;
                            }
                        }
                    }
                } else {
                    // This is the same range, so this branch also produces 59 items and the
                    // wheel's current position stays within the list.
                    int u2 = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(10, 300, 5);
                    if (10 <= u2) {
                        while (true) {
                            // Any other unit index divides the tenths by 0.6213712. For example,
                            // 10 gives 1.0 / 0.6213712, about 1.609, and 300 gives about 48.28.
                            list.add(String.valueOf((i5 / 10.0f) / 0.6213712f));
                            if (i5 == u2) {
                                break;
                            } else {
                                i5 += 5;
                            }
                        }
                    }
                }

                // The goal wheel is given the rebuilt list before its current item is read below,
                // so the goal is parsed from the new values.
                TodayHelper.setWheelAdapter(list, goalsDistanceFragment.getMBind().g);
                // The distance wheel keeps its position, so the goal becomes the item it now shows.
                goalsDistanceFragment.distanceGoal = Float.parseFloat((String) list.get(goalsDistanceFragment.getMBind().g.getCurrentItem()));
                // The raw selected index is stored under CURR_UNIT: 0 for the first unit, any
                // other value for the second.
                PrefsStore.putValue(i, "CURR_UNIT");
                return;
        }
    }
}
