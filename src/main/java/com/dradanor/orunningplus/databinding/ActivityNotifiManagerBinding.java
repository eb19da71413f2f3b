package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_notifi_manager: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityNotifiManagerBinding extends ViewDataBinding {
  public final ToolbarTextviewBinding toolbar;

  public final ToolbarTextviewBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final LinearLayout backgroundView;

  public final RelativeLayout rlNotification;

  public final RecyclerView recyclerView;

  public final ThemeTextView helpButton;

  public final ThemeTextView noticeText;

  public final ThemeTextView tipView;

  protected ActivityNotifiManagerBinding(Object _bindingComponent, View _root, ToolbarTextviewBinding toolbar, LinearLayout rootLayout, RelativeLayout rlNotification, RecyclerView recyclerView, ThemeTextView helpButton, ThemeTextView tipView) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.backgroundView = rootLayout;
    this.rlNotification = rlNotification;
    this.recyclerView = recyclerView;
    this.noticeText = helpButton;
    this.helpButton = tipView;
    this.tipView = tipView;
  }
}
