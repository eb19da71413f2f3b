package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dradanor.orunningplus.LayoutIds;

/**
 * Base binding for layout view_date_today_switch: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewDateTodaySwitchBinding extends ViewDataBinding {
  public final CircleImageView imgDateNext;

  public final CircleImageView imgDatePre;

  public final ImageView ivPermission;

  public final ImageView ivIcon;

  public final ImageView ivWeekly;

  public final RelativeLayout iconLayout;

  public final RelativeLayout rvCandler;

  public final ThemeTextView tvYear;

  public final ThemeTextView tvMonth;

  public final ThemeTextView tvIconDay;

  /** The manual-detection icon (binding_11): TodayFragment opens the manual-measure popup from it. */
  public final ImageView ivManual;

  // The names the minified Today screen reads (the binding's fields in the order of their ids):
  // b img_date_next, c img_date_previous, d img_today_permission, e iv_candler, f the manual icon,
  // j tv_date_switch_time, k tv_date_switch_today.
  public final CircleImageView b;

  public final CircleImageView c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final ThemeTextView j;

  public final ThemeTextView k;

  protected ViewDateTodaySwitchBinding(Object _bindingComponent, View _root, CircleImageView imgDateNext, CircleImageView imgDatePre, ImageView ivPermission, ImageView ivIcon, ImageView ivWeekly, RelativeLayout iconLayout, RelativeLayout rvCandler, ThemeTextView tvYear, ThemeTextView tvMonth, ThemeTextView tvIconDay, ImageView ivManual) {
    super(_bindingComponent, _root, 0);
    this.imgDateNext = imgDateNext;
    this.imgDatePre = imgDatePre;
    this.ivPermission = ivPermission;
    this.ivIcon = ivIcon;
    this.ivWeekly = ivWeekly;
    this.iconLayout = iconLayout;
    this.rvCandler = rvCandler;
    this.tvYear = tvYear;
    this.tvMonth = tvMonth;
    this.tvIconDay = tvIconDay;
    this.ivManual = ivManual;
    this.b = imgDateNext;
    this.c = imgDatePre;
    this.d = ivPermission;
    this.e = ivIcon;
    this.f = ivManual;
    this.j = tvYear;
    this.k = tvMonth;
  }

  public static ViewDateTodaySwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewDateTodaySwitchBinding>inflateInternal(inflater, LayoutIds.view_date_today_switch, root, attachToRoot, null);
  }
}
