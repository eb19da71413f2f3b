package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final IcTodaySpecificFragment fragment;

    public DateChangeListener(IcTodaySpecificFragment icTodaySpecificFragment) {
        this.fragment = icTodaySpecificFragment;
    }

    @Override
    public final void OnChage(Date date) {
        this.fragment.selectDate(date);
        // The watch is asked for the picked day's data, as the page does on resume.
        MainEventHandler.getBleManager().syncData(date);
    }
}
