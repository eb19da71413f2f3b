/*
 * Declares the view fields of the automatic planning detailed history screen and fills them from
 * the constructor. A first group of @NonNull fields receives the views passed in. A second group
 * of alias fields is then pointed at those same objects, so an alias and its source refer to one
 * view, and a change made through either is seen through both. Two coordinate texts and two layout
 * views are set directly from their own parameters. The constructor tells ViewDataBinding there
 * are 0 observed fields, so nothing here is watched for changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final ThemeTextView firstLabel;
    @NonNull
    public final ThemeTextView secondLabel;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final ToolbarTextView titleText;
    @NonNull
    public final ThemeTextView distanceLabel;
    @NonNull
    public final ThemeTextView distanceValue;
    @NonNull
    public final ThemeTextView timeLabel;
    @NonNull
    public final ThemeTextView timeValue;
    @NonNull
    public final ThemeTextView paceLabel;
    @NonNull
    public final ThemeTextView paceValue;
    @NonNull
    public final ThemeTextView heartLabel;
    @NonNull
    public final ThemeTextView heartValue;
    @NonNull
    public final ThemeTextView calorieLabel;
    @NonNull
    public final ThemeTextView calorieValue;
    @NonNull
    public final ThemeTextView speedLabel;
    @NonNull
    public final ImageView speedIcon;
    @NonNull
    public final ThemeTextView speedValue;
    @NonNull
    public final ThemeTextView extraLabel;
    @NonNull
    public final ThemeTextView extraValue;


      public final RelativeLayout llAutomaticPlanningDetailedHistoryBackground;

  public final ToolbarTextView tvWhile;

  public final ThemeTextView tvSportTypeLabel;

  public final ThemeTextView tvDistanceLabel;

  public final ThemeTextView tvDateLabel;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView tvSiteLabel;

  public final ThemeTextView tvAutomaticPlanningName;

  public final ThemeTextView tvSiteName;

  public final ThemeTextView tvDate;

  public final ThemeTextView tvSportType;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvLabelCountTitle;

  public final ThemeTextView etRouteNote;

  public final ThemeTextView tvRouteNoteLabel;

  public final ThemeTextView tvLabelCount;

  public final LinearLayout llWhite;

  public final LinearLayout llBackground;

  public final ImageView ibBack;

  public final RelativeLayout flFalangBackground;

  public final ImageView ivBluetooth;

  public final RelativeLayout llBack;

  public final ImageView ivShare;

  public final ThemeTextView ivDridMapState;

  public final ThemeTextView ivSwitchDridMapState;

  public final ImageView ivMore;

  public final RelativeLayout ivAddLabel;

  public final SeekBar sb;

  public final FrameLayout fl;

  public final com.dradanor.orunningplus.view.them.ThemeTextView latitudeText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView longitudeText;

  public final android.view.View bottomLayout;

  public final android.view.View pointInfoLayout;

  /**
   * Parameters follow the order of the first field group, then the two coordinate texts, then the
   * two layout views. Many parameters share a type, so swapping two of them would still compile
   * but store the wrong view.
   */
  public ActivityAutomaticPlanningDetailedHistoryBinding(Object _bindingComponent, View _root, ImageView backIcon, ImageView centerIcon, CardView leftCard, CardView rightCard, FrameLayout mapContainer, ImageView mapIcon, ThemeTextView firstLabel, ThemeTextView secondLabel, LinearLayout firstPanel, LinearLayout secondPanel, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, SeekBar progressBar, ToolbarTextView titleText, ThemeTextView distanceLabel, ThemeTextView distanceValue, ThemeTextView timeLabel, ThemeTextView timeValue, ThemeTextView paceLabel, ThemeTextView paceValue, ThemeTextView heartLabel, ThemeTextView heartValue, ThemeTextView calorieLabel, ThemeTextView calorieValue, ThemeTextView speedLabel, ImageView speedIcon, ThemeTextView speedValue, ThemeTextView extraLabel, ThemeTextView extraValue, com.dradanor.orunningplus.view.them.ThemeTextView latitudeText, com.dradanor.orunningplus.view.them.ThemeTextView longitudeText, android.view.View bottomLayout, android.view.View pointInfoLayout) {
        // The third argument is the number of locally observed fields, 0 here.
        super(_bindingComponent, _root, 0);
    // These four come from their own parameters, so assigning them first has no effect on the
    // others.
    this.bottomLayout = bottomLayout;
    this.pointInfoLayout = pointInfoLayout;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
        this.backIcon = backIcon;
        this.centerIcon = centerIcon;
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.mapContainer = mapContainer;
        this.mapIcon = mapIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.distanceLabel = distanceLabel;
        this.distanceValue = distanceValue;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.paceLabel = paceLabel;
        this.paceValue = paceValue;
        this.heartLabel = heartLabel;
        this.heartValue = heartValue;
        this.calorieLabel = calorieLabel;
        this.calorieValue = calorieValue;
        this.speedLabel = speedLabel;
        this.speedIcon = speedIcon;
        this.speedValue = speedValue;
        this.extraLabel = extraLabel;
        this.extraValue = extraValue;
        // Aliases read fields assigned above, so they must follow those assignments. Each alias
        // matches the field it is given here, whatever the names suggest: tvWhile is the titleText
        // view and tvSportTypeLabel is the distanceValue view.
        this.llAutomaticPlanningDetailedHistoryBackground = this.fourthRow;
    this.tvWhile = this.titleText;
    this.tvSportTypeLabel = this.distanceValue;
    this.tvDistanceLabel = this.distanceLabel;
    this.tvDateLabel = this.timeLabel;
    this.tvDistanceUnit = this.calorieLabel;
    this.tvSiteLabel = this.timeValue;
    this.tvAutomaticPlanningName = this.extraLabel;
    this.tvSiteName = this.speedValue;
    this.tvDate = this.extraValue;
    this.tvSportType = this.calorieValue;
    this.tvDistance = this.speedLabel;
    this.tvLabelCountTitle = this.heartLabel;
    this.etRouteNote = this.paceLabel;
    this.tvRouteNoteLabel = this.paceValue;
    this.tvLabelCount = this.heartValue;
    this.llWhite = this.secondPanel;
    this.llBackground = this.firstPanel;
    // ibBack, ivBluetooth and ivShare reuse the mapIcon, centerIcon and backIcon views
    // respectively.
    this.ibBack = this.mapIcon;
    this.flFalangBackground = this.thirdRow;
    this.ivBluetooth = this.centerIcon;
    this.llBack = this.secondRow;
    this.ivShare = this.backIcon;
    this.ivDridMapState = this.secondLabel;
    this.ivSwitchDridMapState = this.firstLabel;
    this.ivMore = this.speedIcon;
    this.ivAddLabel = this.firstRow;
    // sb and fl expose the seek bar and the map container frame under their alias names.
    this.sb = this.progressBar;
    this.fl = this.mapContainer;
  }
}
