package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout activity_temp_details: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
  public final DateSelectView dateSwitchView;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LineChart lcTemp;

  public final LinearLayout rootLayout;

  public final LinearLayout viewBackground;

  public final RecyclerView rvHeart;

  public final ThemeTextView tvMaxLabel;

  public final ThemeTextView tvAvgLabel;

  public final ThemeTextView tvAvgTemp;

  public final ThemeTextView tvMinTempUnit;

  public final ThemeTextView tvMinTemp;

  public final ThemeTextView tvMinTime;

  public final ThemeTextView tvMaxTempUnit;

  public final ThemeTextView tvMaxTemp;

  public final ThemeTextView tvMaxTime;

  protected ActivityTempDetailsBinding(Object _bindingComponent, View _root, DateSelectView dateSwitchView, ToolbarCommonBinding toolbar, LineChart lcTemp, LinearLayout rootLayout, RecyclerView rvHeart, ThemeTextView tvMaxLabel, ThemeTextView tvAvgLabel, ThemeTextView tvAvgTemp, ThemeTextView tvMinTempUnit, ThemeTextView tvMinTemp, ThemeTextView tvMinTime, ThemeTextView tvMaxTempUnit, ThemeTextView tvMaxTemp, ThemeTextView tvMaxTime) {
    super(_bindingComponent, _root, 1);
    this.dateSwitchView = dateSwitchView;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.lcTemp = lcTemp;
    this.rootLayout = rootLayout;
    this.viewBackground = rootLayout;
    this.rvHeart = rvHeart;
    this.tvMaxLabel = tvMaxLabel;
    this.tvAvgLabel = tvAvgLabel;
    this.tvAvgTemp = tvAvgTemp;
    this.tvMinTempUnit = tvMinTempUnit;
    this.tvMinTemp = tvMinTemp;
    this.tvMinTime = tvMinTime;
    this.tvMaxTempUnit = tvMaxTempUnit;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTime = tvMaxTime;
  }
}
