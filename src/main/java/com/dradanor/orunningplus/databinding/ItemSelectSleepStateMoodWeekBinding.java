package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout item_select_sleep_state_mood_week: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ItemSelectSleepStateMoodWeekBinding extends ViewDataBinding {
  public final ImageView ivSleepStateMoodFri;

  public final ImageView ivSleepStateMoodMon;

  public final ImageView ivSleepStateMoodSat;

  public final ImageView ivSleepStateMoodSun;

  public final ImageView ivSleepStateMoodThe;

  public final ImageView ivSleepStateMoodThu;

  public final ImageView ivSleepStateMoodWed;

  public final LinearLayout rootLayout;

  public final ThemeTextView tvSleepStateMood;

  public final ThemeTextView tvSleepStateMoodFri;

  public final ThemeTextView tvSleepStateMoodMon;

  public final ThemeTextView tvSleepStateMoodSat;

  public final ThemeTextView tvSleepStateMoodSun;

  public final ThemeTextView tvSleepStateMoodThu;

  public final ThemeTextView tvSleepStateMoodTue;

  public final ThemeTextView tvSleepStateMoodWed;

  protected ItemSelectSleepStateMoodWeekBinding(Object _bindingComponent, View _root, ImageView ivSleepStateMoodFri, ImageView ivSleepStateMoodMon, ImageView ivSleepStateMoodSat, ImageView ivSleepStateMoodSun, ImageView ivSleepStateMoodThe, ImageView ivSleepStateMoodThu, ImageView ivSleepStateMoodWed, LinearLayout rootLayout, ThemeTextView tvSleepStateMood, ThemeTextView tvSleepStateMoodFri, ThemeTextView tvSleepStateMoodMon, ThemeTextView tvSleepStateMoodSat, ThemeTextView tvSleepStateMoodSun, ThemeTextView tvSleepStateMoodThu, ThemeTextView tvSleepStateMoodTue, ThemeTextView tvSleepStateMoodWed) {
    super(_bindingComponent, _root, 0);
    this.ivSleepStateMoodFri = ivSleepStateMoodFri;
    this.ivSleepStateMoodMon = ivSleepStateMoodMon;
    this.ivSleepStateMoodSat = ivSleepStateMoodSat;
    this.ivSleepStateMoodSun = ivSleepStateMoodSun;
    this.ivSleepStateMoodThe = ivSleepStateMoodThe;
    this.ivSleepStateMoodThu = ivSleepStateMoodThu;
    this.ivSleepStateMoodWed = ivSleepStateMoodWed;
    this.rootLayout = rootLayout;
    this.tvSleepStateMood = tvSleepStateMood;
    this.tvSleepStateMoodFri = tvSleepStateMoodFri;
    this.tvSleepStateMoodMon = tvSleepStateMoodMon;
    this.tvSleepStateMoodSat = tvSleepStateMoodSat;
    this.tvSleepStateMoodSun = tvSleepStateMoodSun;
    this.tvSleepStateMoodThu = tvSleepStateMoodThu;
    this.tvSleepStateMoodTue = tvSleepStateMoodTue;
    this.tvSleepStateMoodWed = tvSleepStateMoodWed;
  }
}
