package com.dradanor.orunningplus.function.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ConnectedEvmeroWatch

/**
 * Fixed on the profile and reminder screens: the weight picker opens on the stored weight in
 * pounds and in stones, a height of 182 cm reads 6'0 in feet, a picked gender is logged as picked,
 * and a reminder keeps its other days when one is deselected and still closes on save after the
 * screen came back from the background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileRemindMendsTest {

    @get:Rule
    val link = ConnectedEvmeroWatch("AA:BB:CC:DD:EE:60")

    @After
    fun units() {
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        PrefsStore.putValue(0, "CURR_UNIT_HEIGHT")
    }

    private fun user(weight: Float, height: Float = 170f) = RealmManager.db.writeBlocking {
        delete(query<UserInfoModel>().find())
        delete(query<LogModel>().find())
        copyToRealm(UserInfoModel().apply { gender = 0; this.height = height; this.weight = weight })
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Opens the weight picker and confirms it as it opened; returns the stored weight. */
    private fun confirmWeightPicker(): Float {
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        activity.findViewById<View>(ViewIds.rl_weight)!!.performClick()
        views(activity.findViewById(android.R.id.content)!!).filterIsInstance<TextView>()
            .last { it.text == activity.getString(StringResources.ok) }.performClick()
        return RealmManager.db.query<UserInfoModel>().first().find()!!.weight
    }

    @Test
    fun thePoundPickerOpensOnTheStoredWeight() {
        PrefsStore.putValue(1, "CURR_UNIT_WEIGHT")
        user(weight = 70.5f)
        val weight = confirmWeightPicker()
        assertTrue("70.5 kg confirmed in pounds stays about 70 kg, was $weight", weight > 69.5f && weight < 71f)
    }

    @Test
    fun theStonePickerOpensOnTheStoredPounds() {
        PrefsStore.putValue(2, "CURR_UNIT_WEIGHT")
        user(weight = 75f)
        // 75 kg is 11 st 11.3 lb: the picker opens on 11 st 11 lb, 74.8 kg.
        val weight = confirmWeightPicker()
        assertEquals(74.84f, weight, 0.05f)
    }

    @Test
    fun aHeightJustUnderSixFeetReadsSixFeet() {
        PrefsStore.putValue(1, "CURR_UNIT_HEIGHT")
        user(weight = 70f, height = 182f)
        val activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertTrue(activity.mBind.tvHeightValue.text.toString(), activity.mBind.tvHeightValue.text.startsWith("6'0"))
    }

    @Test
    fun aPickedMaleIsLoggedAsMale() {
        user(weight = 70f)
        val activity = Robolectric.buildActivity(LimitUserInfoActivity::class.java).setup().get()
        activity.mBind.tvGender.performClick()
        val picker = views(activity.findViewById(android.R.id.content)!!)
        // The gender wheel lists female, then male.
        picker.filterIsInstance<MyWheelView>().first().currentItem = 1
        picker.filterIsInstance<TextView>().last { it.text == activity.getString(StringResources.ok) }.performClick()
        assertEquals(1, RealmManager.db.query<UserInfoModel>().first().find()!!.gender)
        val log = RealmManager.db.query<LogModel>("eventType == $0", "gender").find().single()
        assertEquals("Male", log.newValue)
    }

    @Test
    fun deselectingOneDayKeepsTheOtherDays() {
        val activity = Robolectric.buildActivity(AddRemindActivity::class.java).setup().get()
        activity.mBind.btnMon.performClick()
        activity.mBind.btnTue.performClick()
        activity.mBind.btnMon.performClick()
        activity.mBind.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Monday first: only Tuesday repeats.
        assertEquals("0100000", RealmManager.db.query(RemindModel::class, "bleMac == $0", link.mac).find().single().repeat)
    }

    @Test
    fun aReminderScreenBackFromTheBackgroundClosesOnSave() {
        val controller = Robolectric.buildActivity(AddRemindActivity::class.java).setup()
        controller.pause().stop().restart().start().resume()
        val activity = controller.get()
        activity.mBind.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
