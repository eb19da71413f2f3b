/*
 * Hosts the Google Drive sync screen. initView creates the GoogleDrivePresenter and wires the
 * click and switch listeners. It resumes a session when the last signed-in account already holds
 * the drive.file scope, then applies theme colours. initData reads the stored sync model from
 * DriveSyncStore, attaches a SyncStateCallback to the presenter's driveSync, and shows the saved
 * switch state and interval name. createSignInClient builds sign-in options that request the
 * drive.file scope, and onActivityResult turns the sign-in intent into a task whose account goes
 * to the presenter.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.accounts.Account
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.DeviceManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.just.agentweb.R
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources
import text.TextJoiner
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import com.google.android.gms.tasks.Tasks

class GoogleDirveActivity : BaseActivity<ActivityGoogleDirveBinding>(), GoogleDriveView {
    /**
     * Theme-derived colours: initView replaces these defaults either with parsed theme colours or
     * with resolved resource colours.
     */
    private var primaryColor = ColorRes.colorPrimary
    private var dateTextColor = ColorRes.white_date_text_color
    /**
     * Set in initView and by setPresenter and cleared in onDestroy; each use below checks it for
     * null first.
     */
    @JvmField var presenter: GoogleDrivePresenter? = null
    /** Title colour of the interval picker (GoogleDriveClickListener): the theme's text colour when it sets one. */
    @JvmField var titleColor = Color.BLACK
    /** Background colour of the interval picker (inferred: plain white, as the picker's own default). */
    @JvmField var bgColor = Color.WHITE

    fun setDescriptionText(str: String) {
       mBind.k.text = str;

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_google_dirve

    }

    override fun initInfo() {
    }

    /**
     * Does nothing while presenter is null.
     */
    override fun initData() {
        val v = presenter
        if (null != v) {
            val presenterImpl = v as GoogleDrivePresenter
            val typeNames = presenterImpl.syncIntervals
            val callback = SyncStateCallback(presenterImpl)
            val backupManager = presenterImpl.driveSync
            // Sync state changes raised by the backup manager reach the presenter through this
            // callback.
            backupManager.syncStateListener = callback

            val model: GoogleDirveSynModel = DriveSyncStore.getSyncModel()
            MainEventHandler.logDebugObject("onLoadData: googleDriveSynBean = $model")
            val syncEnable = model.sync_enable
            val dayType = model.sync_day_type
          // The presenter's view is cast back to this activity type, so the presenter must have
          // been built with a GoogleDirveActivity.
          val view =   presenterImpl.view as GoogleDirveActivity

                view.mBind.j.isChecked =syncEnable
                // sync_day_type indexes the interval names; an out-of-range value, such as 5 when
                // there are three names, falls back to the first name.
                val description = try {
                    typeNames[dayType] as String
                } catch (e1: ArrayIndexOutOfBoundsException) {
                    typeNames[0] as String
                }
                view.setDescriptionText(description)
        }
    }

    /**
     * Copies each field of the default sign-in options, adds GoogleSignInOptions.n and the
     * drive.file scope to the scope set, and rebuilds the options so the returned client asks for
     * Drive file access.
     */
    fun createSignInClient(): g4.a_2 {
        val defaultOptions = GoogleSignInOptions.m

        HashSet<Any>()
        HashMap<Any, Any>()

        com.google.crypto.tink.internal.u_2.F(defaultOptions);
        val set = HashSet(defaultOptions.c)
        val serverAuthCodeRequested = defaultOptions.f
        val forceCodeForRefreshToken = defaultOptions.g
        val idTokenRequested = defaultOptions.e
        val serverClientId = defaultOptions.h
        val account: Account? = defaultOptions.d
        val hostedDomain = defaultOptions.i
        val extensions = GoogleSignInOptions.f(defaultOptions.j)
        val logSessionId = defaultOptions.k
        set.add(GoogleSignInOptions.n)
        val scope = Scope(1, "https://www.googleapis.com/auth/drive.file")
        val scopes = arrayOf<Scope>()
        set.add(scope)
        set.addAll(Arrays.asList(*scopes))
        // When the set holds GoogleSignInOptions.q, GoogleSignInOptions.p is taken out, so the two
        // never stay together.
        if (set.contains(GoogleSignInOptions.q)) {
            val scopeToRemove = GoogleSignInOptions.p
            if (set.contains(scopeToRemove)) {
                set.remove(scopeToRemove)
            }
        }
        if (idTokenRequested && (account == null || !set.isEmpty())) {
            set.add(GoogleSignInOptions.o)
        }
        val googleSignInOptions = GoogleSignInOptions(
            3, ArrayList(set), account, idTokenRequested, serverAuthCodeRequested,
            forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId
        )
        return  g4.a_2(this, googleSignInOptions);
    }

    override fun initView() {
        // The presenter is created first because the sign-in check further down and initData both
        // depend on it.
        presenter = GoogleDrivePresenter(this)

        initToolbar(mBind.f, getString(StringResources.settings_google_drive), true)
        val description1 = ZenmefenUtils.getString(StringResources.google_drive_description1)
        val description2 = ZenmefenUtils.getString(StringResources.google_drive_description2)
        val description3 = ZenmefenUtils.getString(StringResources.google_drive_description3)

        val descriptionStr = TextJoiner.join(description1, description2, description3)


        mBind.n.text = descriptionStr

        // All five controls share one listener class and are told apart by the index 0 to 4.
        mBind.b.setOnClickListener(GoogleDriveClickListener(this, 0))
        mBind.h.setOnClickListener(GoogleDriveClickListener(this, 1))
        mBind.e.setOnClickListener(GoogleDriveClickListener(this, 2))
        mBind.c.setOnClickListener(GoogleDriveClickListener(this, 3))
        mBind.d.setOnClickListener(GoogleDriveClickListener(this, 4))


        mBind.j.setOnCheckedChangeListener(DriveOptionsListener(this))
        val set = HashSet<Scope>(1)
        set.add(Scope(1, "https://www.googleapis.com/auth/drive.file"))

        // An account counts as signed in only when its k set already contains the drive.file
        // scope; otherwise no session is resumed here.
        val account = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(this)

        if (null != account && HashSet(account.k).containsAll(set)) {
            MainEventHandler.logInfo("isSignIn: 已登录")
            if (null != presenter) {
                (presenter as GoogleDrivePresenter).onAccountSignedIn(account)
            }
        }


        val themeColor = getThemeColor()
        // Theme colours apply only when the theme sets globalTextColor; otherwise primaryColor and
        // dateTextColor come from the colour resources.
        if (null != themeColor?.globalTextColor) {
            titleColor = ColorUtils.getColor(themeColor?.globalTextColor)

            //标题色值
            val b = DeviceManager.getInstance().isEnabled()
            // The toolbar title colour and the f.d background are left alone for the "white" theme
            // while DeviceManager reports enabled; an empty or null colour string falls back to
            // white.
            if (!(getThemeColor()?.themeName?.equals("white") == true && b)) {
                val titleColor = getThemeColor()?.navTextColor
                mBind.f.f.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val lineColor = getThemeColor()?.navBackColor
                mBind.f.d.setBackgroundColor(
                    if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }



            mBind.n.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.p.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.getColor(getThemeColor()?.globalTextColor))
            primaryColor =  ColorUtils.getColor(getThemeColor()?.mainColor)
            dateTextColor = ColorUtils.getColor(getThemeColor()?.globalTextColor)
            // Exactly two background colours give a left-to-right gradient. Any other count uses
            // only the first entry, or null when the list is empty or absent, as passed to
            // ColorUtils.getColor.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                colors[0] =  ColorUtils.getColor(getBackGroundColorLists()?.get(0))
                colors[1] =  ColorUtils.getColor(getBackGroundColorLists()?.get(1))

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.g.background = gradientDrawable
            } else {
                mBind.g.setBackgroundColor( ColorUtils.getColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }






        // A null navImageColor still passes the != "" test, and TextUtils.isEmpty then sends it to
        // the white fallback; the white theme keeps the default back icon tint.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName?.equals("white") != true) {
            /**
             * 标题返回键色值
             */
            val backColor = getThemeColor()?.navImageColor
            mBind.f.b.setColorFilter(
                if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor)
                else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    override fun setPresenter(o: Any) {
        presenter = o as GoogleDrivePresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onClick(v: View) {

    }

    /**
     * Only results for SIGN_IN_REQUEST_CODE are handled; other codes go to the superclass alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SIGN_IN_REQUEST_CODE) {
            val h = Status.h

            // With no intent data, the result carries no account and Status.h. With an account it
            // carries Status.f; otherwise it carries the returned status, or Status.h when none is
            // present.
            val result =if (data==null) g4.c(null,h) else{
            val parcelableExtra = data.getParcelableExtra<Status>("googleSignInStatus")
            val parcelableExtra2 = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount");
                if (parcelableExtra2 != null) {
                    g4.c(parcelableExtra2, Status.f);
                } else{
                    g4.c(null,parcelableExtra ?: h);
                }
            }

            val status = result.b
            val signedInAccount = result.c
            // The task succeeds only when status.s() holds and an account is present; otherwise it
            // fails with an ApiException built from that status.
            val task = if ((status.s())&& (signedInAccount !=null)) {
                Tasks.forResult(signedInAccount)
            } else {
                Tasks.forException(ApiException(status))
            }

            try {
                // A failed task throws here. The presenter then hears of no account, the listener
                // registrations below are skipped, and the catch leaves the screen as it was.
                val account = task.h(ApiException::class.java) as GoogleSignInAccount
                if (null != presenter) {
                    (presenter as GoogleDrivePresenter).onAccountSignedIn(account);
                }
                val handler = SignInResultHandler(this);
                val  callback = DiagnosticsResultCallback(1,handler);
                task.c(s5.i_2.a,callback);
                val googleSignedInErrorListener = androidx.core.view.inputmethod.a_2(this, 2);
                task.n( googleSignedInErrorListener);
            } catch (e1: Exception) {
            }

        }
    }

    companion object {
        const val SIGN_IN_REQUEST_CODE = 0
    }
}
