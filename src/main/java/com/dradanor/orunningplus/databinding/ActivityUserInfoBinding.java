package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_user_info: the views its binding class finds (in the order of
 * their ids), each under the name the screen reads it by (each row's value text, its label, the two
 * avatars); the kids' and adults' groups, the profile header and the scrolling content are looked up
 * by their own ids.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final ThemeTextView rlNameValue;

  /** The preset avatar (profile_image_color). */
  public final ImageView userIcon;

  /** The photo avatar (profile_image). */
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

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbarCommon, ThemeTextView ivSportManualPlanning, ImageView ivStepLengthFaq, ImageView ivUserRunBackgroundColor, ImageView ivWeight, LinearLayout llBp, LinearLayout llDataExport, LinearLayout llHeight, LinearLayout rootLayout, LinearLayout llUserRunColor, LinearLayout llWeight, CircleImageView profileImage, ImageView profileImageColor, ThemeTextView tvBirthday, ThemeTextView tvBp, ThemeTextView tvBpStr, ThemeTextView tvGender, ThemeTextView tvHeight, ThemeTextView tvName, ThemeTextView tvUser, ThemeTextView tvUser2, ThemeTextView tvUser3, ThemeTextView tvUser4, ThemeTextView tvUser5, ThemeTextView tvUser6, ThemeTextView tvUser7, ThemeTextView tvUserNext, ThemeTextView tvUserRunStride, ThemeTextView tvUserWalkStride, ThemeTextView tvWeight, com.dradanor.orunningplus.view.them.ThemeTextView deleteText) {
    super(_bindingComponent, _root, 1);
    this.deleteText = deleteText;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.tvAppRefresh = ivSportManualPlanning;
    this.arrowUpdateWeight = ivWeight;
    this.rootLayout = rootLayout;
    this.ivUserInfoUserIcon = profileImage;
    this.userIcon = profileImageColor;
    this.tvBirthdayValue = tvBirthday;
    this.tvBpValue = tvBp;
    this.tvAppRefresh2 = tvBpStr;
    this.tvGenderValue = tvGender;
    this.tvHeightValue = tvHeight;
    this.tvName = tvName;
    this.arrowTv1 = tvUser;
    this.arrowTv2 = tvUser2;
    this.arrowTv3 = tvUser3;
    this.arrowTv4 = tvUser4;
    this.arrowTv5 = tvUser5;
    this.arrowTv6 = tvUser6;
    this.arrowTv7 = tvUser7;
    this.tvNameEdit = tvUserNext;
    this.tvRunningstrideValue = tvUserRunStride;
    this.tvWalkingstrideValue = tvUserWalkStride;
    this.tvWeightValue = tvWeight;
    this.rlNameValue = _root.findViewById(com.dradanor.orunningplus.R.id.rl_name_value);
    this.kidsInfoLayout = _root.findViewById(com.dradanor.orunningplus.R.id.kids_info_layout);
    this.swipeRefreshLayout = _root.findViewById(com.dradanor.orunningplus.R.id.swipe_refresh_layout);
    this.adultInfoLayout = _root.findViewById(com.dradanor.orunningplus.R.id.adult_info_layout);
    this.adultExtraLayout = _root.findViewById(com.dradanor.orunningplus.R.id.adult_extra_layout);
    this.mainBackground = _root.findViewById(com.dradanor.orunningplus.R.id.ll_profile);
    this.lineLl = _root.findViewById(com.dradanor.orunningplus.R.id.line_ll);
    this.childProfile = _root.findViewById(com.dradanor.orunningplus.R.id.child_profile);
  }
}
