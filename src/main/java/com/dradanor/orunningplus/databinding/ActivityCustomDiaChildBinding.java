package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_custom_dia_child: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityCustomDiaChildBinding extends ViewDataBinding {
  public final android.widget.Button btnSend;

  public final Button btnPickImage;

  /** The send button, which shows the push progress. */
  public final ArrowDownloadButton dialProgress;

  /** The dial preview (custom_dial_child_view). */
  public final CustomDialView2 dialPreview;

  /** The picked photo behind the dial. */
  public final CircleImageView dialBackground;

  /** The draggable clock text over the dial. */
  public final DialDragView timeDragView;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding includeToolbar;

  public final CircleImageView ivSelectphoto;

  public final LinearLayout rootLayout;

  public final LinearLayout layoutBackground;

  public final RecyclerView rvDialDesignChildColor;

  public final RecyclerView rvDialScale;

  public final DialDragView tvCustomClockText;

  public final android.view.View closeButton;

  public final android.view.View previewButton;

  /** The send button, which spins while the dial is being saved (the save listener reads it so). */
  public final ArrowDownloadButton progressView;

  /** The bottom button row: its save button is the send button. */
  public final BottomBar bottomBar;

  /** The views of the bottom button row, under the names the save listener reads. */
  public static final class BottomBar {
    public final android.view.View saveButton;

    BottomBar(android.view.View saveButton) {
      this.saveButton = saveButton;
    }
  }

  protected ActivityCustomDiaChildBinding(Object _bindingComponent, View _root, ArrowDownloadButton btnSend, Button btnPickImage, CustomDialView2 dialProgress, ToolbarCommonBinding toolbarCommon, CircleImageView ivSelectphoto, LinearLayout rootLayout, RecyclerView rvDialDesignChildColor, RecyclerView rvDialScale, DialDragView tvCustomClockText, android.view.View closeButton, android.view.View previewButton) {
    super(_bindingComponent, _root, 1);
    this.closeButton = closeButton;
    this.previewButton = previewButton;
    this.btnSend = _root.findViewById(com.dradanor.orunningplus.R.id.btn_send);
    this.progressView = btnSend;
    this.bottomBar = new BottomBar(this.btnSend);
    this.btnPickImage = btnPickImage;
    this.dialProgress = btnSend;
    this.dialPreview = dialProgress;
    this.dialBackground = ivSelectphoto;
    this.timeDragView = tvCustomClockText;
    this.toolbarCommon = toolbarCommon;
    this.includeToolbar = toolbarCommon;
    this.ivSelectphoto = ivSelectphoto;
    this.rootLayout = rootLayout;
    this.layoutBackground = rootLayout;
    this.rvDialDesignChildColor = rvDialDesignChildColor;
    this.rvDialScale = rvDialScale;
    this.tvCustomClockText = tvCustomClockText;
  }
}
