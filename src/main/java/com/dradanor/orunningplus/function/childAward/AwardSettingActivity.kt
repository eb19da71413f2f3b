/*
 * Screen for creating or editing one ChildRewardBean, which is passed in through the "award"
 * intent extra. initView applies theme colors and shows a portrait chosen by a preference value or
 * a stored image. It then fills the form from the bean unless the bean's id is -1, and attaches
 * AwardSettingClickListener instances with codes 0 to 5, plus a FormTextWatcher. The listeners
 * receive this activity, so they can reach the shared childRewardBean. onActivityResult writes an
 * icon or name picked on another screen into both the views and that bean.
 */
package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityAwardSettingBinding
import com.dradanor.orunningplus.function.ai.FormTextWatcher
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.vicpin.krealmextensions.queryFirst

import java.util.ArrayList

/**
 * 奖励配置
 */
class AwardSettingActivity : BaseActivity<ActivityAwardSettingBinding>() {
    /**
     * Set from the intent in initView and changed later by onActivityResult; reading it before
     * initView throws, because it is lateinit.
     */
    lateinit var  childRewardBean:ChildRewardBean
    /**
     * Filled by initData with the boxed integers 1 through 20.
     */
    @JvmField val items: ArrayList<Any> = ArrayList<Any>()
    /**
     * Starts as a resource id and is replaced in initView by a resolved ARGB color, so what it
     * holds depends on whether initView has run.
     */
    @JvmField var primaryColor: Int =  ColorRes.colorPrimary
    // 日期文字颜色
    @JvmField var dateTextColor: Int = ColorRes.white_date_text_color

    companion object {
        const val DEFAULT_INDEX = 0


    }
    var selectedType =1



    override fun getLayoutId(): Int {
         return LayoutIds.activity_award_setting
    }

    override fun initData() {
        for (i in 1 .. 20) {
            items.add(i)
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        // A theme without globalTextColor falls back to resource colors for everything. Otherwise
        // each themed string goes through Color.parseColor, and a null or empty string falls back
        // to white.
        if ( getThemeColor()?.globalTextColor == null) {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        } else {
            mBind.l?.setBackgroundColor(if (
                getThemeColor()?.navBackColor==""
                || TextUtils.isEmpty(
                    getThemeColor()?.navBackColor
                )
            ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(
                getThemeColor()?.navBackColor))
            primaryColor =  if (
                getThemeColor()?.homeCellBackColor==""
                || TextUtils.isEmpty(
                    getThemeColor()?.homeCellBackColor
                )
            ) ContextCompat.getColor(this, R.color.white)  else Color.parseColor(
                getThemeColor()?.homeCellBackColor
            )
            dateTextColor = if (
                getThemeColor()?.globalTextColor==""
                || TextUtils.isEmpty(
                    getThemeColor()?.globalTextColor
                )
            ) ContextCompat.getColor(this, R.color.white)  else Color.parseColor(
                getThemeColor()?.globalTextColor
            )
        }

        mBind.f.visibility = View.VISIBLE
        mBind.h.visibility = View.GONE

        // Values "0" to "11" pick presets 01 to 12. The default "12", like any other value, goes
        // to the stored-image branch.
        val portrait = PreferenceUtils2.getString("avatar_selection", "12")

        when (portrait) {
            "0" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset01)
            }
            "1" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset02)
            }
            "2" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset03)
            }
            "3" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset04)
            }
            "4" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset05)
            }
            "5" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset06)
            }
            "6" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset07)
            }
            "7" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset08)
            }
            "8" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset09)
            }
            "9" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset10)
            }
            "10" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset11)
            }
            "11" -> {
                mBind.f.setBackgroundResource(DrawableRes.portrait_preset12)
            }
            else -> {

                // Only the first PatriarchBean is read; if none exists, path is null and the
                // preset 01 fallback is shown.
                val item: PatriarchBean? = PatriarchBean().queryFirst { }

                mBind.f.visibility = View.GONE
                mBind.h.visibility = View.VISIBLE

                // 加载头像
                val path: String? = item?.iconPath
                // The stored image is used only when the path exists and the name_path flag is
                // true. Otherwise the visibility swap made just above is undone and preset 01 is
                // shown.
                if (  path != null&&PreferenceUtils2.getBoolean("name_path", false)) {
                    Glide.with(AppContextHolder.getAppContext()).load(path).into(mBind.h)
                } else {
                    mBind.f.visibility = View.VISIBLE
                    mBind.h.visibility = View.GONE
                    mBind.f.setBackgroundResource(DrawableRes.portrait_preset01)
                }
            }
        }
         // The caller must put a ChildRewardBean under "award"; a missing extra or one of another
         // type makes this cast throw.
         childRewardBean= intent.getSerializableExtra("award") as ChildRewardBean
        // An id of -1 marks a new reward, which only gets the allowance icon as its default. An
        // existing reward has its name, coin amount, icon and description copied into the form.
        if (childRewardBean.id ==-1L){
            childRewardBean.iconResId = DrawableRes.reward_allowance
            mBind.b.visibility=View.GONE
        }else{
            mBind.n.text = childRewardBean.name
            mBind.m.text=childRewardBean.coinAmount.toString()
            mBind.e.setImageResource(childRewardBean.iconResId)
            mBind.c.setText(childRewardBean.description)
        }


        // All six listeners share this activity; only the integer code passed in tells them apart.
        mBind.d.setOnClickListener(AwardSettingClickListener(this,0))

        mBind.g.setOnClickListener (AwardSettingClickListener(this,1))

        mBind.b.setOnClickListener(AwardSettingClickListener(this,2))

        mBind.k.setOnClickListener (AwardSettingClickListener(this,3))

        mBind.i.setOnClickListener (AwardSettingClickListener(this,4))

        mBind.j.setOnClickListener (AwardSettingClickListener(this,5))

        mBind.c.addTextChangedListener(
            FormTextWatcher(this, 2)
        )





    }





    override fun onClick(v: View) {


    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001 must come back with result 1000 and a non-zero resId; a zero or absent
        // extra leaves both the icon and the bean unchanged.
        if (requestCode == 1001&&resultCode==1000) {
            if (data != null) {
                val selectedResId = data.getIntExtra("resId", 0)
                if (selectedResId != 0) {
                    // 根据返回的资源ID设置图片
                    mBind.e.setImageResource(selectedResId)
                    childRewardBean.iconResId=selectedResId
                }
            }
        }
        // Request 1004 with result 1003 copies awardName into the label and the bean; if the extra
        // is missing, null is passed to both.
        if (requestCode == 1004&&resultCode==1003) {
            if (data != null) {
               val awardName= data.getStringExtra("awardName")
                mBind.n.text=awardName
                childRewardBean.name=awardName
            }
        }
    }
}
