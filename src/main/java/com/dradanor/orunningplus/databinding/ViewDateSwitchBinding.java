package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout view_date_switch: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewDateSwitchBinding extends ViewDataBinding {
  public final CircleImageView imgDateNext;

  public final CircleImageView imgDatePrevious;

  public final ImageView imgTodayPermission;

  public final ImageView ivCandler;

  public final ImageView ivWeekly;

  public final LinearLayout linearLayout;

  public final RelativeLayout view0;

  public final RelativeLayout rvCandler;

  public final ThemeTextView tvDateSwitchTime;

  public final ThemeTextView tvDateSwitchToday;

  public final ThemeTextView tvDay;


  /** The previous-day and next-day arrows and the weekday text under the names the task date view and the today screen read (the same views). */
  public final CircleImageView clikF;

  public final CircleImageView clikD;

  public final ThemeTextView tvWeek;
  protected ViewDateSwitchBinding(Object _bindingComponent, View _root, CircleImageView imgDateNext, CircleImageView imgDatePrevious, ImageView imgTodayPermission, ImageView ivCandler, ImageView ivWeekly, LinearLayout linearLayout, RelativeLayout view0, RelativeLayout rvCandler, ThemeTextView tvDateSwitchTime, ThemeTextView tvDateSwitchToday, ThemeTextView tvDay) {
    super(_bindingComponent, _root, 0);
    this.imgDateNext = imgDateNext;
    this.imgDatePrevious = imgDatePrevious;
    this.imgTodayPermission = imgTodayPermission;
    this.ivCandler = ivCandler;
    this.ivWeekly = ivWeekly;
    this.linearLayout = linearLayout;
    this.view0 = view0;
    this.rvCandler = rvCandler;
    this.tvDateSwitchTime = tvDateSwitchTime;
    this.tvDateSwitchToday = tvDateSwitchToday;
    this.tvDay = tvDay;
    this.clikF = imgDatePrevious;
    this.clikD = imgDateNext;
    this.tvWeek = tvDateSwitchToday;
  }
}
