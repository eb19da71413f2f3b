/*
 * Feeds contact rows to a BaseQuickAdapter list and keeps the state that the row listeners read.
 * That state is the theme colours, a selection map, whether swipe-delete is enabled, the open
 * LeftDeleteView, and two holders of the owning activity. Binding each row passes a
 * ContactItemBinder, built from the contact, the view holder and this adapter, to the Realm
 * database.
 */
package com.dradanor.orunningplus.function.contact;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradanor.db.model.ContactModel;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.function.weather.LeftDeleteView;
import com.dradanor.orunningplus.utils.ThemeManager;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ContactListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public final DataColorModel colorConfig = ThemeManager.instance.getDataColorModel();
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    /**
     * Read by ContactTouchListener: a touch-down closes the open delete view only while this is
     * true.
     */
    public boolean deleteEnabled;
    public LeftDeleteView leftDeleteView;
    public Function1 callback;
    /**
     * emergencyHolder drives the type 0 click and replaceHolder drives every other click in
     * ContactItemClickListener. A null holder makes that click do nothing.
     */
    public ContactActivityHolder emergencyHolder;
    public ContactActivityHolder replaceHolder;

    public ContactListAdapter(int layoutResId, ArrayList data) {
        super(layoutResId, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Items are stored as Object, so each item is assumed to be a ContactModel; any other type
        // throws ClassCastException here.
        ContactModel contact = (ContactModel) item;
        RealmDatabase database = RealmManager.database;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((d2_2) database).p(new ContactItemBinder(contact, helper, this));
    }
}
