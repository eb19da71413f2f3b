/*
 * Reacts to a date change from a DateSelectView by storing the new date on the IxbeBex fragment
 * and clearing the presenter's data. It then asks the presenter to load data for the fragment's
 * model type and that date.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport;

import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexPresenter;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.dateView.DateSelectView;


import java.util.Date;

public final class IxbeBexDateListener implements DateSelectView.onDateChageListener {
    public final IxbeBexFragment fragment;

    public IxbeBexDateListener(IxbeBexFragment ixbeBexFragment) {
        this.fragment = ixbeBexFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        String tag = LogConfig.TAG;
        androidx.viewpager.widget.a_2.o("\u65e5\u671f\u6539\u53d8\uff1a", date);
        IxbeBexFragment ixbeBexFragment = this.fragment;
        // The date is stored before either presenter call, so the later getSelectedDate read comes
        // after this update.
        ixbeBexFragment.setSelectedDate(date);
        ixbeBexFragment.getPresenter().clearData();
        IxbeBexPresenter presenter = ixbeBexFragment.getPresenter();
        Date selectedDate = ixbeBexFragment.getSelectedDate();
        presenter.loadData(ixbeBexFragment.getModelType(), selectedDate);
    }
}
