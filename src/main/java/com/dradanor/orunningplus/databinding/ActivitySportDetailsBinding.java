/*
 * Holds the views of a sport details screen: a subclass passes in dozens of views and included
 * chart bindings through the constructor, which then looks up further views by id and stores many
 * of the same objects again under other names. Those other names are plain aliases, so a write
 * through one, such as setting text on tvKcal, shows through every name bound to the same view
 * (here tvKcalUnit and valueC0). Fields filled by findViewById are null when the root holds no
 * view with that id, and a view of the wrong type throws ClassCastException while the constructor
 * runs. PaceLayout wraps one of the shared pace views for callers that read it as a group.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentChartAltitudeBinding altitudeChart;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FragmentChartCadenceBinding cadenceChart;

  @NonNull
  public final LinearLayout chartsLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FragmentChartHeartBinding heartChart;

  @NonNull
  public final LevelProgressRoundBar levelProgressLeft;

  @NonNull
  public final LevelProgressRoundBar levelProgressRight;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final NavigationTabStrip navigationTabs;

  @NonNull
  public final FragmentChartNumberOneLapBinding numberOneLapChart;

  @NonNull
  public final ImageView oneLapChart;

  @NonNull
  public final FragmentChartPaceBinding paceChart;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final RelativeLayout panelC;

  @NonNull
  public final RelativeLayout panelD;

  @NonNull
  public final RelativeLayout panelE;

  @NonNull
  public final RelativeLayout panelF;

  @NonNull
  public final RelativeLayout panelH;

  @NonNull
  public final RelativeLayout panelI;

  @NonNull
  public final RelativeLayout panelJ;

  @NonNull
  public final RelativeLayout panelK;

  @NonNull
  public final RelativeLayout panelL;

  @NonNull
  public final RelativeLayout panelN;

  @NonNull
  public final RelativeLayout panelO;

  @NonNull
  public final RelativeLayout panelP;

  @NonNull
  public final RelativeLayout panelQ;

  @NonNull
  public final RelativeLayout panelR;

  @NonNull
  public final ProgressCircle progressCircle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final FragmentChartStrideBinding strideChart;

  @NonNull
  public final ThemeTextView titleText;

  /**
   * Six other fields hold this same view: tvAdvTitle, tvDate, tvHistoryListType, tvRecordTitle,
   * tvSpeedTitle and tvSportTitle, so a title set through any of them replaces the others.
   */
  @NonNull
  public final ToolbarTextView toolbarTitle;

  @NonNull
  public final FragmentChartTriathlonBinding triathlonChart;

  @NonNull
  public final ThemeTextView valueA0;

  @NonNull
  public final ThemeTextView valueAA0;

  @NonNull
  public final ThemeTextView valueB0;

  /**
   * Also reachable as tvSpeedUnit, tvUnit and paceUnitText; a unit written through one of them is
   * what all four show.
   */
  @NonNull
  public final ThemeTextView valueB1;

  @NonNull
  public final ThemeTextView valueBB0;

  @NonNull
  public final ThemeTextView valueC0;

  @NonNull
  public final ThemeTextView valueD0;

  @NonNull
  public final ThemeTextView valueDD0;

  @NonNull
  public final ThemeTextView valueE0;

  @NonNull
  public final ThemeTextView valueE1;

  @NonNull
  public final ThemeTextView valueEE0;

  @NonNull
  public final ThemeTextView valueF0;

  @NonNull
  public final ThemeTextView valueFF0;

  @NonNull
  public final ThemeTextView valueG0;

  @NonNull
  public final ThemeTextView valueGG0;

  @NonNull
  public final ThemeTextView valueH0;

  @NonNull
  public final ThemeTextView valueHH0;

  @NonNull
  public final ThemeTextView valueI0;

  @NonNull
  public final ThemeTextView valueII0;

  @NonNull
  public final ThemeTextView valueJ0;

  @NonNull
  public final ThemeTextView valueJJ0;

  @NonNull
  public final ThemeTextView valueK0;

  @NonNull
  public final ThemeTextView valueKK0;

  @NonNull
  public final ThemeTextView valueL0;

  @NonNull
  public final ThemeTextView valueM;

  @NonNull
  public final ThemeTextView valueM0;

  @NonNull
  public final ThemeTextView valueN0;

  @NonNull
  public final ThemeTextView valueO0;

  @NonNull
  public final ThemeTextView valueP0;

  /**
   * Four other names refer to this one view: tvPace, paceLayout.tvPace, paceValueText and
   * avgValueText.
   */
  @NonNull
  public final ThemeTextView valueQ0;

  @NonNull
  public final ThemeTextView valueR0;

  @NonNull
  public final ThemeTextView valueS0;

  @NonNull
  public final ThemeTextView valueT0;

  @NonNull
  public final ThemeTextView valueU;

  @NonNull
  public final ThemeTextView valueU0;

  @NonNull
  public final ThemeTextView valueV;

  @NonNull
  public final ThemeTextView valueV0;

  @NonNull
  public final ThemeTextView valueV1;

  @NonNull
  public final ThemeTextView valueW;

  @NonNull
  public final ThemeTextView valueW0;

  @NonNull
  public final ThemeTextView valueX;

  @NonNull
  public final ThemeTextView valueX0;

  @NonNull
  public final ThemeTextView valueX1;

  @NonNull
  public final ThemeTextView valueY;

  @NonNull
  public final ThemeTextView valueY0;

  @NonNull
  public final ThemeTextView valueY1;

  @NonNull
  public final ThemeTextView valueZ;

  @NonNull
  public final ThemeTextView valueZ0;

  public final android.widget.ImageView btnRecovery;

  /** The top background band, shown again when the triathlon screen resets its map style. */
  public final View bgTop;

  public final android.widget.ImageView btnSportDetailsShare;

  // The rows of the details grid that the share summary reads (SportDetailsActionClickListener), in
  // the layout's order: distance, calories (or the headline calories), total time (or the headline
  // time, or the pause time), steps, pace, heart rate, max and min heart rate, max and min altitude.
  public final View distanceLayout;
  /**
   * Comes from R.id.tv_distance; tvDistance is not looked up by id but is whatever view the
   * subclass passed as valueA0, so the two fields need not be the same view.
   */
  public final android.widget.TextView distanceValueText;
  public final android.widget.TextView distanceUnitText;
  public final View secondItemLayout;
  public final android.widget.TextView secondItemValueText;
  public final android.widget.TextView secondItemUnitText;
  /**
   * Taken from R.id.tv_sport_details_distance_suffix; the field names here follow the row order,
   * not the ids they are read from.
   */
  public final android.widget.TextView secondItemTitleText;
  public final View secondItemAltLayout;
  public final android.widget.TextView secondItemAltValueText;
  public final android.widget.TextView secondItemAltUnitText;
  public final View totalTimeLayout;
  public final android.widget.TextView totalTimeValueText;
  public final View timeItemAltLayout;
  public final android.widget.TextView timeItemAltValueText;
  public final android.widget.TextView timeItemAltTitleText;
  public final View timeItemFallbackLayout;
  public final android.widget.TextView timeItemFallbackValueText;
  public final android.widget.TextView timeItemFallbackTitleText;
  public final View fourthItemLayout;
  /**
   * Read from R.id.tv_sport_details_distance, although it is the value of the fourth row.
   */
  public final android.widget.TextView fourthItemValueText;
  public final android.widget.TextView fourthItemUnitText;
  public final android.widget.TextView fourthItemTitleText;
  public final View fifthItemLayout;
  public final android.widget.TextView fifthItemValueText;
  public final android.widget.TextView fifthItemUnitText;
  public final android.widget.TextView fifthItemTitleText;
  public final View sixthItemLayout;
  public final android.widget.TextView sixthItemValueText;
  public final android.widget.TextView sixthItemTitleText;
  public final View seventhItemLayout;
  public final android.widget.TextView seventhItemValueText;
  /**
   * Read from an id with an iv_ prefix but stored as a TextView; if that view is not a TextView,
   * the cast in the constructor throws ClassCastException.
   */
  public final android.widget.TextView seventhItemTitleText;
  public final View eighthItemLayout;
  public final android.widget.TextView eighthItemValueText;
  /**
   * Read from R.id.rl_sport_hr_min2 and cast to TextView, with the same ClassCastException risk if
   * that view is a layout instead.
   */
  public final android.widget.TextView eighthItemTitleText;
  public final View ninthItemLayout;
  public final android.widget.TextView ninthItemValueText;
  public final android.widget.TextView ninthItemTitleText;
  public final View tenthItemLayout;
  public final android.widget.TextView tenthItemValueText;
  public final android.widget.TextView tenthItemTitleText;

  /**
   * This field and the next two all hold detailsLayout, so showing or hiding any one of them
   * changes the same LinearLayout.
   */
  public final LinearLayout clGpsDetails;

  public final LinearLayout clPseDetails;

  public final LinearLayout clTriathlonDetails;

  /**
   * The same MapContainer as mapContainer and svContainer.
   */
  public final MapContainer flMapContainer;

  /**
   * The same ImageView as sportIcon and ivMore; a click listener set through one name replaces one
   * set through another.
   */
  public final ImageView ibSportDetailsBack;

  /**
   * Holds panelQ; no view is looked up for it.
   */
  public final RelativeLayout includeTitle;

  public final ImageView ivActivityLogo;

  public final ImageView ivActivityLogoS;

  /**
   * ivCancel is startIcon, ivDetailsHead is lockIcon, ivHead is oneLapChart and ivLine is endIcon:
   * each is another name for a view passed to the constructor.
   */
  public final ImageView ivCancel;

  public final ImageView ivDetailsHead;

  public final ImageView ivHead;

  public final ImageView ivLine;

  public final ImageView ivMore;

  public final ImageView ivShare;

  /**
   * Holds the included chart binding object itself, not a LinearLayout, even though the other ll
   * fields below are layouts.
   */
  public final FragmentChartAltitudeBinding llAltitude;

  public final LinearLayout llAvgCadence;

  public final LinearLayout llAvgSpeed;

  /**
   * llBackground and llSpDetails both hold mainLayout.
   */
  public final LinearLayout llBackground;

  public final FragmentChartCadenceBinding llCadence;

  public final LinearLayout llCalories;

  public final LinearLayout llCaloriesDetail;

  /**
   * llDetails and llView both hold footerLayout.
   */
  public final LinearLayout llDetails;

  public final FragmentChartTriathlonBinding llExtra;

  /**
   * llHeart and llHeartLimit are the same heartChart binding.
   */
  public final FragmentChartHeartBinding llHeart;

  public final FragmentChartHeartBinding llHeartLimit;

  /**
   * llHig and llStepInfo both hold chartsLayout.
   */
  public final LinearLayout llHig;

  /**
   * llLap and llNumberTurns are the same numberOneLapChart binding.
   */
  public final FragmentChartNumberOneLapBinding llLap;

  public final LinearLayout llMaxSpeed;

  public final FragmentChartNumberOneLapBinding llNumberTurns;

  public final FragmentChartPaceBinding llPace;

  public final RelativeLayout llPaceInfo;

  public final LinearLayout llRunData;

  public final LinearLayout llShow;

  public final LinearLayout llSpDetails;

  public final LinearLayout llSpeedDetail;

  public final LinearLayout llStepInfo;

  public final FragmentChartStrideBinding llStride;

  public final LinearLayout llSwimData;

  public final LinearLayout llTrack;

  public final LinearLayout llView;

  public final ImageView mapBack;

  public final RelativeLayout rlStep;

  public final FrameLayout routeMap;

  /**
   * The same view as valueN0 and tvCaloriesLabel.
   */
  public final ThemeTextView spaceSportDetails;

  public final ThemeTextView sportTitle;

  public final MapContainer svContainer;

  public final ScrollView svContent;

  /**
   * Found by R.id.tv_activity_name rather than passed in, so it is null when that id is absent.
   */
  public final ThemeTextView tvActivityName;

  public final ToolbarTextView tvAdvTitle;

  /**
   * tvAltitudeMax is valueX0 and tvAltitudeMin is valueD0.
   */
  public final ThemeTextView tvAltitudeMax;

  public final ThemeTextView tvAltitudeMin;

  /**
   * tvAvgHrLabel and tvMaxHrLabel both hold valueV0, so setting one label overwrites the other.
   */
  public final ThemeTextView tvAvgHrLabel;

  public final ThemeTextView tvAvgStrength;

  public final ThemeTextView tvCalories;

  public final ThemeTextView tvCaloriesLabel;

  /** The leg page's date, shown as the toolbar title (tv_sport_type). */
  public final android.widget.TextView tvDate;

  /**
   * Found by id and cast to ThemeTextView; a view of another type under tv_date_label throws
   * ClassCastException in the constructor.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDateLabel;

  public final ThemeTextView tvDb;

  public final ThemeTextView tvDhLabel;

  public final ThemeTextView tvDhName;

  public final ThemeTextView tvDhValue;

  /**
   * Shares valueA0 with tvDb.
   */
  public final ThemeTextView tvDistance;

  public final ThemeTextView tvDistanceLabel;

  public final ThemeTextView tvDistanceTitle;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView tvDurationLabel;

  public final ThemeTextView tvHeartTitle;

  public final ToolbarTextView tvHistoryListType;

  /**
   * tvKcal and tvKcalUnit are both valueC0, so the value and the unit cannot show different text.
   */
  public final ThemeTextView tvKcal;

  public final ThemeTextView tvKcalTitle;

  public final ThemeTextView tvKcalUnit;

  public final ThemeTextView tvMaxHrLabel;

  /**
   * tvName and tvUserName both hold valueV1.
   */
  public final ThemeTextView tvName;

  public final ThemeTextView tvPace;

  public final ThemeTextView tvPaceUnit;

  public final ToolbarTextView tvRecordTitle;

  public final ThemeTextView tvRecovery;

  public final ThemeTextView tvSpeed;

  public final ThemeTextView tvSpeedLabel;

  public final ToolbarTextView tvSpeedTitle;

  public final ThemeTextView tvSpeedUnit;

  public final ThemeTextView tvSpeedValue;

  public final ThemeTextView tvSportName;

  /**
   * tvSportTime and tvStartTime both hold valueBB0.
   */
  public final ThemeTextView tvSportTime;

  public final ToolbarTextView tvSportTitle;

  public final ThemeTextView tvStartTime;

  public final ThemeTextView tvStepValue;

  public final ThemeTextView tvTime;

  public final ThemeTextView tvTimeLabel;

  public final ThemeTextView tvTimeTitle;

  public final ThemeTextView tvTotalTime;

  public final ThemeTextView tvUnit;

  public final ThemeTextView tvUserName;

  /**
   * The same view as valueO0 and tvDistanceTitle.
   */
  public final ThemeTextView warmDetails;

  // The pace card (tv_sport_details_pace, tv_unit) and the pace chart include, as the pace
  // updaters read them.
  public final ThemeTextView paceValueText;

  public final ThemeTextView avgValueText;

  public final ThemeTextView paceUnitText;
  /**
   * The same pace chart binding as paceChart and llPace.
   */
  public final FragmentChartPaceBinding llChart;

  /** The summary's pace block, as the replay button reads the shown pace from it. */
  public final PaceLayout paceLayout;

  /** The views of the summary's pace block. */
  public static final class PaceLayout {
    /**
     * Holds valueQ0, the view also stored as tvPace on the outer binding.
     */
    public final ThemeTextView tvPace;

    /**
     * Package-private, so only code in this package can build one; the outer constructor makes one
     * per binding.
     */
    PaceLayout(ThemeTextView tvPace) {
      this.tvPace = tvPace;
    }
  }

  /**
   * Arguments are matched by position, and this order differs from the field order above
   * (frameContainer sits between panelF and panelH, valueM between panelL and panelN), so a
   * subclass must follow this list exactly.
   */
  public ActivitySportDetailsBinding(Object _bindingComponent, View _root,
      MapContainer mapContainer, ProgressCircle progressCircle, ImageView sportIcon,
      ImageView startIcon, ImageView endIcon, ImageView oneLapChart, ImageView shareIcon,
      ThemeTextView titleText, ImageView lockIcon, ImageView statusIcon, LinearLayout headerLayout,
      FragmentChartAltitudeBinding altitudeChart, FragmentChartCadenceBinding cadenceChart,
      FragmentChartPaceBinding paceChart, LinearLayout chartsLayout,
      FragmentChartHeartBinding heartChart, FragmentChartNumberOneLapBinding numberOneLapChart,
      LinearLayout mainLayout, LinearLayout statsLayout, LinearLayout detailsLayout,
      FragmentChartStrideBinding strideChart, FragmentChartTriathlonBinding triathlonChart,
      LinearLayout footerLayout, LevelProgressRoundBar levelProgressLeft,
      LevelProgressRoundBar levelProgressRight, NavigationTabStrip navigationTabs, RelativeLayout panelB,
      RelativeLayout panelC, RelativeLayout panelD, RelativeLayout panelE, RelativeLayout panelF,
      FrameLayout frameContainer, RelativeLayout panelH, RelativeLayout panelI, RelativeLayout panelJ,
      RelativeLayout panelK, RelativeLayout panelL, ThemeTextView valueM, RelativeLayout panelN,
      RelativeLayout panelO, RelativeLayout panelP, RelativeLayout panelQ, RelativeLayout panelR,
      ScrollView scrollView, CircleImageView avatarImage, ThemeTextView valueU, ThemeTextView valueV,
      ThemeTextView valueW, ThemeTextView valueX, ThemeTextView valueY, ThemeTextView valueZ,
      ThemeTextView valueA0, ThemeTextView valueB0, ThemeTextView valueC0, ThemeTextView valueD0,
      ThemeTextView valueE0, ThemeTextView valueF0, ThemeTextView valueG0, ThemeTextView valueH0,
      ThemeTextView valueI0, ThemeTextView valueJ0, ThemeTextView valueK0, ThemeTextView valueL0,
      ThemeTextView valueM0, ThemeTextView valueN0, ThemeTextView valueO0, ThemeTextView valueP0,
      ThemeTextView valueQ0, ThemeTextView valueR0, ThemeTextView valueS0, ThemeTextView valueT0,
      ThemeTextView valueU0, ThemeTextView valueV0, ThemeTextView valueW0, ThemeTextView valueX0,
      ThemeTextView valueY0, ThemeTextView valueZ0, ThemeTextView valueAA0, ThemeTextView valueBB0,
      ToolbarTextView toolbarTitle, ThemeTextView valueDD0, ThemeTextView valueEE0, ThemeTextView valueFF0,
      ThemeTextView valueGG0, ThemeTextView valueHH0, ThemeTextView valueII0, ThemeTextView valueJJ0,
      ThemeTextView valueKK0, ThemeTextView valueB1, ThemeTextView valueV1, ThemeTextView valueX1,
      ThemeTextView valueY1, ThemeTextView valueE1) {
    // Reserves seven observed field slots in ViewDataBinding; seven included chart bindings are
    // among the arguments.
    super(_bindingComponent, _root, 7);
    this.mapContainer = mapContainer;
    this.progressCircle = progressCircle;
    this.sportIcon = sportIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.oneLapChart = oneLapChart;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.lockIcon = lockIcon;
    this.statusIcon = statusIcon;
    this.headerLayout = headerLayout;
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.chartsLayout = chartsLayout;
    this.heartChart = heartChart;
    this.numberOneLapChart = numberOneLapChart;
    this.mainLayout = mainLayout;
    this.statsLayout = statsLayout;
    this.detailsLayout = detailsLayout;
    this.strideChart = strideChart;
    this.triathlonChart = triathlonChart;
    this.footerLayout = footerLayout;
    this.levelProgressLeft = levelProgressLeft;
    this.levelProgressRight = levelProgressRight;
    this.navigationTabs = navigationTabs;
    this.panelB = panelB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.panelE = panelE;
    this.panelF = panelF;
    this.frameContainer = frameContainer;
    this.panelH = panelH;
    this.panelI = panelI;
    this.panelJ = panelJ;
    this.panelK = panelK;
    this.panelL = panelL;
    this.valueM = valueM;
    this.panelN = panelN;
    this.panelO = panelO;
    this.panelP = panelP;
    this.panelQ = panelQ;
    this.panelR = panelR;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.valueU = valueU;
    this.valueV = valueV;
    this.valueW = valueW;
    this.valueX = valueX;
    this.valueY = valueY;
    this.valueZ = valueZ;
    this.valueA0 = valueA0;
    this.valueB0 = valueB0;
    this.valueC0 = valueC0;
    this.valueD0 = valueD0;
    this.valueE0 = valueE0;
    this.valueF0 = valueF0;
    this.valueG0 = valueG0;
    this.valueH0 = valueH0;
    this.valueI0 = valueI0;
    this.valueJ0 = valueJ0;
    this.valueK0 = valueK0;
    this.valueL0 = valueL0;
    this.valueM0 = valueM0;
    this.valueN0 = valueN0;
    this.valueO0 = valueO0;
    this.valueP0 = valueP0;
    this.valueQ0 = valueQ0;
    this.valueR0 = valueR0;
    this.valueS0 = valueS0;
    this.valueT0 = valueT0;
    this.valueU0 = valueU0;
    this.valueV0 = valueV0;
    this.valueW0 = valueW0;
    this.valueX0 = valueX0;
    this.valueY0 = valueY0;
    this.valueZ0 = valueZ0;
    this.valueAA0 = valueAA0;
    this.valueBB0 = valueBB0;
    this.toolbarTitle = toolbarTitle;
    this.valueDD0 = valueDD0;
    this.valueEE0 = valueEE0;
    this.valueFF0 = valueFF0;
    this.valueGG0 = valueGG0;
    this.valueHH0 = valueHH0;
    this.valueII0 = valueII0;
    this.valueJJ0 = valueJJ0;
    this.valueKK0 = valueKK0;
    this.valueB1 = valueB1;
    this.valueV1 = valueV1;
    this.valueX1 = valueX1;
    this.valueY1 = valueY1;
    this.valueE1 = valueE1;
    // From here the lookups search _root's view tree, so the views must already be inside _root
    // when this constructor runs; a missing id leaves the field null.
    this.btnRecovery = _root.findViewById(com.dradanor.orunningplus.R.id.btn_recovery);
    this.btnSportDetailsShare = _root.findViewById(com.dradanor.orunningplus.R.id.btn_sport_details_share);
    this.bgTop = _root.findViewById(com.dradanor.orunningplus.R.id.bg_top);
    this.distanceLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_distance);
    this.distanceValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_distance);
    this.distanceUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_str_km);
    this.secondItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_kcal);
    this.secondItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_calories);
    this.secondItemUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_kcal);
    this.secondItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_distance_suffix);
    this.secondItemAltLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_calories);
    this.secondItemAltValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_calories);
    this.secondItemAltUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_str_kcal);
    this.totalTimeLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_rl_total_Time);
    this.totalTimeValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_time);
    this.timeItemAltLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_time);
    this.timeItemAltValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_time);
    this.timeItemAltTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_str_time);
    this.timeItemFallbackLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_rl_total_pause_time);
    this.timeItemFallbackValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_pause_time);
    this.timeItemFallbackTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pause_total);
    this.fourthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_step);
    this.fourthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_distance);
    this.fourthItemUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_steps2);
    this.fourthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_total2);
    this.fifthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_pace);
    this.fifthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_details_pace);
    this.fifthItemUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_unit);
    this.fifthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_pace_str);
    this.sixthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_heart);
    this.sixthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_hr);
    this.sixthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_heart_str);
    this.seventhItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_sport_hr_max);
    this.seventhItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_hr_max);
    this.seventhItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.iv_sport_hr_max_suffix);
    this.eighthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_sport_hr_min);
    this.eighthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_hr_min);
    this.eighthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.rl_sport_hr_min2);
    this.ninthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_sport_max_altitude);
    this.ninthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_max_altitude_value);
    this.ninthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_max_altitude);
    this.tenthItemLayout = _root.findViewById(com.dradanor.orunningplus.R.id.rl_low_altitude);
    this.tenthItemValueText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_sport_min_altitude_value);
    this.tenthItemTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.tv_min_altitude_str);
    // From here most fields reuse constructor arguments instead of new lookups, which is why many
    // names refer to one view.
    this.clGpsDetails = detailsLayout;
    this.clPseDetails = detailsLayout;
    this.clTriathlonDetails = detailsLayout;
    this.flMapContainer = mapContainer;
    this.ibSportDetailsBack = sportIcon;
    this.includeTitle = panelQ;
    this.ivActivityLogo = _root.findViewById(com.dradanor.orunningplus.R.id.iv_activity_logo);
    this.ivActivityLogoS = _root.findViewById(com.dradanor.orunningplus.R.id.iv_activity_logo_s);
    this.ivCancel = startIcon;
    this.ivDetailsHead = lockIcon;
    this.ivHead = oneLapChart;
    this.ivLine = endIcon;
    this.ivMore = sportIcon;
    this.ivShare = shareIcon;
    this.llAltitude = altitudeChart;
    this.llAvgCadence = _root.findViewById(com.dradanor.orunningplus.R.id.ll_avg_cadence);
    this.llAvgSpeed = _root.findViewById(com.dradanor.orunningplus.R.id.ll_avg_speed);
    this.llBackground = mainLayout;
    this.llCadence = cadenceChart;
    this.llCalories = _root.findViewById(com.dradanor.orunningplus.R.id.ll_calories);
    this.llCaloriesDetail = _root.findViewById(com.dradanor.orunningplus.R.id.ll_calories_detail);
    this.llDetails = footerLayout;
    this.llExtra = triathlonChart;
    this.llHeart = heartChart;
    this.llHeartLimit = heartChart;
    this.llHig = chartsLayout;
    this.llLap = numberOneLapChart;
    this.llMaxSpeed = _root.findViewById(com.dradanor.orunningplus.R.id.ll_max_speed);
    this.llNumberTurns = numberOneLapChart;
    this.llPace = paceChart;
    this.llPaceInfo = panelH;
    this.llRunData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_run_data);
    this.llShow = headerLayout;
    this.llSpDetails = mainLayout;
    this.llSpeedDetail = _root.findViewById(com.dradanor.orunningplus.R.id.ll_speed_detail);
    this.llStepInfo = chartsLayout;
    this.llStride = strideChart;
    this.llSwimData = _root.findViewById(com.dradanor.orunningplus.R.id.ll_swim_data);
    this.llTrack = _root.findViewById(com.dradanor.orunningplus.R.id.ll_track);
    this.llView = footerLayout;
    this.mapBack = statusIcon;
    this.rlStep = panelO;
    this.routeMap = frameContainer;
    this.spaceSportDetails = valueN0;
    this.sportTitle = titleText;
    this.svContainer = mapContainer;
    this.svContent = scrollView;
    this.tvActivityName = _root.findViewById(com.dradanor.orunningplus.R.id.tv_activity_name);
    this.tvAdvTitle = toolbarTitle;
    this.tvAltitudeMax = valueX0;
    this.tvAltitudeMin = valueD0;
    this.tvAvgHrLabel = valueV0;
    this.tvAvgStrength = valueK0;
    this.tvCalories = valueZ;
    this.tvCaloriesLabel = valueN0;
    this.tvDate = toolbarTitle;
    this.tvDateLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_date_label);
    this.tvDb = valueA0;
    this.tvDhLabel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_dh_label);
    this.tvDhName = _root.findViewById(com.dradanor.orunningplus.R.id.tv_dh_name);
    this.tvDhValue = _root.findViewById(com.dradanor.orunningplus.R.id.tv_dh_value);
    this.tvDistance = valueA0;
    this.tvDistanceLabel = valueP0;
    this.tvDistanceTitle = valueO0;
    this.tvDistanceUnit = valueGG0;
    this.tvDurationLabel = valueL0;
    this.tvHeartTitle = valueB0;
    this.tvHistoryListType = toolbarTitle;
    this.tvKcal = valueC0;
    this.tvKcalTitle = valueFF0;
    this.tvKcalUnit = valueC0;
    this.tvMaxHrLabel = valueV0;
    this.tvName = valueV1;
    this.tvPace = valueQ0;
    // A new PaceLayout is built around valueQ0, the view already stored as tvPace on the line
    // above.
    this.paceLayout = new PaceLayout(valueQ0);
    this.tvPaceUnit = valueE0;
    this.tvRecordTitle = toolbarTitle;
    this.tvRecovery = valueH0;
    this.tvSpeed = valueV;
    this.tvSpeedLabel = valueX;
    this.tvSpeedTitle = toolbarTitle;
    this.tvSpeedUnit = valueB1;
    this.tvSpeedValue = valueG0;
    this.tvSportName = valueJ0;
    this.tvSportTime = valueBB0;
    this.tvSportTitle = toolbarTitle;
    this.tvStartTime = valueBB0;
    this.tvStepValue = valueW;
    this.tvTime = valueII0;
    this.tvTimeLabel = valueAA0;
    this.tvTimeTitle = valueS0;
    this.tvTotalTime = valueF0;
    this.tvUnit = valueB1;
    this.tvUserName = valueV1;
    this.warmDetails = valueO0;
    this.paceValueText = valueQ0;
    this.avgValueText = valueQ0;
    this.paceUnitText = valueB1;
    // Last alias of paceChart, after llPace and the paceChart field itself.
    this.llChart = paceChart;
  }
}
