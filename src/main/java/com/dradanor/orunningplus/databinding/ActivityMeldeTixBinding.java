package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base binding for layout activity_ai_analytics: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityMeldeTixBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LineChart lcAnalyticsTrend;

  public final LinearLayout rootLayout;

  public final LinearLayout getDetails;

  public final LinearLayout llItemAides;

  public final LinearLayout linear;

  public final LinearLayout htAnalysis;

  public final RecyclerView healthIndicators;

  public final RecyclerView rvTodayOverview;

  public final ScrollView scrollview;

  public final ThemeTextView reBoot;

  public final ThemeTextView total;

  public final ThemeTextView lastDay;

  public final ThemeTextView curdate;

  public final ThemeTextView dataDesc;

  public final ThemeTextView trendType;

  public final LinearLayout resultLayout;

  public final ThemeTextView resultText;

  protected ActivityMeldeTixBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LineChart lcAnalyticsTrend, LinearLayout rootLayout, LinearLayout llItemAides, LinearLayout linear, LinearLayout htAnalysis, RecyclerView healthIndicators, RecyclerView rvTodayOverview, ScrollView scrollview, ThemeTextView reBoot, ThemeTextView total, ThemeTextView lastDay, ThemeTextView curdate, ThemeTextView dataDesc, ThemeTextView trendType) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.lcAnalyticsTrend = lcAnalyticsTrend;
    this.rootLayout = rootLayout;
    this.getDetails = rootLayout;
    this.llItemAides = llItemAides;
    this.linear = linear;
    this.htAnalysis = htAnalysis;
    this.healthIndicators = healthIndicators;
    this.rvTodayOverview = rvTodayOverview;
    this.scrollview = scrollview;
    this.reBoot = reBoot;
    this.total = total;
    this.lastDay = lastDay;
    this.curdate = curdate;
    this.dataDesc = dataDesc;
    this.trendType = trendType;
    this.resultLayout = llItemAides;
    this.resultText = reBoot;
  }
}
