package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_initialize_running: the views its screens read, under the names they read them by.
 */
public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
  public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding b;

  public final View e;

  public final View f;

  public final View g;

  public final com.dradanor.orunningplus.function.plan.CalendarView h;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final TextView r;

  public final TextView s;

  public final TextView t;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final TextView x;

  public final TextView y;

  public final TextView z;

  public final android.widget.TextView A;

  public final android.widget.TextView B;

  public final android.widget.TextView C;

  public final android.widget.TextView D;

  public final android.widget.TextView E;

  public final android.widget.TextView F;

  public final android.view.View calendarLayout;

  public final android.view.View calendarTitle;

  public final android.view.View fridayItem;

  public final android.view.View fridaySelector;

  public final android.view.View loadingLayout;

  public final android.view.View mondayItem;

  public final android.view.View mondaySelector;

  public final android.view.View nextButton;

  public final android.view.View saturdayItem;

  public final android.view.View saturdaySelector;

  public final android.view.View sundayItem;

  public final android.view.View sundaySelector;

  public final android.view.View thursdayItem;

  public final android.view.View thursdaySelector;

  public final android.view.View tuesdayItem;

  public final android.view.View tuesdaySelector;

  public final android.view.View wednesdayItem;

  public final android.view.View wednesdaySelector;

  public final android.view.View weekdayLayout;

  public final android.view.View weekdayTitle;

  public final android.widget.TextView startDateText;

  protected ActivityInitializeRunningBinding(Object _bindingComponent, View _root, com.dradanor.orunningplus.databinding.ToolbarCommonBinding b, View e, View f, View g, com.dradanor.orunningplus.function.plan.CalendarView h, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z, android.widget.TextView A, android.widget.TextView B, android.widget.TextView C, android.widget.TextView D, android.widget.TextView E, android.widget.TextView F, android.view.View calendarLayout, android.view.View calendarTitle, android.view.View fridayItem, android.view.View fridaySelector, android.view.View loadingLayout, android.view.View mondayItem, android.view.View mondaySelector, android.view.View nextButton, android.view.View saturdayItem, android.view.View saturdaySelector, android.view.View sundayItem, android.view.View sundaySelector, android.view.View thursdayItem, android.view.View thursdaySelector, android.view.View tuesdayItem, android.view.View tuesdaySelector, android.view.View wednesdayItem, android.view.View wednesdaySelector, android.view.View weekdayLayout, android.view.View weekdayTitle, android.widget.TextView startDateText) {
    super(_bindingComponent, _root, 0);
    this.calendarLayout = calendarLayout;
    this.calendarTitle = calendarTitle;
    this.fridayItem = fridayItem;
    this.fridaySelector = fridaySelector;
    this.loadingLayout = loadingLayout;
    this.mondayItem = mondayItem;
    this.mondaySelector = mondaySelector;
    this.nextButton = nextButton;
    this.saturdayItem = saturdayItem;
    this.saturdaySelector = saturdaySelector;
    this.sundayItem = sundayItem;
    this.sundaySelector = sundaySelector;
    this.thursdayItem = thursdayItem;
    this.thursdaySelector = thursdaySelector;
    this.tuesdayItem = tuesdayItem;
    this.tuesdaySelector = tuesdaySelector;
    this.wednesdayItem = wednesdayItem;
    this.wednesdaySelector = wednesdaySelector;
    this.weekdayLayout = weekdayLayout;
    this.weekdayTitle = weekdayTitle;
    this.startDateText = startDateText;
    this.b = b;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
  }
}
