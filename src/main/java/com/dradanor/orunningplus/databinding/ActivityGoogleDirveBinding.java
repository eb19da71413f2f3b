package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_google_dirve: the views its screens read, under the names they read them by.
 */
public abstract class ActivityGoogleDirveBinding extends ViewDataBinding {
  public final View b;

  public final View c;

  public final View d;

  public final View e;

  public final ToolbarCommonBinding f;

  public final View g;

  public final View h;

  public final com.suke.widget.SwitchButton j;

  /** The automatic-backup switch (j), as the presenter names it. */
  public final com.suke.widget.SwitchButton switchBackup;

  public final TextView k;

  public final TextView l;

  public final TextView m;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final android.view.View layoutAccount;

  public final android.view.View layoutSignIn;

  public final android.widget.TextView tvAccount;

  public final android.widget.TextView tvLastSync;

  protected ActivityGoogleDirveBinding(Object _bindingComponent, View _root, View b, View c, View d, View e, ToolbarCommonBinding f, View g, View h, com.suke.widget.SwitchButton j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, android.view.View layoutAccount, android.view.View layoutSignIn, android.widget.TextView tvAccount, android.widget.TextView tvLastSync) {
    super(_bindingComponent, _root, 1);
    this.layoutAccount = layoutAccount;
    this.layoutSignIn = layoutSignIn;
    this.tvAccount = tvAccount;
    this.tvLastSync = tvLastSync;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.j = j;
    this.switchBackup = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
