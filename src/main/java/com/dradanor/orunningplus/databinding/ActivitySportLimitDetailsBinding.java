package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight;
import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for every view of the sport details screen that has an id, plus the seven included
 * chart layouts. Fields are final and set once in the constructor, so a view added to the layout
 * needs a new field, a new constructor parameter and a matching slot in the Impl.
 */
public abstract class ActivitySportLimitDetailsBinding extends ViewDataBinding {
  public final CustomFlowLayoutWithWeight sportDetailFlowLayout;

  public final MapContainer mapContainer;

  public final ImageView backButton;

  public final ImageView mapPreviewImage;

  public final ImageView kcalIcon;

  public final ImageView paceIcon;

  public final ImageView pauseTimeIcon;

  public final ImageView shareIcon;

  public final ImageView sportHrIcon;

  public final ImageView sportHrMaxIcon;

  public final ThemeTextView sportHrMaxSuffixText;

  public final ImageView sportHrMinIcon;

  public final ImageView maxAltitudeIcon;

  public final ImageView minAltitudeIcon;

  public final ImageView stepIcon;

  public final ImageView stepLengthIcon;

  public final ImageView stepMinIcon;

  public final ImageView stravaIcon;

  public final ImageView timeIcon;

  /**
   * The chart fields are child bindings rather than views: each wraps an included chart layout, so
   * its own views are reached through it and it has its own dirty state and rebind cycle.
   */
  public final FragmentChartLimitAltitudeBinding altitudeChart;

  public final FragmentChartLimitCadenceBinding cadenceChart;

  public final FragmentChartLimitPaceBinding paceChart;

  public final LinearLayout detailLayout;

  public final FragmentChartLimitHeartBinding heartChart;

  public final FragmentChartLimitNumberOneLapBinding numberOneLapChart;

  public final LinearLayout toolbarLayout;

  public final LinearLayout rootLayout;

  public final FragmentChartLimitStrideBinding strideChart;

  public final FragmentChartLimitTriathlonBinding triathlonChart;

  public final NavigationTabStrip dateTabStrip;

  public final RelativeLayout caloriesLayout;

  public final RelativeLayout distanceLayout;

  public final RelativeLayout heartLayout;

  public final RelativeLayout kcalLayout;

  public final FrameLayout mapLayout;

  public final RelativeLayout paceLayout;

  public final RelativeLayout totalTimeLayout;

  public final RelativeLayout maxHrLayout;

  public final RelativeLayout minHrLayout;

  /**
   * Typed as a text view although it sits among the heart-rate row layouts; the Impl fills it from
   * slot 71, which is registered under the rl_sport_hr_min2 id.
   */
  public final ThemeTextView minHr2Text;

  public final RelativeLayout stepLayout;

  public final RelativeLayout timeLayout;

  /**
   * Filled from slot 9, registered under the rl_title id, so this is the title row rather than a
   * time row.
   */
  public final RelativeLayout totalTimeRowLayout;

  public final ScrollView scrollView;

  public final CircleImageView userImage;

  public final ThemeTextView doneText;

  public final ThemeTextView caloriesText;

  public final ThemeTextView distanceText;

  public final ThemeTextView heartStrText;

  public final ThemeTextView kcalText;

  public final ThemeTextView paceStrText;

  public final ThemeTextView pauseTotalText;

  public final ThemeTextView sportDetailsCaloriesText;

  public final ThemeTextView sportDetailsDistanceText;

  public final ThemeTextView sportDetailsDistanceSuffixText;

  public final ThemeTextView sportDetailsPaceText;

  public final ThemeTextView sportDetailsPauseTimeText;

  public final ThemeTextView sportDetailsTimeText;

  public final ThemeTextView sportHrText;

  public final ThemeTextView sportHrMaxText;

  public final ThemeTextView sportHrMinText;

  public final ThemeTextView sportMaxAltitudeValueText;

  public final ThemeTextView sportMinAltitudeValueText;

  public final ThemeTextView sportTimeText;

  public final ToolbarTextView sportTypeText;

  public final ThemeTextView steps2Text;

  public final ThemeTextView strKmText;

  public final ThemeTextView timeText;

  public final ThemeTextView totalText;

  public final ThemeTextView total2Text;

  public final ThemeTextView unitText;

  public final ThemeTextView userNameText;

  public final FragmentChartLimitPaceBinding llChart;

  /**
   * Parameter order is the contract with the Impl, which passes entries of the bindings array
   * positionally. Swapping two parameters of the same type would still compile, but would silently
   * point a field at the wrong view.
   */
  public ActivitySportLimitDetailsBinding(Object _bindingComponent, View _root,
      CustomFlowLayoutWithWeight sportDetailFlowLayout, MapContainer mapContainer, ImageView backButton,
      ImageView mapPreviewImage, ImageView kcalIcon, ImageView paceIcon, ImageView pauseTimeIcon,
      ImageView shareIcon, ImageView sportHrIcon, ImageView sportHrMaxIcon,
      ThemeTextView sportHrMaxSuffixText, ImageView sportHrMinIcon, ImageView maxAltitudeIcon,
      ImageView minAltitudeIcon, ImageView stepIcon, ImageView stepLengthIcon, ImageView stepMinIcon,
      ImageView stravaIcon, ImageView timeIcon, FragmentChartLimitAltitudeBinding altitudeChart,
      FragmentChartLimitCadenceBinding cadenceChart, FragmentChartLimitPaceBinding paceChart,
      LinearLayout detailLayout, FragmentChartLimitHeartBinding heartChart,
      FragmentChartLimitNumberOneLapBinding numberOneLapChart, LinearLayout toolbarLayout,
      LinearLayout rootLayout, FragmentChartLimitStrideBinding strideChart,
      FragmentChartLimitTriathlonBinding triathlonChart, NavigationTabStrip dateTabStrip,
      RelativeLayout caloriesLayout, RelativeLayout distanceLayout, RelativeLayout heartLayout,
      RelativeLayout kcalLayout, FrameLayout mapLayout, RelativeLayout paceLayout,
      RelativeLayout totalTimeLayout, RelativeLayout maxHrLayout, RelativeLayout minHrLayout,
      ThemeTextView minHr2Text, RelativeLayout stepLayout, RelativeLayout timeLayout,
      RelativeLayout totalTimeRowLayout, ScrollView scrollView, CircleImageView userImage,
      ThemeTextView doneText, ThemeTextView caloriesText, ThemeTextView distanceText,
      ThemeTextView heartStrText, ThemeTextView kcalText, ThemeTextView paceStrText,
      ThemeTextView pauseTotalText, ThemeTextView sportDetailsCaloriesText,
      ThemeTextView sportDetailsDistanceText, ThemeTextView sportDetailsDistanceSuffixText,
      ThemeTextView sportDetailsPaceText, ThemeTextView sportDetailsPauseTimeText,
      ThemeTextView sportDetailsTimeText, ThemeTextView sportHrText, ThemeTextView sportHrMaxText,
      ThemeTextView sportHrMinText, ThemeTextView sportMaxAltitudeValueText,
      ThemeTextView sportMinAltitudeValueText, ThemeTextView sportTimeText,
      ToolbarTextView sportTypeText, ThemeTextView steps2Text, ThemeTextView strKmText,
      ThemeTextView timeText, ThemeTextView totalText, ThemeTextView total2Text,
      ThemeTextView unitText, ThemeTextView userNameText) {
    // The 7 is the number of local field ids the base class tracks for observed children. It
    // matches the seven included chart bindings and the cases 0 to 6 in onFieldChange, so adding
    // or removing an included chart means changing this count too.
    super(_bindingComponent, _root, 7);
    this.sportDetailFlowLayout = sportDetailFlowLayout;
    this.mapContainer = mapContainer;
    this.backButton = backButton;
    this.mapPreviewImage = mapPreviewImage;
    this.kcalIcon = kcalIcon;
    this.paceIcon = paceIcon;
    this.pauseTimeIcon = pauseTimeIcon;
    this.shareIcon = shareIcon;
    this.sportHrIcon = sportHrIcon;
    this.sportHrMaxIcon = sportHrMaxIcon;
    this.sportHrMaxSuffixText = sportHrMaxSuffixText;
    this.sportHrMinIcon = sportHrMinIcon;
    this.maxAltitudeIcon = maxAltitudeIcon;
    this.minAltitudeIcon = minAltitudeIcon;
    this.stepIcon = stepIcon;
    this.stepLengthIcon = stepLengthIcon;
    this.stepMinIcon = stepMinIcon;
    this.stravaIcon = stravaIcon;
    this.timeIcon = timeIcon;
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.detailLayout = detailLayout;
    this.heartChart = heartChart;
    this.numberOneLapChart = numberOneLapChart;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.strideChart = strideChart;
    this.triathlonChart = triathlonChart;
    this.dateTabStrip = dateTabStrip;
    this.caloriesLayout = caloriesLayout;
    this.distanceLayout = distanceLayout;
    this.heartLayout = heartLayout;
    this.kcalLayout = kcalLayout;
    this.mapLayout = mapLayout;
    this.paceLayout = paceLayout;
    this.totalTimeLayout = totalTimeLayout;
    this.maxHrLayout = maxHrLayout;
    this.minHrLayout = minHrLayout;
    this.minHr2Text = minHr2Text;
    this.stepLayout = stepLayout;
    this.timeLayout = timeLayout;
    this.totalTimeRowLayout = totalTimeRowLayout;
    this.scrollView = scrollView;
    this.userImage = userImage;
    this.doneText = doneText;
    this.caloriesText = caloriesText;
    this.distanceText = distanceText;
    this.heartStrText = heartStrText;
    this.kcalText = kcalText;
    this.paceStrText = paceStrText;
    this.pauseTotalText = pauseTotalText;
    this.sportDetailsCaloriesText = sportDetailsCaloriesText;
    this.sportDetailsDistanceText = sportDetailsDistanceText;
    this.sportDetailsDistanceSuffixText = sportDetailsDistanceSuffixText;
    this.sportDetailsPaceText = sportDetailsPaceText;
    this.sportDetailsPauseTimeText = sportDetailsPauseTimeText;
    this.sportDetailsTimeText = sportDetailsTimeText;
    this.sportHrText = sportHrText;
    this.sportHrMaxText = sportHrMaxText;
    this.sportHrMinText = sportHrMinText;
    this.sportMaxAltitudeValueText = sportMaxAltitudeValueText;
    this.sportMinAltitudeValueText = sportMinAltitudeValueText;
    this.sportTimeText = sportTimeText;
    this.sportTypeText = sportTypeText;
    this.steps2Text = steps2Text;
    this.strKmText = strKmText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.total2Text = total2Text;
    this.unitText = unitText;
    this.userNameText = userNameText;
    this.llChart = paceChart;
  }
}
