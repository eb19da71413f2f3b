package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_agps: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityAgpsBinding extends ViewDataBinding {
  public final ArrowDownloadButton syncButton;

  public final ArrowDownloadButton progressButton;

  public final ArrowDownloadButton remindRecycler;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout layoutBackground;

  public final LinearLayout resultLayout;

  public final LinearLayout shareContent;

  public final LinearLayout emptyView;

  public final ThemeTextView tvStateLabel;

  public final ThemeTextView tvAgpsState;

  public final ThemeTextView tvAgpsDescription;

  public final ThemeTextView replyInput;

  public final ThemeTextView resultText;

  public final ThemeTextView tvSyncTimeLabel;

  public final ThemeTextView tvSyncTime;

  public final ThemeTextView tvAgpsTitle;

  protected ActivityAgpsBinding(Object _bindingComponent, View _root, ArrowDownloadButton syncButton, ToolbarCommonBinding toolbar, LinearLayout rootLayout, ThemeTextView tvStateLabel, ThemeTextView tvAgpsState, ThemeTextView tvAgpsDescription, ThemeTextView tvSyncTimeLabel, ThemeTextView tvSyncTime, ThemeTextView tvAgpsTitle) {
    super(_bindingComponent, _root, 1);
    this.syncButton = syncButton;
    this.progressButton = syncButton;
    this.remindRecycler = syncButton;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.emptyLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.resultLayout = rootLayout;
    this.shareContent = rootLayout;
    this.emptyView = rootLayout;
    this.tvStateLabel = tvStateLabel;
    this.tvAgpsState = tvAgpsState;
    this.tvAgpsDescription = tvAgpsDescription;
    this.replyInput = tvAgpsDescription;
    this.resultText = tvAgpsDescription;
    this.tvSyncTimeLabel = tvSyncTimeLabel;
    this.tvSyncTime = tvSyncTime;
    this.tvAgpsTitle = tvAgpsTitle;
  }
}
