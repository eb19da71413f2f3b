/*
 * Handles the back and confirm buttons of the add world clock screen. Back (variant 0) only
 * returns to WorldClockActivity. Confirm takes the clock at selectedPosition from displayedClocks
 * and looks up a stored clock with the same abbreviation through WorldClockQuery. When no stored
 * clock has that abbreviation, confirm runs WorldClockEnabledCopyTransaction on the chosen model.
 * It then logs the outcome and, like back, opens WorldClockActivity and finishes.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.util.Log;
import android.view.View;

import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.manager.WorldClockQuery;

import db.RealmManager;

import storage.RealmDatabase;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class WorldClockAddClickListener implements View.OnClickListener {

    // selects which of the listener variants this instance runs
    public final int variant;
    public final WorldClockAddActivity activity;

    public WorldClockAddClickListener(WorldClockAddActivity worldClockAddActivity, int i) {
        this.variant = i;
        this.activity = worldClockAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        WorldClockAddActivity worldClockAddActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = WorldClockAddActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(worldClockAddActivity, "this$0");
                worldClockAddActivity.startTo(WorldClockActivity.class);
                worldClockAddActivity.finish();
                break;
            default:
                int i3 = WorldClockAddActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(worldClockAddActivity, "this$0");
                // selectedPosition must index into displayedClocks. An out-of-range value throws
                // before any query runs.
                WorldClockModel worldClockModel = worldClockAddActivity.displayedClocks.get(worldClockAddActivity.selectedPosition);
                String abbreviation = worldClockModel.getAbbreviation();
                // A null abbreviation fails this check and throws, so no lookup or write happens
                // for such a clock.
                Intrinsics.checkNotNullParameter(abbreviation, "name");
                RealmDatabase realmDatabase = RealmManager.db;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                WorldClockQuery worldClockQuery = new WorldClockQuery(abbreviation);
                // The query result is kept in selectedClock and is null when no stored clock
                // matches.
                worldClockAddActivity.selectedClock = (WorldClockModel) ((d2_2) realmDatabase).p(worldClockQuery);
                WorldClockModel selectedClock = worldClockAddActivity.selectedClock;
                // A null result compares as null against the non-null abbreviation, so a missing
                // match counts as different and leads to the copy transaction. A stored clock with
                // the same abbreviation skips it.
                if (!Intrinsics.areEqual(worldClockModel.getAbbreviation(), selectedClock != null ? selectedClock.getAbbreviation() : null)) {
                    RealmDatabase realmDatabase2 = RealmManager.db;
                    if (realmDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    WorldClockEnabledCopyTransaction worldClockEnabledCopyTransaction = new WorldClockEnabledCopyTransaction(worldClockModel);
                    WorldClockModel worldClockModel2 = (WorldClockModel) ((d2_2) realmDatabase2).p(worldClockEnabledCopyTransaction);
                }
                WorldClockModel worldClockModel3 = worldClockAddActivity.selectedClock;
                // z is true when no clock was found or the stored clock's name differs from the
                // chosen one. It is only written to the log.
                boolean z = !Intrinsics.areEqual(worldClockModel.getName(), worldClockModel3 != null ? worldClockModel3.getName() : null);
                String name = worldClockModel.getName();
                StringBuilder sb = new StringBuilder("mBind.ivBack===: ");
                sb.append(worldClockModel3);
                sb.append("++");
                sb.append(z);
                sb.append("+");
                sb.append(name);
                Log.d("TAG", sb.toString());
                worldClockAddActivity.startTo(WorldClockActivity.class);
                worldClockAddActivity.finish();
                break;
        }
    }
}
