package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout activity_award_setting: the views its binding class finds, under the names the
 * screens read.
 */
public abstract class ActivityAwardSettingBinding extends ViewDataBinding {
  public final ThemeTextView b;

  public final EditText c;

  public final ImageView d;

  public final ImageView e;

  public final ImageView f;

  public final ImageView g;

  public final CircleImageView h;

  public final RelativeLayout i;

  public final RelativeLayout j;

  public final RelativeLayout k;

  public final RelativeLayout l;

  public final ThemeTextView m;

  public final ThemeTextView n;

  public final ThemeTextView tvWordCount;

  public final android.widget.TextView o;

  public final android.widget.TextView tvName;

  protected ActivityAwardSettingBinding(Object _bindingComponent, View _root, ThemeTextView b, EditText c, ImageView d, ImageView e, ImageView f, ImageView g, CircleImageView h, RelativeLayout i, RelativeLayout j, RelativeLayout k, RelativeLayout l, ThemeTextView m, ThemeTextView n, ThemeTextView tvWordCount, android.widget.TextView o, android.widget.TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.o = o;
    this.tvName = tvName;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.tvWordCount = tvWordCount;
  }
}
