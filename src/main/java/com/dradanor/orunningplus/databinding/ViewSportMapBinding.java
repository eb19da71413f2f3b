/*
 * Holds typed references to the views of the sport map layout. Sixteen fields arrive as
 * constructor arguments, which the generated subclass takes from its bindings array. The rest are
 * looked up by id on the root view once the parent constructor has run. Two fields are aliases
 * rather than separate views: layoutDeviceTip is the same object as layoutGpsTip, and distanceText
 * is the same object as tvCalories, so a write through either name changes one view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Abstract so that only the generated subclass builds it; holders of an instance read the public
 * final fields directly, and none is reassigned after construction.
 */
public abstract class ViewSportMapBinding extends ViewDataBinding {

  /**
   * The map container, slot 1 of the subclass's bindings array (id fl_map).
   */
  public final FrameLayout flMap;

  public final ImageView ivExit;

  public final LinearLayout llData;

  public final LinearLayout llPace;

  public final LinearLayout llSportMapCalories;

  /**
   * Slot 0 of the bindings array, the layout's root view, whose tag the subclass clears after
   * construction.
   */
  public final RelativeLayout rootLayout;

  /**
   * Bound to ttv_center_belw_text_2 (slot 6); centerText below comes from ttv_center_text_2 (slot
   * 5).
   */
  public final ThemeTextView centerBelowText;

  public final ThemeTextView centerText;

  /**
   * The heart, pace, sport time and calorie text pairs come from the ids ending in 2 and 3 for
   * each metric, for example heart2Text from ttv_heart_2 and heart3Text from ttv_heart_3.
   */
  public final ThemeTextView heart2Text;

  public final ThemeTextView heart3Text;

  public final ThemeTextView pace2Text;

  public final ThemeTextView pace3Text;

  public final ThemeTextView sportTime2Text;

  public final ThemeTextView sportTime3Text;

  public final ThemeTextView movementCalories2Text;

  public final ThemeTextView movementCalories3Text;

  /**
   * From here down, fields are filled by findViewById in the constructor rather than from the
   * bindings array; findViewById returns null when the id is absent from the inflated layout, so
   * each of these may be null.
   */
  public final android.widget.ImageView ivMusic;

  public final android.widget.ImageView ivMyLocation;

  public final android.widget.LinearLayout llHeartRate;

  public final android.widget.LinearLayout llMapData;

  public final android.widget.RelativeLayout rlMap;

  /** The GPS tip on the map (rl_gps_tip): the HMS screen calls it layoutGpsTip, the Google one layoutDeviceTip. */
  public final android.widget.RelativeLayout layoutGpsTip;

  public final android.widget.RelativeLayout layoutDeviceTip;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvCalories;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDataUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDataValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistance;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPace;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTime;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeLabel;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvUnit;

  public final com.dradanor.orunningplus.view.them.ThemeTextView tvValue;


  /** The calories value, under the name the location callback writes the calories into. */
  public final com.dradanor.orunningplus.view.them.ThemeTextView distanceText;
  /**
   * Argument order must match the order in which the subclass passes its cast slots; swapping two
   * views of the same type would still compile but bind the wrong widget.
   */
  public ViewSportMapBinding(Object _bindingComponent, View _root,
      FrameLayout flMap, ImageView ivExit, LinearLayout llData, LinearLayout llPace,
      LinearLayout llSportMapCalories, RelativeLayout rootLayout, ThemeTextView centerBelowText,
      ThemeTextView centerText, ThemeTextView heart2Text, ThemeTextView heart3Text,
      ThemeTextView pace2Text, ThemeTextView pace3Text, ThemeTextView sportTime2Text,
      ThemeTextView sportTime3Text, ThemeTextView movementCalories2Text,
      ThemeTextView movementCalories3Text) {
    // The last argument is the local field count, zero because the layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.flMap = flMap;
    this.ivExit = ivExit;
    this.llData = llData;
    this.llPace = llPace;
    this.llSportMapCalories = llSportMapCalories;
    this.rootLayout = rootLayout;
    this.centerBelowText = centerBelowText;
    this.centerText = centerText;
    this.heart2Text = heart2Text;
    this.heart3Text = heart3Text;
    this.pace2Text = pace2Text;
    this.pace3Text = pace3Text;
    this.sportTime2Text = sportTime2Text;
    this.sportTime3Text = sportTime3Text;
    this.movementCalories2Text = movementCalories2Text;
    this.movementCalories3Text = movementCalories3Text;
    // Each lookup searches the subtree under _root, including _root itself, and the result is cast
    // to the field's type, so a view of another class under that id throws ClassCastException.
    this.ivMusic = _root.findViewById(com.dradanor.orunningplus.R.id.iv_music);
    this.ivMyLocation = _root.findViewById(com.dradanor.orunningplus.R.id.iv_my_location);
    this.llHeartRate = _root.findViewById(com.dradanor.orunningplus.R.id.ll_heart_rate);
    this.llMapData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_map_data);
    this.rlMap = _root.findViewById(com.dradanor.orunningplus.R.id.rl_map);
    this.layoutGpsTip = _root.findViewById(com.dradanor.orunningplus.R.id.rl_gps_tip);
    // Aliased rather than looked up again, so both names point to the rl_gps_tip view.
    this.layoutDeviceTip = this.layoutGpsTip;
    this.tvCalories = _root.findViewById(com.dradanor.orunningplus.R.id.tv_calories);
    this.tvDataUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_data_unit);
    this.tvDataValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_data_value);
    this.tvDistance = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance);
    this.tvDistanceLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance_label);
    this.tvDistanceUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance_unit);
    this.tvHeartRate = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate);
    this.tvHeartRateLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_label);
    this.tvHeartRateUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_rate_unit);
    this.tvPace = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace);
    this.tvPaceLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_label);
    this.tvPaceUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_unit);
    this.tvTime = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time);
    this.tvTimeLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_label);
    this.tvTimeUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time_unit);
    this.tvUnit = _root.findViewById(com.dradanor.orunningplus.R.id.tv_unit);
    this.tvValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_value);
    // Must follow the tvCalories assignment above; if this line ran earlier, this.tvCalories would
    // still be null and distanceText would stay null.
    this.distanceText = this.tvCalories;
  }
}
