/*
 * Starts a database migration in the background, guarded by two stored flags. The constructor
 * takes RealmManager.database and throws an uninitialized-property error if it is still null, so a
 * migrator can only be built after the database exists. migrate hands the work to a
 * MigrationCoroutine on the IO dispatcher in GlobalScope and returns at once, without waiting for
 * the result.
 */
package com.dradanor.orunningplus.realmUpdate;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import db.RealmManager;

import io.realm.kotlin.Realm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class RealmMigrator {
    public final String TAG = "RealmDB";
    public final String MIGRATED = "migrated";
    public final Realm database;

    public RealmMigrator() {
        Realm db = RealmManager.database;
        if (db != null) {
            this.database = db;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    /** Runs the migration (AppUtils.runRealmUpdate calls it by this name). */
    public final void update() {
        migrate();
    }

    public final void migrate() {
        try {
            // IS_FIRST defaults to true, so when no flag is stored the migration is skipped.
            if (!PreferenceUtils2.getBoolean("IS_FIRST", true)) {
                if (!PreferenceUtils2.getBoolean("is_realm_kotlin_sync", false)) {
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebug("RealmDB", "开始数据库迁移！");
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new MigrationCoroutine(this).run(continuation));
                }
            }
        } catch (Exception e) {
            android.content.SharedPreferences prefs = PreferenceUtils2.INSTANCE.getPrefs();
            // If reading the flags or launching fails, the sync flag is written as false, so the
            // next call can try again, and the error is logged.
            PreferenceUtils2.putValue(Boolean.FALSE, "is_realm_kotlin_sync");
            String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logErrorObject(e);
        }
    }
}
