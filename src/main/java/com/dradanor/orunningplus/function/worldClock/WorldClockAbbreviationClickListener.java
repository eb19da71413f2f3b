/*
 * Handles the buttons of the world clock abbreviation screen, and every variant ends by opening
 * WorldClockActivity and finishing the current activity. Variant 0 leaves without touching the
 * database. Variant 1 passes an AbbreviationSaveBlock built from the activity to the shared Realm
 * database through p(...). The default branch does the same with an AbbreviationUpdateBlock. Both
 * of those branches then post WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH on EventBus.
 */
package com.dradanor.orunningplus.function.worldClock;

import android.view.View;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class WorldClockAbbreviationClickListener implements View.OnClickListener {

    // selects which of the listener variants this instance runs
    public final int variant;
    public final WorldClockAbbreviationActivity activity;

    public WorldClockAbbreviationClickListener(WorldClockAbbreviationActivity worldClockAbbreviationActivity, int i) {
        this.variant = i;
        this.activity = worldClockAbbreviationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        WorldClockAbbreviationActivity worldClockAbbreviationActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(worldClockAbbreviationActivity, "this$0");
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                break;
            case 1:
                int i3 = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(worldClockAbbreviationActivity, "this$0");
                // RealmManager.db must be initialized before this click. If it is still null, the
                // handler throws UninitializedPropertyAccessException, and nothing is written,
                // posted or started.
                RealmDatabase realmDatabase = RealmManager.db;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                AbbreviationSaveBlock abbreviationSaveBlock = new AbbreviationSaveBlock(worldClockAbbreviationActivity);
                ((d2_2) realmDatabase).p(abbreviationSaveBlock);
                // The refresh event is posted only after p(...) returns, so it follows the block
                // submitted just above.
                EventBus.getDefault().post(new MessageEvent("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                // The clock list is launched first and this screen finishes after it, in that
                // order.
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                break;
            default:
                int i4 = WorldClockAbbreviationActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(worldClockAbbreviationActivity, "this$0");
                // Same precondition as the save branch: a null db throws before the update block
                // is built.
                RealmDatabase realmDatabase2 = RealmManager.db;
                if (realmDatabase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                AbbreviationUpdateBlock abbreviationUpdateBlock = new AbbreviationUpdateBlock(worldClockAbbreviationActivity);
                ((d2_2) realmDatabase2).p(abbreviationUpdateBlock);
                EventBus.getDefault().post(new MessageEvent("WORLD_CLOCK_CUSTOM_ABBREVIATION_REFRESH"));
                worldClockAbbreviationActivity.startTo(WorldClockActivity.class);
                worldClockAbbreviationActivity.finish();
                break;
        }
    }
}
