package com.dradanor.orunningplus.function.breast

import android.content.Intent
import android.view.View
import app.resources.StringResources
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.google.android.material.snackbar.MultiActionClickListener
import db.RealmManager
import io.realm.kotlin.ext.query
import java.util.Calendar

/**
 * Breast self-check reminder: the switch turns the monthly reminder on, the rows pick the date of
 * the last check, the reminder time and how many days ahead to remind; the toolbar's right text
 * saves the record (BreastDetectionClickListener, action 2), schedules BreastTimedTaskWork and
 * closes. The history row opens BreastDetectionHistoryActivity.
 */
class BreastDetectionActivity : BaseActivity<ActivityBreastDetectionBinding>() {

    /** The stored record, or a new unmanaged one when none was saved yet. */
    lateinit var recordModel: BreastDetectionRecordModel

    @JvmField var open: Boolean = false
    /** Days ahead of the check date that the reminder fires (1, 2 or 7). */
    @JvmField var monthlyReminder: Int = 1
    @JvmField var year: Int = 0
    @JvmField var month: Int = 0
    @JvmField var day: Int = 0
    @JvmField var hour: Int = 9
    @JvmField var minute: Int = 0

    /** WorkManager tag of the reminder job. */
    @JvmField val workTag: String = WORK_TAG

    @JvmField var titleColor: Int = 0
    @JvmField var backgroundColor: Int = 0

    /** Picker options: hours 0..23 and minutes 0..59, so an hour or minute is its own index. */
    @JvmField val hourOptions: ArrayList<String> = ArrayList((0..23).map { String.format("%02d", it) })
    @JvmField val minuteOptions: ArrayList<String> = ArrayList((0..59).map { String.format("%02d", it) })

    /** The date picker writes the chosen check date through these. */
    var selectedYear: Int
        get() = year
        set(value) { year = value }
    var selectedMonth: Int
        get() = month
        set(value) { month = value }
    var selectedDay: Int
        get() = day
        set(value) { day = value }

    /** The reminder is scheduled only while the switch is on and a check date is set. */
    val reminderEnabled: Boolean
        get() = open && year != 0

    /** The moment the reminder is due, before the advance days are taken off. */
    val reminderDate: ReminderDate
        get() = ReminderDate(year, month, day, hour, minute, monthlyReminder)

    class ReminderDate(
        val year: Int,
        val month: Int,
        val day: Int,
        val hour: Int,
        val minute: Int,
        val advanceDays: Int
    )

    companion object {
        const val DEFAULT_FLAG = 0
        const val WORK_TAG = "breast_detection_reminder"
        /** Request code of the advance-day choice (ReminderDaySelectActivity). */
        const val REQUEST_DAYS = 100
    }

    override fun getLayoutId(): Int = LayoutIds.activity_breast_detection

    override fun initView() {
        val bind = mBind
        bind.toolbarBinding.toolbarTitle.text = getString(StringResources.breast_detection_reminder)
        bind.toolbarBinding.ivBack.setOnClickListener { finish() }
        bind.toolbarBinding.tvRight.visibility = View.VISIBLE
        bind.toolbarBinding.tvRight.text = getString(StringResources.ok)
        titleColor = textColor
        backgroundColor = ZenmefenUtils.parseColorOrDefault(getLightWhiteBackColor1())

        val stored = RealmManager.db.query<BreastDetectionRecordModel>("TRUEPREDICATE").first().find()
        recordModel = stored ?: BreastDetectionRecordModel()
        open = recordModel.isOpen
        monthlyReminder = if (recordModel.monthlyReminder > 0) recordModel.monthlyReminder else 1
        year = recordModel.year
        month = recordModel.month
        day = recordModel.day
        if (stored != null) {
            hour = recordModel.hour
            minute = recordModel.minute
        }

        bind.tbBreastDetection.isChecked = open
        bind.tbBreastDetection.setOnCheckedChangeListener { _, isChecked -> open = isChecked }
        showValues()

        // The check date may be picked from a year back up to today.
        val start = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        val end = Calendar.getInstance()
        bind.rlPreMonthTime.setOnClickListener(BreastTimePickerListener(this, start, end, 0))
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        bind.rlReminderTime.setOnClickListener(MultiActionClickListener(MultiActionClickListener.TYPE_BREAST, this, time))
        bind.rlHistoryReminderTime.setOnClickListener(BreastDetectionClickListener(this, 0))
        bind.rlInterval.setOnClickListener(BreastDetectionClickListener(this, 1))
        bind.toolbarBinding.tvRight.setOnClickListener(BreastDetectionClickListener(this, 2))
    }

    /** Writes the current choices into the rows. */
    fun showValues() {
        val bind = mBind
        bind.tvTimeIntervalBreastDetection.text = monthlyReminder.toString()
        bind.tvPreMonthValueBreastDetection.text =
            if (year != 0) String.format("%04d-%02d-%02d", year, month, day) else ""
        bind.tvReminderTimeValueBreastDetection.text = String.format("%02d:%02d", hour, minute)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DAYS && data != null) {
            monthlyReminder = data.getIntExtra("result", monthlyReminder)
            showValues()
        }
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}
}
