package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.SelectBar;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_sport_statistics: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySportStatisticsBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivCalendar;

  public final ImageView ivShare;

  public final LinearLayout rootLayout;

  public final LinearLayout clContent;

  public final NoScrollViewPager viewpager;

  public final RelativeLayout rvToolbar;

  public final ToolbarTextView tvTitle;

  public final SelectBar tlPageSelect;

  public final ToolbarTextView tvSportMode;

  protected ActivitySportStatisticsBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivCalendar, ImageView ivShare, LinearLayout rootLayout, NoScrollViewPager viewpager, RelativeLayout rvToolbar, SelectBar tlPageSelect, ToolbarTextView tvTitle, ToolbarTextView tvSportMode) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.clContent = rootLayout;
    this.viewpager = viewpager;
    this.rvToolbar = rvToolbar;
    this.tvTitle = tvTitle;
    this.tlPageSelect = tlPageSelect;
    this.tvSportMode = tvSportMode;
  }
}
