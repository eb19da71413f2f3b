package com.dradanor.orunningplus.function.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ThemeManager;

import app.util.pair.NamedList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows contacts as a grouped list. Each NamedList in groups supplies a header with its name, one
 * child row per ContactModel in its items, and a footer with empty text. Child rows show the name
 * and phone in the theme text colour. Each child also shows a selected or unselected image,
 * depending on whether selectedModels contains the model. The header and child colours fall back
 * to white when the theme colour is an empty string.
 */
public class GroupedListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Each element is a NamedList whose items hold ContactModel objects; q, e and o all cast to
     * these types.
     */
    public final ArrayList groups;
    /**
     * Membership is checked with contains, so selection relies on ContactModel's equals.
     */
    public final ArrayList selectedModels;
    public final DataColorModel colorConfig = ThemeManager.instance.getDataColorModel();

    public GroupedListAdapter(Context context, ArrayList groups, ArrayList selectedModels) {
        super(context);
        this.groups = groups;
        this.selectedModels = selectedModels;
    }

    @Override
    public final int g() {
        // A null groups list gives zero groups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final int e(int groupPosition) {
        // A group with null items counts as empty; groupPosition is assumed to be within groups.
        List models = ((NamedList) groups.get(groupPosition)).items;
        if (models == null) {
            return 0;
        }
        return models.size();
    }

    @Override
    public boolean l() {
        // Returns false only for an instance of NoFooterAdapter and true for every other instance.
        return !(this instanceof NoFooterAdapter);
    }

    @Override
    public final int i() {
        return LayoutIds.adapter_header;
    }

    @Override
    public int f() {
        return LayoutIds.adapter_footer;
    }

    @Override
    public final int c() {
        return LayoutIds.adapter_child;
    }

    @Override
    public final void q(BaseViewHolder holder, int position) {
        NamedList group = (NamedList) groups.get(position);
        ((TextView) holder.a(ViewIds.tv_header)).setText(group.name);
        // A null global colour leaves the header colour as the layout sets it. An empty string
        // keeps white. Any other value goes to Color.parseColor, where "#FF0000" gives red and an
        // unparseable value such as "red1" throws IllegalArgumentException.
        if(colorConfig.getGlobalTextColor() != null) {

            int color = Color.WHITE;
            // true ^ areEqual negates the empty-string test, so this branch runs only for a
            // non-empty colour value.
            if(true ^ Intrinsics.areEqual(colorConfig.getGlobalTextColor(), "") && !TextUtils.isEmpty(colorConfig.getGlobalTextColor())) {
                color = Color.parseColor(colorConfig.getGlobalTextColor());
            }
            ((TextView) holder.a(ViewIds.tv_header)).setTextColor(color);
        }
    }

    @Override
    public void p(BaseViewHolder holder, int position) {
        NamedList group = (NamedList) groups.get(position);
        ((TextView) holder.a(ViewIds.tv_footer)).setText("");
    }

    @Override
    public final void o(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Both casts assume that the group's items hold a ContactModel at childPosition.
        ContactModel model = (ContactModel) ((NamedList) groups.get(groupPosition)).items.get(childPosition);
        ((TextView) holder.a(ViewIds.tv_child_name)).setText(model.getContactName());
        ((TextView) holder.a(ViewIds.tv_child_num)).setText(model.getContactPhone());
        if(colorConfig.getGlobalTextColor() != null) {

            int color = Color.WHITE;
            if(true ^ Intrinsics.areEqual(colorConfig.getGlobalTextColor(), "") && !TextUtils.isEmpty(colorConfig.getGlobalTextColor())) {
                color = Color.parseColor(colorConfig.getGlobalTextColor());
            }
            ((TextView) holder.a(ViewIds.tv_child_name)).setTextColor(color);
            // The colour is reset to white and worked out again, so the number field follows the
            // same rule as the name field.
            color = Color.WHITE;
            if(true ^ Intrinsics.areEqual(colorConfig.getGlobalTextColor(), "") && !TextUtils.isEmpty(colorConfig.getGlobalTextColor())) {
                color = Color.parseColor(colorConfig.getGlobalTextColor());
            }
            ((TextView) holder.a(ViewIds.tv_child_num)).setTextColor(color);
        }
        if (selectedModels.contains(model)) {
            ((ImageView) holder.a(ViewIds.single_iv)).setImageResource(DrawableRes.unit_select);
        } else {
            ((ImageView) holder.a(ViewIds.single_iv)).setImageResource(DrawableRes.iv_noselect);
        }

        String lineSeparator = LogConfig.LINE_SEPARATOR;
        // Logs the phone number each time a child row is bound.
        MainEventHandler.logDebugObject("联系人电话号码：" + model.getContactPhone());
    }

    @Override
    public final void m() {
    }
}
