package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_unit_set: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityUnitSetBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ImageView ivCelsiusSelected;

  public final ImageView ivCelsiusUnselected;

  public final ImageView ivFahrenheitSelected;

  public final ImageView ivFahrenheitUnselected;

  public final ImageView ivImperialSelected;

  public final ImageView ivImperialUnselected;

  public final ImageView ivMetricSelected;

  public final ImageView ivMetricUnselected;

  public final LinearLayout rootLayout;

  public final LinearLayout distanceCard;

  public final RelativeLayout llDegreesCelsiusContainer;

  public final RelativeLayout llFahrenheitContainer;

  public final RelativeLayout llRealDistanceContainer;

  public final RelativeLayout temperatureCard;

  public final RelativeLayout layoutRoot;

  public final RelativeLayout llImperialDistanceContainer;

  public final ThemeTextView tvCelsius;

  public final ThemeTextView tvDistanceTitle;

  public final ThemeTextView tvFahrenheit;

  public final ThemeTextView tvImperial;

  public final ThemeTextView tvMetric;

  public final ThemeTextView tvTemperatureTitle;

  protected ActivityUnitSetBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ImageView ivCelsiusSelected, ImageView ivCelsiusUnselected, ImageView ivFahrenheitSelected, ImageView ivFahrenheitUnselected, ImageView ivImperialSelected, ImageView ivImperialUnselected, ImageView ivMetricSelected, ImageView ivMetricUnselected, LinearLayout rootLayout, RelativeLayout llDegreesCelsiusContainer, RelativeLayout llFahrenheitContainer, RelativeLayout llRealDistanceContainer, RelativeLayout temperatureCard, RelativeLayout layoutRoot, RelativeLayout llImperialDistanceContainer, ThemeTextView tvCelsius, ThemeTextView tvDistanceTitle, ThemeTextView tvFahrenheit, ThemeTextView tvImperial, ThemeTextView tvMetric, ThemeTextView tvTemperatureTitle) {
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.ivCelsiusSelected = ivCelsiusSelected;
    this.ivCelsiusUnselected = ivCelsiusUnselected;
    this.ivFahrenheitSelected = ivFahrenheitSelected;
    this.ivFahrenheitUnselected = ivFahrenheitUnselected;
    this.ivImperialSelected = ivImperialSelected;
    this.ivImperialUnselected = ivImperialUnselected;
    this.ivMetricSelected = ivMetricSelected;
    this.ivMetricUnselected = ivMetricUnselected;
    this.rootLayout = rootLayout;
    this.distanceCard = rootLayout;
    this.llDegreesCelsiusContainer = llDegreesCelsiusContainer;
    this.llFahrenheitContainer = llFahrenheitContainer;
    this.llRealDistanceContainer = llRealDistanceContainer;
    this.temperatureCard = temperatureCard;
    this.layoutRoot = layoutRoot;
    this.llImperialDistanceContainer = llImperialDistanceContainer;
    this.tvCelsius = tvCelsius;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvFahrenheit = tvFahrenheit;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvTemperatureTitle = tvTemperatureTitle;
  }
}
