/*
 * Declares the menstruation calendar screen's binding, which holds the toolbar binding under two
 * field names along with the content layout and the calendar view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

public abstract class ActivityCalenderPhysiologyBinding extends ViewDataBinding {
    public final ToolbarCommonBinding toolbarBinding;
    /** The toolbar under the name the screen reads it by. */
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout contentLayout;
    public final CalendarMenstruationView menstruationCalendarView;

    public ActivityCalenderPhysiologyBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbarBinding
        , RelativeLayout contentLayout
        , CalendarMenstruationView menstruationCalendarView
    ) {
        // The 1 reserves one local field slot, which the subclass uses for the toolbar.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
        // The same reference as toolbarBinding, not a copy: calls through either name act on one
        // toolbar binding.
        this.includeToolbar = toolbarBinding;
        this.contentLayout = contentLayout;
        this.menstruationCalendarView = menstruationCalendarView;
    }

}
