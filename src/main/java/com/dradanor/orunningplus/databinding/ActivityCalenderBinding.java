/*
 * Declares the calendar screen's binding: the included toolbar binding, the content layout and the
 * calendar view, each assigned once by a subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
    public final ToolbarCommonBinding toolbarBinding;
    public final LinearLayout contentLayout;
    public final OneCalendarView calendarView;
    public ActivityCalenderBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbarBinding
        , LinearLayout contentLayout
        , OneCalendarView calendarView
    ) {
        // The 1 reserves one local field slot, which the subclass uses for the toolbar.
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.calendarView = calendarView;
    }

}
