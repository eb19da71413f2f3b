package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.main.todayLimit.ldoublem.ringPregressLibrary.RingProgress;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for layout fragment_today_limit: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class FragmentTodayLimitBinding extends ViewDataBinding {
  public final RecyclerView rvCards;

  public final CardView cvSpecificManager;

  public final CardView cvTodayPointer;

  public final DateSelectView btnGuide;

  public final ImageView connectedBadge;

  public final ImageView ivAction;

  public final ImageView ivConnectState;

  public final ImageView ivToolbarIcon;

  public final LinearLayout ringProgress;

  public final LinearLayout refreshLayout;

  public final LinearLayout limitBackground;

  public final LinearLayout dateSelectView;

  public final RingProgress btnQuickAction;

  public final RelativeLayout rlSpecificManager;

  public final RelativeLayout rlTodayPointer;

  public final RelativeLayout cardContainer;

  public final RelativeLayout rvToolbar;

  public final ClassicsHeader refreshHeader;

  public final SmartRefreshLayout btnAddCard;

  public final ScrollView btnEditCard;

  public final ToolbarTextView tvBattery;

  public final ThemeTextView pointerTip;

  public final ThemeTextView topBar;

  public final ToolbarTextView tvDeviceName;

  public final ThemeTextView tvSubtitle;

  public final ThemeTextView tvTitle;

  public final ThemeTextView tvManagerLine;

  public final ToolbarTextView btnMore;

  public final ThemeTextView permissionTip;

  protected FragmentTodayLimitBinding(Object _bindingComponent, View _root, RecyclerView rvCards, CardView cvSpecificManager, CardView cvTodayPointer, DateSelectView btnGuide, ImageView connectedBadge, ImageView ivAction, ImageView ivConnectState, ImageView ivToolbarIcon, LinearLayout ringProgress, LinearLayout refreshLayout, LinearLayout limitBackground, LinearLayout dateSelectView, RingProgress btnQuickAction, RelativeLayout rlSpecificManager, RelativeLayout rlTodayPointer, RelativeLayout cardContainer, RelativeLayout rvToolbar, ClassicsHeader refreshHeader, SmartRefreshLayout btnAddCard, ScrollView btnEditCard, ToolbarTextView tvBattery, ThemeTextView pointerTip, ThemeTextView topBar, ToolbarTextView tvDeviceName, ThemeTextView tvSubtitle, ThemeTextView tvTitle, ThemeTextView tvManagerLine, ToolbarTextView btnMore, ThemeTextView permissionTip) {
    super(_bindingComponent, _root, 0);
    this.rvCards = rvCards;
    this.cvSpecificManager = cvSpecificManager;
    this.cvTodayPointer = cvTodayPointer;
    this.btnGuide = btnGuide;
    this.connectedBadge = connectedBadge;
    this.ivAction = ivAction;
    this.ivConnectState = ivConnectState;
    this.ivToolbarIcon = ivToolbarIcon;
    this.ringProgress = ringProgress;
    this.refreshLayout = refreshLayout;
    this.limitBackground = limitBackground;
    this.dateSelectView = dateSelectView;
    this.btnQuickAction = btnQuickAction;
    this.rlSpecificManager = rlSpecificManager;
    this.rlTodayPointer = rlTodayPointer;
    this.cardContainer = cardContainer;
    this.rvToolbar = rvToolbar;
    this.refreshHeader = refreshHeader;
    this.btnAddCard = btnAddCard;
    this.btnEditCard = btnEditCard;
    this.tvBattery = tvBattery;
    this.pointerTip = pointerTip;
    this.topBar = topBar;
    this.tvDeviceName = tvDeviceName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvManagerLine = tvManagerLine;
    this.btnMore = btnMore;
    this.permissionTip = permissionTip;
  }
}
