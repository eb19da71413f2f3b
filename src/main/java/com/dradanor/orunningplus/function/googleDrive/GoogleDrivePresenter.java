/*
 * Presenter for the Drive backup screen. On construction it registers itself with the activity and
 * keeps the DriveBackupManager returned by w, a main-looper SyncStatusHandler and three interval
 * labels. onAccountSignedIn reads the stored account name, last sync time, backup switch state and
 * interval index through lookup objects passed to p. It writes these into the activity's views
 * and, when the account has an e value, passes that value to an EmailSyncWriter and shows it.
 * Finally it shows the account panel in place of the sign-in panel.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import db.RealmManager;
import io.realm.kotlin.internal.d2_2;
import storage.RealmDatabase;
import app.resources.StringResources;
import kotlin.Lazy;
import app.device.Helpers;

import java.util.Date;
import java.util.List;

public final class GoogleDrivePresenter implements RestApi {
    public final GoogleDriveView view;
    public final DriveSyncStore syncStore;
    public final DriveBackupManager driveSync;
    /**
     * Labels for every 3, 7 and 30 days, in that order. The stored interval index picks one label,
     * so this order must match the stored numbering.
     */
    public final List syncIntervals;
    public final SyncStatusHandler handler;

    public GoogleDrivePresenter(GoogleDriveView googleDriveView) {
        this.view = googleDriveView;
        ((GoogleDirveActivity) googleDriveView).setPresenter(this);
        this.syncStore = new DriveSyncStore(this);
        Lazy logger2 = DriveBackupManager.lazyInstance;
        this.driveSync = com.obvelio.fundo.q_2.w();
        this.syncIntervals = CollectionsKt.listOf(new String[]{MapTrackUtils.getString2(StringResources.drice_every_3_days), MapTrackUtils.getString2(StringResources.drice_every_7_days), MapTrackUtils.getString2(StringResources.drice_every_30_days)});
        Looper mainLooper = Looper.getMainLooper();
        // Bound to the main looper so that messages it handles run on the UI thread, where views
        // may be touched.
        this.handler = new SyncStatusHandler(this, mainLooper);
    }

    public final void onAccountSignedIn(GoogleSignInAccount googleSignInAccount) {
        DriveSyncStore driveSyncStore = this.syncStore;
        RealmDatabase unsafeDatabase = RealmManager.db;
        d2_2 kotlinRealmDatabase = (d2_2) unsafeDatabase;
        DriveIdLookup driveIdLookup = new DriveIdLookup(driveSyncStore);
        // The stored account name goes into tvAccount first and is overwritten below when the
        // signed-in account has an e value.
        String str = kotlinRealmDatabase.p(driveIdLookup);
        Date lastSyncDate = DriveSyncStore.getLastSyncDate();
        DriveSyncStore driveSyncStore2 = this.syncStore;
        RealmDatabase unsafeDatabase2 = RealmManager.db;
        DriveStateLookup driveStateLookup = new DriveStateLookup(driveSyncStore2);
        boolean booleanValue = ((Boolean) ((d2_2) unsafeDatabase2).p(driveStateLookup)).booleanValue();
        DriveSyncStore driveSyncStore3 = this.syncStore;
        RealmDatabase unsafeDatabase3 = RealmManager.db;
        GoogleDriveTaskRunner googleDriveTaskRunner = new GoogleDriveTaskRunner(driveSyncStore3);
        int intValue = ((Number) ((d2_2) unsafeDatabase3).p(googleDriveTaskRunner)).intValue();
        String str2 = "";
        // With a stored date the text is the localized last-synced label, a space, then the date
        // as month/day/year 'at' hours:minutes. With no date it stays the empty string.
        String concat3 = lastSyncDate != null ? Helpers.concat3(com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.last_synced, "getContext().resources.getString(id)"), " ", MainEventHandler.formatDate("MM/dd/yyyy 'at' HH:mm", lastSyncDate)) : str2;
        List list = this.syncIntervals;
        // Bounds guard on the stored index: 1 gives the every-7-days label, while -1 or any value
        // of 3 and above leaves the description empty instead of throwing.
        if (intValue >= 0 && intValue < list.size()) {
            str2 = (String) this.syncIntervals.get(intValue);
        }
        GoogleDirveActivity googleDirveActivity2 = (GoogleDirveActivity) this.view;
        googleDirveActivity2.getMBind().tvAccount.setText(str);
        GoogleDirveActivity googleDirveActivity3 = (GoogleDirveActivity) this.view;
        googleDirveActivity3.getMBind().tvLastSync.setText(concat3);
        GoogleDirveActivity googleDirveActivity4 = (GoogleDirveActivity) this.view;
        googleDirveActivity4.getMBind().switchBackup.setChecked(booleanValue);
        GoogleDirveActivity googleDirveActivity = (GoogleDirveActivity) this.view;
        googleDirveActivity.setDescriptionText(str2);
        String str3 = googleSignInAccount.e;
        // A null e value leaves the stored name on screen and passes nothing to EmailSyncWriter.
        if (str3 != null) {
            RealmDatabase unsafeDatabase4 = RealmManager.db;
            ((d2_2) unsafeDatabase4).p(new EmailSyncWriter(str3));
            GoogleDirveActivity googleDirveActivity5 = (GoogleDirveActivity) this.view;
            googleDirveActivity5.getMBind().tvAccount.setText(str3);
        }
        ((ActivityGoogleDirveBinding) ((GoogleDirveActivity) this.view).getMBind()).layoutAccount.setVisibility(View.VISIBLE);
        ((ActivityGoogleDirveBinding) ((GoogleDirveActivity) this.view).getMBind()).layoutSignIn.setVisibility(View.GONE);
    }
}
