/*
 * Screen that explains Health Connect syncing and asks for write access to eleven record types.
 * initView themes the toolbar, texts and background from themeColor and backGroundColorLists,
 * fills the descriptions with the app label, and builds a tappable privacy-policy sentence.
 * Tapping connect launches the Health Connect permission contract. Its callback compares the
 * granted set with writePermissions, stores the switch state through the fit manager, and then
 * either opens the completion screen or closes this one. A MainScope backs the activity's
 * coroutine context.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.isSpecialThemeDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.resources.StringResources
import kotlin.coroutines.CoroutineContext

class HealthConnectActivity : BaseActivity<ActivityHealthConnectBinding>(), CoroutineScope {

    /**
     * Main-thread scope that this activity exposes as its own CoroutineScope, so coroutines
     * started on the activity run in this scope's job.
     */
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * This may be null. Every use goes through ?., so with no manager the permission request still
     * runs, but no switch state is stored and no completion screen opens.
     */
    val appComponent = OSportApplication.getGoogleFitManager()
    private val themeMap = appComponent?.clientHolder?.value

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect
    }

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, "Health Connect", true)

        // The let ignores the globalTextColor value and only gates the theme block: when it is
        // null, none of the text or background colors below are set.
        themeColor?.globalTextColor?.let {
            val specialThemeDevice = isSpecialThemeDevice.invoke()
            // Toolbar colors are skipped only for the theme named white on a special-theme device.
            // A null or empty nav color falls back to Color.WHITE.
            if (themeColor?.themeName != "white" || !specialThemeDevice) {
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    themeColor?.navTextColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
                )

                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    themeColor?.navBackColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
                )
            }
            mBind.tvTitle.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvDescription.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvHowWorksTitle.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvHowWorksDescription1.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvHowWorksDescription2.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvManageDataTitle.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvManageDataDescription1.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvManageDataDescription2.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvManageDataDescription3.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvPrivacyPolicy.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))


            // Exactly two entries give a left-to-right gradient. Any other count, including none,
            // passes the first entry or null to getColorByTheme as a flat color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.getColorByTheme(backGroundColorLists?.get(0)),
                    ZenmefenUtils.getColorByTheme(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.rootLayout.background = gradientDrawable
            } else {
                mBind.rootLayout.setBackgroundColor(ZenmefenUtils.getColorByTheme(backGroundColorLists?.getOrNull(0)))
            }
        }
        

        // The back icon is tinted unless the nav image color is an empty string or the theme is
        // named white. A null color passes this check and tints the icon white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(
                themeColor?.navImageColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
            )
        }

        mBind.btnPermissionInfo.setOnClickListener {
            startActivity(Intent(this@HealthConnectActivity, HealthConnectPermissionActivity::class.java))
        }

        // The switch is stored as on before the user answers, and the launcher callback then
        // overwrites it with the actual outcome.
        mBind.btnConnect.setOnClickListener {
            doAfterLogin {
                // permissionLauncher is registered as a property initializer, so it exists before
                // the activity starts, as AndroidX requires for registerForActivityResult.
                permissionLauncher.launch(writePermissions)
                appComponent?.saveSwitchState(true)
            }
        }


        // A missing app label becomes an empty string, so the formatted texts still build, only
        // without a name.
        val appName: String = ZenmefenUtils.getAppLabel(this) ?: ""
        var str = getResources().getString(StringResources.health_connect_description)
        var formatStr = String.format(str, appName)
        mBind.tvDescription.text = formatStr

        str = getResources().getString(StringResources.health_connect_how_works_description1)
        // This text takes the app name twice, and so does the second manage-data text below.
        formatStr = String.format(str, appName, appName)
        mBind.tvHowWorksDescription1.text = formatStr

        val workDescStr1 = getResources().getString(StringResources.health_connect_manage_data_description1)
        val workDescStr2 = getResources().getString(StringResources.health_connect_manage_data_description2)
        val workDescStr3 = getResources().getString(StringResources.health_connect_manage_data_description3)

        val workDescFormatStr1 = String.format(workDescStr1, appName)
        val workDescFormatStr2 = String.format(workDescStr2, appName, appName)
        val workDescFormatStr3 = String.format(workDescStr3, appName)

        mBind.tvManageDataDescription1.text = workDescFormatStr1
        mBind.tvManageDataDescription2.text = workDescFormatStr2
        mBind.tvManageDataDescription3.text = workDescFormatStr3

        val privacyLink = OSportApplication.getContext().resources.getString(StringResources.settings_privacy_policy)
        // The placeholder is replaced literally rather than through String.format, which puts the
        // exact link text into the sentence so it can be located again for the spans.
        val privacyPolicyStr = OSportApplication.getContext().resources.getString(StringResources.privacy_policy_txt).replace("%s", privacyLink)
        // LinkMovementMethod makes the TextView pass taps to clickable spans; without it, the link
        // span set below would not react.
        mBind.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        privacyPolicyStr.let { str ->
            // The link text is looked up in the second half of the sentence
            val start = str.indexOf(privacyLink, str.length / 2)
            // Example: for a 60-character sentence the search starts at index 30, so an earlier
            // occurrence of the same words is not the one styled. stop is start plus the link
            // length.
            val stop = start + privacyLink.length
            val ss = SpannableString(str).apply {
                // All three spans cover the same range: the click handler, an underline, and a
                // blue color.
                setSpan(HealthConnectPrivacyLinkSpan(this@HealthConnectActivity), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(Color.BLUE), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBind.tvPrivacyPolicy.text = ss
        }

    }

    override fun initData() {}

    override fun onClick(v: View) {}

    /** Runs the connect step; the app keeps no separate sign-in for Health Connect, so it runs at once. */
    private fun doAfterLogin(action: () -> Unit) {
        action()
    }

    override fun onDestroy() {
        super.onDestroy()
        // coroutineContext is the MainScope's context, so this cancels that scope's job and any
        // coroutines still running in it.
        cancel()
    }

    /**
     * These are eleven write permissions and no read permissions. The same set is both requested
     * and required in full by the launcher callback, so adding a type here adds it to both.
     */
    val writePermissions: Set<String> = setOf(
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(OxygenSaturationRecord::class),
        HealthPermission.getWritePermission(BloodPressureRecord::class),
        HealthPermission.getWritePermission(BloodGlucoseRecord::class),
        HealthPermission.getWritePermission(BodyTemperatureRecord::class),
        HealthPermission.getWritePermission(ExerciseSessionRecord::class)
    )

    /**
     * Health Connect reports the permissions actually granted. Only a set holding every write
     * permission counts as success. An empty set (all denied) or any partial grant turns the
     * switch off and closes the screen.
     */
    val permissionLauncher: ActivityResultLauncher<Set<String>> = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { result ->
        if (result.containsAll(writePermissions)) {
            appComponent?.saveSwitchState(true)
            // On a full grant this activity stays open and passes itself to the manager, which
            // shows the completion screen.
            appComponent?.navigateToHealthConnectComplete(this@HealthConnectActivity)
        } else {
            // Finishing closes only this screen, after the switch has been stored as off.
            appComponent?.saveSwitchState(false)
            finish()
        }
    }

    companion object {
        /** The constant the click listener reads when a click starts (HealthConnectClickListener2). */
        const val DEFAULT_FLAG = 0
    }
}
