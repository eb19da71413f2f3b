package com.dradanor.orunningplus.realmUpdate;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import coroutine.CoroutineUtils;

import database.RealmDatabase;

import db.RealmManager;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import kotlinx.coroutines.w0_2;

public final class RealmMigrator {
    public final RealmDatabase database;

    /**
     * A null RealmManager.database makes construction fail, so a migrator always holds a database.
     */
    public RealmMigrator() {
        RealmDatabase db = RealmManager.database;
        if (db != null) {
            this.database = db;
            return;
        }
        v4_2.i0("db");
        throw null;
    }

    public final void migrate() {
        try {
            // Migration runs only after the first launch and only while the sync flag is still
            // false.
            if (!PreferenceUtils2.getBoolean("IS_FIRST", true)) {
                if (!PreferenceUtils2.getBoolean("is_realm_kotlin_sync", false)) {
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebug("RealmDB", "开始数据库迁移！");
                    CoroutineUtils.launch(w0_2.b, null, new MigrationCoroutine(this, null), 3);
                }
            }
        } catch (Exception e) {
            us.m_2 prefs = PreferenceUtils2.prefs;
            // Any failure resets the sync flag to false, so migration is attempted again on a
            // later call.
            PreferenceUtils2.putValue(Boolean.FALSE, "is_realm_kotlin_sync");
            String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logErrorObject(e);
        }
    }
}
