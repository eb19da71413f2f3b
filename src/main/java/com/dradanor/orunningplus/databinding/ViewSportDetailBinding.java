package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout view_sport_detail: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ViewSportDetailBinding extends ViewDataBinding {
  public final CardView ivConn;

  public final ImageView ivMap;

  public final ImageView ivMapLimit;

  public final ImageView ivPause;

  public final ImageView ivRestart;

  public final ImageView ivSettings;

  public final ImageView ivSettingsLimit;

  public final LinearLayout llConn;

  public final LinearLayout llSportDetailCalories;

  public final LinearLayout llSportDetailSteps;

  public final LinearLayout llSportTime;

  public final LinearLayout llSportTimeLimit;

  public final LongClickProgressView lpvLongClickEnd;

  public final RelativeLayout rlLock;

  public final RelativeLayout rlLongPressEnd;

  public final RelativeLayout rlSimple;

  public final RelativeLayout rootView;

  public final ThemeTextView ttvAvgPaceLimit;

  public final ThemeTextView ttvCenterBelwText;

  public final ThemeTextView ttvCenterText;

  public final ThemeTextView ttvGps;

  public final ThemeTextView ttvHeart;

  public final ThemeTextView ttvHeartLimit;

  public final ThemeTextView ttvModel;

  public final ThemeTextView ttvSportTime;

  public final ThemeTextView ttvSportTimeLimit;

  public final ThemeTextView ttvStep;

  public final ThemeTextView tvConn;

  public final ThemeTextView tvMovementCalories;

  public final ThemeTextView tvStrAvgPaceLimit;

  public final ThemeTextView tvStrHrLimit;

  public final ThemeTextView tvStrTime;

  public final ThemeTextView tvStrTimeLimit;

  protected ViewSportDetailBinding(Object _bindingComponent, View _root, CardView ivConn, ImageView ivMap, ImageView ivMapLimit, ImageView ivPause, ImageView ivRestart, ImageView ivSettings, ImageView ivSettingsLimit, LinearLayout llConn, LinearLayout llSportDetailCalories, LinearLayout llSportDetailSteps, LinearLayout llSportTime, LinearLayout llSportTimeLimit, LongClickProgressView lpvLongClickEnd, RelativeLayout rlLock, RelativeLayout rlLongPressEnd, RelativeLayout rlSimple, RelativeLayout rootView, ThemeTextView ttvAvgPaceLimit, ThemeTextView ttvCenterBelwText, ThemeTextView ttvCenterText, ThemeTextView ttvGps, ThemeTextView ttvHeart, ThemeTextView ttvHeartLimit, ThemeTextView ttvModel, ThemeTextView ttvSportTime, ThemeTextView ttvSportTimeLimit, ThemeTextView ttvStep, ThemeTextView tvConn, ThemeTextView tvMovementCalories, ThemeTextView tvStrAvgPaceLimit, ThemeTextView tvStrHrLimit, ThemeTextView tvStrTime, ThemeTextView tvStrTimeLimit) {
    super(_bindingComponent, _root, 0);
    this.ivConn = ivConn;
    this.ivMap = ivMap;
    this.ivMapLimit = ivMapLimit;
    this.ivPause = ivPause;
    this.ivRestart = ivRestart;
    this.ivSettings = ivSettings;
    this.ivSettingsLimit = ivSettingsLimit;
    this.llConn = llConn;
    this.llSportDetailCalories = llSportDetailCalories;
    this.llSportDetailSteps = llSportDetailSteps;
    this.llSportTime = llSportTime;
    this.llSportTimeLimit = llSportTimeLimit;
    this.lpvLongClickEnd = lpvLongClickEnd;
    this.rlLock = rlLock;
    this.rlLongPressEnd = rlLongPressEnd;
    this.rlSimple = rlSimple;
    this.rootView = rootView;
    this.ttvAvgPaceLimit = ttvAvgPaceLimit;
    this.ttvCenterBelwText = ttvCenterBelwText;
    this.ttvCenterText = ttvCenterText;
    this.ttvGps = ttvGps;
    this.ttvHeart = ttvHeart;
    this.ttvHeartLimit = ttvHeartLimit;
    this.ttvModel = ttvModel;
    this.ttvSportTime = ttvSportTime;
    this.ttvSportTimeLimit = ttvSportTimeLimit;
    this.ttvStep = ttvStep;
    this.tvConn = tvConn;
    this.tvMovementCalories = tvMovementCalories;
    this.tvStrAvgPaceLimit = tvStrAvgPaceLimit;
    this.tvStrHrLimit = tvStrHrLimit;
    this.tvStrTime = tvStrTime;
    this.tvStrTimeLimit = tvStrTimeLimit;
  }
}
