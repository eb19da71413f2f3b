package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Base binding for layout activity_app_notification: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAppNotificationBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout container;

  public final LinearLayout layoutBackground;

  public final RelativeLayout rlTime;

  public final SwitchButton switchReminder;

  public final ThemeTextView tvReminderTip;

  public final ThemeTextView tvReminderTitle;

  public final ThemeTextView tvReminderTime;

  public final ThemeTextView tvTimeTitle;

  protected ActivityAppNotificationBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, LinearLayout container, RelativeLayout rlTime, SwitchButton switchReminder, ThemeTextView tvReminderTip, ThemeTextView tvReminderTitle, ThemeTextView tvReminderTime, ThemeTextView tvTimeTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.container = container;
    this.layoutBackground = container;
    this.rlTime = rlTime;
    this.switchReminder = switchReminder;
    this.tvReminderTip = tvReminderTip;
    this.tvReminderTitle = tvReminderTitle;
    this.tvReminderTime = tvReminderTime;
    this.tvTimeTitle = tvTimeTitle;
  }
}
