/*
 * Confirmation screen for Health Connect access. initView applies the same theme gating as the
 * connect screen, fills two texts with the app label, and marks the stored user record as Health
 * Connect enabled through two blocking Realm writes. The done button only closes the screen.
 */
package com.dradanor.orunningplus.function.googleFit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.isSpecialThemeDevice
import db.RealmManager
import io.realm.kotlin.ext.query
import app.resources.StringResources

class HealthConnectCompleteActivity : BaseActivity<ActivityHealthConnectCompleteBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_health_connect_complete
    }

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, "", false)

        themeColor?.globalTextColor?.let {
            val specialThemeDevice = isSpecialThemeDevice.invoke()
            // Only the toolbar background is themed here; the title color is not changed.
            if (themeColor?.themeName != "white" || !specialThemeDevice) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    themeColor?.navBackColor.takeIf { !it.isNullOrEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
                )
            }

            mBind.tvCompleteTip.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))
            mBind.tvCompleteDescription.setTextColor(ZenmefenUtils.getColorByTheme(themeColor?.grayTextColor))

            // Two entries give a left-to-right gradient; otherwise the first entry or null is used
            // as a flat color.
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

        mBind.btnDone.setOnClickListener {
            finish()
        }

        // The label is read through the application context, and a null label becomes an empty
        // string.
        val appName: String = ZenmefenUtils.getAppLabel(OSportApplication.getContext()) ?: ""
        var str = getResources().getString(StringResources.health_connect_complete_tip)
        var formatStr = String.format(str, appName)
        mBind.tvCompleteTip.text = formatStr

        str = getResources().getString(StringResources.health_connect_complete_description)
        formatStr = String.format(str, appName)
        mBind.tvCompleteDescription.text = formatStr

        // Read the stored user info, then update it in a second write transaction
        val model = RealmManager.db.writeBlocking {
            // first() yields null when no UserInfoModel is stored, and then the second write
            // changes nothing.
            query<UserInfoModel>().first().find()
        }
        RealmManager.db.writeBlocking {
            // Objects returned from a write block are frozen, so findLatest fetches the live copy
            // inside this transaction. If the record was deleted in between, it returns null and
            // the flag is skipped.
            model?.let { findLatest(it) }?.healthConnectEnabled = true
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {}

}
