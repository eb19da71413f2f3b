/*
 * Builds the settings page. It recolors the labels and the rowLayout4 header from the current
 * theme, shows or hides rows and icons from several flags and preferences, and attaches click
 * handlers. Rows that open actions share PatriarchSettingClickListener and are told apart by an
 * integer code. The two link rows use PatriarchLinkClickListener with their URL, and the switch
 * reports through DispatchCallback(12). logout calls reset() on m_2.L() and restarts at
 * WelcomeActivity in a fresh task.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSettingPatriarchBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistoryWriter
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.callback2.DispatchCallback
import app.support.AppUtils
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import v7.ActivityStyleHolder

class PatriarchSettingFragment : BaseFragment<FragmentSettingPatriarchBinding>() {

    companion object {
        const val DEFAULT_ITEM = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_setting_patriarch
    }

    override fun initInjector() {
    }

    override fun initView() {

        // Whenever the theme defines globalTextColor, the title and every label take that color
        // through ZenmefenUtils.parseColorOrDefault.
        if (getThemeColor().globalTextColor != null) {
            getMBind().labelText3.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText6.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText7.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText10.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText1.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText2.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText15.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText12.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().titleText.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText13.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText16.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText14.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText11.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText5.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText4.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText9.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText8.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText11.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            getMBind().labelText1.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor().globalTextColor))
            // When the background list has exactly two entries, rowLayout4 gets a left-to-right
            // gradient between them; for example, ["#FF0000","#0000FF"] fades from red to blue.
            // Any other size, including null, falls to the solid-color branch.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val intArray = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(
                            0
                        )
                    ), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArray)
                getMBind().rowLayout4.background = gradientDrawable
            } else if (getThemeColor().themeName != "") {
                getMBind().rowLayout4.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // rowLayout6 is hidden when the m_2.M() flag is false. When the flag is true, the row is
        // shown unless the string from AppUtils.localizedString equals the listed package string,
        // in which case it keeps its layout visibility.
        var judgeRVisible = m_2.M()
        val packageName = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.zenmefenUtils)
        if (judgeRVisible) {
            if (packageName != "com.dradanor.silvercrestwatch") {
                getMBind().rowLayout6.visibility = View.VISIBLE
            }
        } else {
            getMBind().rowLayout6.visibility = View.GONE
        }
        MainEventHandler.logDebugObject("输出getBackGroundColorLists()?.get(0)=${getBackGroundColorLists()?.getOrNull(0)}")
        // The code passed to each listener selects its action and does not follow the row numbers.
        // For example, rowLayout2 sends 3 and rowLayout3 sends 2.
        getMBind().rowLayout1.setOnClickListener(PatriarchSettingClickListener(this, 0))
        getMBind().rowLayout3.setOnClickListener(PatriarchSettingClickListener(this, 2))
        getMBind().rowLayout2.setOnClickListener(PatriarchSettingClickListener(this, 3))
        getMBind().rowLayout9.setOnClickListener(PatriarchSettingClickListener(this, 4))
        getMBind().rowLayout8.setOnClickListener(PatriarchSettingClickListener(this, 5))
        getMBind().rowLayout13.setOnClickListener(PatriarchSettingClickListener(this, 6))
        getMBind().rowLayout10.setOnClickListener(PatriarchSettingClickListener(this, 7))
        getMBind().rowLayout14.setOnClickListener(PatriarchSettingClickListener(this, 8))
        // The switch state is set before its listener is attached, so loading the saved value does
        // not trigger DispatchCallback.
        getMBind().switchButton.isChecked =
            PrefsStore.getBoolean("is_open_in_app_message", false)
        getMBind().switchButton.setOnCheckedChangeListener(DispatchCallback(12))
        val url = ActivityStyleHolder.zenmefenUtils.getPrivacyPolicyUrl()

        // An empty privacy policy URL hides the row. The listener below is still attached, but a
        // hidden row cannot be tapped.
        if (url == "") {
            getMBind().rowLayout11.visibility = View.GONE
        } else {
            getMBind().rowLayout11.visibility = View.VISIBLE
        }
        getMBind().rowLayout11.setOnClickListener(PatriarchLinkClickListener(this, url, 1))
        val url1 = m_2.V()
        if (url1 == "") {
            getMBind().rowLayout12.visibility = View.GONE
        } else {
            getMBind().rowLayout12.visibility = View.VISIBLE
        }
        getMBind().rowLayout12.setOnClickListener(PatriarchLinkClickListener(this, url1, 0))
        val judge = m_2.F()
        val judgeGoogleFitVisible = m_2.C()
        m_2.H()
        val judgeGoogleDataAuthorization = GoogleFitHistoryWriter.judgeGoogleDataAuthorization()
        val used_health_connect = PrefsStore.getBoolean("used_health_connect_flag", false);
        // imageIcon1 is hidden when judgeGoogleFitVisible is false, and shown when it is true and
        // judge is false. When both are true, it is shown only if data authorization is granted
        // and used_health_connect_flag is false. For example, true, true, authorized and flag set
        // gives GONE.
        if (judgeGoogleFitVisible) {
            if (judge) {
                if (judgeGoogleDataAuthorization && !used_health_connect) {
                    getMBind().imageIcon1.visibility = View.VISIBLE
                } else {
                    getMBind().imageIcon1.visibility = View.GONE
                }
            } else {
                getMBind().imageIcon1.visibility = View.VISIBLE
            }
        } else {
            getMBind().imageIcon1.visibility = View.GONE
        }
        // imageIcon2 simply follows judge.
        if (judge) {
            getMBind().imageIcon2.visibility = View.VISIBLE
        } else {
            getMBind().imageIcon2.visibility = View.GONE
        }
        getMBind().rowLayout7.setOnClickListener(PatriarchSettingClickListener(this, 9))
        // rowLayout5 gets code 1 and rowLayout7 gets code 9; both are attached after the
        // visibility logic.
        getMBind().rowLayout5.setOnClickListener(PatriarchSettingClickListener(this, 1))
    }

    override fun lazyLoadData() {
    }


    fun logout() {
        m_2.L().reset()
        val intent = Intent(activity, WelcomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing activities in the task, so Back does not
        // return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }

    override fun viewResume() {

    }

}
