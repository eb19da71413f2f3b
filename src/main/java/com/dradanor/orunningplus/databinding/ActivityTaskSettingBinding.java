/*
 * Holds the views of a task-setting screen: a delete text view, back and save images, two profile
 * images, toolbar layouts, four setting rows, an alarm SwitchButton and four value text views. The
 * constructor stores each view under a descriptive name, and all except llToolbar also under a
 * one-letter alias. Each alias is the same object as its named field, so a view changed through
 * one name shows the change through the other. The 0 passed to ViewDataBinding means this binding
 * observes no fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTaskSettingBinding extends ViewDataBinding {
  /**
   * The delete control is a ThemeTextView, not a Button, so it is reached through a text-view
   * type.
   */
  public final ThemeTextView btDelete;

  public final ImageView ivBackChild;

  public final ImageView ivProfileImage;

  public final ImageView ivSave;

  /**
   * A circular image view from the hdodenhof circleimageview library.
   */
  public final CircleImageView ivUserProfilePhoto;

  public final LinearLayout llToolbar;

  public final RelativeLayout rlCoinNum;

  public final RelativeLayout rlInterval;

  public final RelativeLayout rlPreMonthTime;

  public final RelativeLayout rlReminderTime;

  public final RelativeLayout rlToolbarChild;

  /**
   * SwitchButton from the com.suke.widget library.
   */
  public final SwitchButton sbAlarm;

  public final ThemeTextView tvCoinNumValue;

  public final ThemeTextView tvSelectTaskName;

  public final ThemeTextView tvTaskName;

  public final ThemeTextView tvTime;

  public final ThemeTextView b;

  public final ImageView c;

  public final ImageView d;

  public final ImageView e;

  public final CircleImageView f;

  public final RelativeLayout h;

  public final RelativeLayout i;

  public final RelativeLayout j;

  public final RelativeLayout k;

  public final RelativeLayout l;

  public final SwitchButton m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  public final ThemeTextView p;

  public final ThemeTextView q;

  /**
   * The parameter order must match the order the implementation passes its bindings slots in.
   */
  public ActivityTaskSettingBinding(Object _bindingComponent, View _root,
      ThemeTextView btDelete, ImageView ivBackChild, ImageView ivProfileImage, ImageView ivSave,
      CircleImageView ivUserProfilePhoto, LinearLayout llToolbar, RelativeLayout rlCoinNum,
      RelativeLayout rlInterval, RelativeLayout rlPreMonthTime, RelativeLayout rlReminderTime,
      RelativeLayout rlToolbarChild, SwitchButton sbAlarm, ThemeTextView tvCoinNumValue,
      ThemeTextView tvSelectTaskName, ThemeTextView tvTaskName, ThemeTextView tvTime) {
    super(_bindingComponent, _root, 0);
    this.btDelete = btDelete;
    this.ivBackChild = ivBackChild;
    this.ivProfileImage = ivProfileImage;
    this.ivSave = ivSave;
    this.ivUserProfilePhoto = ivUserProfilePhoto;
    this.llToolbar = llToolbar;
    this.rlCoinNum = rlCoinNum;
    this.rlInterval = rlInterval;
    this.rlPreMonthTime = rlPreMonthTime;
    this.rlReminderTime = rlReminderTime;
    this.rlToolbarChild = rlToolbarChild;
    this.sbAlarm = sbAlarm;
    this.tvCoinNumValue = tvCoinNumValue;
    this.tvSelectTaskName = tvSelectTaskName;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
    // Aliases reuse the same parameters, for example b is btDelete and q is tvTime.
    this.b = btDelete;
    this.c = ivBackChild;
    this.d = ivProfileImage;
    this.e = ivSave;
    this.f = ivUserProfilePhoto;
    this.h = rlCoinNum;
    this.i = rlInterval;
    this.j = rlPreMonthTime;
    this.k = rlReminderTime;
    this.l = rlToolbarChild;
    this.m = sbAlarm;
    this.n = tvCoinNumValue;
    this.o = tvSelectTaskName;
    this.p = tvTaskName;
    this.q = tvTime;
  }
}
