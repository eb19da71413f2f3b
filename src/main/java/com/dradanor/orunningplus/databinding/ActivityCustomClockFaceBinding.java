package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.drag.DialDragView;
import android.widget.ProgressBar;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_custom_clock_face: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityCustomClockFaceBinding extends ViewDataBinding {
  public final ArrowDownloadButton adbSend;

  public final Button btnConfirm;

  public final ToolbarCommonBinding toolbar;

  public final ToolbarCommonBinding includeToolbar;

  public final CircleImageView btnPickImage;

  public final LinearLayout llRoot;

  public final LinearLayout previewBackground;

  public final ProgressBar progressBar;

  public final DialDragView dialDragView;

  public final CircleImageView ivDialPreview;

  // The save handler names the send progress loadingView, the confirm button sendButton, the
  // image picker selectImageButton and the toolbar titleBar.
  public final ArrowDownloadButton loadingView;

  public final Button sendButton;

  public final CircleImageView selectImageButton;

  public final ToolbarCommonBinding titleBar;

  protected ActivityCustomClockFaceBinding(Object _bindingComponent, View _root, ArrowDownloadButton adbSend, Button btnConfirm, ToolbarCommonBinding toolbar, CircleImageView btnPickImage, LinearLayout llRoot, DialDragView dialDragView, ProgressBar progressBar) {
    super(_bindingComponent, _root, 1);
    this.adbSend = adbSend;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.includeToolbar = toolbar;
    this.btnPickImage = btnPickImage;
    this.llRoot = llRoot;
    this.previewBackground = llRoot;
    this.progressBar = progressBar;
    this.dialDragView = dialDragView;
    this.ivDialPreview = btnPickImage;
    this.loadingView = adbSend;
    this.sendButton = btnConfirm;
    this.selectImageButton = btnPickImage;
    this.titleBar = toolbar;
  }
}
