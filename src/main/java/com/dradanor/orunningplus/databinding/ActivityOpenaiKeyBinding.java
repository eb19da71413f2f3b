package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for layout activity_openai_key: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class ActivityOpenaiKeyBinding extends ViewDataBinding {
  public final TextView b;

  public final ThemeTextView c;

  public final AppCompatImageView d;

  public final TextView e;

  public final ImageView f;

  public final TextView g;

  public final ToolbarCommonBinding toolbarCommon;

  public final ToolbarCommonBinding h;

  public final EditText i;

  /** The key field (key_et) under the name the key screen's click listener uses. */
  public final EditText etKey;

  public final LinearLayout rootLayout;

  public final LinearLayout j;

  public final TextView k;

  public final TextView l;

  public final TextView m;

  protected ActivityOpenaiKeyBinding(Object _bindingComponent, View _root, TextView b, ThemeTextView c, AppCompatImageView d, TextView e, ImageView f, TextView g, ToolbarCommonBinding toolbarCommon, EditText i, LinearLayout rootLayout, TextView k, TextView l, TextView m) {
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.toolbarCommon = toolbarCommon;
    this.h = toolbarCommon;
    this.i = i;
    this.etKey = i;
    this.rootLayout = rootLayout;
    this.j = rootLayout;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
