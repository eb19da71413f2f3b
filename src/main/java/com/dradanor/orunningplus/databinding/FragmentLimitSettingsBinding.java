/*
 * Declares typed, final references to the views of a settings screen so callers can use them
 * without looking them up. The only constructor passes a local field count of 0 to
 * ViewDataBinding, stores each view argument in the field of the same name, and then assigns a
 * second set of shorter-named fields to the same view objects. As a result, two fields often point
 * at one view. The class is abstract: a subclass locates the views and must supply them in the
 * constructor's parameter order, which differs from the order the fields are declared in. Because
 * every field is final, both names of a view stay fixed for the binding's lifetime.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextClock;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.CustomFlowLayoutWithWeight;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public abstract class FragmentLimitSettingsBinding extends ViewDataBinding {
  /**
   * The scroll container; the constructor also stores this same object in scrollView, so both
   * names reach one view.
   */
  public final ScrollView svSettingsNovel;
  
  /**
   * The toolbar container has no alias field among the later declarations, so this is its only
   * name.
   */
  public final RelativeLayout rlToolbar;
  
  /**
   * The toolbar title also has no alias field; it is reachable only under this name.
   */
  public final ToolbarTextView toolbarTitle;
  
  public final ThemeTextView tvActivityWellnessNovelName;
  
  public final ThemeTextView tvAutomaticDataSharing;
  
  /**
   * Aliased as batteryText; both fields are set from the same constructor argument.
   */
  public final ThemeTextView tvBatteryIc;
  
  /**
   * Aliased as connText.
   */
  public final ThemeTextView tvConnIc;
  
  /**
   * Aliased as lastSyncText.
   */
  public final ThemeTextView tvLastSyncIc;
  
  /**
   * A TextClock rather than a ThemeTextView, so the platform widget formats and refreshes the time
   * it shows; limitTimeClock refers to the same view.
   */
  public final TextClock tvLimitSettingTime;
  
  public final ThemeTextView tvMenstruationNovelName;
  
  public final ThemeTextView tvNewTypeSettingLegalNameNovel;
  
  public final ThemeTextView tvNewTypeSettingNovelName;
  
  public final ThemeTextView tvNewTypeSettingPrivacyPolicy;
  
  public final ThemeTextView tvNotificationNovelName;
  
  public final ThemeTextView tvSetting;
  
  public final ThemeTextView tvSettingsDeviceUserManual;
  
  public final ThemeTextView tvSettingsHelpNameNovel;
  
  public final ThemeTextView tvSettingsWeatherNovelName;
  
  public final ThemeTextView tvSettingsWithdrawNameNovel;
  
  public final ThemeTextView tvSmartWatchNovelName;
  
  /**
   * Unlike most item names here, this text view gets no alias field; only its card has one,
   * todayQuoteCard.
   */
  public final ThemeTextView tvTodayquoteNovelName;
  
  /**
   * The flow layout holding the setting cards, also exposed as flowLayout.
   */
  public final CustomFlowLayoutWithWeight flowlayoutSettingNovel;
  
  /**
   * Aliased as healthIcon.
   */
  public final ImageView ivHealth;
  
  public final ImageView ivNovel;
  
  /**
   * Aliased as smartIcon.
   */
  public final ImageView ivSettingConnIc;
  
  public final LinearLayout llSettingDisconn;
  
  /**
   * The root layout of the screen; mainBackground holds the same view.
   */
  public final LinearLayout llRoot;
  
  public final CardView rlActivityWellnessNovel;
  
  public final CardView rlNewTypeSettingLegalNovel;
  
  public final CardView rlNewTypeSettingPrivacyPolicy;
  
  public final CardView rlNewTypeSettingSafety;
  
  public final CardView rlNotificationNovel;
  
  public final RelativeLayout rlSettingConnIc;
  
  public final RelativeLayout rlSettingDisconn;
  
  public final LinearLayout rlSettingNovel;
  
  public final CardView rlSettingsAdvancedNovel;
  
  public final CardView rlSettingsMenstruationNovel;
  
  public final CardView rlSettingsWithdrawNovel;
  
  public final CardView rlTodayquoteNovel;
  
  public final CardView rlWeatherNovel;
  
  public final SuperBanner sbBanner;
  
  /**
   * These three cards come first in the constructor's parameter list even though they are declared
   * late, so a subclass must follow the parameter order, not this field order.
   */
  public final CardView cvSettingsDeviceUserManual;
  
  public final CardView cvSettingsHealthConnectNovel;
  
  public final CardView cvSettingsHelpNovel;
  
  /**
   * Aliased as permissionIcon.
   */
  public final ImageView imgSettingPermissionIc;
  
  /**
   * Aliased as googleFitIcon.
   */
  public final ImageView ivGoogleFit;
  
  /**
   * From here on each field is an alias: the constructor sets it to a view already held by one of
   * the fields above, so a change made through either name affects the same object.
   */
  public final CardView activityWellnessCard;

  public final ThemeTextView activityWellnessName;

  public final CardView advancedCard;

  public final ThemeTextView advancedName;

  public final ThemeTextView automaticDataSharing;

  public final SuperBanner banner;

  public final ThemeTextView batteryText;

  public final RelativeLayout connIconLayout;

  public final ThemeTextView connText;

  public final CardView deviceUserManualCard;

  public final ThemeTextView deviceUserManualName;

  /**
   * disconnBackground holds a LinearLayout and disconnLayout a RelativeLayout; they come from
   * different constructor arguments and are separate views.
   */
  public final LinearLayout disconnBackground;

  public final RelativeLayout disconnLayout;

  public final CustomFlowLayoutWithWeight flowLayout;

  public final ImageView googleFitIcon;

  public final CardView healthConnectCard;

  public final ImageView healthIcon;

  public final CardView helpCard;

  public final ThemeTextView helpName;

  public final ThemeTextView lastSyncText;

  public final CardView legalCard;

  public final ThemeTextView legalName;

  /**
   * Same TextClock as tvLimitSettingTime.
   */
  public final TextClock limitTimeClock;

  /**
   * Same view as llRoot, the root LinearLayout passed to the constructor.
   */
  public final LinearLayout mainBackground;

  public final LinearLayout mainLayout;

  public final CardView menstruationCard;

  public final ThemeTextView menstruationName;

  public final CardView notificationCard;

  public final ThemeTextView notificationName;

  public final ImageView novelIcon;

  public final ImageView permissionIcon;

  public final CardView privacyPolicyCard;

  public final ThemeTextView privacyPolicyName;

  public final CardView safetyCard;

  public final ThemeTextView safetyName;

  public final ScrollView scrollView;

  public final LinearLayout settingNovelLayout;

  public final ThemeTextView settingText;

  public final ImageView smartIcon;

  public final CardView smartWatchCard;

  public final ThemeTextView smartWatchName;

  public final CardView todayQuoteCard;

  public final ThemeTextView weatherName;

  public final CardView withdrawCard;

  public final ThemeTextView withdrawName;

  public FragmentLimitSettingsBinding(Object bindingComponent, View root, CardView cvSettingsDeviceUserManual, CardView cvSettingsHealthConnectNovel, CardView cvSettingsHelpNovel, CustomFlowLayoutWithWeight flowlayoutSettingNovel, ImageView imgSettingPermissionIc, ImageView ivGoogleFit, ImageView ivHealth, ImageView ivNovel, ImageView ivSettingConnIc, LinearLayout llSettingDisconn, LinearLayout llRoot, CardView rlActivityWellnessNovel, CardView rlNewTypeSettingLegalNovel, CardView rlNewTypeSettingPrivacyPolicy, CardView rlNewTypeSettingSafety, CardView rlNotificationNovel, RelativeLayout rlSettingConnIc, RelativeLayout rlSettingDisconn, LinearLayout rlSettingNovel, CardView rlSettingsAdvancedNovel, CardView rlSettingsMenstruationNovel, CardView rlSettingsWithdrawNovel, CardView rlTodayquoteNovel, CardView rlWeatherNovel, SuperBanner sbBanner, ScrollView svSettingsNovel, RelativeLayout rlToolbar, ToolbarTextView toolbarTitle, ThemeTextView tvActivityWellnessNovelName, ThemeTextView tvAutomaticDataSharing, ThemeTextView tvBatteryIc, ThemeTextView tvConnIc, ThemeTextView tvLastSyncIc, TextClock tvLimitSettingTime, ThemeTextView tvMenstruationNovelName, ThemeTextView tvNewTypeSettingLegalNameNovel, ThemeTextView tvNewTypeSettingNovelName, ThemeTextView tvNewTypeSettingPrivacyPolicy, ThemeTextView tvNotificationNovelName, ThemeTextView tvSetting, ThemeTextView tvSettingsDeviceUserManual, ThemeTextView tvSettingsHelpNameNovel, ThemeTextView tvSettingsWeatherNovelName, ThemeTextView tvSettingsWithdrawNameNovel, ThemeTextView tvSmartWatchNovelName, ThemeTextView tvTodayquoteNovelName) {
    // The third argument is the number of observable local fields; 0 means none are tracked, which
    // matches onFieldChange in FragmentLimitSettingsBindingImpl always returning false.
    super(bindingComponent, root, 0);
    // First pass: each constructor argument is stored in the field of the same name, in parameter
    // order.
    this.cvSettingsDeviceUserManual = cvSettingsDeviceUserManual;
    this.cvSettingsHealthConnectNovel = cvSettingsHealthConnectNovel;
    this.cvSettingsHelpNovel = cvSettingsHelpNovel;
    this.flowlayoutSettingNovel = flowlayoutSettingNovel;
    this.imgSettingPermissionIc = imgSettingPermissionIc;
    this.ivGoogleFit = ivGoogleFit;
    this.ivHealth = ivHealth;
    this.ivNovel = ivNovel;
    this.ivSettingConnIc = ivSettingConnIc;
    this.llSettingDisconn = llSettingDisconn;
    this.llRoot = llRoot;
    this.rlActivityWellnessNovel = rlActivityWellnessNovel;
    this.rlNewTypeSettingLegalNovel = rlNewTypeSettingLegalNovel;
    this.rlNewTypeSettingPrivacyPolicy = rlNewTypeSettingPrivacyPolicy;
    this.rlNewTypeSettingSafety = rlNewTypeSettingSafety;
    this.rlNotificationNovel = rlNotificationNovel;
    this.rlSettingConnIc = rlSettingConnIc;
    this.rlSettingDisconn = rlSettingDisconn;
    this.rlSettingNovel = rlSettingNovel;
    this.rlSettingsAdvancedNovel = rlSettingsAdvancedNovel;
    this.rlSettingsMenstruationNovel = rlSettingsMenstruationNovel;
    this.rlSettingsWithdrawNovel = rlSettingsWithdrawNovel;
    this.rlTodayquoteNovel = rlTodayquoteNovel;
    this.rlWeatherNovel = rlWeatherNovel;
    this.sbBanner = sbBanner;
    this.svSettingsNovel = svSettingsNovel;
    this.rlToolbar = rlToolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvActivityWellnessNovelName = tvActivityWellnessNovelName;
    this.tvAutomaticDataSharing = tvAutomaticDataSharing;
    this.tvBatteryIc = tvBatteryIc;
    this.tvConnIc = tvConnIc;
    this.tvLastSyncIc = tvLastSyncIc;
    this.tvLimitSettingTime = tvLimitSettingTime;
    this.tvMenstruationNovelName = tvMenstruationNovelName;
    this.tvNewTypeSettingLegalNameNovel = tvNewTypeSettingLegalNameNovel;
    this.tvNewTypeSettingNovelName = tvNewTypeSettingNovelName;
    this.tvNewTypeSettingPrivacyPolicy = tvNewTypeSettingPrivacyPolicy;
    this.tvNotificationNovelName = tvNotificationNovelName;
    this.tvSetting = tvSetting;
    this.tvSettingsDeviceUserManual = tvSettingsDeviceUserManual;
    this.tvSettingsHelpNameNovel = tvSettingsHelpNameNovel;
    this.tvSettingsWeatherNovelName = tvSettingsWeatherNovelName;
    this.tvSettingsWithdrawNameNovel = tvSettingsWithdrawNameNovel;
    this.tvSmartWatchNovelName = tvSmartWatchNovelName;
    this.tvTodayquoteNovelName = tvTodayquoteNovelName;
    // Second pass: the alias fields are filled from the same arguments, and no new views are
    // created. For example, banner and sbBanner both end up holding the one SuperBanner passed in.
    this.activityWellnessCard = rlActivityWellnessNovel;
    this.activityWellnessName = tvActivityWellnessNovelName;
    this.advancedCard = rlSettingsAdvancedNovel;
    this.advancedName = tvNewTypeSettingLegalNameNovel;
    this.automaticDataSharing = tvAutomaticDataSharing;
    this.banner = sbBanner;
    this.batteryText = tvBatteryIc;
    this.connIconLayout = rlSettingConnIc;
    this.connText = tvConnIc;
    this.deviceUserManualCard = cvSettingsDeviceUserManual;
    this.deviceUserManualName = tvSettingsDeviceUserManual;
    this.disconnBackground = llSettingDisconn;
    this.disconnLayout = rlSettingDisconn;
    this.flowLayout = flowlayoutSettingNovel;
    this.googleFitIcon = ivGoogleFit;
    this.healthConnectCard = cvSettingsHealthConnectNovel;
    this.healthIcon = ivHealth;
    this.helpCard = cvSettingsHelpNovel;
    this.helpName = tvSettingsHelpNameNovel;
    this.lastSyncText = tvLastSyncIc;
    this.legalCard = rlNewTypeSettingLegalNovel;
    this.legalName = tvNewTypeSettingLegalNameNovel;
    this.limitTimeClock = tvLimitSettingTime;
    // The root LinearLayout from llRoot becomes mainBackground as well.
    this.mainBackground = llRoot;
    this.mainLayout = llSettingDisconn;
    this.menstruationCard = rlSettingsMenstruationNovel;
    this.menstruationName = tvMenstruationNovelName;
    this.notificationCard = rlNotificationNovel;
    this.notificationName = tvNotificationNovelName;
    this.novelIcon = ivNovel;
    this.permissionIcon = imgSettingPermissionIc;
    this.privacyPolicyCard = rlNewTypeSettingPrivacyPolicy;
    this.privacyPolicyName = tvNewTypeSettingPrivacyPolicy;
    this.safetyCard = rlNewTypeSettingSafety;
    this.safetyName = tvNewTypeSettingNovelName;
    this.scrollView = svSettingsNovel;
    this.settingNovelLayout = rlSettingNovel;
    this.settingText = tvSetting;
    this.smartIcon = ivSettingConnIc;
    this.smartWatchCard = rlWeatherNovel;
    this.smartWatchName = tvSmartWatchNovelName;
    this.todayQuoteCard = rlTodayquoteNovel;
    this.weatherName = tvSettingsWeatherNovelName;
    this.withdrawCard = rlSettingsWithdrawNovel;
    this.withdrawName = tvSettingsWithdrawNameNovel;
  }
}
