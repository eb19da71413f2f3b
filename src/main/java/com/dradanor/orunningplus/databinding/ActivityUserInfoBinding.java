package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_user_info: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ThemeTextView rlNameValue;

  public final ImageView userIcon;

  public final ImageView ivUserInfoUserIcon;

  public final ImageView arrowUpdateWeight;

  public final LinearLayout kidsInfoLayout;

  public final LinearLayout swipeRefreshLayout;

  public final LinearLayout adultInfoLayout;

  public final LinearLayout rootLayout;

  public final LinearLayout adultExtraLayout;

  public final LinearLayout mainBackground;

  public final LinearLayout lineLl;

  public final CircleImageView childProfile;

  public final ImageView profileImageColor;

  public final ThemeTextView tvBirthdayValue;

  public final ThemeTextView tvAppRefresh2;

  public final ThemeTextView tvBpValue;

  public final ThemeTextView tvGenderValue;

  public final ThemeTextView tvHeightValue;

  public final ThemeTextView tvName;

  public final ThemeTextView tvWalkingstrideValue;

  public final ThemeTextView arrowTv1;

  public final ThemeTextView arrowTv2;

  public final ThemeTextView arrowTv3;

  public final ThemeTextView arrowTv4;

  public final ThemeTextView arrowTv5;

  public final ThemeTextView arrowTv7;

  public final ThemeTextView tvNameEdit;

  public final ThemeTextView tvRunningstrideValue;

  public final ThemeTextView tvAppRefresh;

  public final ThemeTextView arrowTv6;

  public final ThemeTextView tvWeightValue;

  public final com.dradanor.orunningplus.view.them.ThemeTextView deleteText;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ThemeTextView rlNameValue, ImageView userIcon, ImageView ivUserInfoUserIcon, ImageView arrowUpdateWeight, LinearLayout kidsInfoLayout, LinearLayout swipeRefreshLayout, LinearLayout adultInfoLayout, LinearLayout rootLayout, LinearLayout mainBackground, LinearLayout lineLl, CircleImageView childProfile, ImageView profileImageColor, ThemeTextView tvBirthdayValue, ThemeTextView tvAppRefresh2, ThemeTextView tvBpValue, ThemeTextView tvGenderValue, ThemeTextView tvHeightValue, ThemeTextView tvName, ThemeTextView arrowTv1, ThemeTextView arrowTv2, ThemeTextView arrowTv3, ThemeTextView arrowTv4, ThemeTextView arrowTv5, ThemeTextView arrowTv7, ThemeTextView tvNameEdit, ThemeTextView tvRunningstrideValue, ThemeTextView tvAppRefresh, ThemeTextView arrowTv6, ThemeTextView tvWeightValue, com.dradanor.orunningplus.view.them.ThemeTextView deleteText) {
    super(_bindingComponent, _root, 1);
    this.deleteText = deleteText;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.rlNameValue = rlNameValue;
    this.userIcon = userIcon;
    this.ivUserInfoUserIcon = ivUserInfoUserIcon;
    this.arrowUpdateWeight = arrowUpdateWeight;
    this.kidsInfoLayout = kidsInfoLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.adultInfoLayout = adultInfoLayout;
    this.rootLayout = rootLayout;
    this.adultExtraLayout = rootLayout;
    this.mainBackground = mainBackground;
    this.lineLl = lineLl;
    this.childProfile = childProfile;
    this.profileImageColor = profileImageColor;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvAppRefresh2 = tvAppRefresh2;
    this.tvBpValue = tvBpValue;
    this.tvGenderValue = tvGenderValue;
    this.tvHeightValue = tvHeightValue;
    this.tvName = tvName;
    this.tvWalkingstrideValue = tvName;
    this.arrowTv1 = arrowTv1;
    this.arrowTv2 = arrowTv2;
    this.arrowTv3 = arrowTv3;
    this.arrowTv4 = arrowTv4;
    this.arrowTv5 = arrowTv5;
    this.arrowTv7 = arrowTv7;
    this.tvNameEdit = tvNameEdit;
    this.tvRunningstrideValue = tvRunningstrideValue;
    this.tvAppRefresh = tvAppRefresh;
    this.arrowTv6 = arrowTv6;
    this.tvWeightValue = tvWeightValue;
  }
}
