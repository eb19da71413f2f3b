package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragment_limit_sport: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentIxbeBexBinding extends ViewDataBinding {
  public final DateSelectView rvToolbar;

  public final ImageView ivBack;

  /** The date-range picker whose changes reload the history. */
  public final com.dradanor.orunningplus.function.main.ixbeBex.historySport.DateRangeView dateView;

  public final ImageView ivSelect;

  public final ImageView ivStatistics;

  public final LinearLayout llRoot;

  public final LinearLayout emptyLayout;

  public final LinearLayout topBackground;

  public final RecyclerView rvMonth;

  public final RelativeLayout rlToolbar;

  public final RelativeLayout footerLayout;

  public final ThemeTextView tvTotalTime;

  public final ThemeTextView tvTitle;

  public final ToolbarTextView tvCountLabel;

  public final ThemeTextView tvTimeLabel;

  public final ThemeTextView tvKcalLabel;

  public final ThemeTextView tvTotalCount;

  public final ThemeTextView tvTotalKcal;


  /** The sport-type title (tapping it opens the type list), under the name the list's item callback reads. */
  public final ThemeTextView tvSportType;
  protected FragmentIxbeBexBinding(Object _bindingComponent, View _root, DateSelectView rvToolbar, ImageView ivBack, ImageView ivNotSport, ImageView ivSelect, ImageView ivStatistics, LinearLayout llRoot, LinearLayout topBackground, RecyclerView rvMonth, RelativeLayout rlToolbar, ThemeTextView tvTotalTime, ThemeTextView tvTitle, ToolbarTextView tvCountLabel, ThemeTextView tvTimeLabel, ThemeTextView tvKcalLabel, ThemeTextView tvTotalCount, ThemeTextView tvTotalKcal, com.dradanor.orunningplus.function.main.ixbeBex.historySport.DateRangeView dateView) {
    super(_bindingComponent, _root, 0);
    this.rvToolbar = rvToolbar;
    this.ivBack = ivBack;
    this.dateView = dateView;
    this.ivSelect = ivSelect;
    this.ivStatistics = ivStatistics;
    this.llRoot = llRoot;
    this.emptyLayout = llRoot;
    this.topBackground = topBackground;
    this.rvMonth = rvMonth;
    this.rlToolbar = rlToolbar;
    this.footerLayout = rlToolbar;
    this.tvTotalTime = tvTotalTime;
    this.tvTitle = tvTitle;
    this.tvCountLabel = tvCountLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvKcalLabel = tvKcalLabel;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalKcal = tvTotalKcal;
    this.tvSportType = tvTitle;
  }
}
