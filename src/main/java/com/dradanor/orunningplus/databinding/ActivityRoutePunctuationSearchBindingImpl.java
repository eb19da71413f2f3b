package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_route_punctuation_search: the root carries the layout tag,
 * each view a "binding_N" tag and each included layout its own binding.
 */
public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding {
  public long mDirtyFlags = -1;

  public ActivityRoutePunctuationSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, null));
  }

  private ActivityRoutePunctuationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.SearchView) bindings[18]
        , (androidx.appcompat.widget.SearchView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[25]
        , (androidx.appcompat.widget.SearchView) bindings[26]
        , (androidx.appcompat.widget.SearchView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.view.View) bindings[39]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[42]
        , (android.view.View) bindings[43]);
    ((View) bindings[0]).setTag(null);
    this.b.setTag(null);
    this.btnPlace.setTag(null);
    this.c.setTag(null);
    this.d.setTag(null);
    this.divider.setTag(null);
    this.e.setTag(null);
    this.h.setTag(null);
    this.i.setTag(null);
    this.ivBack.setTag(null);
    this.ivNavIcon.setTag(null);
    this.ivSwitchAddress.setTag(null);
    this.j.setTag(null);
    this.k.setTag(null);
    this.l.setTag(null);
    this.layoutGradient.setTag(null);
    this.n.setTag(null);
    this.o.setTag(null);
    this.p.setTag(null);
    this.q.setTag(null);
    this.r.setTag(null);
    this.rvFavoriteCity.setTag(null);
    this.rvSearchHistory.setTag(null);
    this.rvSelectCity.setTag(null);
    this.s.setTag(null);
    this.searchNavBackground.setTag(null);
    this.svEnd.setTag(null);
    this.svStart.setTag(null);
    this.t.setTag(null);
    this.topNavBackground.setTag(null);
    this.tvAction.setTag(null);
    this.tvCollection.setTag(null);
    this.tvCollectionLabel.setTag(null);
    this.tvCompany.setTag(null);
    this.tvHistoryLabel.setTag(null);
    this.tvHome.setTag(null);
    this.u.setTag(null);
    this.v.setTag(null);
    this.w.setTag(null);
    this.ivFirstMarker.setTag(null);
    this.ivSecondMarker.setTag(null);
    this.collectTipLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
