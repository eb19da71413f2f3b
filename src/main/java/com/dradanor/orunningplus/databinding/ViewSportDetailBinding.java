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

  public final androidx.cardview.widget.CardView cvConnectState;

  public final androidx.cardview.widget.CardView cvDeviceState;

  public final android.widget.ImageView ivLock;

  public final android.widget.ImageView ivLockLimit;

  public final android.widget.ImageView ivMusic;

  public final android.widget.ImageView ivResume;

  public final android.widget.LinearLayout llEnd;

  public final android.widget.LinearLayout llHeartRate;

  public final android.widget.LinearLayout llLeftData;

  public final android.widget.LinearLayout llLimitData;

  public final android.widget.LinearLayout llLimitInfo;

  public final android.widget.LinearLayout llNormalInfo;

  public final android.widget.LinearLayout llNormalOptions;

  public final android.widget.LinearLayout llPauseOptions;

  public final android.widget.LinearLayout llRightData;

  public final android.widget.RelativeLayout rlEndTip;

  public final android.widget.RelativeLayout rlLocked;

  /** The elapsed time shown on the locked panel (rl_locked). */
  public final android.widget.TextView tvLockTime;

  public final android.widget.TextView tvLockDuration;

  public final android.widget.RelativeLayout rlOperate;

  public final android.widget.RelativeLayout rlSportDetail;

  public final android.widget.RelativeLayout rlUnlock;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvConnectState;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDataUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDataValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceHeartRate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceState;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvEndTip;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvGpsSignal;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateLimit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPace;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSportType;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTime;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTitle;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvValueTitle;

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
    this.cvConnectState = _root.findViewById(com.dradanor.orunningplus.R.id.cv_connect_state);
    this.cvDeviceState = _root.findViewById(com.dradanor.orunningplus.R.id.cv_device_state);
    this.ivLock = _root.findViewById(com.dradanor.orunningplus.R.id.iv_lock);
    this.ivLockLimit = _root.findViewById(com.dradanor.orunningplus.R.id.iv_lock_limit);
    this.ivMusic = _root.findViewById(com.dradanor.orunningplus.R.id.iv_music);
    this.ivResume = _root.findViewById(com.dradanor.orunningplus.R.id.iv_resume);
    this.llEnd = _root.findViewById(com.dradanor.orunningplus.R.id.ll_end);
    this.llHeartRate = _root.findViewById(com.dradanor.orunningplus.R.id.ll_heart_rate);
    this.llLeftData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_left_data);
    this.llLimitData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_limit_data);
    this.llLimitInfo = _root.findViewById(com.dradanor.orunningplus.R.id.ll_limit_info);
    this.llNormalInfo = _root.findViewById(com.dradanor.orunningplus.R.id.ll_normal_info);
    this.llNormalOptions = _root.findViewById(com.dradanor.orunningplus.R.id.ll_normal_options);
    this.llPauseOptions = _root.findViewById(com.dradanor.orunningplus.R.id.ll_pause_options);
    this.llRightData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_right_data);
    this.rlEndTip = _root.findViewById(com.dradanor.orunningplus.R.id.rl_end_tip);
    this.rlLocked = _root.findViewById(com.dradanor.orunningplus.R.id.rl_locked);
    this.tvLockTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_lock_time);
    this.tvLockDuration = this.tvLockTime;
    this.rlOperate = _root.findViewById(com.dradanor.orunningplus.R.id.rl_operate);
    this.rlSportDetail = _root.findViewById(com.dradanor.orunningplus.R.id.rl_sport_detail);
    this.rlUnlock = _root.findViewById(com.dradanor.orunningplus.R.id.rl_unlock);
    this.tvConnectState = _root.findViewById(com.dradanor.orunningplus.R.id.tv_connect_state);
    this.tvDataUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_data_unit);
    this.tvDataValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_data_value);
    this.tvDeviceHeartRate = _root.findViewById(com.dradanor.orunningplus.R.id.tv_device_heart_rate);
    this.tvDeviceState = _root.findViewById(com.dradanor.orunningplus.R.id.tv_device_state);
    this.tvDistanceTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance_title);
    this.tvEndTip = _root.findViewById(com.dradanor.orunningplus.R.id.tv_end_tip);
    this.tvGpsSignal = _root.findViewById(com.dradanor.orunningplus.R.id.tv_gps_signal);
    this.tvHeartRate = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate);
    this.tvHeartRateLimit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_limit);
    this.tvHeartRateTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_title);
    this.tvHeartRateUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_unit);
    this.tvPace = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace);
    this.tvPaceTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_title);
    this.tvPaceUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_unit);
    this.tvSportType = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_type);
    this.tvTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time);
    this.tvTimeLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_label);
    this.tvTimeUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_unit);
    this.tvTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_title);
    this.tvUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_unit);
    this.tvValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_value);
    this.tvValueTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_value_title);
  }
}
