package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_ecg_replay: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityEcgReplayBinding extends ViewDataBinding {
  public final Button btnReplay;

  public final Button btnSkip;

  public final Button tvTitle;

  public final EcgShowView ecgView;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout llRoot;

  public final LinearLayout layoutBackground;

  public final ThemeTextView tvSubtitle;

  public final ThemeTextView tvPlay;

  protected ActivityEcgReplayBinding(Object _bindingComponent, View _root, Button btnReplay, Button btnSkip, Button tvTitle, EcgShowView ecgView, ToolbarCommonBinding toolbarCommon, LinearLayout llRoot, ThemeTextView tvSubtitle, ThemeTextView tvPlay) {
    super(_bindingComponent, _root, 1);
    this.btnReplay = btnReplay;
    this.btnSkip = btnSkip;
    this.tvTitle = tvTitle;
    this.ecgView = ecgView;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.llRoot = llRoot;
    this.layoutBackground = llRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvPlay = tvPlay;
  }
}
