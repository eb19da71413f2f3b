package com.dradanor.orunningplus.function.googleDrive

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obvelio.fundo.DeviceManager
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.await
import testsupport.whiteTheme

/**
 * Google Drive backup: signing in (confirmed in the reminder) opens Google's sign-in for the
 * drive.file scope; the account it hands back is stored for the backup and shown in place of the
 * sign-in button. A sign-in that comes back without an account leaves the screen signed out.
 * Deleting the backup while signed out says that it failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GoogleDirveActivityTest {

    @Before
    fun clean() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    /** Opens the screen and answers the sign-in it asks for with [answer] (Google's sign-in screen). */
    private fun signIn(answer: Intent?): GoogleDirveActivity {
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBind.layoutAccount.visibility)
        activity.mBind.b.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.action)
        assertEquals(GoogleDirveActivity.SIGN_IN_REQUEST_CODE, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        return activity
    }

    @Test
    fun theSignedInAccountIsStoredAndShown() {
        val parcel = Parcel.obtain()
        parcel.writeString("kid.runner@example.com")
        parcel.writeInt(1)
        parcel.writeString("https://www.googleapis.com/auth/drive.file")
        parcel.setDataPosition(0)
        val account = GoogleSignInAccount.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val activity = signIn(Intent().putExtra("googleSignInAccount", account))

        assertEquals("kid.runner@example.com", activity.mBind.tvAccount.text.toString())
        assertEquals(View.VISIBLE, activity.mBind.layoutAccount.visibility)
        assertEquals(View.GONE, activity.mBind.layoutSignIn.visibility)
        assertTrue(RealmManager.db.query<GoogleDirveSynModel>().find().any { it.google_id == "kid.runner@example.com" })
    }

    @Test
    fun deletingTheBackupSignedOutSaysItFailed() {
        DeviceManager.getDriveBackupManager().driveClient = null
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        activity.mBind.c.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()

        await("the delete's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.drive_syning_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun afterADeleteTheLastSyncIsShownAndSyncNowKeepsItsWord() {
        DeviceManager.getDriveBackupManager().driveClient = null
        RealmManager.db.writeBlocking { copyToRealm(GoogleDirveSynModel().apply { time = 1_700_000_000_000L }) }
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        activity.mBind.c.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()

        await("the delete's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(activity.mBind.tvLastSync.text.startsWith(activity.getString(R.string.last_synced)))
        val syncNow = (activity.mBind.e.parent as ViewGroup).getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.drive_start_syncing), syncNow.text.toString())
    }

    @Test
    fun aSignInWithoutAccountLeavesTheScreenSignedOut() {
        val activity = signIn(Intent())
        assertEquals(View.GONE, activity.mBind.layoutAccount.visibility)
        assertTrue(RealmManager.db.query<GoogleDirveSynModel>().find().none { !it.google_id.isNullOrEmpty() })
    }
}
