/*
 * Themes this reminder screen from the inherited themeColor and backGroundColorLists values, sets
 * the header title, and gives five views their own MessageRemindClickListener. It then shows
 * exactly one of the views c, d, e and f, chosen by the integer stored under "REMINDTIMEDAY". All
 * of this happens in initView; initInfo, initData and onClick are empty, so taps reach only the
 * listener instances created there.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder

class MessageRemindActivity : BaseActivity<ActivityMessageRemindCycleBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_message_remind_cycle

    override fun initInfo() {
    }

    override fun initView() {
        val zenmefenUtils = ActivityStyleHolder.zenmefenUtils
        // testC is compared twice below with the same package-style string to pick colour handling
        // for both the header and the back image.
        val testC = AppUtils.localizedString(OSportApplication.appContextHolder, zenmefenUtils)
        // The text, header and background colouring runs only when a global text colour is set;
        // otherwise those views keep the colours they already had.
        if (themeColor?.globalTextColor != null) {
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // With the "white" theme and that identifier, the header gets a fixed black background
            // and white title instead of navBackColor and navTextColor.
            if (themeColor?.themeName == "white" && testC == "com.dradanor.crivitwatch") { //颜色兼容
                mBind.b.d.setBackgroundColor(ContextCompat.getColor(AppContextHolder.appContext,R.color.black))
                mBind.b.f.setTextColor(ContextCompat.getColor(AppContextHolder.appContext,R.color.white))
            } else {
                mBind.b.f.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.b.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            }
            if (themeColor?.themeName != null) {
                // Exactly two entries give a left-to-right gradient from the first colour to the
                // second; one or three entries fall to the else branch and use only the first, and
                // an empty list passes null from getOrNull(0) to parseColorOrDefault.
                if (themeColor?.backGroundColorLists?.size == 2) {
                    val colors = intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)),
                    )
                    // 设置颜色数组

//                        // 创建 GradientDrawable
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.g.background=gradientDrawable
                } else {
                    mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
        // If themeColor is null, this comparison is null != "", which is true, and themeName is
        // also null, so parseColorOrDefault receives null here.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.b.b.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
        }
        // This runs after the colour filter above, so for this identifier the white tint is
        // applied last.
        if (testC == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.b.b)
        }
        mBind.b.f.text =AppContextHolder.appContext.resources.getString(StringResources.newTypeSetting_reminder)

        // Each listener receives this activity and a distinct index from 0 to 4, which is the only
        // way the listeners can tell the five views apart.
        mBind.b.b.setOnClickListener (MessageRemindClickListener(this, 0))
        mBind.j.setOnClickListener (MessageRemindClickListener(this, 1))
        mBind.h.setOnClickListener (MessageRemindClickListener(this, 2))
        mBind.i.setOnClickListener (MessageRemindClickListener(this, 3))
        mBind.k.setOnClickListener (MessageRemindClickListener(this, 4))
        // Stored 0, 1 or 2 shows c, d or e respectively; any other value, negatives included,
        // shows f. When nothing is stored, the default 0 shows c.
        if(PrefsStore.getInt(
                "REMINDTIMEDAY",
                0
            )==0){
            mBind.c.visibility= View.VISIBLE
            mBind.d.visibility= View.GONE
            mBind.e.visibility= View.GONE
            mBind.f.visibility= View.GONE
        }else if(PrefsStore.getInt(
                "REMINDTIMEDAY",
                0
            )==1){
            mBind.c.visibility= View.GONE
            mBind.d.visibility= View.VISIBLE
            mBind.e.visibility= View.GONE
            mBind.f.visibility= View.GONE
        }else if(PrefsStore.getInt(
                "REMINDTIMEDAY",
                0
            )==2){
            mBind.c.visibility= View.GONE
            mBind.d.visibility= View.GONE
            mBind.e.visibility= View.VISIBLE
            mBind.f.visibility= View.GONE
        }else{
            mBind.c.visibility= View.GONE
            mBind.d.visibility= View.GONE
            mBind.e.visibility= View.GONE
            mBind.f.visibility= View.VISIBLE
        }
    }


    override fun initData() {
    }

    override fun onClick(v: View) {
    }
    companion object{

        const val DEFAULT_TYPE = 0 //默认
    }
}
