/*
 * Turns wheel picker selections into the fragment's selectedMonth, selectedDay or selectedYear
 * fields. The variant fixes which wheel an instance serves. Variant 0 parses the picked label into
 * selectedMonth. The default branch parses the label into selectedYear and logs it. Variant 1
 * stores the one-based position, asks MainEventHandler for a day count, and rebuilds the items
 * list as day labels for dayWheel. Variant 1 mutates the list passed to the constructor, so any
 * other holder of that list sees the new day labels.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class PhysiologicalCycleWheelListener implements OnItemSelectedListener {

    // selects which of the listener variants this instance runs
    public final int variant;
    public final PhysiologicalCycleLastFragment fragment;
    /**
     * Labels of the wheel's entries: read by index in variant 0 and the default branch, and
     * cleared and refilled by variant 1.
     */
    public final List items;

    public PhysiologicalCycleWheelListener(PhysiologicalCycleLastFragment physiologicalCycleLastFragment, ArrayList arrayList, int i) {
        this.variant = i;
        this.fragment = physiologicalCycleLastFragment;
        this.items = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
    public final void onItemSelected(int i) {
        int i2 = this.variant;
        List list = this.items;
        PhysiologicalCycleLastFragment physiologicalCycleLastFragment = this.fragment;
        switch (i2) {
            case 0:
                // The index must lie inside the list. A null label keeps the previous month, and
                // Integer.parseInt throws NumberFormatException on a non-numeric label.
                String str = (String) list.get(i);
                physiologicalCycleLastFragment.selectedMonth = str != null ? Integer.parseInt(str) : physiologicalCycleLastFragment.selectedMonth;
                return;
            case 1:
                // Wheel positions are zero-based, so position 0 stores 1 and position 11 stores
                // 12.
                physiologicalCycleLastFragment.selectedDay = i + 1;
                MainEventHandler mainEventHandlerAbstract = DateUtilsHolder.mainEventHandler;
                // The day count comes from the selected year and the just-set month (the fragment
                // keeps the month in selectedDay) and is used to refill the day wheel.
                int iDaysInMonth = MainEventHandler.getDaysInMonth(physiologicalCycleLastFragment.selectedYear, physiologicalCycleLastFragment.selectedDay);
                list.clear();
                // A count below 1 leaves the list empty, so the day wheel gets an adapter with no
                // entries.
                if (1 <= iDaysInMonth) {
                    int i3 = 1;
                    while (true) {
                        // Entries are appended to the cleared list.
                        // For example, a count of 30 adds "1" through "30".
                        list.add(String.valueOf(i3));
                        if (i3 == iDaysInMonth) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                // A new adapter is built over the refilled list so that dayWheel shows the new
                // number of entries.
                physiologicalCycleLastFragment.getMBind().dayWheel.setAdapter(new ArrayWheelAdapter(list));
                String str2 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.o("bt_skipsaveuser  nextmonth", physiologicalCycleLastFragment.selectedDay);
                return;
            default:
                String str3 = (String) list.get(i);
                // Same null fallback as the month branch: a null label keeps the current year, and
                // a non-numeric label makes parseInt throw.
                physiologicalCycleLastFragment.selectedYear = str3 != null ? Integer.parseInt(str3) : physiologicalCycleLastFragment.selectedYear;
                String str4 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.o("bt_skipsaveuser  nextyear", physiologicalCycleLastFragment.selectedYear);
                return;
        }
    }
}
