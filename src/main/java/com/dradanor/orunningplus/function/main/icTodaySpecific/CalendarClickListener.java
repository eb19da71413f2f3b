/*
 * Opens the calendar screen from the date bar's click, passing along the fragment's selected date
 * as text.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class CalendarClickListener implements DateSelectView.ClickInterface {
    public final IcTodaySpecificFragment fragment;

    public CalendarClickListener(IcTodaySpecificFragment icTodaySpecificFragment) {
        this.fragment = icTodaySpecificFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.ClickInterface
    public void onClick(View view) {
        IcTodaySpecificFragment icTodaySpecificFragment = this.fragment;
        Intent intent = new Intent(icTodaySpecificFragment.getActivity(), CalenderActivity.class);
        intent.putExtra("SELECT_DATE", MainEventHandler.formatDate(icTodaySpecificFragment.getSelectedDate()));
        // Started for a result with request code 1, so any reply reaches the fragment's
        // onActivityResult with that code; the date travels under the SELECT_DATE extra, formatted
        // by MainEventHandler.
        icTodaySpecificFragment.startActivityForResult(intent, 1);
    }
}
