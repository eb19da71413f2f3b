package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_sport_push: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySportPushBinding extends ViewDataBinding {
  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding title;

  public final LinearLayout rootLayout;

  public final LinearLayout clRoot;

  /** The shimmering placeholder shown while the sport list loads. */
  public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

  /** The spinner strip over the list while the sport list is fetched. */
  public final com.dradanor.orunningplus.function.sportPush.TitleLoadingLayout flTitleLoading;

  public final RecyclerView recyclerView;

  /** The push progress bar (filled to the pushed percentage). */
  public final ProgressBar ivBleLoading;

  public final ProgressBar progressFirmwareData;

  public final RelativeLayout llEmpty;

  public final RelativeLayout llContent;

  public final RelativeLayout llProgress;

  public final RecyclerView rvSportPush;

  public final ThemeTextView tvTip;

  public final ThemeTextView btnSport;

  public final ThemeTextView tvNameSportItem;

  public final ThemeTextView sendButton;

  public final RecyclerView recyclerviewSportPush;

  public final ProgressBar progressView;

  public final ThemeTextView progressText;

  public final RelativeLayout progressLayout;

  /** The loading view's strip, hidden when the sport list arrives or fails. */
  public final RelativeLayout loadingLayout;

  public final RelativeLayout rlLoadData;

  public final android.view.View errorLayout;

  public final android.view.View progressHint;

  public final android.view.View pushButton;

  public final com.dradanor.orunningplus.function.sportPush.LoadingView loadingView;

  protected ActivitySportPushBinding(Object _bindingComponent, View _root, ToolbarCommonBinding toolbar, LinearLayout rootLayout, LoadingView recyclerView, ProgressBar progressFirmwareData, RelativeLayout llEmpty, RelativeLayout llContent, RelativeLayout llProgress, RecyclerView rvSportPush, ThemeTextView tvTip, ThemeTextView btnSport, ThemeTextView tvNameSportItem, android.view.View errorLayout, android.view.View progressHint, android.view.View pushButton, com.dradanor.orunningplus.function.sportPush.LoadingView loadingView, io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout, com.dradanor.orunningplus.function.sportPush.TitleLoadingLayout flTitleLoading, RelativeLayout loadingLayout) {
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.errorLayout = errorLayout;
    this.progressHint = progressHint;
    this.pushButton = pushButton;
    this.toolbar = toolbar;
    this.title = toolbar;
    this.rootLayout = rootLayout;
    this.clRoot = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.flTitleLoading = flTitleLoading;
    this.recyclerView = rvSportPush;
    this.ivBleLoading = progressFirmwareData;
    this.progressFirmwareData = progressFirmwareData;
    this.llEmpty = llEmpty;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.rvSportPush = rvSportPush;
    this.tvTip = tvTip;
    this.btnSport = btnSport;
    this.tvNameSportItem = tvNameSportItem;
    this.sendButton = btnSport;
    this.recyclerviewSportPush = rvSportPush;
    this.progressView = progressFirmwareData;
    this.progressText = tvTip;
    this.progressLayout = llProgress;
    this.loadingLayout = loadingLayout;
    this.rlLoadData = loadingLayout;
  }
}
