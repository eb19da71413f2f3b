package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout item_select_sleep_state_mood: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ItemSelectSleepStateMoodBinding extends ViewDataBinding {
  public final ImageView ivSelectSleepStateMoodCalm;

  // The selection checks of the five moods in row order (excellent, calm, droopy, sleepy, sad),
  // under the names the sleep day page's tab listener uses.
  public final ImageView firstMoodCheck;
  public final ImageView secondMoodCheck;
  public final ImageView thirdMoodCheck;
  public final ImageView fourthMoodCheck;
  public final ImageView fifthMoodCheck;

  public final ImageView ivSelectSleepStateMoodDroopy;

  public final ImageView ivSelectSleepStateMoodExcellent;

  public final ImageView ivSelectSleepStateMoodSad;

  public final ImageView ivSelectSleepStateMoodSleepy;

  public final LinearLayout llSleepStateMoodCalm;

  public final LinearLayout llSleepStateMoodDroopy;

  public final LinearLayout llSleepStateMoodExcellent;

  public final LinearLayout llSleepStateMoodSad;

  public final LinearLayout llSleepStateMoodSleepy;

  public final ThemeTextView tvSleepStateMood;

  public final ThemeTextView tvSleepStateMoodCalm;

  public final ThemeTextView tvSleepStateMoodDroopy;

  public final ThemeTextView tvSleepStateMoodExcellent;

  public final ThemeTextView tvSleepStateMoodSad;

  public final ThemeTextView tvSleepStateMoodSleepy;

  // Aliases under the names the detail screens read (same views).
  public final LinearLayout tabLight;
  public final LinearLayout tabAwake;
  public final LinearLayout tabBeforeSleep;
  public final LinearLayout tabAfterSleep;
  public final LinearLayout tabMidway;
  public final ThemeTextView tvTabLight;
  public final ThemeTextView tvTabAwake;
  public final ThemeTextView tvTabBeforeSleep;
  public final ThemeTextView tvTabAfterSleep;
  public final ThemeTextView tvTabMidway;
  public final ThemeTextView tvTabDeep;

  protected ItemSelectSleepStateMoodBinding(Object _bindingComponent, View _root, ImageView ivSelectSleepStateMoodCalm, ImageView ivSelectSleepStateMoodDroopy, ImageView ivSelectSleepStateMoodExcellent, ImageView ivSelectSleepStateMoodSad, ImageView ivSelectSleepStateMoodSleepy, LinearLayout llSleepStateMoodCalm, LinearLayout llSleepStateMoodDroopy, LinearLayout llSleepStateMoodExcellent, LinearLayout llSleepStateMoodSad, LinearLayout llSleepStateMoodSleepy, ThemeTextView tvSleepStateMood, ThemeTextView tvSleepStateMoodCalm, ThemeTextView tvSleepStateMoodDroopy, ThemeTextView tvSleepStateMoodExcellent, ThemeTextView tvSleepStateMoodSad, ThemeTextView tvSleepStateMoodSleepy) {
    super(_bindingComponent, _root, 0);
    this.ivSelectSleepStateMoodCalm = ivSelectSleepStateMoodCalm;
    this.ivSelectSleepStateMoodDroopy = ivSelectSleepStateMoodDroopy;
    this.ivSelectSleepStateMoodExcellent = ivSelectSleepStateMoodExcellent;
    this.ivSelectSleepStateMoodSad = ivSelectSleepStateMoodSad;
    this.ivSelectSleepStateMoodSleepy = ivSelectSleepStateMoodSleepy;
    this.firstMoodCheck = this.ivSelectSleepStateMoodExcellent;
    this.secondMoodCheck = this.ivSelectSleepStateMoodCalm;
    this.thirdMoodCheck = this.ivSelectSleepStateMoodDroopy;
    this.fourthMoodCheck = this.ivSelectSleepStateMoodSleepy;
    this.fifthMoodCheck = this.ivSelectSleepStateMoodSad;
    this.llSleepStateMoodCalm = llSleepStateMoodCalm;
    this.llSleepStateMoodDroopy = llSleepStateMoodDroopy;
    this.llSleepStateMoodExcellent = llSleepStateMoodExcellent;
    this.llSleepStateMoodSad = llSleepStateMoodSad;
    this.llSleepStateMoodSleepy = llSleepStateMoodSleepy;
    this.tvSleepStateMood = tvSleepStateMood;
    this.tvSleepStateMoodCalm = tvSleepStateMoodCalm;
    this.tvSleepStateMoodDroopy = tvSleepStateMoodDroopy;
    this.tvSleepStateMoodExcellent = tvSleepStateMoodExcellent;
    this.tvSleepStateMoodSad = tvSleepStateMoodSad;
    this.tvSleepStateMoodSleepy = tvSleepStateMoodSleepy;
    this.tabLight = llSleepStateMoodExcellent;
    this.tabAwake = llSleepStateMoodCalm;
    this.tabBeforeSleep = llSleepStateMoodDroopy;
    this.tabAfterSleep = llSleepStateMoodSleepy;
    this.tabMidway = llSleepStateMoodSad;
    this.tvTabLight = tvSleepStateMoodExcellent;
    this.tvTabAwake = tvSleepStateMoodCalm;
    this.tvTabBeforeSleep = tvSleepStateMoodDroopy;
    this.tvTabAfterSleep = tvSleepStateMoodSleepy;
    this.tvTabMidway = tvSleepStateMoodSad;
    this.tvTabDeep = tvSleepStateMood;
  }
}
