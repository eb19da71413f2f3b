package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.main.todayLimit.ldoublem.ringPregressLibrary.RingProgress;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for layout fragment_today_limit (TodayLimitFragment, the limit brand's Today tab):
 * the views its screen and the dispatcher's step update read, under the names they read them by.
 * Some views answer to two names: the pointer card (cvTodayPointer / pointerTip), its row
 * (rlTodayPointer / btnGuide, which opens the pointer screen) and the manager card
 * (cvSpecificManager / btnQuickAction, which opens limit management). The step, distance and
 * calorie cards (btnMore, btnAddCard, btnEditCard) open their detail pages.
 */
public abstract class FragmentTodayLimitBinding extends ViewDataBinding {
  public final RecyclerView rvCards;

  public final CardView cvSpecificManager;

  public final CardView cvTodayPointer;

  public final DateSelectView dateSelectView;

  public final ImageView permissionTip;

  public final ImageView ivConnectState;

  public final ImageView ivToolbarIcon;

  public final ImageView ivAction;

  public final ImageView connectedBadge;

  public final LinearLayout topBar;

  public final LinearLayout cardContainer;

  public final LinearLayout btnMore;

  public final LinearLayout btnAddCard;

  public final LinearLayout btnEditCard;

  public final RingProgress ringProgress;

  public final RelativeLayout rlSpecificManager;

  public final RelativeLayout rlTodayPointer;

  public final RelativeLayout rvToolbar;

  public final ClassicsHeader refreshHeader;

  public final SmartRefreshLayout refreshLayout;

  public final ScrollView limitBackground;

  public final RelativeLayout btnGuide;

  public final CardView btnQuickAction;

  public final CardView pointerTip;

  public final ToolbarTextView tvBattery;

  public final ToolbarTextView tvDeviceName;

  public final ToolbarTextView tvTitle;

  public final TextView tvSubtitle;

  public final ThemeTextView tvManagerLine;

  public final ThemeTextView tvDistance;

  public final ThemeTextView tvDistanceUnit;

  public final ThemeTextView tvSteps;

  public final ThemeTextView tvCalories;

  public final ThemeTextView tvCaloriesUnit;

  protected FragmentTodayLimitBinding(Object _bindingComponent, View _root,
      RecyclerView rvCards,
      CardView cvSpecificManager,
      CardView cvTodayPointer,
      DateSelectView dateSelectView,
      ImageView permissionTip,
      ImageView ivConnectState,
      ImageView ivToolbarIcon,
      ImageView ivAction,
      ImageView connectedBadge,
      LinearLayout topBar,
      LinearLayout cardContainer,
      LinearLayout btnMore,
      LinearLayout btnAddCard,
      LinearLayout btnEditCard,
      RingProgress ringProgress,
      RelativeLayout rlSpecificManager,
      RelativeLayout rlTodayPointer,
      RelativeLayout rvToolbar,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      ScrollView limitBackground,
      RelativeLayout btnGuide,
      CardView btnQuickAction,
      CardView pointerTip,
      ToolbarTextView tvBattery,
      ToolbarTextView tvDeviceName,
      ToolbarTextView tvTitle,
      TextView tvSubtitle,
      ThemeTextView tvManagerLine,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvSteps,
      ThemeTextView tvCalories,
      ThemeTextView tvCaloriesUnit) {
    super(_bindingComponent, _root, 0);
    this.rvCards = rvCards;
    this.cvSpecificManager = cvSpecificManager;
    this.cvTodayPointer = cvTodayPointer;
    this.dateSelectView = dateSelectView;
    this.permissionTip = permissionTip;
    this.ivConnectState = ivConnectState;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ivAction = ivAction;
    this.connectedBadge = connectedBadge;
    this.topBar = topBar;
    this.cardContainer = cardContainer;
    this.btnMore = btnMore;
    this.btnAddCard = btnAddCard;
    this.btnEditCard = btnEditCard;
    this.ringProgress = ringProgress;
    this.rlSpecificManager = rlSpecificManager;
    this.rlTodayPointer = rlTodayPointer;
    this.rvToolbar = rvToolbar;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.limitBackground = limitBackground;
    this.btnGuide = btnGuide;
    this.btnQuickAction = btnQuickAction;
    this.pointerTip = pointerTip;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvManagerLine = tvManagerLine;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSteps = tvSteps;
    this.tvCalories = tvCalories;
    this.tvCaloriesUnit = tvCaloriesUnit;
  }
}
