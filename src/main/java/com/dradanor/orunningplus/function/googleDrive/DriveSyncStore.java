/*
 * Reads the stored Drive sync settings through static methods. getSyncModel falls back to a new
 * GoogleDirveSynModel when p returns nothing, so callers never get null. getLastSyncDate turns the
 * stored millisecond time into a Date and treats 0 as never synced, returning null.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.db.model.GoogleDirveSynModel;

import db.RealmManager;
import io.realm.kotlin.internal.d2_2;
import storage.RealmDatabase;

import java.util.Date;

public final class DriveSyncStore {

    public DriveSyncStore(RestApi restApi) {
    }

    public static GoogleDirveSynModel getSyncModel() {
        RealmDatabase unsafeDatabase = RealmManager.db;
        GoogleDirveSynModel model = (GoogleDirveSynModel) ((d2_2) unsafeDatabase).p(com.brinevia.openai.client.internal.a_2.readGoogleDriveSync);
        // Before the first sign-in nothing is stored: the defaults (no account, sync off, never synced).
        return model != null ? model : new GoogleDirveSynModel();
    }

    public static Date getLastSyncDate() {
        long time = getSyncModel().getTime();
        if (time != 0) {
            return new Date(getSyncModel().getTime());
        }
        return null;
    }
}
