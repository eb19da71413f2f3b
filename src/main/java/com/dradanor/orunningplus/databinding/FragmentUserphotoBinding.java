package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout fragment_userphoto: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentUserphotoBinding extends ViewDataBinding {
  public final EditText etUsername;

  public final FrameLayout rootLayout;

  public final FrameLayout c;

  public final ImageView d;

  public final ImageView e;

  public final FrameLayout f;

  public final FrameLayout g;

  public final ImageView h;

  public final CircleImageView ivSelectphoto;

  public final LinearLayout j;

  public final RelativeLayout k;

  public final RelativeLayout l;

  public final RelativeLayout m;

  public final ThemeTextView n;

  public final ThemeTextView o;

  /** The step header (welcome_progress), as the photo page names it. */
  public final WelcomeProgressBinding p;

  /** The name field, the female and the male choice (et_username, iv_female, iv_mail). */
  public final EditText etName;

  public final ImageView ivFemale;

  public final ImageView ivMale;

  public final WelcomeProgressBinding welcomeProgress;

  protected FragmentUserphotoBinding(Object _bindingComponent, View _root, EditText etUsername, FrameLayout rootLayout, ImageView d, ImageView e, FrameLayout f, FrameLayout g, ImageView h, CircleImageView ivSelectphoto, LinearLayout j, RelativeLayout k, RelativeLayout l, RelativeLayout m, ThemeTextView n, ThemeTextView o, ThemeTextView p, WelcomeProgressBinding welcomeProgress) {
    super(_bindingComponent, _root, 1);
    this.etUsername = etUsername;
    this.rootLayout = rootLayout;
    this.c = rootLayout;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.ivSelectphoto = ivSelectphoto;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = welcomeProgress;
    this.etName = etUsername;
    this.ivFemale = d;
    this.ivMale = e;
    this.welcomeProgress = welcomeProgress;
  }
}
