package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_health_connect_complete: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
  public final ThemeTextView btnDone;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout rootLayout;

  public final ThemeTextView tvCompleteTip;

  public final ThemeTextView tvCompleteDescription;

  protected ActivityHealthConnectCompleteBinding(Object _bindingComponent, View _root, ThemeTextView btnDone, ToolbarCommonBinding toolbar, LinearLayout rootLayout, ThemeTextView tvCompleteTip, ThemeTextView tvCompleteDescription) {
    super(_bindingComponent, _root, 1);
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.rootLayout = rootLayout;
    this.tvCompleteTip = tvCompleteTip;
    this.tvCompleteDescription = tvCompleteDescription;
  }
}
