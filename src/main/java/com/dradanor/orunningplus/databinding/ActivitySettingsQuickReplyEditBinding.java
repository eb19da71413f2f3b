package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Base binding for layout activity_settings_quick_reply_edit: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivitySettingsQuickReplyEditBinding extends ViewDataBinding {
  public final ThemeTextView btnSave;

  public final ImageView ivBack;

  public final LinearLayout contentLayout;

  public final LinearLayout layoutBackground;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout layoutToolbar;

  public final ToolbarTextView tvTitle;

  public final EditText etQuickReply;

  public final android.widget.EditText b;

  protected ActivitySettingsQuickReplyEditBinding(Object _bindingComponent, View _root, EditText btnSave, ImageView ivBack, LinearLayout contentLayout, RelativeLayout toolbarLayout, ToolbarTextView tvTitle, ThemeTextView etQuickReply, android.widget.EditText b) {
    super(_bindingComponent, _root, 0);
    // The reply field (ev_title_quick_reply) is the first view passed, the save word the sixth.
    this.b = btnSave;
    this.btnSave = etQuickReply;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.layoutBackground = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.layoutToolbar = toolbarLayout;
    this.tvTitle = tvTitle;
    this.etQuickReply = btnSave;
  }
}
