/*
 * Opens the calendar screen when the today fragment's date view is clicked, handing over the
 * fragment's current date.
 */
package app.limit;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

public final class CalenderClickListener implements DateSelectView.ClickInterface {
    public final TodayLimitFragment fragment;


    public CalenderClickListener(TodayLimitFragment todayLimitFragment) {
        this.fragment = todayLimitFragment;
    }

    @Override
    public void onClick(View view) {
        TodayLimitFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        MainEventHandler handler = DateUtilsHolder.handler;
        // The current date is sent as a day-month-year string under SELECT_DATE, not as a Date
        // object.
        String date = MainEventHandler.formatDayMonthYear(fragment.getCurrDate());
        intent.putExtra("SELECT_DATE", date);
        // The screen is started for a result with request code 1, so the answer goes to the
        // fragment's own onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }
}
