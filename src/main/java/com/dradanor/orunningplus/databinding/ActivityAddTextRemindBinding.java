package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_add_text_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAddTextRemindBinding extends ViewDataBinding {
  public final EditText etCustomText;

  public final ImageView ivTypeCustomize;

  public final ImageView ivTypeEat;

  public final ImageView ivTypeMedicine;

  public final ImageView ivTypeMeeting;

  public final ImageView ivTypeSleep;

  public final ImageView ivTypeSport;

  public final ImageView ivTypeWakeup;

  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final LinearLayout layoutCustomText;

  public final ThemeTextView tvFriday;

  public final ThemeTextView tvMonday;

  public final ThemeTextView tvSaturday;

  public final ThemeTextView tvSunday;

  public final ThemeTextView tvThursday;

  public final ThemeTextView tvTuesday;

  public final ThemeTextView tvTypeCustomize;

  public final ThemeTextView tvWednesday;

  public final ThemeTextView tvTypeEat;

  public final ThemeTextView tvCustomTextLabel;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvTypeSport;

  public final ThemeTextView tvTypeLabel;

  public final ThemeTextView tvTypeWakeup;

  public final ThemeTextView tvRepeatLabel;

  public final ThemeTextView tvTypeSleep;

  public final ThemeTextView tvTypeMedicine;

  public final ThemeTextView tvTypeMeeting;

  public final ThemeTextView tvTimeLabel;

  public final android.widget.EditText customTextInput;

  public final android.view.View customTextLayout;

  public final android.widget.ImageView customizeIcon;

  public final android.widget.ImageView eatIcon;

  public final android.view.View fridayItem;

  public final android.widget.ImageView medicineIcon;

  public final android.widget.ImageView meetingIcon;

  public final android.view.View mondayItem;

  public final android.view.View saturdayItem;

  public final android.widget.ImageView sleepIcon;

  public final android.widget.ImageView sportIcon;

  public final android.view.View sundayItem;

  public final android.view.View thursdayItem;

  public final android.view.View tuesdayItem;

  public final android.widget.ImageView wakeupIcon;

  public final android.view.View wednesdayItem;

  /** The custom-text input: the length-cap watcher rewrites it under this name. */
  public final android.widget.EditText b;

  protected ActivityAddTextRemindBinding(Object _bindingComponent, View _root, EditText etCustomText, ImageView ivTypeCustomize, ImageView ivTypeEat, ImageView ivTypeMedicine, ImageView ivTypeMeeting, ImageView ivTypeSleep, ImageView ivTypeSport, ImageView ivTypeWakeup, ToolbarTextviewBinding toolbar, LinearLayout rootLayout, LinearLayout layoutCustomText, ThemeTextView tvFriday, ThemeTextView tvMonday, ThemeTextView tvSaturday, ThemeTextView tvSunday, ThemeTextView tvThursday, ThemeTextView tvTuesday, ThemeTextView tvTypeCustomize, ThemeTextView tvWednesday, ThemeTextView tvTypeEat, ThemeTextView tvCustomTextLabel, ThemeTextView tvTime, ThemeTextView tvTypeSport, ThemeTextView tvTypeLabel, ThemeTextView tvTypeWakeup, ThemeTextView tvRepeatLabel, ThemeTextView tvTypeSleep, ThemeTextView tvTypeMedicine, ThemeTextView tvTypeMeeting, ThemeTextView tvTimeLabel, android.widget.EditText customTextInput, android.view.View customTextLayout, android.widget.ImageView customizeIcon, android.widget.ImageView eatIcon, android.view.View fridayItem, android.widget.ImageView medicineIcon, android.widget.ImageView meetingIcon, android.view.View mondayItem, android.view.View saturdayItem, android.widget.ImageView sleepIcon, android.widget.ImageView sportIcon, android.view.View sundayItem, android.view.View thursdayItem, android.view.View tuesdayItem, android.widget.ImageView wakeupIcon, android.view.View wednesdayItem, android.widget.TextView b) {
    super(_bindingComponent, _root, 1);
    // The type icons, the custom text and its row: the same views as ivType*, etCustomText and layoutCustomText.
    this.customTextInput = etCustomText;
    this.customTextLayout = layoutCustomText;
    this.customizeIcon = ivTypeCustomize;
    this.eatIcon = ivTypeEat;
    this.fridayItem = fridayItem;
    this.medicineIcon = ivTypeMedicine;
    this.meetingIcon = ivTypeMeeting;
    this.mondayItem = mondayItem;
    this.saturdayItem = saturdayItem;
    this.sleepIcon = ivTypeSleep;
    this.sportIcon = ivTypeSport;
    this.sundayItem = sundayItem;
    this.thursdayItem = thursdayItem;
    this.tuesdayItem = tuesdayItem;
    this.wakeupIcon = ivTypeWakeup;
    this.wednesdayItem = wednesdayItem;
    this.b = etCustomText;
    this.etCustomText = etCustomText;
    this.ivTypeCustomize = ivTypeCustomize;
    this.ivTypeEat = ivTypeEat;
    this.ivTypeMedicine = ivTypeMedicine;
    this.ivTypeMeeting = ivTypeMeeting;
    this.ivTypeSleep = ivTypeSleep;
    this.ivTypeSport = ivTypeSport;
    this.ivTypeWakeup = ivTypeWakeup;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.layoutCustomText = layoutCustomText;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvTypeCustomize = tvTypeCustomize;
    this.tvWednesday = tvWednesday;
    this.tvTypeEat = tvTypeEat;
    this.tvCustomTextLabel = tvCustomTextLabel;
    this.tvTime = tvTime;
    this.tvTypeSport = tvTypeSport;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeWakeup = tvTypeWakeup;
    this.tvRepeatLabel = tvRepeatLabel;
    this.tvTypeSleep = tvTypeSleep;
    this.tvTypeMedicine = tvTypeMedicine;
    this.tvTypeMeeting = tvTypeMeeting;
    this.tvTimeLabel = tvTimeLabel;
  }
}
