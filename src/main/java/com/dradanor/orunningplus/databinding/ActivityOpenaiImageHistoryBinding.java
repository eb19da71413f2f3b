package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_openai_image_history: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {
  public final ImageView deleteIv;

  public final RelativeLayout deleteRl;

  public final RecyclerView imagesRv;

  public final ImageView ivBack;

  public final LinearLayout rootLayout;

  public final RelativeLayout toolbar;

  public final TextView toolbarEditTv;

  public final ToolbarTextView toolbarTitle;

  public final android.widget.TextView h;

  protected ActivityOpenaiImageHistoryBinding(Object _bindingComponent, View _root, ImageView deleteIv, RelativeLayout deleteRl, RecyclerView imagesRv, ImageView ivBack, LinearLayout rootLayout, RelativeLayout toolbar, TextView toolbarEditTv, ToolbarTextView toolbarTitle, android.widget.TextView h) {
    super(_bindingComponent, _root, 0);
    this.h = h;
    this.deleteIv = deleteIv;
    this.deleteRl = deleteRl;
    this.imagesRv = imagesRv;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarEditTv = toolbarEditTv;
    this.toolbarTitle = toolbarTitle;
  }
}
