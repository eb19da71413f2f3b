package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_web_view: the views its screens read, under the names they read them by.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  public final Button btnReportCancel;

  public final Button btnReportProblem;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout llReportProblem;

  public final LinearLayout webContainer;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, Button btnReportCancel, Button btnReportProblem, ToolbarCommonBinding includeToolbar, LinearLayout llReportProblem, LinearLayout webContainer) {
    super(_bindingComponent, _root, 1);
    this.btnReportCancel = btnReportCancel;
    this.btnReportProblem = btnReportProblem;
    this.includeToolbar = includeToolbar;
    this.llReportProblem = llReportProblem;
    this.webContainer = webContainer;
  }
}
