package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding
import com.dradanor.orunningplus.utils.PrefsStore

/**
 * The workout settings screen of the start-sport page. SETTINGS_TYPE 1 (the goal icon) shows the
 * goal editor: a tab each for distance, time and calories, whose picker stores the goal the voice
 * announces (VOICE_DISTANCE km, VOICE_TIME s, VOICE_CALORIES); SETTINGS_TYPE 0 (the settings
 * icon and the GPS workout screen) shows the voice switch (IS_VOICE_OPEN) and how often, in km,
 * the voice speaks (REPEAT_VOICE_DISTANCE).
 */
class MotionSettingsActivity : BaseActivity<ActivityMotionSettingsBinding>() {

    /** The goal picker's values per tab; each tab's value form tells the picker's listener which goal it is. */
    @JvmField
    val distanceData = ArrayList<String>((1..50).map { "$it.0" })

    @JvmField
    val timeData = ArrayList<String>((1..48).map { "00:${it * 5}:00" })

    @JvmField
    val caloriesData = ArrayList<String>((2..40).map { "${it * 50}" })

    /** The broadcast-frequency picker's choices (every 1 to 10 km) and their unit. */
    @JvmField
    val frequencyOptions = ArrayList<String>((1..10).map { "$it" })

    @JvmField
    var frequencyUnit: String = ""

    /** Colours of the pickers' title text and background. */
    @JvmField
    var titleColor = 0

    @JvmField
    var bgColor = 0

    override fun getLayoutId(): Int = LayoutIds.activity_motion_settings

    override fun initView() {
        val goalPage = intent.getIntExtra("SETTINGS_TYPE", 0) == 1
        initToolbar(
            mBind.toolbar,
            getString(if (goalPage) StringResources.goal else StringResources.motion_settings),
            true
        )
        titleColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        bgColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
        frequencyUnit = getString(StringResources.kmdistanceunit)

        mBind.goalBinding.root.visibility = if (goalPage) View.VISIBLE else View.GONE
        mBind.voiceLayout.root.visibility = if (goalPage) View.GONE else View.VISIBLE

        // Goal editor: distance first, as tab 0 of the tab listener shows it.
        val goal = mBind.goalBinding
        goal.ntsSportGoal.setTitles(
            getString(StringResources.manage_distance),
            getString(StringResources.gps_goal_duration),
            getString(StringResources.sport_detail_calories)
        )
        goal.ntsSportGoal.setOnTabStripSelectedIndexListener(MotionSettingsTabListener(this))
        goal.valueText.text = PrefsStore.getFloat("VOICE_DISTANCE", 6.0f).toString()
        goal.valuePicker.setData(distanceData)
        goal.valuePicker.setOnSelectListener(MotionVoiceSettingsListener(this))
        goal.idSave.setOnClickListener(MotionSettingsClickListener(this, 1))

        // Voice settings: the options show only while the voice is on.
        val voice = mBind.voiceLayout
        val voiceOpen = PrefsStore.getBoolean("IS_VOICE_OPEN", false)
        voice.sbVoice.isChecked = voiceOpen
        voice.layoutVoiceOptions.visibility = if (voiceOpen) View.VISIBLE else View.GONE
        voice.sbVoice.setOnCheckedChangeListener(MotionVoiceSettingsListener(this))
        mBind.frequencyLayout.tvFrequency.text = PrefsStore.getInt("REPEAT_VOICE_DISTANCE", 1).toString()
        voice.llMotionSettingBroadcast.setOnClickListener(MotionSettingsClickListener(this, 0))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
