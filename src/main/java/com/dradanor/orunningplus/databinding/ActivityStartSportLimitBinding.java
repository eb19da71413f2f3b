package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_start_sport_limit: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityStartSportLimitBinding extends ViewDataBinding {
  public final CardView cdGo;

  public final CardView viewNavBar;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivMap;

  public final ImageView ivGoal;

  public final ImageView ivSettings;

  public final LinearLayout container;

  public final LinearLayout layoutBackground;

  public final RelativeLayout layoutDisconnected;

  public final ThemeTextView btnSetting;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView btnRecord;

  /** The go button, which starts the sport. */
  public final CardView btnStart;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvRecordMore;

  public final ThemeTextView tvRecordTitle;

  protected ActivityStartSportLimitBinding(Object _bindingComponent, View _root, CardView cdGo, CardView viewNavBar, ToolbarCommonBinding toolbar, ImageView ivMap, ImageView ivGoal, ImageView ivSettings, LinearLayout container, RelativeLayout layoutDisconnected, ThemeTextView btnSetting, ThemeTextView tvDistanceUnit, ThemeTextView btnRecord, ThemeTextView tvDistance) {
    super(_bindingComponent, _root, 1);
    this.cdGo = cdGo;
    this.viewNavBar = viewNavBar;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivMap = ivMap;
    this.ivGoal = ivGoal;
    this.ivSettings = ivSettings;
    this.container = container;
    this.layoutBackground = container;
    this.layoutDisconnected = layoutDisconnected;
    this.btnSetting = btnSetting;
    this.tvDistanceUnit = tvDistanceUnit;
    this.btnRecord = btnRecord;
    this.btnStart = cdGo;
    this.tvDistance = tvDistance;
    this.tvRecordMore = _root.findViewById(com.dradanor.orunningplus.R.id.tv_record_more);
    this.tvRecordTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_record_title);
  }
}
