package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_automatic_planning_search_first: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
  public final ImageView ivRelocate;

  public final ImageView ivZoomIn;

  public final CardView llStartEnd;

  public final CardView llStartList;

  public final ImageView ivSwitch;

  public final CardView llStartMyLocation;

  public final CardView llStartNavigation;

  public final CardView cvLanlngTrajectorySearch;

  public final ThemeTextView tvEndName;

  public final ThemeTextView tvStartName;

  public final RecyclerView rvSearchResult;

  public final ImageView ivNavImage;

  public final ImageView ivBack;

  public final ImageView ivZoomOut;

  public final ImageView ivClearEnd;

  public final ImageView ivClearStart;

  public final ImageView ivMyLocation;

  public final ThemeTextView tvTitle;

  public final ThemeTextView ivSportManualPlanningAutomaticTrajectory;

  public final ThemeTextView tvUsualRoute;

  public final ThemeTextView ivSportManualPlanningEnitTrajectory;

  public final LinearLayout llFavorites;

  public final LinearLayout llReplan;

  public final LinearLayout llSearchPanel;

  public final LinearLayout llBottom;

  public final LinearLayout llMyLocation;

  public final LinearLayout llRoutePanel;

  public final LinearLayout llRouteTabs;

  /**
   * The names the search screen's click listener reads: the navigation card opened over the
   * bottom panel, the bottom panel, the route panel shown with search results, the search panel
   * hidden then, and the re-plan row shown once start and end are known.
   */
  public final CardView expandedPanel;

  public final LinearLayout bottomPanel;

  public final LinearLayout searchResultLayout;

  public final LinearLayout searchHintLayout;

  public final LinearLayout routeOptionsLayout;

  public final FrameLayout mapAutomaticPlanningMeasurementSearch;

  public final RelativeLayout clBackground;

  /** The point seek bar (sb_interpunction_detailed_trajectory), under the name the route callbacks read. */
  public final SeekBar seekBar;

  public final SeekBar sbInterpunctionDetailedTrajectory;

  /** The names the HMS screen's code reads these views by: the start address, the route seek bar, the route distance. */
  public final ThemeTextView k;

  public final ThemeTextView etStartAddresss;

  public final SeekBar F;

  public final ThemeTextView T;

  public final ThemeTextView tvStartNavigation;

  public final ThemeTextView tvFrequentRoute;

  public final ThemeTextView tvCompany;

  public final ThemeTextView tvEndPoint;

  public final ThemeTextView tvCollect;

  public final ThemeTextView tvSeekLabel;

  public final ThemeTextView tvRouteInfo;

  public final ThemeTextView tvSendAmap;

  public final ThemeTextView tvRouteHome;

  public final ThemeTextView tvPlanSubtitle;

  public final ThemeTextView tvHome;

  public final ThemeTextView tvPlanTitle;

  public final ThemeTextView tvRouteCompany;

  public final ThemeTextView tvSeekValue;

  public final ThemeTextView tvRouteDetail;

  /** The start (iv_route_qidian) and end (iv_route_zhongdian) markers, whose icons swap with the addresses. */
  public final ImageView ivFirstMarker;

  public final ImageView ivSecondMarker;

  /** The route length (tv_map_measurement_value). */
  public final ThemeTextView tvDistance;

  public final ThemeTextView latitudeText;

  public final ThemeTextView longitudeText;

  public final android.widget.TextView collectButton;

  public final android.widget.TextView companyButton;

  public final android.view.View endPointPanel;

  public final android.view.View firstRouteTab;

  public final android.view.View fourthRouteTab;

  public final android.widget.TextView homeButton;

  public final android.view.View routePanel;

  public final android.view.View routeResultPanel;

  public final android.view.View routeTab0;

  public final android.view.View routeTab1;

  public final android.view.View routeTab2;

  public final android.view.View routeTab3;

  public final android.view.View searchHintPanel;

  public final android.view.View searchPanel;

  public final android.view.View secondRouteTab;

  public final android.view.View seekBarPanel;

  public final android.view.View thirdRouteTab;

  protected ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent, View _root, ImageView ivRelocate, ImageView ivZoomIn, CardView llStartEnd, CardView llStartList, ImageView ivSwitch, CardView llStartMyLocation, CardView llStartNavigation, CardView cvLanlngTrajectorySearch, ThemeTextView tvEndName, ThemeTextView tvStartName, RecyclerView rvSearchResult, ImageView ivNavImage, ImageView ivBack, ImageView ivClearEnd, ImageView ivClearStart, ImageView ivMyLocation, ThemeTextView tvTitle, ThemeTextView ivSportManualPlanningAutomaticTrajectory, ThemeTextView tvUsualRoute, ThemeTextView ivSportManualPlanningEnitTrajectory, LinearLayout llFavorites, LinearLayout llReplan, LinearLayout llSearchPanel, LinearLayout llBottom, LinearLayout llMyLocation, LinearLayout llRoutePanel, LinearLayout llRouteTabs, FrameLayout mapAutomaticPlanningMeasurementSearch, RelativeLayout clBackground, RelativeLayout seekBar, SeekBar sbInterpunctionDetailedTrajectory, ThemeTextView tvStartNavigation, ThemeTextView tvFrequentRoute, ThemeTextView tvCompany, ThemeTextView tvEndPoint, ThemeTextView tvCollect, ThemeTextView tvSeekLabel, ThemeTextView tvRouteInfo, ThemeTextView tvSendAmap, ThemeTextView tvRouteHome, ThemeTextView tvPlanSubtitle, ThemeTextView tvHome, ThemeTextView tvPlanTitle, ThemeTextView tvRouteCompany, ThemeTextView tvSeekValue, ThemeTextView tvRouteDetail, android.widget.TextView collectButton, android.widget.TextView companyButton, android.view.View endPointPanel, android.view.View firstRouteTab, android.view.View fourthRouteTab, android.widget.TextView homeButton, android.view.View routePanel, android.view.View routeResultPanel, android.view.View routeTab0, android.view.View routeTab1, android.view.View routeTab2, android.view.View routeTab3, android.view.View searchHintPanel, android.view.View searchPanel, android.view.View secondRouteTab, android.view.View seekBarPanel, android.view.View thirdRouteTab) {
    super(_bindingComponent, _root, 0);
    this.collectButton = collectButton;
    this.companyButton = companyButton;
    this.endPointPanel = endPointPanel;
    this.firstRouteTab = firstRouteTab;
    this.fourthRouteTab = fourthRouteTab;
    this.homeButton = homeButton;
    this.routePanel = routePanel;
    this.routeResultPanel = routeResultPanel;
    this.routeTab0 = routeTab0;
    this.routeTab1 = routeTab1;
    this.routeTab2 = routeTab2;
    this.routeTab3 = routeTab3;
    this.searchHintPanel = searchHintPanel;
    this.searchPanel = searchPanel;
    this.secondRouteTab = secondRouteTab;
    this.seekBarPanel = seekBarPanel;
    this.thirdRouteTab = thirdRouteTab;
    this.latitudeText = tvRouteHome;
    this.longitudeText = tvSeekLabel;
    this.ivRelocate = ivRelocate;
    this.ivZoomIn = ivZoomIn;
    this.llStartEnd = llStartEnd;
    this.llStartList = llStartList;
    this.ivSwitch = ivSwitch;
    this.llStartMyLocation = llStartMyLocation;
    this.llStartNavigation = llStartNavigation;
    this.cvLanlngTrajectorySearch = cvLanlngTrajectorySearch;
    this.tvEndName = tvEndName;
    this.tvStartName = tvStartName;
    this.rvSearchResult = rvSearchResult;
    this.ivNavImage = ivNavImage;
    this.ivBack = ivBack;
    this.ivZoomOut = _root.findViewById(com.dradanor.orunningplus.R.id.iv_zoom_out);
    this.ivClearEnd = ivClearEnd;
    this.ivClearStart = ivClearStart;
    this.ivMyLocation = ivMyLocation;
    this.tvTitle = tvTitle;
    this.ivSportManualPlanningAutomaticTrajectory = ivSportManualPlanningAutomaticTrajectory;
    this.tvUsualRoute = tvUsualRoute;
    this.ivSportManualPlanningEnitTrajectory = ivSportManualPlanningEnitTrajectory;
    this.llFavorites = llFavorites;
    this.llReplan = llReplan;
    this.llSearchPanel = llSearchPanel;
    this.llBottom = llBottom;
    this.llMyLocation = llMyLocation;
    this.llRoutePanel = llRoutePanel;
    this.expandedPanel = llStartNavigation;
    this.bottomPanel = llBottom;
    this.searchResultLayout = llRoutePanel;
    this.searchHintLayout = llSearchPanel;
    this.routeOptionsLayout = llReplan;
    this.llRouteTabs = llRouteTabs;
    this.mapAutomaticPlanningMeasurementSearch = mapAutomaticPlanningMeasurementSearch;
    this.clBackground = clBackground;
    this.seekBar = sbInterpunctionDetailedTrajectory;
    this.sbInterpunctionDetailedTrajectory = sbInterpunctionDetailedTrajectory;
    this.tvStartNavigation = tvStartNavigation;
    this.tvFrequentRoute = tvFrequentRoute;
    this.tvCompany = tvCompany;
    this.tvEndPoint = tvEndPoint;
    this.tvCollect = tvCollect;
    this.tvSeekLabel = tvSeekLabel;
    this.tvRouteInfo = tvRouteInfo;
    this.k = tvStartName;
    this.etStartAddresss = tvStartName;
    this.F = sbInterpunctionDetailedTrajectory;
    this.T = tvRouteInfo;
    this.tvSendAmap = tvSendAmap;
    this.tvRouteHome = tvRouteHome;
    this.tvPlanSubtitle = tvPlanSubtitle;
    this.tvHome = tvHome;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRouteCompany = tvRouteCompany;
    this.tvSeekValue = tvSeekValue;
    this.tvRouteDetail = tvRouteDetail;
    this.ivFirstMarker = ivClearStart;
    this.ivSecondMarker = ivMyLocation;
    this.tvDistance = tvSeekValue;
  }
}
