/*
 * Writes the two Drive auto-sync settings chosen on GoogleDirveActivity. The switch stores whether
 * auto sync is on, and the picker stores the chosen interval index and shows its text. Both do
 * nothing while the activity has no presenter, and both throw the uninitialized-property exception
 * if RealmManager.db was never set.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.suke.widget.SwitchButton;
import storage.RealmDatabase;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import widget.OnCheckedChangeListener;

import java.util.List;

public final class DriveOptionsListener implements OnCheckedChangeListener, OnOptionsSelectListener {
    public final GoogleDirveActivity activity;

    public DriveOptionsListener(GoogleDirveActivity googleDirveActivity) {
        this.activity = googleDirveActivity;
    }

    @Override // widget.OnCheckedChangeListener
    public void onCheckedChanged(SwitchButton switchButton, boolean z) {
        GoogleDirveActivity activity = this.activity;
        GoogleDrivePresenter presenter = activity.presenter;
        if (presenter != null) {
            RealmDatabase db = RealmManager.db;
            if (db == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            AutoSyncUpdate update = new AutoSyncUpdate(z);
            ((d2_2) db).p(update);
        }
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
    public void onOptionsSelect(int i, int i2, int i3, View view) {
        GoogleDirveActivity activity = this.activity;
        androidx.viewpager.widget.a_2.u(androidx.constraintlayout.core.a_2.t("onOptionsSelect: ", i,
                " = options1,options2 = ", i2, ",options3 = "), i3);
        GoogleDrivePresenter presenter = activity.presenter;
        if (presenter != null) {
            GoogleDrivePresenter presenterImpl = presenter;
            List intervals = presenterImpl.syncIntervals;
            String selected;
            try {
                RealmDatabase db = RealmManager.db;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // The index is stored before the text lookup, so the stored value stays i even
                // when the fallback text below is shown.
                SyncIntervalUpdate update = new SyncIntervalUpdate(i);
                ((d2_2) db).p(update);
                // The text comes from the presenter's syncIntervals, not from the picker's own
                // list, so both must keep the same order.
                selected = (String) intervals.get(i);
            } catch (ArrayIndexOutOfBoundsException e) {
                selected = (String) intervals.get(0);
            }
            ((GoogleDirveActivity) presenterImpl.view).setDescriptionText(selected);
        }
    }
}
