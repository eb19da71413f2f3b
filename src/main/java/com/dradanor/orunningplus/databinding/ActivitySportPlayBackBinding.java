package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_sport_play_back: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySportPlayBackBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivPlay;

  public final android.view.View ivSportPlayBackCover;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutInfo;

  public final ThemeTextView tvDistanceTitle;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView tvPaceTitle;

  public final ThemeTextView tvPace;

  public final ThemeTextView tvPaceUnit;

  public final ThemeTextView tvTimeTitle;

  public final ThemeTextView tvTime;

  // Names the playback steps use for the same views: the three stat values, the play button that
  // shows once the track is loaded, and the cover over the map.
  public final ThemeTextView distanceView;
  public final ThemeTextView paceView;
  public final ThemeTextView timeView;
  public final ImageView loadingView;
  public final android.view.View maskView;


  /** The distance, pace (or speed) and time values under the letters the playback text step reads (the same views). */
  public final ThemeTextView g;

  public final ThemeTextView j;

  public final ThemeTextView m;
  public final android.view.View playPanel;

  public final android.view.View bottomBackground;

  protected ActivitySportPlayBackBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView ivPlay, android.view.View ivSportPlayBackCover, LinearLayout rootLayout, ThemeTextView tvDistanceTitle, ThemeTextView tvDistance, ThemeTextView tvDistanceUnit, ThemeTextView tvPaceTitle, ThemeTextView tvPace, ThemeTextView tvPaceUnit, ThemeTextView tvTimeTitle, ThemeTextView tvTime, android.view.View playPanel, android.view.View bottomBackground) {
    super(_bindingComponent, _root, 0);
    this.playPanel = playPanel;
    this.bottomBackground = bottomBackground;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivPlay = ivPlay;
    this.ivSportPlayBackCover = ivSportPlayBackCover;
    this.rootLayout = rootLayout;
    this.layoutInfo = rootLayout;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPace = tvPace;
    this.tvPaceUnit = tvPaceUnit;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTime = tvTime;
    this.distanceView = tvDistance;
    this.paceView = tvPace;
    this.timeView = tvTime;
    this.loadingView = ivPlay;
    this.maskView = ivSportPlayBackCover;
    this.g = tvDistance;
    this.j = tvPace;
    this.m = tvTime;
  }
}
