/*
 * Stores the text of the selected item from the hours or minutes wheel on the sleep goal fragment.
 * The strings are kept as text and only turned into minutes when next is pressed.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GoalsSleepItemListener implements OnItemSelectedListener {
    // 0 sets the hours wheel value, any other value the minutes wheel value
    public final int kind;
    public final GoalsSleepFragment fragment;
    public final List items;

    public GoalsSleepItemListener(GoalsSleepFragment goalsSleepFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = goalsSleepFragment;
        this.items = arrayList;
    }

    @Override
    public final void onItemSelected(int i) {
        int i2 = kind;
        GoalsSleepFragment goalsSleepFragment = this.fragment;
        List list = this.items;
        switch (i2) {
            case 0:
                // An index outside the list throws from List.get, and a null item fails the
                // following check.
                Object obj = list.get(i);
                Intrinsics.checkNotNull(obj);
                String str = (String) obj;
                // The result is discarded; the call throws if the fragment is null.
                goalsSleepFragment.getClass();
                goalsSleepFragment.sleepHours = str;
                return;
            default:
                // Like the hours branch, this stores the item unparsed, so a non-numeric entry
                // only fails later when next is pressed.
                Object obj2 = list.get(i);
                Intrinsics.checkNotNull(obj2);
                String str2 = (String) obj2;
                goalsSleepFragment.getClass();
                goalsSleepFragment.sleepMinutes = str2;
                return;
        }
    }
}
