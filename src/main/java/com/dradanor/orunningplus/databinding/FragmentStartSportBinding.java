/*
 * Declares typed view references for the start-sport screen, and a concrete subclass fills them by
 * passing fifty views it has already located to the constructor. The constructor hands the binding
 * component and root to ViewDataBinding with zero observed local fields, then stores each passed
 * view in the final field of the same name. It then fills a second group of fields. Sixteen of
 * these are extra names for views already passed in, and sixteen are found by id under the root
 * view. Every lookup happens once, in the constructor, and every field is final, so each reference
 * stays fixed for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import androidx.annotation.NonNull;

/**
 * Abstract, so only a subclass can build it. The subclass must already know where each view sits
 * in the inflated tree. This class declares no binding variables or expressions of its own.
 */
public abstract class FragmentStartSportBinding extends androidx.databinding.ViewDataBinding{
    @NonNull
    public final com.google.android.material.navigation.NavigationView bnvPlan;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView goImage;

    @NonNull
    public final androidx.cardview.widget.CardView planBeginnerContent2Card;

    @NonNull
    public final android.widget.RelativeLayout planBeginnerContent33Layout;

    @NonNull
    public final androidx.cardview.widget.CardView sportBannerCard;

    @NonNull
    public final androidx.cardview.widget.CardView startSportGpsCard;

    @NonNull
    public final android.widget.LinearLayout indicatorLayout;

    @NonNull
    public final android.widget.ImageView addSportIcon;

    @NonNull
    public final android.widget.ImageView addSportOldIcon;

    @NonNull
    public final android.widget.ImageView bgIcon;

    @NonNull
    public final android.widget.ImageView goalIcon;

    @NonNull
    public final android.widget.ImageView gpsPortFaqIcon;

    @NonNull
    public final android.widget.ImageView settingsIcon;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Typed as the app's own calendar view rather than a plain View, so callers reach its methods
     * without casting.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView calendarView;

    @NonNull
    public final android.widget.RelativeLayout beginnerTitle1kmLayout;

    @NonNull
    public final android.widget.RelativeLayout beginnerTitle3kmLayout;

    @NonNull
    public final android.widget.RelativeLayout beginnerTitle5kmTwoLayout;

    @NonNull
    public final android.widget.RelativeLayout dialogRunningLayout;

    @NonNull
    public final android.widget.RelativeLayout gpsLayout;

    @NonNull
    public final android.widget.RelativeLayout planLayout;

    @NonNull
    public final android.widget.RelativeLayout planBeginnerLayout;

    @NonNull
    public final android.widget.RelativeLayout planBeginnerKmLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sportModelRecycler;

    @NonNull
    public final android.widget.RelativeLayout sportModelsContainer;

    /**
     * The same SuperBanner object is also stored as bannerView below, so a change made through
     * either field affects one view.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner;

    /**
     * tvBpm, tvConn, tvGpsCount, tvTotal and tvCenterText each get a second name in the alias
     * block: bpmText, connText, gpsCountText, totalText and centerText, each pointing at the same
     * object.
     */
    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvBpm;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCenterText;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvConn;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvGpsCount;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvTotal;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesunitPlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesunitValuePlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvCenterLastTime;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvDetailCaloriesPlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvManageDistancePlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvPlanBeginnerContent2;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvPlanBeginnerTitle;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvPlanCompetitiveTitle;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvPlanCompletedDay;

    /**
     * These three are plain TextView rather than ThemeTextView. tvPlanSyncCalendarContent and
     * tvPlanSyncNow are also reachable as planSyncContentText and planSyncNowText.
     */
    @NonNull
    public final android.widget.TextView tvPlanSyncCalendarContent;

    @NonNull
    public final android.widget.TextView tvPlanSyncLater;

    @NonNull
    public final android.widget.TextView tvPlanSyncNow;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvTotalTimePlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightKg1Plan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightKg2Plan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightMaxPlan;

    @NonNull
    public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValuePlan;

    @NonNull
    public final android.widget.ProgressBar wrapProgressBar;

  public final com.dradanor.orunningplus.view.superbanner.SuperBanner bannerView;

  public final com.dradanor.orunningplus.view.them.ThemeTextView bpmText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView connText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView gpsCountText;

  public final android.widget.ImageView heartRateIcon;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planBeginnerContent2Text;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planCompletedDayText;

  public final android.widget.TextView planSyncContentText;

  /**
   * Same RelativeLayout object as sportModelsContainer, not a separate view.
   */
  public final android.widget.RelativeLayout sportModelsLayout;

  public final com.dradanor.orunningplus.view.them.ThemeTextView centerText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView lastTimeText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView totalText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planWeightValueText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planWeightMaxText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planWeightKg1Text;

  public final android.widget.TextView planSyncNowText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planCaloriesUnitText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView gpsTitleText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView lastTimeUnitText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planTimeUnitText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planTypeText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planTitleText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planDistanceTitleText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planTimeTitleText;

  public final com.dradanor.orunningplus.view.them.ThemeTextView planCaloriesTitleText;

  /**
   * This field and the ones after it are filled by id lookup. Their declared types must match the
   * views the layout places at those ids, because the assignment casts the lookup result.
   */
  public final android.widget.ImageView mapImage;

  public final android.widget.RelativeLayout planHeaderLayout;

  public final android.widget.RelativeLayout sportCardLayout;

  public final android.widget.RelativeLayout topBarLayout;

  public final androidx.cardview.widget.CardView planContentCard;

  public final androidx.cardview.widget.CardView planCardTwo;

  public final android.widget.ImageView webLinkIcon;

    /**
     * Takes the binding component and root first, then the fifty views in exactly the order of the
     * fields above. If a subclass passes them in another order, it gets a ClassCastException where
     * the types differ. Where the types match, such as two ThemeTextView arguments, the fields are
     * silently swapped.
     */
    public FragmentStartSportBinding(Object _bindingComponent, android.view.View _root
        , com.google.android.material.navigation.NavigationView bnvPlan
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView goImage
        , androidx.cardview.widget.CardView planBeginnerContent2Card
        , android.widget.RelativeLayout planBeginnerContent33Layout
        , androidx.cardview.widget.CardView sportBannerCard
        , androidx.cardview.widget.CardView startSportGpsCard
        , android.widget.LinearLayout indicatorLayout
        , android.widget.ImageView addSportIcon
        , android.widget.ImageView addSportOldIcon
        , android.widget.ImageView bgIcon
        , android.widget.ImageView goalIcon
        , android.widget.ImageView gpsPortFaqIcon
        , android.widget.ImageView settingsIcon
        , android.widget.LinearLayout rootLayout
        , com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView calendarView
        , android.widget.RelativeLayout beginnerTitle1kmLayout
        , android.widget.RelativeLayout beginnerTitle3kmLayout
        , android.widget.RelativeLayout beginnerTitle5kmTwoLayout
        , android.widget.RelativeLayout dialogRunningLayout
        , android.widget.RelativeLayout gpsLayout
        , android.widget.RelativeLayout planLayout
        , android.widget.RelativeLayout planBeginnerLayout
        , android.widget.RelativeLayout planBeginnerKmLayout
        , androidx.recyclerview.widget.RecyclerView sportModelRecycler
        , android.widget.RelativeLayout sportModelsContainer
        , com.dradanor.orunningplus.view.superbanner.SuperBanner superBanner
        , com.dradanor.orunningplus.view.them.ThemeTextView tvBpm
        , com.dradanor.orunningplus.view.them.ThemeTextView tvCenterText
        , com.dradanor.orunningplus.view.them.ThemeTextView tvConn
        , com.dradanor.orunningplus.view.them.ThemeTextView tvGpsCount
        , com.dradanor.orunningplus.view.them.ThemeTextView tvTotal
        , com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesunitPlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesunitValuePlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvCenterLastTime
        , com.dradanor.orunningplus.view.them.ThemeTextView tvDetailCaloriesPlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvManageDistancePlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvPlanBeginnerContent2
        , com.dradanor.orunningplus.view.them.ThemeTextView tvPlanBeginnerTitle
        , com.dradanor.orunningplus.view.them.ThemeTextView tvPlanCompetitiveTitle
        , com.dradanor.orunningplus.view.them.ThemeTextView tvPlanCompletedDay
        , android.widget.TextView tvPlanSyncCalendarContent
        , android.widget.TextView tvPlanSyncLater
        , android.widget.TextView tvPlanSyncNow
        , com.dradanor.orunningplus.view.them.ThemeTextView tvTotalTimePlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvWeightKg1Plan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvWeightKg2Plan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvWeightMaxPlan
        , com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValuePlan
        , android.widget.ProgressBar wrapProgressBar
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are set up for it.
        super(_bindingComponent, _root, 0);
        // Straight copies: each final field takes its argument here, once, and Java forbids any
        // later reassignment.
        this.bnvPlan = bnvPlan;
        this.cardView = cardView;
        this.goImage = goImage;
        this.planBeginnerContent2Card = planBeginnerContent2Card;
        this.planBeginnerContent33Layout = planBeginnerContent33Layout;
        this.sportBannerCard = sportBannerCard;
        this.startSportGpsCard = startSportGpsCard;
        this.indicatorLayout = indicatorLayout;
        this.addSportIcon = addSportIcon;
        this.addSportOldIcon = addSportOldIcon;
        this.bgIcon = bgIcon;
        this.goalIcon = goalIcon;
        this.gpsPortFaqIcon = gpsPortFaqIcon;
        this.settingsIcon = settingsIcon;
        this.rootLayout = rootLayout;
        this.calendarView = calendarView;
        this.beginnerTitle1kmLayout = beginnerTitle1kmLayout;
        this.beginnerTitle3kmLayout = beginnerTitle3kmLayout;
        this.beginnerTitle5kmTwoLayout = beginnerTitle5kmTwoLayout;
        this.dialogRunningLayout = dialogRunningLayout;
        this.gpsLayout = gpsLayout;
        this.planLayout = planLayout;
        this.planBeginnerLayout = planBeginnerLayout;
        this.planBeginnerKmLayout = planBeginnerKmLayout;
        this.sportModelRecycler = sportModelRecycler;
        this.sportModelsContainer = sportModelsContainer;
        this.superBanner = superBanner;
        this.tvBpm = tvBpm;
        this.tvCenterText = tvCenterText;
        this.tvConn = tvConn;
        this.tvGpsCount = tvGpsCount;
        this.tvTotal = tvTotal;
        this.tvCaloriesunitPlan = tvCaloriesunitPlan;
        this.tvCaloriesunitValuePlan = tvCaloriesunitValuePlan;
        this.tvCenterLastTime = tvCenterLastTime;
        this.tvDetailCaloriesPlan = tvDetailCaloriesPlan;
        this.tvManageDistancePlan = tvManageDistancePlan;
        this.tvPlanBeginnerContent2 = tvPlanBeginnerContent2;
        this.tvPlanBeginnerTitle = tvPlanBeginnerTitle;
        this.tvPlanCompetitiveTitle = tvPlanCompetitiveTitle;
        this.tvPlanCompletedDay = tvPlanCompletedDay;
        this.tvPlanSyncCalendarContent = tvPlanSyncCalendarContent;
        this.tvPlanSyncLater = tvPlanSyncLater;
        this.tvPlanSyncNow = tvPlanSyncNow;
        this.tvTotalTimePlan = tvTotalTimePlan;
        this.tvWeightKg1Plan = tvWeightKg1Plan;
        this.tvWeightKg2Plan = tvWeightKg2Plan;
        this.tvWeightMaxPlan = tvWeightMaxPlan;
        this.tvWeightValuePlan = tvWeightValuePlan;
        this.wrapProgressBar = wrapProgressBar;
    // Aliases read the constructor arguments, not the fields, so they do not depend on the
    // assignments above. Each alias and its original are the same object; for example, bannerView
    // == superBanner holds.
    this.bannerView = superBanner;
    this.bpmText = tvBpm;
    this.connText = tvConn;
    this.gpsCountText = tvGpsCount;
    // findViewById searches _root and all of its descendants, once, during construction. A view
    // with this id added to the tree later is not picked up. If the view under this id is not an
    // ImageView, the assignment throws ClassCastException.
    this.heartRateIcon = _root.findViewById(com.dradanor.orunningplus.R.id.heart_rate_icon);
    this.planBeginnerContent2Text = tvPlanBeginnerContent2;
    this.planCompletedDayText = tvPlanCompletedDay;
    this.planSyncContentText = tvPlanSyncCalendarContent;
    this.centerText = tvCenterText;
    this.lastTimeText = tvCenterLastTime;
    this.totalText = tvTotal;
    this.planWeightValueText = tvWeightValuePlan;
    this.planWeightMaxText = tvWeightMaxPlan;
    this.planWeightKg1Text = tvWeightKg1Plan;
    this.planSyncNowText = tvPlanSyncNow;
    this.planCaloriesUnitText = tvCaloriesunitPlan;
    this.sportModelsLayout = sportModelsContainer;
    // These lookups depend only on _root, not on any field set above, so moving them earlier in
    // the constructor would not change their results.
    this.gpsTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.gps_title_text);
    this.lastTimeUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.last_time_unit_text);
    this.planTimeUnitText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_time_unit_text);
    this.planTypeText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_type_text);
    this.planTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_title_text);
    this.planDistanceTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_distance_title_text);
    this.planTimeTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_time_title_text);
    this.planCaloriesTitleText = _root.findViewById(com.dradanor.orunningplus.R.id.plan_calories_title_text);
    this.mapImage = _root.findViewById(com.dradanor.orunningplus.R.id.map_image);
    this.planHeaderLayout = _root.findViewById(com.dradanor.orunningplus.R.id.plan_header_layout);
    this.sportCardLayout = _root.findViewById(com.dradanor.orunningplus.R.id.sport_card_layout);
    this.topBarLayout = _root.findViewById(com.dradanor.orunningplus.R.id.top_bar_layout);
    // Each lookup here walks the same _root tree again. The cost grows with the size of the layout
    // and is paid once per binding.
    this.planContentCard = _root.findViewById(com.dradanor.orunningplus.R.id.plan_content_card);
    this.planCardTwo = _root.findViewById(com.dradanor.orunningplus.R.id.plan_card_two);
    // Last assignment; after it every final field has a value, which Java requires before the
    // constructor can return.
    this.webLinkIcon = _root.findViewById(com.dradanor.orunningplus.R.id.web_link_icon);
    }
}
