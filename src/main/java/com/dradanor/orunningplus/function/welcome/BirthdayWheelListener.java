package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 is the month wheel; any other type is the year wheel, whose list holds year strings.
 */
public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final int type;
    public final BirthdayFragment fragment;
    public final List dayList;

    public BirthdayWheelListener(BirthdayFragment birthdayFragment, List arrayList, int type) {
        this.type = type;
        this.fragment = birthdayFragment;
        this.dayList = arrayList;
    }

    @Override
    public final void onItemSelected(int position) {
        int type = this.type;
        List list = this.dayList;
        BirthdayFragment birthdayFragment = this.fragment;
        switch (type) {
            case 0:
                // Month positions start at 0, so position 0 is month 1.
                birthdayFragment.defaultMonth = position + 1;
                int daysInMonth = MainEventHandler.getDaysInMonth(birthdayFragment.defaultYear, birthdayFragment.defaultMonth);
                list.clear();
                if (1 <= daysInMonth) {
                    int day = 1;
                    while (true) {
                        // Day strings are added to the shared list after clearing it. When
                        // daysInMonth is below 1, nothing is added.
                        list.add(String.valueOf(day));
                        if (day != daysInMonth) {
                            day++;
                        } else {
                            break;
                        }
                    }
                }
                TodayHelper.setWheelAdapter(list, birthdayFragment.getMBind().dayWheel);
                // A day past the new month's end becomes its last day, on the wheel as well.
                if (birthdayFragment.defaultDay > daysInMonth) {
                    birthdayFragment.defaultDay = daysInMonth;
                    birthdayFragment.getMBind().dayWheel.setCurrentItem(daysInMonth - 1);
                }
                return;
            default:
                String str = (String) list.get(position);
                // A null entry falls back to 1996. A string that is not a number throws
                // NumberFormatException.
                int year = 1996;
                if (str != null) {
                    year = Integer.parseInt(str);
                }
                birthdayFragment.defaultYear = year;
                // The chosen month's days follow the year (February in a leap year), as on the
                // month wheel.
                birthdayFragment.getMBind().i.getOnItemSelectedListener().onItemSelected(birthdayFragment.defaultMonth - 1);
                return;
        }
    }
}
