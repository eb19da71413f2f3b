/*
 * Holds the display-settings screen's views as final fields: the toolbar binding, two divider
 * views, two switch rows, a recycler view, a seek bar, eight theme text views and a content
 * container. The constructor stores each argument once, in parameter order, and does nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Typed as plain View because only its position and visibility can be used, not any subclass
   * behaviour.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Only the view is held here; its adapter and layout manager must be set elsewhere before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton firstSwitch;

  @NonNull
  public final SwitchButton secondSwitch;

  /**
   * Exposed so callers can read or set its progress and attach listeners.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ThemeTextView firstText;

  @NonNull
  public final ThemeTextView secondText;

  @NonNull
  public final ThemeTextView thirdText;

  @NonNull
  public final ThemeTextView fourthText;

  @NonNull
  public final ThemeTextView fifthText;

  @NonNull
  public final ThemeTextView sixthText;

  @NonNull
  public final ThemeTextView seventhText;

  @NonNull
  public final ThemeTextView eighthText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the same object as toolbar.
   */
  public final ToolbarCommonBinding includeToolbar;

  /**
   * The parameters are positional; the eight ThemeTextView parameters share one type, so arguments
   * passed in the wrong order still compile.
   */
  public ActivitySettingsDisplayBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar, View topDivider, View bottomDivider,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RecyclerView recyclerView,
      SwitchButton firstSwitch, SwitchButton secondSwitch, SeekBar seekBar, ThemeTextView firstText,
      ThemeTextView secondText, ThemeTextView thirdText, ThemeTextView fourthText,
      ThemeTextView fifthText, ThemeTextView sixthText, ThemeTextView seventhText,
      ThemeTextView eighthText, LinearLayout contentLayout) {
    // The count 1 reserves one observed local field for the included toolbar.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.recyclerView = recyclerView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.seekBar = seekBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.contentLayout = contentLayout;
    this.includeToolbar = toolbar;
  }
}
