package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_reminder_day_select: the toolbar, the content panel and its
 * three day options (each a row holding its text).
 */
public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {
  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout contentLayout;

  public final LinearLayout optionFirst;

  public final ThemeTextView textFirst;

  public final LinearLayout optionSecond;

  public final ThemeTextView textSecond;

  public final LinearLayout optionThird;

  public final ThemeTextView textThird;

  protected ActivityReminderDaySelectBinding(Object _bindingComponent, View _root, ToolbarCommonBinding includeToolbar, LinearLayout contentLayout, LinearLayout optionFirst, ThemeTextView textFirst, LinearLayout optionSecond, ThemeTextView textSecond, LinearLayout optionThird, ThemeTextView textThird) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.contentLayout = contentLayout;
    this.optionFirst = optionFirst;
    this.textFirst = textFirst;
    this.optionSecond = optionSecond;
    this.textSecond = textSecond;
    this.optionThird = optionThird;
    this.textThird = textThird;
  }
}
