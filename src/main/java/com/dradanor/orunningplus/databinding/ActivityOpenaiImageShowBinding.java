package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_openai_image_show: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {
  public final ImageView aiImageIv;

  public final ThemeTextView btMakeDial;

  public final ThemeTextView btSave;

  public final ImageView ivBack;

  public final LinearLayout rootLayout;

  public final ThemeTextView promptTv;

  public final RelativeLayout toolbar;

  public final ImageView toolbarShare;

  public final ToolbarTextView toolbarTitle;

  protected ActivityOpenaiImageShowBinding(Object _bindingComponent, View _root, ImageView aiImageIv, ThemeTextView btMakeDial, ThemeTextView btSave, ImageView ivBack, LinearLayout rootLayout, ThemeTextView promptTv, RelativeLayout toolbar, ImageView toolbarShare, ToolbarTextView toolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.aiImageIv = aiImageIv;
    this.btMakeDial = btMakeDial;
    this.btSave = btSave;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.promptTv = promptTv;
    this.toolbar = toolbar;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
  }
}
