package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_limit_add_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityLimitAddRemindBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout layout;

  public final RelativeLayout timeLayout;

  public final RelativeLayout navigation;

  public final RelativeLayout repeatLayout;

  public final RelativeLayout layout0;

  public final ThemeTextView title;

  public final ToolbarTextView reminderRepetition;

  public final ThemeTextView reminderRepetition2;

  public final ThemeTextView tvAddTime;

  public final ToolbarTextView completion;

  public final ThemeTextView tvReminderAddTime;

  public final ThemeTextView repeatCycle;

  public final ThemeTextView repeatCycle3;

  public final ToolbarTextView repeatCycle2;

  protected ActivityLimitAddRemindBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, RelativeLayout timeLayout, RelativeLayout navigation, RelativeLayout repeatLayout, RelativeLayout layout0, ThemeTextView title, ToolbarTextView reminderRepetition, ThemeTextView reminderRepetition2, ThemeTextView tvAddTime, ToolbarTextView completion, ThemeTextView tvReminderAddTime, ThemeTextView repeatCycle, ThemeTextView repeatCycle3, ToolbarTextView repeatCycle2) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.layout = rootLayout;
    this.timeLayout = timeLayout;
    this.navigation = navigation;
    this.repeatLayout = repeatLayout;
    this.layout0 = layout0;
    this.title = title;
    this.reminderRepetition = reminderRepetition;
    this.reminderRepetition2 = reminderRepetition2;
    this.tvAddTime = tvAddTime;
    this.completion = completion;
    this.tvReminderAddTime = tvReminderAddTime;
    this.repeatCycle = repeatCycle;
    this.repeatCycle3 = repeatCycle3;
    this.repeatCycle2 = repeatCycle2;
  }
}
