/*
 * A wheel selection listener shared by the calories and step goal screens. The selected index
 * picks a string from the item list, and the parsed number is stored on the fragment: a Float
 * calorie goal for kind 0, an Integer step goal for any other kind.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GoalsCaloricesItemListener implements OnItemSelectedListener {
    // 0 sets the calories goal, any other value the step goal
    public final int kind;
    public final BaseFragment fragment;
    public final List items;

    public GoalsCaloricesItemListener(BaseFragment fragment, List arrayList, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.items = arrayList;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = kind;
        List list = this.items;
        BaseFragment baseFragment = this.fragment;
        switch (i2) {
            case 0:
                // Kind 0 must be paired with a GoalsCaloricesFragment and any other kind with a
                // GoalsStepFragment. A mismatch throws ClassCastException.
                GoalsCaloricesFragment goalsCaloricesFragment = (GoalsCaloricesFragment) baseFragment;
                // An index outside the list throws from List.get.
                String str = (String) list.get(i);
                // Items must be numeric strings; for example, "300" becomes 300.0f. A non-numeric
                // item throws NumberFormatException, and a null item fails the next check.
                Float valueOf = str != null ? Float.parseFloat(str) : null;
                Intrinsics.checkNotNull(valueOf);
                goalsCaloricesFragment.calorieGoal = valueOf;
                return;
            default:
                GoalsStepFragment goalsStepFragment = (GoalsStepFragment) baseFragment;
                String str2 = (String) list.get(i);
                // For example, "8000" gives 8000. A decimal such as "8000.5" throws, because
                // Integer.parseInt accepts only whole numbers.
                Integer valueOf2 = str2 != null ? Integer.parseInt(str2) : null;
                Intrinsics.checkNotNull(valueOf2);
                goalsStepFragment.stepGoal = valueOf2;
                return;
        }
    }
}
