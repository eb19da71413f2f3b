/*
 * Asks for the user's name in the welcome flow. The save button reads text field c and rejects
 * more than 20 characters with a toast. Otherwise it sets the name in a blocking Realm write,
 * saves the user info, marks "name_stored" and moves on with showWelecomNext. The skip button
 * moves on without saving. Header and background theming mirror the stride step, except that here
 * the white label override needs both a non-empty navBackColor1 and useDefaultTheme false.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import logging.logError
import app.resources.StringResources

class UserNameFragment : BaseFragment<FragmentUsernameBinding>(), View.OnClickListener {

    /**
     * Fetched once at construction; the save path changes and saves this same object.
     */
    val userInfo = UserDeviceRepository.instance.currentUserInfo()
    /**
     * Holds the text read on the last save tap.
     */
    var userName: String? = null

    private val useDefaultTheme: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int = LayoutIds.fragment_username

    override fun initInjector() {
    }

    override fun initView() {
        logDebugObject("usernameFragment  init ")

        mBind.f.b.setImageResource(DrawableRes.progress_1_select)
        mBind.f.d.setTextColor(bGGrayColor)
        mBind.f.e.setTextColor(textColor)
        mBind.f.c.setTextColor(bGGrayColor)
        // The background uses the first colour only when it is a non-empty string; a null or empty
        // one gives white.
        if (navBackColor1 != "" && !useDefaultTheme) {
            val bgColor = backGroundColorLists?.getOrNull(0)
            mBind.e.setBackgroundColor(if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(
                bgColor
            ) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            mBind.f.e.setTextColor(
                ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            )
            mBind.f.d.setTextColor(
                ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            )
            mBind.f.c.setTextColor(
                ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            )
        }
        // Runs after the block above, so a global text colour overrides the white labels; two
        // background colours give a left-to-right gradient on e.
        if (getglobalTextColor1() != "") {
            mBind.f.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.f.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.f.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            if (backGroundColorLists?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.e.background = gd
            } else {
                mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // Both buttons route to onClick, which picks the action by view id.
        mBind.d.setOnClickListener(this)
        mBind.b.setOnClickListener(this)
    }

    override fun lazyLoadData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_saveusername -> {
                userName = mBind.c.text.toString()
                // Length counts characters: 20 is accepted, 21 is rejected, and an empty name
                // passes.
                if ((userName?.length ?: 0) > 20) {
                    showToast(getString(StringResources.user_info_chage_message))
                } else {
                    logDebugObject("mUser==$userInfo")

                    try {
                        // The name is set inside a blocking Realm write; any failure there is
                        // logged and nothing further is saved.
                        RealmManager.db.writeBlocking {
                            userInfo.name = userName ?: ""
                        }
                    } catch (e: Exception) {
                        logError("e", e)
                        // Returning here skips the save, the "name_stored" flag and navigation, so
                        // the user stays on this step.
                        return
                    }

                    // Saved with flag true, unlike the stride step, which passes false.
                    UserDeviceRepository.instance.saveUserInfo(userInfo, true)
                    if (userName != null) {
                        PrefsStore.putValue(true, "name_stored")
                    }
                    // Moves on only after the name is saved and the flag is set.
                    showWelecomNext()
                }
            }
            ViewIds.bt_skipsaveuser -> {
                // Skipping leaves the stored name and the "name_stored" flag unchanged.
                showWelecomNext()
                logDebugObject("mBind.btSkipsaveuser  next")
            }
        }
    }

    override fun viewResume() {
    }
}
