/*
 * Lets the user choose kg, lb or st as the weight unit. weightUnit is read once from PrefsStore
 * when the activity is built, and refreshUnitViews marks one unit as selected from its value: 0 is
 * kg, 1 is lb and any other value is st. initView applies the theme colours, draws the icons and
 * wires the three unit rows and the toolbar's save text to click listeners with indexes 0 to 3.
 * saveWeightUnit writes a Realm log entry naming an old and a new unit. The nested
 * WeightUnitClickListener sets weightUnit and refreshes for indexes 0 to 2, and saves and finishes
 * for any other index.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager

class WeightUnitActivity: BaseActivity<ActivityWeightUnitBinding>(){
    /**
     * Read from the CURR_UNIT_WEIGHT key at construction, with kg when the key is missing;
     * saveWeightUnit does not write it back to PrefsStore.
     */
    @JvmField var weightUnit=PrefsStore.getInt("CURR_UNIT_WEIGHT",UNIT_KG)

    companion object {
        const val UNIT_KG=0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_unit
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    override fun initView() {
        // All theming below is skipped when themeColor or its globalTextColor is null.
        if (themeColor?.globalTextColor != null) {
            val lazyConfig = AppCustomConfig.lazyConfig
            val noUseTheme = DeviceManager.getInstance().isNoUseTheme()
                val themeColor = themeColor
                // A white theme with noUseTheme leaves the toolbar background and title as laid
                // out; every other case colours them.
                if (themeColor?.themeName == "white" && noUseTheme) {
                } else {
                    // Empty or null colour strings fall back to the white resource; a non-empty
                    // string that Color.parseColor cannot read throws IllegalArgumentException.
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) {
                        Color.parseColor(themeColor?.navBackColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })
                   mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) {
                       Color.parseColor(themeColor?.navTextColor)
                   } else {
                       ContextCompat.getColor(this, R.color.white)
                   })
                }
                // In one specific app package with the white theme, the right text and the back
                // icon get the white resource instead of navTextColor.
                if (themeColor?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                    mBind.includeToolbar.tvRight.setTextColor(OSportApplication.appContextHolder.appContext.let {
                        ContextCompat.getColor(
                            it,
                            R.color.white
                        )
                    })
                    FunDoHelpers.setImageTint(
                       R.color.white,
                       mBind.includeToolbar.ivBack
                    )
                } else {
                    mBind.includeToolbar.tvRight.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) {
                        Color.parseColor(themeColor?.navTextColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    })
                }
               mBind.tvKg.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
               mBind.tvLb.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
               mBind.tvSt.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient from the first to the
            // second. Any other count uses only the first colour, so a list of three drops two of
            // them. An empty or missing list hands null to parseColorOrDefault.
            if (getBackGroundColorLists()!=null&& getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()!![0]),
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()!![1])
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background=gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    ))
            }
        }
        // With themeColor null, both checks pass, since null differs from "" and from "white", so
        // the back icon gets the white resource as its colour filter.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                            themeColor?.navImageColor
                        )
                    ) {
                        Color.parseColor(themeColor?.navImageColor)
                    } else {
                        ContextCompat.getColor(this, R.color.white)
                    }
                )
            }
        }
        // Runs before the listeners are wired, so the icons match the stored unit when the screen
        // opens.
        refreshUnitViews()
        initToolbar(
            mBind.includeToolbar,
            getString(
                com.yalantis.ucrop.R.string.profile_unit
            ),
            true
        )
        // Indexes 0 to 2 pick a unit; index 3 on the toolbar's right text saves and closes. The
        // package's listener (it stores the unit keys and tells the watch) is meant, not the nested one.
        mBind.layoutKg.setOnClickListener(com.dradanor.orunningplus.function.weight.WeightUnitClickListener(this,0))
        mBind.layoutLb.setOnClickListener(com.dradanor.orunningplus.function.weight.WeightUnitClickListener(this,1))
        mBind.layoutSt.setOnClickListener(com.dradanor.orunningplus.function.weight.WeightUnitClickListener(this,2))
        mBind.includeToolbar.tvRight.text=getString(
            com.yalantis.ucrop.R.string.reminders_save
        )
        mBind.includeToolbar.tvRight.setOnClickListener (com.dradanor.orunningplus.function.weight.WeightUnitClickListener(this,3))
    }

    /**
     * Left empty: the rows and the save text use their own listeners.
     */
    override fun onClick(v: View) {

    }

    /**
     * Each unit row has a selected and an unselected icon, and exactly one row shows its selected
     * one. For example, weightUnit 5 falls to the last branch and marks st.
     */
    fun refreshUnitViews() {
        if (weightUnit==UNIT_KG) {
            mBind.ivKgSelected.visibility= View.VISIBLE
            mBind.ivLbSelected.visibility=View.GONE
            mBind.ivStSelected.visibility=View.GONE

            mBind.ivKgUnselected.visibility=View.GONE
            mBind.ivLbUnselected.visibility=View.VISIBLE
            mBind.ivStUnselected.visibility=View.VISIBLE
        }else if (weightUnit== 1) {
            mBind.ivKgSelected.visibility= View.GONE
            mBind.ivLbSelected.visibility=View.VISIBLE
            mBind.ivStSelected.visibility=View.GONE

            mBind.ivKgUnselected.visibility=View.VISIBLE
            mBind.ivLbUnselected.visibility=View.GONE
            mBind.ivStUnselected.visibility=View.VISIBLE
        }else {
            mBind.ivKgSelected.visibility= View.GONE
            mBind.ivLbSelected.visibility=View.GONE
            mBind.ivStSelected.visibility=View.VISIBLE

            mBind.ivKgUnselected.visibility=View.VISIBLE
            mBind.ivLbUnselected.visibility=View.VISIBLE
            mBind.ivStUnselected.visibility=View.GONE
        }
    }
    /**
     * value becomes newValue and the current weightUnit becomes oldValue, so the two match
     * whenever weightUnit already holds the new unit. Both map 0 to kg, 1 to lb and anything else
     * to st.
     */
    fun saveWeightUnit(value:Int){
        // The user's name from this read goes into the log timestamp; a null info passes a null
        // name.
        val info: UserInfoModel? =
            RealmManager.db.writeBlocking(WorldClockRealmActions.USER_INFO_QUERY) as UserInfoModel?
        RealmManager.db.writeBlocking {
            val weightModel= IxbeBexViewHelper.createLogModel(this, "\$this\$writeBlocking")
            // Divided by 1000, like the weight add and delete logs.
            weightModel.date = IxbeBexViewHelper.recordTimestamp(weightModel, info?.name) / 1000
            weightModel.eventType = "weightUnit"
            weightModel.newValue = when(value) {
                UNIT_KG -> {
                    "kg"
                }
                1 -> {
                    "lb"
                }
                else -> {
                    "st"
                }
            }
            weightModel.oldValue = when(weightUnit) {
                UNIT_KG -> {
                    "kg"
                }
                1 -> {
                    "lb"
                }
                else -> {
                    "st"
                }
            }
            copyToRealm(weightModel)
        }
    }
    /**
     * Holds the activity it changes; index picks a unit or, for any value other than 0 to 2, the
     * save.
     */
    class WeightUnitClickListener(val activity: WeightUnitActivity, val index:Int):View.OnClickListener{
        override fun onClick(v: View?) {
            when(index) {
                0->{
                    // Each unit click only updates the field and the icons; nothing is logged
                    // until the save branch.
                    activity.weightUnit=UNIT_KG
                    activity.refreshUnitViews()
                }
                1->{
                    activity.weightUnit=1
                    activity.refreshUnitViews()
                }
                2->{
                    activity.weightUnit=2
                    activity.refreshUnitViews()
                }
                else->{
                    // Passes the current weightUnit as the new value, then closes the screen.
                    activity.saveWeightUnit(activity.weightUnit)
                    activity.finish()
                }
            }
        }

    }
}
