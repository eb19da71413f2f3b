package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_route_punctuation_search: the views its screens read, under the names they read them by.
 */
public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {
  public final View b;

  public final Button btnPlace;

  public final View c;

  public final ImageView d;

  public final View divider;

  public final ImageView e;

  public final View h;

  public final View i;

  public final ImageView ivBack;

  public final ImageView ivNavIcon;

  public final ImageView ivSwitchAddress;

  public final View j;

  public final View k;

  public final RecyclerView l;

  public final LinearLayout layoutGradient;

  public final RecyclerView n;

  public final RecyclerView o;

  public final androidx.appcompat.widget.SearchView p;

  public final androidx.appcompat.widget.SearchView q;

  public final TextView r;

  public final RecyclerView rvFavoriteCity;

  public final RecyclerView rvSearchHistory;

  public final RecyclerView rvSelectCity;

  public final TextView s;

  public final View searchNavBackground;

  public final androidx.appcompat.widget.SearchView svEnd;

  public final androidx.appcompat.widget.SearchView svStart;

  public final TextView t;

  public final View topNavBackground;

  public final TextView tvAction;

  public final TextView tvCollection;

  public final TextView tvCollectionLabel;

  public final TextView tvCompany;

  public final TextView tvHistoryLabel;

  public final TextView tvHome;

  public final TextView u;

  public final TextView v;

  public final TextView w;

  public final android.view.View emptyView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** The search-history and result lists and the empty layout under the names the result callbacks read. */
  public final RecyclerView rvPlanningSearchHistory;

  public final RecyclerView rvPlanningSearchList;

  public final View m;

  /** The result list and the default (history) list under the names the query listeners read. */
  public final RecyclerView searchResultList;

  public final RecyclerView searchRecyclerView;

  public final RecyclerView defaultLayout;

  public final RecyclerView historyLayout;

  public final android.widget.ImageView ivFirstMarker;

  public final android.widget.ImageView ivSecondMarker;


  public final RecyclerView resultRecyclerView;

  public final RecyclerView historyRecyclerView;

  public final android.view.View emptyQueryLayout;

  public final TextView collectTextView;
  public final android.view.View collectTipLayout;

  protected ActivityRoutePunctuationSearchBinding(Object _bindingComponent, View _root, View b, Button btnPlace, View c, ImageView d, View divider, ImageView e, View h, View i, ImageView ivBack, ImageView ivNavIcon, ImageView ivSwitchAddress, View j, View k, RecyclerView l, LinearLayout layoutGradient, RecyclerView n, RecyclerView o, androidx.appcompat.widget.SearchView p, androidx.appcompat.widget.SearchView q, TextView r, RecyclerView rvFavoriteCity, RecyclerView rvSearchHistory, RecyclerView rvSelectCity, TextView s, View searchNavBackground, androidx.appcompat.widget.SearchView svEnd, androidx.appcompat.widget.SearchView svStart, TextView t, View topNavBackground, TextView tvAction, TextView tvCollection, TextView tvCollectionLabel, TextView tvCompany, TextView tvHistoryLabel, TextView tvHome, TextView u, TextView v, TextView w, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ivFirstMarker, android.widget.ImageView ivSecondMarker, android.view.View collectTipLayout) {
    super(_bindingComponent, _root, 0);
    this.collectTipLayout = collectTipLayout;
    this.ivFirstMarker = ivFirstMarker;
    this.ivSecondMarker = ivSecondMarker;
    this.b = b;
    this.btnPlace = btnPlace;
    this.c = c;
    this.d = d;
    this.divider = divider;
    this.e = e;
    this.h = h;
    this.i = i;
    this.ivBack = ivBack;
    this.ivNavIcon = ivNavIcon;
    this.ivSwitchAddress = ivSwitchAddress;
    this.j = j;
    this.k = k;
    this.l = l;
    this.layoutGradient = layoutGradient;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.rvFavoriteCity = rvFavoriteCity;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSelectCity = rvSelectCity;
    this.s = s;
    this.searchNavBackground = searchNavBackground;
    this.svEnd = svEnd;
    this.svStart = svStart;
    this.t = t;
    this.topNavBackground = topNavBackground;
    this.tvAction = tvAction;
    this.tvCollection = tvCollection;
    this.tvCollectionLabel = tvCollectionLabel;
    this.tvCompany = tvCompany;
    this.tvHistoryLabel = tvHistoryLabel;
    this.tvHome = tvHome;
    this.u = u;
    this.v = v;
    this.w = w;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.rvPlanningSearchHistory = rvSearchHistory;
    this.rvPlanningSearchList = rvSelectCity;
    this.m = emptyView;
    this.searchResultList = rvSelectCity;
    this.searchRecyclerView = rvSelectCity;
    this.defaultLayout = rvSearchHistory;
    this.historyLayout = rvSearchHistory;
    this.resultRecyclerView = rvSelectCity;
    this.historyRecyclerView = rvSearchHistory;
    this.emptyQueryLayout = emptyView;
    this.collectTextView = tvCollection;
  }
}
