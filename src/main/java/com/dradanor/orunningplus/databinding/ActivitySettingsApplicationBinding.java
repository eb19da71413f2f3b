/*
 * Holds the application-settings screen's views as final fields: a card, the toolbar binding,
 * sixteen layout containers, two switches and thirteen theme text views. The constructor takes
 * them in one long positional list and stores each one once, so callers reach the screen's views
 * without looking them up.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsApplicationBinding extends ViewDataBinding {
  /**
   * In the subclass this comes from slot 2, the view with id cv_settings_application.
   */
  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final RelativeLayout agpsLayout;

  @NonNull
  public final RelativeLayout contactLinkmanLayout;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout batteryOptimizationLayout;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final RelativeLayout displayUnitLayout;

  @NonNull
  public final RelativeLayout languageLayout;

  /**
   * Unlike the other containers this is a LinearLayout; the subclass fills it with the root view
   * itself.
   */
  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final RelativeLayout appNotificationLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout googleDriveLayout;

  @NonNull
  public final RelativeLayout specialPermissionLayout;

  @NonNull
  public final RelativeLayout timeFormatLayout;

  @NonNull
  public final RelativeLayout worldClockLayout;

  /**
   * Comes from the view with id sb_ic_hour in the subclass.
   */
  @NonNull
  public final SwitchButton hourSwitch;

  /**
   * Comes from the view with id sb_message in the subclass.
   */
  @NonNull
  public final SwitchButton messageSwitch;

  @NonNull
  public final ThemeTextView appNotificationText;

  /**
   * The numbers in these text field names do not follow screen order; for example, display11Text
   * comes from tv_display11 and display8Text from tv_ic_display8 in the subclass.
   */
  @NonNull
  public final ThemeTextView display11Text;

  @NonNull
  public final ThemeTextView display12Text;

  @NonNull
  public final ThemeTextView display14Text;

  @NonNull
  public final ThemeTextView display15Text;

  /**
   * Comes from the view with id tv_ic_display in the subclass.
   */
  @NonNull
  public final ThemeTextView displayText;

  @NonNull
  public final ThemeTextView display2Text;

  @NonNull
  public final ThemeTextView display3Text;

  @NonNull
  public final ThemeTextView display4Text;

  @NonNull
  public final ThemeTextView display8Text;

  @NonNull
  public final ThemeTextView timeFormatText;

  @NonNull
  public final ThemeTextView googleDriveText;

  @NonNull
  public final ThemeTextView specialPermissionText;

  /**
   * Holds the same object as toolbar.
   */
  public final ToolbarCommonBinding includeToolbar;

  /**
   * The parameters are positional, and many share a type: swapping two RelativeLayout or
   * ThemeTextView arguments still compiles but puts views into the wrong fields.
   */
  public ActivitySettingsApplicationBinding(Object _bindingComponent, View _root,
      CardView settingsCard, ToolbarCommonBinding toolbar,
      RelativeLayout agpsLayout, RelativeLayout contactLinkmanLayout, RelativeLayout aboutLayout,
      RelativeLayout batteryOptimizationLayout, RelativeLayout displayLayout,
      RelativeLayout displayUnitLayout, RelativeLayout languageLayout, LinearLayout systemLayout,
      RelativeLayout appNotificationLayout, RelativeLayout messageLayout,
      RelativeLayout googleDriveLayout, RelativeLayout specialPermissionLayout,
      RelativeLayout timeFormatLayout, RelativeLayout worldClockLayout, SwitchButton hourSwitch,
      SwitchButton messageSwitch, ThemeTextView appNotificationText, ThemeTextView display11Text,
      ThemeTextView display12Text, ThemeTextView display14Text, ThemeTextView display15Text,
      ThemeTextView displayText, ThemeTextView display2Text, ThemeTextView display3Text,
      ThemeTextView display4Text, ThemeTextView display8Text, ThemeTextView timeFormatText,
      ThemeTextView googleDriveText, ThemeTextView specialPermissionText) {
    // The count 1 reserves the single observed local field, which the subclass uses for the
    // toolbar.
    super(_bindingComponent, _root, 1);
    this.settingsCard = settingsCard;
    this.toolbar = toolbar;
    this.agpsLayout = agpsLayout;
    this.contactLinkmanLayout = contactLinkmanLayout;
    this.aboutLayout = aboutLayout;
    this.batteryOptimizationLayout = batteryOptimizationLayout;
    this.displayLayout = displayLayout;
    this.displayUnitLayout = displayUnitLayout;
    this.languageLayout = languageLayout;
    this.systemLayout = systemLayout;
    this.appNotificationLayout = appNotificationLayout;
    this.messageLayout = messageLayout;
    this.googleDriveLayout = googleDriveLayout;
    this.specialPermissionLayout = specialPermissionLayout;
    this.timeFormatLayout = timeFormatLayout;
    this.worldClockLayout = worldClockLayout;
    this.hourSwitch = hourSwitch;
    this.messageSwitch = messageSwitch;
    this.appNotificationText = appNotificationText;
    this.display11Text = display11Text;
    this.display12Text = display12Text;
    this.display14Text = display14Text;
    this.display15Text = display15Text;
    this.displayText = displayText;
    this.display2Text = display2Text;
    this.display3Text = display3Text;
    this.display4Text = display4Text;
    this.display8Text = display8Text;
    this.timeFormatText = timeFormatText;
    this.googleDriveText = googleDriveText;
    this.specialPermissionText = specialPermissionText;
    // Set after toolbar so both fields point to the one binding.
    this.includeToolbar = toolbar;
  }
}
