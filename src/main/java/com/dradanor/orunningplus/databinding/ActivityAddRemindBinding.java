package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_add_remind: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAddRemindBinding extends ViewDataBinding {
  public final ImageView ivEat;

  public final ImageView ivMedicine;

  public final ImageView ivMeeting;

  public final ImageView ivSleep;

  public final ImageView ivSport;

  public final ImageView ivWakeup;

  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout bgView;

  public final ThemeTextView tvGrayHint;

  public final ThemeTextView tvGraySubtitle;

  public final ThemeTextView tvGrayTitle;

  public final ThemeTextView tvMedicine;

  public final ThemeTextView tvMeeting;

  public final ThemeTextView tvSleep;

  public final ThemeTextView tvSport;

  public final ThemeTextView tvEat;

  public final ThemeTextView tvTime;

  public final ThemeTextView btnFri;

  public final ThemeTextView btnMon;

  public final ThemeTextView btnSat;

  public final ThemeTextView btnSun;

  public final ThemeTextView btnThu;

  public final ThemeTextView btnTue;

  public final ThemeTextView btnWed;

  public final ThemeTextView tvWakeup;

  public final android.view.View repeatFriView;

  public final android.view.View repeatMonView;

  public final android.view.View repeatSatView;

  public final android.view.View repeatSunView;

  public final android.view.View repeatThuView;

  public final android.view.View repeatTueView;

  public final android.view.View repeatWedView;

  public final android.widget.ImageView typeEatIcon;

  public final android.widget.ImageView typeMedicineIcon;

  public final android.widget.ImageView typeMeetingIcon;

  public final android.widget.ImageView typeSleepIcon;

  public final android.widget.ImageView typeSportIcon;

  public final android.widget.ImageView typeWakeupIcon;

  protected ActivityAddRemindBinding(Object _bindingComponent, View _root, ImageView ivEat, ImageView ivMedicine, ImageView ivMeeting, ImageView ivSleep, ImageView ivSport, ImageView ivWakeup, ToolbarTextviewBinding toolbar, LinearLayout rootLayout, ThemeTextView tvGrayHint, ThemeTextView tvGraySubtitle, ThemeTextView tvGrayTitle, ThemeTextView tvMedicine, ThemeTextView tvMeeting, ThemeTextView tvSleep, ThemeTextView tvSport, ThemeTextView tvEat, ThemeTextView tvTime, ThemeTextView btnFri, ThemeTextView btnMon, ThemeTextView btnSat, ThemeTextView btnSun, ThemeTextView btnThu, ThemeTextView btnTue, ThemeTextView btnWed, ThemeTextView tvWakeup, android.view.View repeatFriView, android.view.View repeatMonView, android.view.View repeatSatView, android.view.View repeatSunView, android.view.View repeatThuView, android.view.View repeatTueView, android.view.View repeatWedView, android.widget.ImageView typeEatIcon, android.widget.ImageView typeMedicineIcon, android.widget.ImageView typeMeetingIcon, android.widget.ImageView typeSleepIcon, android.widget.ImageView typeSportIcon, android.widget.ImageView typeWakeupIcon) {
    super(_bindingComponent, _root, 1);
    this.repeatFriView = repeatFriView;
    this.repeatMonView = repeatMonView;
    this.repeatSatView = repeatSatView;
    this.repeatSunView = repeatSunView;
    this.repeatThuView = repeatThuView;
    this.repeatTueView = repeatTueView;
    this.repeatWedView = repeatWedView;
    this.typeEatIcon = typeEatIcon;
    this.typeMedicineIcon = typeMedicineIcon;
    this.typeMeetingIcon = typeMeetingIcon;
    this.typeSleepIcon = typeSleepIcon;
    this.typeSportIcon = typeSportIcon;
    this.typeWakeupIcon = typeWakeupIcon;
    this.ivEat = ivEat;
    this.ivMedicine = ivMedicine;
    this.ivMeeting = ivMeeting;
    this.ivSleep = ivSleep;
    this.ivSport = ivSport;
    this.ivWakeup = ivWakeup;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.bgView = rootLayout;
    this.tvGrayHint = tvGrayHint;
    this.tvGraySubtitle = tvGraySubtitle;
    this.tvGrayTitle = tvGrayTitle;
    this.tvMedicine = tvMedicine;
    this.tvMeeting = tvMeeting;
    this.tvSleep = tvSleep;
    this.tvSport = tvSport;
    this.tvEat = tvEat;
    this.tvTime = tvTime;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.tvWakeup = tvWakeup;
  }
}
