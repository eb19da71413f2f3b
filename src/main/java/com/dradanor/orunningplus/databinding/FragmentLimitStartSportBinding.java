package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout fragment_limit_start_sport: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentLimitStartSportBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  public final LinearLayout layoutAction;

  public final RelativeLayout viewSportBg;

  public final RecyclerView rvSportList;

  public final RecyclerView rvSportType;

  public final RelativeLayout viewNavBg;

  public final ToolbarTextView tvCountLabel;

  public final ThemeTextView tvLimitTitle;

  public final ThemeTextView tvTotalCount;

  public final ThemeTextView tvTotalTime;

  public final ThemeTextView tvTimeLabel;

  public final ThemeTextView tvRecentTitle;

  public final ThemeTextView tvNavTitle;

  protected FragmentLimitStartSportBinding(Object _bindingComponent, View _root, LinearLayout llRoot, RelativeLayout viewSportBg, RecyclerView rvSportList, RecyclerView rvSportType, RelativeLayout viewNavBg, ToolbarTextView tvCountLabel, ThemeTextView tvLimitTitle, ThemeTextView tvTotalCount, ThemeTextView tvTotalTime, ThemeTextView tvTimeLabel, ThemeTextView tvRecentTitle, ThemeTextView tvNavTitle) {
    super(_bindingComponent, _root, 0);
    this.llRoot = llRoot;
    this.layoutAction = llRoot;
    this.viewSportBg = viewSportBg;
    this.rvSportList = rvSportList;
    this.rvSportType = rvSportType;
    this.viewNavBg = viewNavBg;
    this.tvCountLabel = tvCountLabel;
    this.tvLimitTitle = tvLimitTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTime = tvTotalTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvRecentTitle = tvRecentTitle;
    this.tvNavTitle = tvNavTitle;
  }
}
