/*
 * Gives callers typed references to the views of the settings fragment layout. The constructor
 * first takes a long run of positional slots supplied by a subclass and stores each one under a
 * matching final field. It then fills a second set of named fields. Three of them reuse slots: the
 * banner, the row list and the toolbar binding. The rest are looked up by resource id under the
 * root view at construction time. Both sets are fixed once the constructor returns, so later
 * changes to the view tree do not reach these fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a typed reference to every view in the settings fragment layout, so callers skip
 * findViewById. All fields are final and are set exactly once in the constructor. A subclass
 * supplies the slots of its card design, so the parameter order below is the contract it must
 * follow; the names the settings tab reads are looked up by their own ids.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * First of the positional fields; their declaration order matches the constructor's parameter
     * order, which is the order a subclass must use when it passes views in.
     */
    public final CardView cardFifth;
    public final CardView cardFirst;
    public final RelativeLayout rowFirst;
    public final CardView cardFourth;
    public final CardView cardSecond;
    public final RelativeLayout rowSecond;
    public final CardView cardSixth;
    public final RelativeLayout rowThird;
    public final RelativeLayout rowFourth;
    public final CardView cardThird;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    /**
     * A nested binding for the toolbar rather than a view; its own fields reach the toolbar's
     * views, and titleview below points to this same object.
     */
    public final ToolbarCommonBinding toolbarBinding;
    public final LinearLayout linearFirst;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView imageSixth;
    public final ImageView imageSeventh;
    /**
     * Typed as CircleImageView, so the view passed into this slot must be that class or a subclass
     * of it.
     */
    public final CircleImageView avatarImage;
    public final RelativeLayout rowFifth;
    public final LinearLayout linearSecond;
    public final LinearLayout linearThird;
    public final LinearLayout linearFourth;
    public final RelativeLayout rowSixth;
    public final RelativeLayout rowSeventh;
    public final RelativeLayout rowEighth;
    public final RelativeLayout rowNinth;
    public final RelativeLayout rowTenth;
    public final RelativeLayout rowEleventh;
    public final RelativeLayout rowTwelfth;
    public final RelativeLayout rowThirteenth;
    public final RelativeLayout rowFourteenth;
    public final RelativeLayout rowFifteenth;
    public final RelativeLayout rowSixteenth;
    public final RelativeLayout rowSeventeenth;
    public final RelativeLayout rowEighteenth;
    public final RelativeLayout rowNineteenth;
    public final RelativeLayout rowTwentieth;
    public final RelativeLayout rowTwentyFirst;
    public final RelativeLayout rowTwentySecond;
    public final RelativeLayout rowTwentyThird;
    public final RelativeLayout rowTwentyFourth;
    public final RelativeLayout rowTwentyFifth;
    public final RelativeLayout rowTwentySixth;
    public final RelativeLayout rowTwentySeventh;
    public final RelativeLayout rowTwentyEighth;
    public final RelativeLayout rowTwentyNinth;
    public final RelativeLayout rowThirtieth;
    public final RelativeLayout rowThirtyFirst;
    public final RelativeLayout rowThirtySecond;
    public final RelativeLayout rowThirtyThird;
    public final RelativeLayout rowThirtyFourth;
    public final RelativeLayout rowThirtyFifth;
    public final RelativeLayout rowThirtySixth;
    public final RelativeLayout rowThirtySeventh;
    public final RelativeLayout rowThirtyEighth;
    public final RelativeLayout rowThirtyNinth;
    public final RelativeLayout rowFortieth;
    public final RelativeLayout rowFortyFirst;
    public final RelativeLayout rowFortySecond;
    public final RelativeLayout rowFortyThird;
    /**
     * The same object is later stored as rvSettings, so an adapter set through either field is the
     * one the list uses.
     */
    public final RecyclerView recyclerView;
    public final RelativeLayout rowFortyFourth;
    /**
     * Shared with bannerView, which the constructor sets to this same reference.
     */
    public final SuperBanner superBanner;
    /**
     * Two switch slots; the constructor also looks up switchKeepScreen and switchNotification
     * separately by id and never ties them to these slots.
     */
    public final SwitchButton switchFirst;
    public final SwitchButton switchSecond;
    /**
     * Both scroll slots are stored as passed and have no named alias below.
     */
    public final ScrollView scrollFirst;
    public final ScrollView scrollSecond;
    /**
     * Start of the 39 ThemeTextView slots, textFirst through textThirtyNinth, which the
     * constructor stores in this order.
     */
    public final ThemeTextView textFirst;
    public final ThemeTextView textSecond;
    public final ThemeTextView textThird;
    public final ThemeTextView textFourth;
    public final ThemeTextView textFifth;
    public final ThemeTextView textSixth;
    public final ThemeTextView textSeventh;
    public final ThemeTextView textEighth;
    public final ThemeTextView textNinth;
    public final ThemeTextView textTenth;
    public final ThemeTextView textEleventh;
    public final ThemeTextView textTwelfth;
    public final ThemeTextView textThirteenth;
    public final ThemeTextView textFourteenth;
    public final ThemeTextView textFifteenth;
    public final ThemeTextView textSixteenth;
    public final ThemeTextView textSeventeenth;
    public final ThemeTextView textEighteenth;
    public final ThemeTextView textNineteenth;
    public final ThemeTextView textTwentieth;
    public final ThemeTextView textTwentyFirst;
    public final ThemeTextView textTwentySecond;
    public final ThemeTextView textTwentyThird;
    public final ThemeTextView textTwentyFourth;
    public final ThemeTextView textTwentyFifth;
    public final ThemeTextView textTwentySixth;
    public final ThemeTextView textTwentySeventh;
    public final ThemeTextView textTwentyEighth;
    public final ThemeTextView textTwentyNinth;
    public final ThemeTextView textThirtieth;
    public final ThemeTextView textThirtyFirst;
    public final ThemeTextView textThirtySecond;
    public final ThemeTextView textThirtyThird;
    public final ThemeTextView textThirtyFourth;
    public final ThemeTextView textThirtyFifth;
    public final ThemeTextView textThirtySixth;
    public final ThemeTextView textThirtySeventh;
    public final ThemeTextView textThirtyEighth;
    public final ThemeTextView textThirtyNinth;

  /**
   * First of the named fields. Unless stated otherwise, each one is filled by findViewById on the
   * root and is null when the layout has no view with that id.
   */
  public final ImageView avatarImg;

  /**
   * Not looked up by id; it holds the superBanner slot, so both fields name the same banner.
   */
  public final SuperBanner bannerView;

  /**
   * The view under this id must be a CardView or a subclass of it, or the constructor throws
   * ClassCastException when it assigns the result.
   */
  public final CardView clDeviceCard;

  public final CardView clWhiteBack;

  public final RelativeLayout connLayout;

  public final ThemeTextView ctLocalSyncBatteryState;

  public final ThemeTextView ctLocalSyncDeviceName;

  public final ThemeTextView ctLocalSyncLastseycedState;

  public final ImageView ctLocalSyncMyDeviceImage;

  public final CardView ctLocalSyncSyncLayout;

  public final ThemeTextView ctLocalSyncSynclayout;

  public final RelativeLayout ctLocalSyncUploadLayout;

  public final CardView icRemoveAds;

  public final LinearLayout llAlipayCode;

  public final LinearLayout llAllReset;

  public final LinearLayout llAppSettings;

  public final LinearLayout llCamera;

  public final LinearLayout llCodeGooglePermission;

  public final LinearLayout llContacts;

  /**
   * Typed as CardView even though it sits among the LinearLayout fields, so the layout must use a
   * CardView under ll_credit_card.
   */
  public final CardView llCreditCard;

  public final LinearLayout llCustomization;

  public final LinearLayout llDeleteAccount;

  /**
   * RelativeLayout-typed; a view of another class under ll_device_function would make construction
   * fail.
   */
  public final RelativeLayout llDeviceFunction;

  public final RelativeLayout llDeviceLayout;

  public final RelativeLayout llDeviceRest;

  public final LinearLayout llDrive;

  public final LinearLayout llEmail;

  public final LinearLayout llFindMyPhone;

  public final LinearLayout llGoal;

  public final LinearLayout llGoogleFit;

  public final LinearLayout llGooglePermission;

  public final LinearLayout llGuide;

  public final RelativeLayout llHealthConnect;

  public final RelativeLayout llHelp;

  public final LinearLayout llHomePage;

  public final LinearLayout llKeepScreenAlive;

  public final LinearLayout llKey;

  public final LinearLayout llLogout;

  public final LinearLayout llMessage;

  public final LinearLayout llNormalSettings;

  public final LinearLayout llNoti;

  public final RelativeLayout llPrivacy;

  public final LinearLayout llRanking;

  public final RelativeLayout llResetDevice;

  public final LinearLayout llSedentary;

  public final LinearLayout llSettingTitle;

  public final LinearLayout llShare;

  public final LinearLayout llShopLink;

  public final LinearLayout llSpecialPermission;

  public final LinearLayout llStability;

  public final LinearLayout llSupportLink;

  public final LinearLayout llSync;

  public final RelativeLayout llUnBandDevice;

  public final LinearLayout llUnitFormat;

  /**
   * Typed as CardView, like llCreditCard, so the view under ll_up_later must be a CardView.
   */
  public final CardView llUpLater;

  public final LinearLayout llUpdateFirmWareVersion;

  public final RelativeLayout llWeather;

  public final RelativeLayout llWithdraw;

  public final LinearLayout llWordDay;

  public final ImageView portraitImg;

  public final RelativeLayout rlLanguage;

  public final RelativeLayout rlSettingTopBar;

  /**
   * Holds the recyclerView slot rather than a lookup result, so it is null only if the subclass
   * passed null for that slot.
   */
  public final RecyclerView rvSettings;

  /**
   * Looked up by its own id, independent of the switchFirst and switchSecond slots.
   */
  public final SwitchButton switchKeepScreen;

  public final SwitchButton switchNotification;

  /**
   * Holds the toolbarBinding slot, a binding object rather than a view, so callers reach toolbar
   * views through its fields.
   */
  public final ToolbarCommonBinding titleview;

  public final ThemeTextView trackLocalTopSettingTitle;

  public final ThemeTextView tvAppSettingsTitle;

  public final ThemeTextView tvBatteryLevel;

  public final ThemeTextView tvCameraTitle;

  public final ThemeTextView tvDeleteAccountTitle;

  public final ThemeTextView tvDeviceFunctionTitle;

  public final ThemeTextView tvDeviceName;

  public final ThemeTextView tvDeviceTitle;

  public final ThemeTextView tvDriveTitle;

  public final ThemeTextView tvEmailTitle;

  public final ThemeTextView tvFindPhoneTitle;

  public final ThemeTextView tvFirmwareTitle;

  public final ThemeTextView tvGoalTitle;

  public final ThemeTextView tvGoogleFitTitle;

  public final ThemeTextView tvHealthConnectTitle;

  public final ThemeTextView tvHelpTitle;

  public final ThemeTextView tvHomePageTitle;

  public final ThemeTextView tvKeepScreenTitle;

  public final ThemeTextView tvLanguageTitle;

  public final ThemeTextView tvLastSynced;

  public final ThemeTextView tvLocalSyncSyncRightnow;

  public final ThemeTextView tvLogoutTitle;

  public final ThemeTextView tvNotificationTitle;

  public final ThemeTextView tvPrivacyTitle;

  public final ThemeTextView tvProfileTitle;

  public final ThemeTextView tvRankingTitle;

  public final ThemeTextView tvResetTitle;

  public final ThemeTextView tvShareTitle;

  public final ThemeTextView tvShopTitle;

  public final ThemeTextView tvSpecialPermissionTitle;

  public final ThemeTextView tvStabilityTitle;

  public final ThemeTextView tvSupportTitle;

  public final ThemeTextView tvUnitFormatTitle;

  public final ThemeTextView tvWeatherTitle;

  public final ThemeTextView tvWithdrawTitle;

  public final ThemeTextView tvWordDayTitle;

  /**
   * Typed as plain View, so it accepts a view of any class under that id and needs a cast before
   * widget-specific calls.
   */
  public final View viewDeviceFunctionLine;

    public FragmentSettingsBinding(Object _bindingComponent, View _root
        , CardView cardFifth, CardView cardFirst, RelativeLayout rowFirst, CardView cardFourth
        , CardView cardSecond, RelativeLayout rowSecond, CardView cardSixth, RelativeLayout rowThird
        , RelativeLayout rowFourth, CardView cardThird, ImageView imageFirst, ImageView imageSecond
        , ToolbarCommonBinding toolbarBinding, LinearLayout linearFirst, ImageView imageThird
        , ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh
        , CircleImageView avatarImage, RelativeLayout rowFifth, LinearLayout linearSecond
        , LinearLayout linearThird, LinearLayout linearFourth, RelativeLayout rowSixth, RelativeLayout rowSeventh
        , RelativeLayout rowEighth, RelativeLayout rowNinth, RelativeLayout rowTenth, RelativeLayout rowEleventh
        , RelativeLayout rowTwelfth, RelativeLayout rowThirteenth, RelativeLayout rowFourteenth, RelativeLayout rowFifteenth
        , RelativeLayout rowSixteenth, RelativeLayout rowSeventeenth, RelativeLayout rowEighteenth, RelativeLayout rowNineteenth
        , RelativeLayout rowTwentieth, RelativeLayout rowTwentyFirst, RelativeLayout rowTwentySecond, RelativeLayout rowTwentyThird
        , RelativeLayout rowTwentyFourth, RelativeLayout rowTwentyFifth, RelativeLayout rowTwentySixth, RelativeLayout rowTwentySeventh
        , RelativeLayout rowTwentyEighth, RelativeLayout rowTwentyNinth, RelativeLayout rowThirtieth, RelativeLayout rowThirtyFirst
        , RelativeLayout rowThirtySecond, RelativeLayout rowThirtyThird, RelativeLayout rowThirtyFourth, RelativeLayout rowThirtyFifth
        , RelativeLayout rowThirtySixth, RelativeLayout rowThirtySeventh, RelativeLayout rowThirtyEighth, RelativeLayout rowThirtyNinth
        , RelativeLayout rowFortieth, RelativeLayout rowFortyFirst, RelativeLayout rowFortySecond, RelativeLayout rowFortyThird
        , RecyclerView recyclerView, RelativeLayout rowFortyFourth, SuperBanner superBanner, SwitchButton switchFirst
        , SwitchButton switchSecond, ScrollView scrollFirst, ScrollView scrollSecond, ThemeTextView textFirst
        , ThemeTextView textSecond, ThemeTextView textThird, ThemeTextView textFourth, ThemeTextView textFifth
        , ThemeTextView textSixth, ThemeTextView textSeventh, ThemeTextView textEighth, ThemeTextView textNinth
        , ThemeTextView textTenth, ThemeTextView textEleventh, ThemeTextView textTwelfth, ThemeTextView textThirteenth
        , ThemeTextView textFourteenth, ThemeTextView textFifteenth, ThemeTextView textSixteenth, ThemeTextView textSeventeenth
        , ThemeTextView textEighteenth, ThemeTextView textNineteenth, ThemeTextView textTwentieth, ThemeTextView textTwentyFirst
        , ThemeTextView textTwentySecond, ThemeTextView textTwentyThird, ThemeTextView textTwentyFourth, ThemeTextView textTwentyFifth
        , ThemeTextView textTwentySixth, ThemeTextView textTwentySeventh, ThemeTextView textTwentyEighth, ThemeTextView textTwentyNinth
        , ThemeTextView textThirtieth, ThemeTextView textThirtyFirst, ThemeTextView textThirtySecond, ThemeTextView textThirtyThird
        , ThemeTextView textThirtyFourth, ThemeTextView textThirtyFifth, ThemeTextView textThirtySixth, ThemeTextView textThirtySeventh
        , ThemeTextView textThirtyEighth, ThemeTextView textThirtyNinth) {
        // The base class keeps one slot for tracking an observable field; this call has to come
        // first because Java runs it before any field assignment below.
        super(_bindingComponent, _root, 1);
        // The positional slots are copied in parameter order without checks, so a null argument
        // leaves its field null.
        this.cardFifth = cardFifth;
        this.cardFirst = cardFirst;
        this.rowFirst = rowFirst;
        this.cardFourth = cardFourth;
        this.cardSecond = cardSecond;
        this.rowSecond = rowSecond;
        this.cardSixth = cardSixth;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.cardThird = cardThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        // Stores the nested toolbar binding; titleview is later set to this same object.
        this.toolbarBinding = toolbarBinding;
        this.linearFirst = linearFirst;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.avatarImage = avatarImage;
        this.rowFifth = rowFifth;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.rowEleventh = rowEleventh;
        this.rowTwelfth = rowTwelfth;
        this.rowThirteenth = rowThirteenth;
        this.rowFourteenth = rowFourteenth;
        this.rowFifteenth = rowFifteenth;
        this.rowSixteenth = rowSixteenth;
        this.rowSeventeenth = rowSeventeenth;
        this.rowEighteenth = rowEighteenth;
        this.rowNineteenth = rowNineteenth;
        this.rowTwentieth = rowTwentieth;
        this.rowTwentyFirst = rowTwentyFirst;
        this.rowTwentySecond = rowTwentySecond;
        this.rowTwentyThird = rowTwentyThird;
        this.rowTwentyFourth = rowTwentyFourth;
        this.rowTwentyFifth = rowTwentyFifth;
        this.rowTwentySixth = rowTwentySixth;
        this.rowTwentySeventh = rowTwentySeventh;
        this.rowTwentyEighth = rowTwentyEighth;
        this.rowTwentyNinth = rowTwentyNinth;
        this.rowThirtieth = rowThirtieth;
        this.rowThirtyFirst = rowThirtyFirst;
        this.rowThirtySecond = rowThirtySecond;
        this.rowThirtyThird = rowThirtyThird;
        this.rowThirtyFourth = rowThirtyFourth;
        this.rowThirtyFifth = rowThirtyFifth;
        this.rowThirtySixth = rowThirtySixth;
        this.rowThirtySeventh = rowThirtySeventh;
        this.rowThirtyEighth = rowThirtyEighth;
        this.rowThirtyNinth = rowThirtyNinth;
        this.rowFortieth = rowFortieth;
        this.rowFortyFirst = rowFortyFirst;
        this.rowFortySecond = rowFortySecond;
        this.rowFortyThird = rowFortyThird;
        // Stores the row list; rvSettings below reuses this reference rather than searching for
        // it.
        this.recyclerView = recyclerView;
        this.rowFortyFourth = rowFortyFourth;
        // Stores the banner; bannerView below reuses this reference.
        this.superBanner = superBanner;
        // The two switch slots are copied as given; the named switch fields are found by id later
        // and may or may not be the same views.
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.scrollFirst = scrollFirst;
        this.scrollSecond = scrollSecond;
        // The text slots are copied one for one, textFirst to textThirtyNinth, in the order they
        // appear in the parameter list.
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
        this.textTwentyFifth = textTwentyFifth;
        this.textTwentySixth = textTwentySixth;
        this.textTwentySeventh = textTwentySeventh;
        this.textTwentyEighth = textTwentyEighth;
        this.textTwentyNinth = textTwentyNinth;
        this.textThirtieth = textThirtieth;
        this.textThirtyFirst = textThirtyFirst;
        this.textThirtySecond = textThirtySecond;
        this.textThirtyThird = textThirtyThird;
        this.textThirtyFourth = textThirtyFourth;
        this.textThirtyFifth = textThirtyFifth;
        this.textThirtySixth = textThirtySixth;
        this.textThirtySeventh = textThirtySeventh;
        this.textThirtyEighth = textThirtyEighth;
        // Last positional assignment; from here on every named field is either one of three reused
        // slots or a lookup that depends only on _root.
        this.textThirtyNinth = textThirtyNinth;
    // The names the settings tab reads, each its own view of fragment_settings (the banner, the row
    // list and the toolbar are the slots above).
    this.avatarImg = _root.findViewById(com.dradanor.orunningplus.R.id.avatar_img);
    // Reuses the banner slot, so bannerView is non-null whenever superBanner was passed non-null,
    // whatever ids the layout holds.
    this.bannerView = superBanner;
    // findViewById searches _root and all of its descendants, views from included layouts among
    // them, and returns the first view with a matching id; the result is cast to CardView on
    // assignment.
    this.clDeviceCard = _root.findViewById(com.dradanor.orunningplus.R.id.cl_device_card);
    this.clWhiteBack = _root.findViewById(com.dradanor.orunningplus.R.id.cl_white_back);
    this.connLayout = _root.findViewById(com.dradanor.orunningplus.R.id.conn_layout);
    this.ctLocalSyncBatteryState = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_battery_state);
    this.ctLocalSyncDeviceName = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_device_name);
    this.ctLocalSyncLastseycedState = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_lastseyced_state);
    this.ctLocalSyncMyDeviceImage = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_my_device_image);
    this.ctLocalSyncSyncLayout = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_sync_layout);
    this.ctLocalSyncSynclayout = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_synclayout);
    this.ctLocalSyncUploadLayout = _root.findViewById(com.dradanor.orunningplus.R.id.ct_local_sync_upload_layout);
    this.icRemoveAds = _root.findViewById(com.dradanor.orunningplus.R.id.ic_remove_ads);
    // Each lookup walks the tree again from _root, so construction cost grows with the number of
    // named fields times the size of the layout.
    this.llAlipayCode = _root.findViewById(com.dradanor.orunningplus.R.id.ll_alipay_code);
    this.llAllReset = _root.findViewById(com.dradanor.orunningplus.R.id.ll_all_reset);
    this.llAppSettings = _root.findViewById(com.dradanor.orunningplus.R.id.ll_app_settings);
    this.llCamera = _root.findViewById(com.dradanor.orunningplus.R.id.ll_camera);
    this.llCodeGooglePermission = _root.findViewById(com.dradanor.orunningplus.R.id.ll_code_google_permission);
    this.llContacts = _root.findViewById(com.dradanor.orunningplus.R.id.ll_contacts);
    // The lookup result is cast to CardView here; a LinearLayout under ll_credit_card would throw
    // ClassCastException at this line.
    this.llCreditCard = _root.findViewById(com.dradanor.orunningplus.R.id.ll_credit_card);
    this.llCustomization = _root.findViewById(com.dradanor.orunningplus.R.id.ll_customization);
    this.llDeleteAccount = _root.findViewById(com.dradanor.orunningplus.R.id.ll_delete_account);
    this.llDeviceFunction = _root.findViewById(com.dradanor.orunningplus.R.id.ll_device_function);
    this.llDeviceLayout = _root.findViewById(com.dradanor.orunningplus.R.id.ll_device_layout);
    this.llDeviceRest = _root.findViewById(com.dradanor.orunningplus.R.id.ll_device_rest);
    this.llDrive = _root.findViewById(com.dradanor.orunningplus.R.id.ll_drive);
    this.llEmail = _root.findViewById(com.dradanor.orunningplus.R.id.ll_email);
    this.llFindMyPhone = _root.findViewById(com.dradanor.orunningplus.R.id.ll_find_my_phone);
    this.llGoal = _root.findViewById(com.dradanor.orunningplus.R.id.ll_goal);
    this.llGoogleFit = _root.findViewById(com.dradanor.orunningplus.R.id.ll_google_fit);
    this.llGooglePermission = _root.findViewById(com.dradanor.orunningplus.R.id.ll_google_permission);
    this.llGuide = _root.findViewById(com.dradanor.orunningplus.R.id.ll_guide);
    this.llHealthConnect = _root.findViewById(com.dradanor.orunningplus.R.id.ll_health_connect);
    this.llHelp = _root.findViewById(com.dradanor.orunningplus.R.id.ll_help);
    this.llHomePage = _root.findViewById(com.dradanor.orunningplus.R.id.ll_home_page);
    this.llKeepScreenAlive = _root.findViewById(com.dradanor.orunningplus.R.id.ll_keep_screen_alive);
    this.llKey = _root.findViewById(com.dradanor.orunningplus.R.id.ll_key);
    this.llLogout = _root.findViewById(com.dradanor.orunningplus.R.id.ll_logout);
    this.llMessage = _root.findViewById(com.dradanor.orunningplus.R.id.ll_message);
    this.llNormalSettings = _root.findViewById(com.dradanor.orunningplus.R.id.ll_normal_settings);
    this.llNoti = _root.findViewById(com.dradanor.orunningplus.R.id.ll_noti);
    this.llPrivacy = _root.findViewById(com.dradanor.orunningplus.R.id.ll_privacy);
    this.llRanking = _root.findViewById(com.dradanor.orunningplus.R.id.ll_ranking);
    this.llResetDevice = _root.findViewById(com.dradanor.orunningplus.R.id.ll_reset_device);
    this.llSedentary = _root.findViewById(com.dradanor.orunningplus.R.id.ll_sedentary);
    // If the layout holds no view with this id, the field is null and stays null, because it is
    // final and set only here.
    this.llSettingTitle = _root.findViewById(com.dradanor.orunningplus.R.id.ll_setting_title);
    this.llShare = _root.findViewById(com.dradanor.orunningplus.R.id.ll_share);
    this.llShopLink = _root.findViewById(com.dradanor.orunningplus.R.id.ll_shop_link);
    this.llSpecialPermission = _root.findViewById(com.dradanor.orunningplus.R.id.ll_special_permission);
    this.llStability = _root.findViewById(com.dradanor.orunningplus.R.id.ll_stability);
    this.llSupportLink = _root.findViewById(com.dradanor.orunningplus.R.id.ll_support_link);
    this.llSync = _root.findViewById(com.dradanor.orunningplus.R.id.ll_sync);
    this.llUnBandDevice = _root.findViewById(com.dradanor.orunningplus.R.id.ll_un_band_device);
    this.llUnitFormat = _root.findViewById(com.dradanor.orunningplus.R.id.ll_unit_format);
    // Cast to CardView, matching the field type rather than the ll prefix of the id.
    this.llUpLater = _root.findViewById(com.dradanor.orunningplus.R.id.ll_up_later);
    this.llUpdateFirmWareVersion = _root.findViewById(com.dradanor.orunningplus.R.id.ll_update_firm_ware_version);
    this.llWeather = _root.findViewById(com.dradanor.orunningplus.R.id.ll_weather);
    this.llWithdraw = _root.findViewById(com.dradanor.orunningplus.R.id.ll_withdraw);
    this.llWordDay = _root.findViewById(com.dradanor.orunningplus.R.id.ll_word_day);
    this.portraitImg = _root.findViewById(com.dradanor.orunningplus.R.id.portrait_img);
    this.rlLanguage = _root.findViewById(com.dradanor.orunningplus.R.id.rl_language);
    this.rlSettingTopBar = _root.findViewById(com.dradanor.orunningplus.R.id.rl_setting_top_bar);
    // Reuses the recyclerView slot instead of a lookup, so it follows whatever the subclass
    // passed.
    this.rvSettings = recyclerView;
    // Found by id on its own; it is not matched against switchFirst or switchSecond.
    this.switchKeepScreen = _root.findViewById(com.dradanor.orunningplus.R.id.switch_keep_screen);
    this.switchNotification = _root.findViewById(com.dradanor.orunningplus.R.id.switch_notification);
    // Reuses the nested toolbar binding, so titleview and toolbarBinding are the same object.
    this.titleview = toolbarBinding;
    // Lookups for views added to the tree after construction would return null here, since the
    // search runs only once.
    this.trackLocalTopSettingTitle = _root.findViewById(com.dradanor.orunningplus.R.id.track_local_top_setting_title);
    this.tvAppSettingsTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_app_settings_title);
    this.tvBatteryLevel = _root.findViewById(com.dradanor.orunningplus.R.id.tv_battery_level);
    this.tvCameraTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_camera_title);
    this.tvDeleteAccountTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_delete_account_title);
    this.tvDeviceFunctionTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_device_function_title);
    this.tvDeviceName = _root.findViewById(com.dradanor.orunningplus.R.id.tv_device_name);
    this.tvDeviceTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_device_title);
    this.tvDriveTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_drive_title);
    this.tvEmailTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_email_title);
    this.tvFindPhoneTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_find_phone_title);
    this.tvFirmwareTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_firmware_title);
    this.tvGoalTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_goal_title);
    this.tvGoogleFitTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_google_fit_title);
    this.tvHealthConnectTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_health_connect_title);
    this.tvHelpTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_help_title);
    this.tvHomePageTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_home_page_title);
    this.tvKeepScreenTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_keep_screen_title);
    this.tvLanguageTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_language_title);
    // Text fields are cast to ThemeTextView, so the view under each id must be that class or
    // extend it.
    this.tvLastSynced = _root.findViewById(com.dradanor.orunningplus.R.id.tv_last_synced);
    this.tvLocalSyncSyncRightnow = _root.findViewById(com.dradanor.orunningplus.R.id.tv_local_sync_sync_rightnow);
    this.tvLogoutTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_logout_title);
    this.tvNotificationTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_notification_title);
    this.tvPrivacyTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_privacy_title);
    this.tvProfileTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_profile_title);
    this.tvRankingTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_ranking_title);
    this.tvResetTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_reset_title);
    this.tvShareTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_share_title);
    this.tvShopTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_shop_title);
    this.tvSpecialPermissionTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_special_permission_title);
    this.tvStabilityTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_stability_title);
    this.tvSupportTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_support_title);
    this.tvUnitFormatTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_unit_format_title);
    this.tvWeatherTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_weather_title);
    this.tvWithdrawTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_withdraw_title);
    this.tvWordDayTitle = _root.findViewById(com.dradanor.orunningplus.R.id.tv_word_day_title);
    // Last lookup; it is cast only to View, so any view class under this id is accepted.
    this.viewDeviceFunctionLine = _root.findViewById(com.dradanor.orunningplus.R.id.view_device_function_line);
    }
}
