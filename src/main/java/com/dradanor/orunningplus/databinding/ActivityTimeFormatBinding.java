package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_time_format: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTimeFormatBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivTimeFormat0Checked;

  public final ImageView ivTimeFormat0Unchecked;

  public final ImageView ivTimeFormat1Checked;

  public final ImageView ivTimeFormat1Unchecked;

  public final ImageView ivTimeFormat2Checked;

  public final ImageView ivTimeFormat2Unchecked;

  public final ImageView ivTimeFormat3Checked;

  public final ImageView ivTimeFormat3Unchecked;

  public final ImageView ivWeekFormat0Checked;

  public final ImageView ivWeekFormat0Unchecked;

  public final ImageView ivWeekFormat1Checked;

  public final ImageView ivWeekFormat1Unchecked;

  public final ImageView ivWeekFormat2Checked;

  public final ImageView ivWeekFormat2Unchecked;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final RelativeLayout timeFormatPanel;

  public final RelativeLayout weekFormatPanel;

  public final ThemeTextView tvTimeFormat0;

  public final ThemeTextView tvTimeFormat1;

  public final ThemeTextView tvTimeFormat2;

  public final ThemeTextView tvTimeFormat3;

  public final ThemeTextView tvWeekFormat0;

  public final ThemeTextView tvWeekFormat1;

  public final ThemeTextView tvWeekFormat2;

  public final ThemeTextView tvTimeFormatTitle;

  public final ThemeTextView tvWeekFormatTitle;

  protected ActivityTimeFormatBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, ImageView ivTimeFormat0Checked, ImageView ivTimeFormat0Unchecked, ImageView ivTimeFormat1Checked, ImageView ivTimeFormat1Unchecked, ImageView ivTimeFormat2Checked, ImageView ivTimeFormat2Unchecked, ImageView ivTimeFormat3Checked, ImageView ivTimeFormat3Unchecked, ImageView ivWeekFormat0Checked, ImageView ivWeekFormat0Unchecked, ImageView ivWeekFormat1Checked, ImageView ivWeekFormat1Unchecked, ImageView ivWeekFormat2Checked, ImageView ivWeekFormat2Unchecked, LinearLayout rootLayout, RelativeLayout timeFormatPanel, RelativeLayout weekFormatPanel, ThemeTextView tvTimeFormat0, ThemeTextView tvTimeFormat1, ThemeTextView tvTimeFormat2, ThemeTextView tvTimeFormat3, ThemeTextView tvWeekFormat0, ThemeTextView tvWeekFormat1, ThemeTextView tvWeekFormat2, ThemeTextView tvTimeFormatTitle, ThemeTextView tvWeekFormatTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.ivTimeFormat0Checked = ivTimeFormat0Checked;
    this.ivTimeFormat0Unchecked = ivTimeFormat0Unchecked;
    this.ivTimeFormat1Checked = ivTimeFormat1Checked;
    this.ivTimeFormat1Unchecked = ivTimeFormat1Unchecked;
    this.ivTimeFormat2Checked = ivTimeFormat2Checked;
    this.ivTimeFormat2Unchecked = ivTimeFormat2Unchecked;
    this.ivTimeFormat3Checked = ivTimeFormat3Checked;
    this.ivTimeFormat3Unchecked = ivTimeFormat3Unchecked;
    this.ivWeekFormat0Checked = ivWeekFormat0Checked;
    this.ivWeekFormat0Unchecked = ivWeekFormat0Unchecked;
    this.ivWeekFormat1Checked = ivWeekFormat1Checked;
    this.ivWeekFormat1Unchecked = ivWeekFormat1Unchecked;
    this.ivWeekFormat2Checked = ivWeekFormat2Checked;
    this.ivWeekFormat2Unchecked = ivWeekFormat2Unchecked;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.timeFormatPanel = timeFormatPanel;
    this.weekFormatPanel = weekFormatPanel;
    this.tvTimeFormat0 = tvTimeFormat0;
    this.tvTimeFormat1 = tvTimeFormat1;
    this.tvTimeFormat2 = tvTimeFormat2;
    this.tvTimeFormat3 = tvTimeFormat3;
    this.tvWeekFormat0 = tvWeekFormat0;
    this.tvWeekFormat1 = tvWeekFormat1;
    this.tvWeekFormat2 = tvWeekFormat2;
    this.tvTimeFormatTitle = tvTimeFormatTitle;
    this.tvWeekFormatTitle = tvWeekFormatTitle;
  }
}
