package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_limit_user_info: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityLimitUserInfoBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final ThemeTextView ivSportManualPlanning;

  public final ImageView ivStepLengthFaq;

  public final LinearLayout llBp;

  public final LinearLayout llCalorices;

  public final LinearLayout llDataExport;

  public final LinearLayout llDistance;

  public final LinearLayout llSleep;

  public final LinearLayout llSteps;

  public final LinearLayout rootLayout;

  public final CircleImageView profileImage;

  public final RelativeLayout toolbarLayout;

  public final ToolbarTextView toolbarTitle;

  public final ThemeTextView tvBirthday;

  public final ThemeTextView tvBp;

  public final ThemeTextView tvBpStr;

  public final ThemeTextView tvCalorices;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvGender;

  public final ThemeTextView tvHeight;

  public final ThemeTextView tvName;

  public final ThemeTextView tvOk;

  public final ThemeTextView tvSleep;

  public final ThemeTextView tvSteps;

  public final ThemeTextView tvUser;

  public final ThemeTextView tvUser2;

  public final ThemeTextView tvUser3;

  public final ThemeTextView tvUser4;

  public final ThemeTextView tvUser5;

  public final ThemeTextView tvUser6;

  public final ThemeTextView tvUserRunStride;

  public final ThemeTextView tvUserWalkStride;

  public final ThemeTextView tvWeight;

  protected ActivityLimitUserInfoBinding(Object _bindingComponent, View _root, ImageView ivBack, ImageView ivRight, ThemeTextView ivSportManualPlanning, ImageView ivStepLengthFaq, LinearLayout llBp, LinearLayout llCalorices, LinearLayout llDataExport, LinearLayout llDistance, LinearLayout llSleep, LinearLayout llSteps, LinearLayout rootLayout, CircleImageView profileImage, RelativeLayout toolbarLayout, ToolbarTextView toolbarTitle, ThemeTextView tvBirthday, ThemeTextView tvBp, ThemeTextView tvBpStr, ThemeTextView tvCalorices, ThemeTextView tvDistance, ThemeTextView tvGender, ThemeTextView tvHeight, ThemeTextView tvName, ThemeTextView tvOk, ThemeTextView tvSleep, ThemeTextView tvSteps, ThemeTextView tvUser, ThemeTextView tvUser2, ThemeTextView tvUser3, ThemeTextView tvUser4, ThemeTextView tvUser5, ThemeTextView tvUser6, ThemeTextView tvUserRunStride, ThemeTextView tvUserWalkStride, ThemeTextView tvWeight) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivSportManualPlanning = ivSportManualPlanning;
    this.ivStepLengthFaq = ivStepLengthFaq;
    this.llBp = llBp;
    this.llCalorices = llCalorices;
    this.llDataExport = llDataExport;
    this.llDistance = llDistance;
    this.llSleep = llSleep;
    this.llSteps = llSteps;
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvBirthday = tvBirthday;
    this.tvBp = tvBp;
    this.tvBpStr = tvBpStr;
    this.tvCalorices = tvCalorices;
    this.tvDistance = tvDistance;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvSleep = tvSleep;
    this.tvSteps = tvSteps;
    this.tvUser = tvUser;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
    this.tvUser5 = tvUser5;
    this.tvUser6 = tvUser6;
    this.tvUserRunStride = tvUserRunStride;
    this.tvUserWalkStride = tvUserWalkStride;
    this.tvWeight = tvWeight;
  }
}
