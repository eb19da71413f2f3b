/*
 * Handles the two buttons of a confirm dialog for a calendar day's menstruation switch. Cancel
 * dismisses the dialog and sets the switch from stored history. OK saves a type "1" record for the
 * fragment's historyDate and deletes the record at thisHistoryDate3's date. It then adjusts cached
 * fragment state and the stored last-menstruation time, rebuilds the month grid and passes the
 * record to AppRealmHolder. Both handlers read and change fields of the shared MonthFragment,
 * which must already hold switchButton2 and thisHistoryDate3.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import db.RealmManager
import java.util.Date

class SwitchButtonDialogListener  (private val dialog: CommonDialog, private val fragment: MonthFragment, private val blueId: String, private val macAddress: String, private val blueName: String, private val year: Int, private val month: Int) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
        val list = MenstruationHistoryBean().query {
            equalTo("date", fragment.historyDate)
        }
        // The switch is checked exactly when some record exists at that date.
        fragment.switchButton2!!.isChecked = !list.isEmpty()

    }

    override fun onOkClick() {
        // The date is formatted from year, month and day and then parsed, so a historyDate at
        // 14:30 is saved at 00:00 of that day.
        val menstruationHistoryBean = MenstruationHistoryBean(
            "",
            blueId = blueId,
            macString = macAddress,
            userId = "",
            date = MainEventHandler.parseDate(MainEventHandler.getYear(fragment.historyDate).toString() + "-" + (MainEventHandler.getMonthOfYear(fragment.historyDate)) + "-" + MainEventHandler.getDayOfMonth(fragment.historyDate), "yyyy-MM-dd"),
            menstrualType = "1"
        )
        menstruationHistoryBean.save()
        MenstruationHistoryBean().delete {
            equalTo("date", fragment.thisHistoryDate3!!.date)
        }
        fragment.periodMenstruat()
        fragment.listDate.clear()
        fragment.weightListDate.clear()
        val numberOfDaysMonthYear = fragment.getNumberOfDaysMonthYear(year, month)

        // For a 31-day month with selectPostion 5 the limit is 27, so day 28 clears
        // menstruationLast.
        if (MainEventHandler.getDayOfMonth(fragment.thisHistoryDate3!!.date) > numberOfDaysMonthYear-fragment.selectPostion+1){
            fragment.menstruationLast = null
        }
        // Only the day-of-month values are compared.
        if (MainEventHandler.getDayOfMonth(fragment.timeDurationSp) == MainEventHandler.getDayOfMonth(fragment.thisHistoryDate3?.date)) {
            // last menstruation time is stored in seconds
            RealmManager.db.writeBlocking {
                findLatest(fragment.menstruationBean)?.let { model ->
                    fragment.historyDate?.let { model.lastTimeMenstruation = it.time / 1000 }
                }
            }
            fragment.assignmentBirthday()
            // It is rebuilt from stored seconds, so any milliseconds are lost.
            fragment.timeDurationSp = Date(fragment.menstruationBean.lastTimeMenstruation * 1000)
        }
        // Only month numbers are compared, not years.
        if (fragment.noMenstrualCycle!=null && MainEventHandler.getMonthOfYear(fragment.historyDate) == MainEventHandler.getMonthOfYear(fragment.noMenstrualCycle)){
            fragment.noMenstrualCycle = null
        }
        dialog.dismiss()
        fragment.days.clear()
        // days is cleared first, so fillUpMonth builds the grid from nothing before the adapter
        // redraws.
        fragment.fillUpMonth(month, year)
        fragment.calendarAdapter?.notifyDataSetChanged()
        AppRealmHolder.instance.updateMenstruation(fragment.menstruationBean)
    }
}
