/*
 * Edits one ChildTaskBean passed in the "task" extra: it shows the bean's name, coin count, start
 * time and alarm flag, and lets the user change them or delete the task. initView applies theme
 * colors, picks an avatar, fills the fields from the bean and attaches the click handlers. The
 * save, name, coin, start-time and weekday actions go through TaskSettingClickListener with codes
 * 1 to 5. Changes from the name and weekday screens arrive in onActivityResult and are written
 * into the same in-memory bean, while initData builds the hour, minute and coin lists.
 */
package com.dradanor.orunningplus.function.childTask

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityTaskSettingBinding
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.logDebugObject
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.delete
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

class TaskSettingActivity : BaseActivity<ActivityTaskSettingBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var pendingHour = DEFAULT_INDEX
    @JvmField var startMinute = DEFAULT_INDEX
    @JvmField var startHour = DEFAULT_INDEX
    private var currentHour = DEFAULT_INDEX
    private var currentMinute = DEFAULT_INDEX

    lateinit var childTaskBean: ChildTaskBean
    /**
     * These start as resource ids, and initView replaces both with resolved color ints in every
     * branch of its theme check.
     */
    @JvmField var primaryColor: Int = ColorRes.colorPrimary
    @JvmField var dateTextColor: Int = ColorRes.white_date_text_color

    /**
     * Filled by initData: numberList holds the integers 1 to 20, hours holds "00" to "23", and
     * minutes holds "00" to "59".
     */
    @JvmField val numberList = ArrayList<Any>()
    @JvmField val hours = java.util.ArrayList<String>()
    @JvmField val minutes = java.util.ArrayList<String>()
    /**
     * DecimalFormat("00") pads to two digits, so 7 becomes "07".
     */
    private val twoDigitFormat = DecimalFormat("00")

    override fun getLayoutId(): Int {
        return LayoutIds.activity_task_setting
    }

    override fun initView() {

        // The Elvis branch runs when there is no theme, and also when the theme's globalTextColor
        // is null, because the inner let then yields null. A non-null globalTextColor makes the
        // chain yield Unit, which skips the defaults.
        getThemeColor()?.let {
            it.globalTextColor?.let {
                mBind.l?.let { navView ->
                    val navColor = getThemeColor()?.navBackColor
                    navView.setBackgroundColor(
                        if (navColor == "" || TextUtils.isEmpty(
                                navColor
                            )
                        ) ContextCompat.getColor(this@TaskSettingActivity, R.color.white) else Color.parseColor(navColor)
                    )
                }


                val cellColor = getThemeColor()?.homeCellBackColor
                // An empty homeCellBackColor falls back to the resolved white color.
                primaryColor =
                    if (cellColor == "" || TextUtils.isEmpty(
                            cellColor
                        )
                    ) ContextCompat.getColor(this@TaskSettingActivity, R.color.white) else Color.parseColor(cellColor)


                val textColor = getThemeColor()?.globalTextColor
                dateTextColor =
                    if (textColor == "" || TextUtils.isEmpty(
                            textColor
                        )
                    ) ContextCompat.getColor(this@TaskSettingActivity, R.color.white) else Color.parseColor(textColor)

            }

        } ?: run {
            primaryColor = ContextCompat.getColor(
                this@TaskSettingActivity,
                ColorRes.colorPrimary
            )
            dateTextColor = ContextCompat.getColor(
                this@TaskSettingActivity,
                ColorRes.white_date_text_color
            )


        }

        //设置头像数据
        val avatarSelection =
            PreferenceUtils2.getString("avatar_selection", "12")
        // Selection strings "0" to "11" map to presets 01 to 12, so "3" gives portrait_preset04.
        // The default "12", or any other value, yields null and takes the custom-photo branch.
        val avatarResult: Int? = when (avatarSelection) {
            "0" -> DrawableRes.portrait_preset01
            "1" -> DrawableRes.portrait_preset02
            "2" -> DrawableRes.portrait_preset03
            "3" -> DrawableRes.portrait_preset04
            "4" -> DrawableRes.portrait_preset05
            "5" -> DrawableRes.portrait_preset06
            "6" -> DrawableRes.portrait_preset07
            "7" -> DrawableRes.portrait_preset08
            "8" -> DrawableRes.portrait_preset09
            "9" -> DrawableRes.portrait_preset10
            "10" -> DrawableRes.portrait_preset11
            "11" -> DrawableRes.portrait_preset12
            else -> null
        }


        // The d view shows a preset background and the f view shows a loaded photo, and each
        // branch leaves only one of them visible.
        if (avatarResult != null) {
            mBind.d.setBackgroundResource(avatarResult)
            mBind.d.visibility = View.VISIBLE
            mBind.f.visibility = View.GONE
        } else {

            val userInfo: PatriarchBean? = PatriarchBean()
                .n { }
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.VISIBLE
            var userInfoBean: PatriarchBean? = null
            if (userInfo != null) {
                userInfoBean = userInfo
            }


            val path = userInfoBean?.iconPath

            // The photo is loaded only when the bean has an iconPath and the "name_path"
            // preference is true. Otherwise the d view comes back with portrait_preset01.
            if (path != null && PreferenceUtils2.getBoolean("name_path", false)) {

                Glide.with(OSportApplication.getContext())
                    .load(path)
                    .into(mBind.f)
            } else {
                mBind.d.visibility = View.VISIBLE
                mBind.f.visibility = View.GONE
                mBind.d.setBackgroundResource(DrawableRes.portrait_preset01)
            }


        }



        val serializableExtra = intent.getSerializableExtra("task")
        // The caller must put a ChildTaskBean under "task", because a missing extra makes this
        // cast throw.
        childTaskBean = serializableExtra as ChildTaskBean
        "Task-》$childTaskBean".logDebugObject()
        // An id of -1 hides the b view, whose click deletes the task, so a bean with that id
        // cannot be deleted from here.
        if (childTaskBean.id == -1L) {
            mBind.b.visibility = View.GONE
        }

        if (childTaskBean.taskName?.isNotEmpty() == true) {
            mBind.p.text = childTaskBean.taskName
        }
        mBind.n.text = childTaskBean.coinNumber.toString()

        // A stored start time is shown as HH:mm (for example 7:05 becomes "07:05") and copied into
        // startHour and startMinute.
        if (childTaskBean.startDate != null) {

            mBind.q.text =
                String.format(
                    "%s:%s",
                    twoDigitFormat.format(childTaskBean.startDate!!.hours),
                    twoDigitFormat.format(childTaskBean.startDate!!.minutes)
                )
            startHour = childTaskBean.startDate!!.hours
            startMinute = childTaskBean.startDate!!.minutes
        } else {
            // Without a start date, the current time is shown and written into the bean, and
            // startHour and startMinute keep their initial 0 in this branch.
            val cal = Calendar.getInstance()
            currentHour = cal.get(Calendar.HOUR_OF_DAY)
            currentMinute = cal.get(Calendar.MINUTE)

            mBind.q.text =
                String.format(
                    "%s:%s",
                    twoDigitFormat.format(currentHour), twoDigitFormat.format(
                        currentMinute
                    )
                )
            childTaskBean.startDate = cal.time

        }


        mBind.m.isChecked = childTaskBean.isOpenAlarm


        // Leaves without setting a result and without going through the save action.
        mBind.c.setOnClickListener {
            finish()
        }
        // The views in the order of TaskSettingClickListener's cases (0 back is c above): save,
        // name, coins, start time, weekdays.
        mBind.e.setOnClickListener(TaskSettingClickListener(this, 1))
        mBind.i.setOnClickListener(TaskSettingClickListener(this, 2))
        mBind.h.setOnClickListener(TaskSettingClickListener(this, 3))
        mBind.j.setOnClickListener(TaskSettingClickListener(this, 4))
        mBind.k.setOnClickListener(TaskSettingClickListener(this, 5))


        // Only the bean in memory is changed; the save button stores it.
        mBind.m.setOnCheckedChangeListener { buttonView, isChecked ->
            childTaskBean.isOpenAlarm = isChecked
        }

        mBind.b.setOnClickListener {
            // Deletion is handed to DeleteChildTaskQuery with this activity, then the screen
            // finishes with result 100.
            childTaskBean.delete(DeleteChildTaskQuery(this))
            setResult(100)
            finish()
        }


    }

    override fun initInfo() {
    }

    override fun initData() {
        for (i in 0..23) {
            hours.add(i, twoDigitFormat.format(i))
        }

        for (i in 0..59) {
            minutes.add(i, twoDigitFormat.format(i))
        }

        // Coin choices run from 1 to 20, because the < test stops before 21.
        run {
            var i = 1
            while (i < 21) {
                numberList.add(i)
                i += 1
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1009 with result 1008 is TaskNameEditActivity's confirm. The returned name,
        // which may be empty, replaces both the label and the bean's taskName.
        if (requestCode == 1009 && resultCode == 1008) {
            if (data != null) {
                val taskNameStr = data.getStringExtra("task_name")
                "返回的任务名：${taskNameStr}".logDebugObject()
                mBind.p.text = taskNameStr
                childTaskBean.taskName = taskNameStr
            }

        }

        // Request 1002 with result 1001 is TaskWeekSelectActivity's confirm. Its "week" string of
        // seven '0'/'1' flags, Sunday first, is stored as weekDateFlag without changing any view.
        if (requestCode == 1002 && resultCode == 1001) {
            if (data != null) {
                val stringExtra = data.getStringExtra("week")
                childTaskBean.weekDateFlag = stringExtra
                "返回的周配置：${stringExtra}".logDebugObject()

            }
        }
    }
}
