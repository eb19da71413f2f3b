package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_introductory_running_plan: the views its screens read, under the names they read them by.
 */
public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
  public final ImageView b;

  public final ImageView c;

  public final View d;

  public final SeekBar e;

  public final SeekBar f;

  public final SeekBar g;

  public final SeekBar h;

  public final View i;

  public final View j;

  public final View k;

  public final TextView l;

  public final TextView m;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final TextView r;

  public final TextView s;

  public final TextView t;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final TextView x;

  public final TextView y;

  public final TextView z;

  public final android.widget.TextView A;

  public final android.widget.TextView B;

  public final android.widget.TextView C;

  public final android.widget.TextView D;

  public final android.widget.TextView E;

  public final android.widget.TextView F;

  public final android.widget.TextView G;

  public final android.widget.TextView H;

  public final android.widget.TextView I;

  public final android.widget.TextView J;

  public final android.widget.TextView K;

  public final android.widget.TextView L;

  public final android.widget.TextView M;

  public final android.widget.TextView N;

  public final android.widget.TextView O;

  public final android.widget.TextView P;

  public final android.widget.TextView Q;

  public final android.widget.TextView R;

  public final android.widget.TextView S;

  public final android.widget.TextView T;

  public final android.widget.TextView U;

  public final android.widget.TextView V;

  public final android.widget.ProgressBar W;

  protected ActivityIntroductoryRunningPlanBinding(Object _bindingComponent, View _root, ImageView b, ImageView c, View d, SeekBar e, SeekBar f, SeekBar g, SeekBar h, View i, View j, View k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z, android.widget.TextView A, android.widget.TextView B, android.widget.TextView C, android.widget.TextView D, android.widget.TextView E, android.widget.TextView F, android.widget.TextView G, android.widget.TextView H, android.widget.TextView I, android.widget.TextView J, android.widget.TextView K, android.widget.TextView L, android.widget.TextView M, android.widget.TextView N, android.widget.TextView O, android.widget.TextView P, android.widget.TextView Q, android.widget.TextView R, android.widget.TextView S, android.widget.TextView T, android.widget.TextView U, android.widget.TextView V, android.widget.ProgressBar W) {
    super(_bindingComponent, _root, 0);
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
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
  }
}
