package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_sleep_week_days: the row of week days, each a label and a marker view, under a title with the goal icon.
 */
public abstract class ItemSleepWeekDaysBinding extends ViewDataBinding {
  public final ThemeTextView tvDaysTitle;
  public final ImageView ivGoalIcon;
  public final ThemeTextView tvSun;
  public final View viewSun;
  public final ThemeTextView tvMon;
  public final View viewMon;
  public final ThemeTextView tvTue;
  public final View viewTue;
  public final ThemeTextView tvWed;
  public final View viewWed;
  public final ThemeTextView tvThu;
  public final View viewThu;
  public final ThemeTextView tvFri;
  public final View viewFri;
  public final ThemeTextView tvSat;
  public final View viewSat;

  protected ItemSleepWeekDaysBinding(Object _bindingComponent, View _root, ThemeTextView tvDaysTitle, ImageView ivGoalIcon, ThemeTextView tvSun, View viewSun, ThemeTextView tvMon, View viewMon, ThemeTextView tvTue, View viewTue, ThemeTextView tvWed, View viewWed, ThemeTextView tvThu, View viewThu, ThemeTextView tvFri, View viewFri, ThemeTextView tvSat, View viewSat) {
    super(_bindingComponent, _root, 0);
    this.tvDaysTitle = tvDaysTitle;
    this.ivGoalIcon = ivGoalIcon;
    this.tvSun = tvSun;
    this.viewSun = viewSun;
    this.tvMon = tvMon;
    this.viewMon = viewMon;
    this.tvTue = tvTue;
    this.viewTue = viewTue;
    this.tvWed = tvWed;
    this.viewWed = viewWed;
    this.tvThu = tvThu;
    this.viewThu = viewThu;
    this.tvFri = tvFri;
    this.viewFri = viewFri;
    this.tvSat = tvSat;
    this.viewSat = viewSat;
  }
}
