/*
 * Routes one click to one of 29 numbered actions, plus a fallback, on a target object, so one
 * View.OnClickListener class can serve many screens. ClickDispatcher holds the target and an
 * action id, both fixed at construction. onClick switches on the id, casts target to the type that
 * branch needs and runs that screen's step. The steps include finishing or dismissing, opening
 * another activity, showing a confirmation dialog, saving a reminder, reading many DAO tables and
 * handing their rows to m_2, checking a key over Retrofit and RxJava, and resetting the app
 * language. Branches share no state of their own, only app-wide stores such as PrefsStore,
 * DbManager and RealmManager.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.update.api.UpdateApi
import bodyhistory.BodyHistoryDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import handlers.ClickHandler
import com.huawei.hms.maps.provider.copyright.bae
import com.huawei.hms.maps.provider.copyright.bag
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.RxErrorHandlers
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.advanced.RemindSaveBlock
import com.dradanor.orunningplus.function.meldeTix.HealthIndicatorsActivity
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.function.calender.CalenderActivity
import com.dradanor.orunningplus.function.childAward.AwardIconSelectActivity
import com.dradanor.orunningplus.function.childTask.TaskDateSelectView
import com.dradanor.orunningplus.function.connect.CustomScannerActivity
import com.dradanor.orunningplus.function.contact.ContactSelectActivity
import com.dradanor.orunningplus.function.dataMigration.DataMigrationActivity
import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.NumberFragment
import com.dradanor.orunningplus.function.dialNewDesign.PointerFragment
import com.dradanor.orunningplus.function.dialNewDesign.ScaleFragment
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.key.KeyCheckActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.ixbeBex.SportLimitActivity
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler as RealmObjectContext
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import v7.ActivityStyleHolder
import constants.WebConstants
import data.greendao.dao.BLESleepDao.Properties as BLESleepProps
import data.greendao.dao.FitCloudSleepDao.Properties as MelriTecSleepProps
import data.greendao.dao.FitCloudStepsDao.Properties as MelriTecStepsProps
import data.greendao.dao.Sleep2503Dao.Properties as Sleep2503Props
import data.greendao.dao.SleepDao.Properties as SleepProps
import data.greendao.dao.Steps2503Dao.Properties as Steps2503Props
import data.greendao.dao.StepsCDao.Properties as StepsCProps
import data.greendao.dao.StepsDao.Properties as StepsProps
import data.greendao.dao.ZHECGSleepDao.Properties as ZHECGSleepProps
import data.greendao.dao.ZHECGStepsDao.Properties as ZHECGStepsProps
import dialogs.DismissibleDialog
import io.realm.kotlin.internal.d2_2
import keycheck.KeyCheckConsumer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import language.LanguageHelper
import app.util4.LocaleHelper
import app.htext.anim.DbManager
import db.RealmManager
import app.resources.StringResources
import schedulers.SchedulerHolder
import mainthread.MainThreadSchedulers
import suggestiondialog.SuggestionDialogListener

/**
 * Shared click listener: actionId picks one branch, and target must be the exact type that branch
 * casts to, or onClick throws ClassCastException. Any id above 28 falls into the else branch, so
 * an unknown id is treated as a IxbeBexFragment.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val actionId: Int) : View.OnClickListener {
    /**
     * Android calls this on the UI thread once per click. Every branch finishes its work before
     * returning, except case 25, whose key check runs later through an RxJava subscription.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // Case 0 hands both the target and the clicked view to ClickHandler.onViewClick, which
            // makes the decision for that screen.
            0 -> ClickHandler.onViewClick(target as ClickHandler, view)
            // Material's own button lambda (its private state is out of reach; the app creates no
            // case 1): closes the picker, as its buttons do.
            1 -> (target as MaterialDatePicker<*>).dismiss()
            // Cases 2 and 3 pass the target and the clicked view straight to a static method on
            // the target's own class.
            2 -> bae.m(target as bae, view)
            3 -> bag.a(target as bag, view)
            // Case 4 saves the reminder and closes the screen. For example, remindType 3 saves and
            // then finishes, while remindType 9 or 10 skips the save and only finishes.
            4 -> {
                val activity = target as ReminderSetActivity
                if (!(activity.remindType == 10 || activity.remindType == 9)) {
                    // The key comes from a_2.f() before the save. RemindSaveBlock receives this
                    // key and the activity, so the block can read the reminder data from the
                    // screen when it runs.
                    val key: String = androidx.viewpager.widget.a_2.f()
                    val temp_model: RemindModel? = activity.remindModel

                    RealmObjectContext.log("\u8f93\u51facrpPeriodTimeInfo\uffe5" + activity.remindType + "  model=" + temp_model)

                    // RealmManager.db must really be a d2_2, or the cast throws ClassCastException
                    // before anything is saved. The block is run through p on that instance.
                    val assignedDb = RealmManager.db
                    (assignedDb as d2_2).p(RemindSaveBlock(key, activity))
                }
                // finish sits outside the if, so every reminder type closes the screen, whether or
                // not it was saved.
                activity.finish()
            }
            5 -> {
                val activity = target as HealthIndicatorsActivity
                // The calendar receives the current date, formatted by formatDate, under
                // SELECT_DATE so it can open on that day.
                val intent = Intent(activity, CalenderActivity::class.java)
                intent.putExtra("SELECT_DATE", RealmObjectContext.formatDate(activity.currentDate))
                // Request code 1 is what HealthIndicatorsActivity sees in onActivityResult when
                // the picked date comes back.
                activity.startActivityForResult(intent, 1)
            }
            6 -> {
                val activity = target as BodyCompositionHistoryActivity
                // The dialog builder returns the same dialog through the chain, so setNegtive and
                // setPositive only set labels. All the texts come from StringResources through
                // MapTrackUtils.getString.
                val dialog = activity.getDialog(activity, MapTrackUtils.getString(StringResources.reminder), MapTrackUtils.getString(StringResources.leave_app_share_tip)).setNegtive(MapTrackUtils.getString(StringResources.picture_cancel)).setPositive(MapTrackUtils.getString(StringResources.ok))
                activity.setDiologColor(dialog)
                // The listener gets both the dialog and the activity, and it is set before show so
                // the first button press is already handled.
                dialog.setOnClickBottomListener(BodyHistoryDialogListener(dialog, activity))
                dialog.show()
            }
            7 -> {
                val activity = target as AwardIconSelectActivity
                activity.finish()
            }
            8 -> {
                val dateView = target as TaskDateSelectView
                // Passes -1 with the current date to addDays and stores the result back in
                // currDate. If addDays shifts by days as its arguments suggest, a view on the 10th
                // moves to the 9th.
                dateView.currDate = RealmObjectContext.addDays(-1, dateView.getCurrDate())
                // setDayTime reads currDate again after the assignment, so the view shows the new
                // value rather than the old one.
                dateView.setDayTime(dateView.getCurrDate())
            }
            9 -> {
                val activity = target as CustomScannerActivity
                activity.finish()
            }
            10 -> {
                val activity = target as ContactSelectActivity
                val intent = Intent()
                intent.putExtra("list", activity.selectedContacts)
                // -1 equals Activity.RESULT_OK. The caller receives the selected contacts under
                // the "list" extra and then this screen closes.
                activity.setResult(-1, intent)
                activity.finish()
            }
            11 -> {
                val dialog = target as DismissibleDialog
                dialog.dismiss()
            }
            12 -> {
                // Case 12 reads every table listed below through the presenter's context, in this
                // fixed order. Each non-empty result goes to its own m_2 method. All of this runs
                // synchronously in the click callback, so navigation happens only after every
                // query and hand-off has returned.
                val activity = target as DataMigrationActivity
                val presenter = activity.mPresenter
                val context = presenter.context
                // This query and the other unfiltered ones take every row. The filtered queries
                // take only rows whose History or Subsection flag is false.
                var list = DbManager.getInstance(context).stepDao.queryBuilder().build().list()
                // Both a null list and an empty list skip the call, so the m_2 methods are never
                // handed an empty list. The same check repeats for every table below.
                var isEmpty = list == null || list.isEmpty()
                if (!isEmpty) {
                    m_2.H0(list)
                }
                // Only rows with History == false are read here. This holds as well for the ZHECG
                // and 2503 step tables below.
                var list2 = DbManager.getInstance(context).mMelriTecStepsDao.queryBuilder().where(MelriTecStepsProps.History.eq(false)).build().list()
                var isEmpty1 = list2 == null || list2.isEmpty()
                if (!isEmpty1) {
                    m_2.K0(list2)
                }
                var list3 = DbManager.getInstance(context).mZHECGStepsDao.queryBuilder().where(ZHECGStepsProps.History.eq(false)).build().list()
                var isEmpty2 = list3 == null || list3.isEmpty()
                if (!isEmpty2) {
                    m_2.N0(list3)
                }
                // The two step tables queried next are filtered on Subsection == false instead of
                // History.
                var list4 = DbManager.getInstance(context).stepsCDao.queryBuilder().where(StepsCProps.Subsection.eq(false)).build().list()
                var isEmpty3 = list4 == null || list4.isEmpty()
                if (!isEmpty3) {
                    m_2.o0(list4)
                }
                var list5 = DbManager.getInstance(context).stepsDao.queryBuilder().where(StepsProps.Subsection.eq(false)).build().list()
                var isEmpty4 = list5 == null || list5.isEmpty()
                if (!isEmpty4) {
                    m_2.r0(list5)
                }
                var list6 = DbManager.getInstance(context).steps2503Dao.queryBuilder().where(Steps2503Props.History.eq(false)).build().list()
                var isEmpty5 = list6 == null || list6.isEmpty()
                if (!isEmpty5) {
                    m_2.u0(list6)
                }

                // HR
                var list7 = DbManager.getInstance(context).hrDao.queryBuilder().build().list()
                var isEmpty6 = list7 == null || list7.isEmpty()
                if (!isEmpty6) {
                    m_2.E0(list7)
                }
                var list8 = DbManager.getInstance(context).mMelriTecHrDao.queryBuilder().build().list()
                var isEmpty7 = list8 == null || list8.isEmpty()
                if (!isEmpty7) {
                    m_2.C0(list8)
                }
                // The rows of list9 are checked twice below, and the same list is passed first to
                // I0 and then to B0.
                var list9 = DbManager.getInstance(context).mZhHrDao.queryBuilder().build().list()
                var isEmpty8 = list9 == null || list9.isEmpty()
                if (!isEmpty8) {
                    m_2.I0(list9)
                }
                var isEmpty9 = list9 == null || list9.isEmpty()
                if (!isEmpty9) {
                    m_2.B0(list9)
                }
                var list10 = DbManager.getInstance(context).mHeartRateDao.queryBuilder().build().list()
                var isEmpty10 = list10 == null || list10.isEmpty()
                if (!isEmpty10) {
                    m_2.s0(list10)
                }
                // The rows of list11 are likewise passed to both p0 and q0, in that order.
                var list11 = DbManager.getInstance(context).mHeartRateDSDao.queryBuilder().build().list()
                var isEmpty11 = list11 == null || list11.isEmpty()
                if (!isEmpty11) {
                    m_2.p0(list11)
                }
                var isEmpty12 = list11 == null || list11.isEmpty()
                if (!isEmpty12) {
                    m_2.q0(list11)
                }

                // SPORT
                var list12 = DbManager.getInstance(context).sportDao.queryBuilder().build().list()
                var isEmpty13 = list12 == null || list12.isEmpty()
                if (!isEmpty13) {
                    m_2.G0(list12)
                }
                var list13 = DbManager.getInstance(context).mSportGpsDao.queryBuilder().build().list()
                var isEmpty14 = list13 == null || list13.isEmpty()
                if (!isEmpty14) {
                    m_2.D0(list13)
                }
                var list14 = DbManager.getInstance(context).mMelriTecSportDao.queryBuilder().build().list()
                var isEmpty15 = list14 == null || list14.isEmpty()
                if (!isEmpty15) {
                    m_2.J0(list14)
                }
                var list15 = DbManager.getInstance(context).mSport2503Dao.queryBuilder().build().list()
                var isEmpty16 = list15 == null || list15.isEmpty()
                if (!isEmpty16) {
                    m_2.M0(list15)
                }
                var list16 = DbManager.getInstance(context).mSportDao.queryBuilder().build().list()
                var isEmpty17 = list16 == null || list16.isEmpty()
                if (!isEmpty17) {
                    m_2.L0(list16)
                }
                // Every sleep query in this block keeps only rows with Subsection == false.
                var list17 = DbManager.getInstance(context).bleSleepDao.queryBuilder().where(BLESleepProps.Subsection.eq(false)).build().list()
                var isEmpty18 = list17 == null || list17.isEmpty()
                if (!isEmpty18) {
                    m_2.F0(list17)
                }
                // This query's rows are checked and handed to y0 on their own, apart from the
                // rows passed to F0.
                var list18 = DbManager.getInstance(context).mMelriTecSleepDao.queryBuilder().where(MelriTecSleepProps.Subsection.eq(false)).build().list()
                var isEmpty19 = list18 == null || list18.isEmpty()
                if (!isEmpty19) {
                    m_2.y0(list18)
                }
                var list19 = DbManager.getInstance(context).mZHECGSleepDao.queryBuilder().where(ZHECGSleepProps.Subsection.eq(false)).build().list()
                var isEmpty20 = list19 == null || list19.isEmpty()
                if (!isEmpty20) {
                    m_2.A0(list19)
                }
                var list20 = DbManager.getInstance(context).mSleep2503Dao.queryBuilder().where(Sleep2503Props.Subsection.eq(false)).build().list()
                var isEmpty21 = list20 == null || list20.isEmpty()
                if (!isEmpty21) {
                    m_2.t0(list20)
                }
                var list21 = DbManager.getInstance(context).sleepDao.queryBuilder().where(SleepProps.Subsection.eq(false)).build().list()
                var isEmpty22 = list21 == null || list21.isEmpty()
                if (!isEmpty22) {
                    m_2.z0(list21)
                }
                // The temperature table and the two tables after it are read without a filter.
                var list22 = DbManager.getInstance(context).mTemperatureDao.queryBuilder().build().list()
                var isEmpty23 = list22 == null || list22.isEmpty()
                if (!isEmpty23) {
                    m_2.x0(list22)
                }

                // BOS
                var list23 = DbManager.getInstance(context).mBosDao.queryBuilder().build().list()
                var isEmpty24 = list23 == null || list23.isEmpty()
                if (!isEmpty24) {
                    m_2.v0(list23)
                }

                // BPS
                var list24 = DbManager.getInstance(context).mBpsDao.queryBuilder().build().list()
                var isEmpty25 = list24 == null || list24.isEmpty()
                if (!isEmpty25) {
                    m_2.w0(list24)
                }

                RealmObjectContext.log("\u6570\u636e\u540c\u6b65\u5b8c\u6210 end")

                // presenter.view may be null. In that case no new task starts and the migration
                // screen stays open after the copy.
                var migrationView = presenter.view
                migrationView?.let {
                    val migrationActivity = it as DataMigrationActivity
                    // IS_FIRST defaults to true. If the key was never written, the privacy policy
                    // opens in a new task; once it is false, MainActivity opens instead.
                    if (PrefsStore.getBoolean("IS_FIRST", true)) {
                        migrationActivity.startToNewTask(PrivacyPolicyActivity::class.java)
                    } else {
                        migrationActivity.startToNewTask(MainActivity::class.java)
                    }
                }
            }
            13 -> {
                // Cases 13 to 16 follow the same flow and differ only in the fragment type and the
                // topic key. Cases 13 and 14 use "emotions", and cases 15 and 16 use "fatigue".
                // The string that m_2.G returns goes to WebViewActivity as its URI extra.
                val fragment = target as EmotionDetailsMonthFragment
                val s = m_2.G("emotions")
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(WebConstants.intentUriKey, s)
                fragment.startActivity(intent)
            }
            14 -> {
                val fragment = target as EmotionDetailsWeekFragment
                val s = m_2.G("emotions")
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(WebConstants.intentUriKey, s)
                fragment.startActivity(intent)
            }
            15 -> {
                val fragment = target as FatigueDetailsMonthFragment
                val s = m_2.G("fatigue")
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(WebConstants.intentUriKey, s)
                fragment.startActivity(intent)
            }
            16 -> {
                val fragment = target as FatigueDetailsWeekFragment
                val s = m_2.G("fatigue")
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(WebConstants.intentUriKey, s)
                fragment.startActivity(intent)
            }
            17 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            18 -> {
                val fragment = target as NumberFragment
                // The is-check guards the cast. If the fragment has no activity, or its host is
                // another activity, the click does nothing. Cases 19 and 20 behave the same.
                if (fragment.activity is CustomDialActivity) {
                    val activity = fragment.activity
                    val customDialActivity = activity as CustomDialActivity
                    CustomDialActivity.updatePreview(customDialActivity)
                }
            }
            19 -> {
                val fragment = target as PointerFragment
                if (fragment.activity is CustomDialActivity) {
                    // The host is first cast to FragmentActivity and then to CustomDialActivity.
                    // The is-check above already ensures that both casts hold.
                    val activity = fragment.activity as FragmentActivity
                    val customDialActivity = activity as CustomDialActivity
                    CustomDialActivity.updatePreview(customDialActivity)
                }
            }
            20 -> {
                val fragment = target as ScaleFragment
                if (fragment.activity is CustomDialActivity) {
                    val activity = fragment.activity
                    val customDialActivity = activity as CustomDialActivity
                    CustomDialActivity.updatePreview(customDialActivity)
                }
            }
            21 -> {
                val activity = target as EcgReplayActivity
                // Both calls receive the value of playing as it stands before togglePlayback runs,
                // and the button is updated first.
                activity.updatePlayButton(activity.playing)
                activity.togglePlayback(activity.playing)
            }
            22 -> {
                val context = target as HrvActivity
                val intent = Intent(context, WebViewActivity::class.java)
                // The page address comes from ActivityStyleHolder.instance.getHrvUrl() at click
                // time, not from a constant.
                intent.putExtra(WebConstants.intentUriKey, ActivityStyleHolder.instance.getHrvUrl())
                context.startActivity(intent)
            }
            23 -> {
                val activity = target as HealthConnectCompleteActivity
                // The flag is stored under "is_open_health_connect" before finish, so it is
                // already set when this screen closes.
                PrefsStore.put(true, "is_open_health_connect")
                activity.finish()
            }
            24 -> {
                val activity = target as GiveSuggestionActivity

                // mBind must be an ActivityGiveSuggestionBinding. The text is read at click time,
                // so it reflects whatever the user has typed.
                var binding = activity.mBind as ActivityGiveSuggestionBinding
                var contentValue = binding.etContent.text.toString()

                // An empty input only shows the tip_describe toast, and no dialog opens.
                if (contentValue.isEmpty() || contentValue.length == 0) {
                    activity.showToast(StringResources.tip_describe)
                } else {
                    val dialog = activity.getDialog(activity, MapTrackUtils.getString(StringResources.reminder), MapTrackUtils.getString(StringResources.leave_app_share_tip))
                            .setNegtive(MapTrackUtils.getString(StringResources.picture_cancel))
                            .setPositive(MapTrackUtils.getString(StringResources.ok))

                    activity.setDiologColor(dialog)

                    // SuggestionDialogListener gets both the dialog and the activity, so the
                    // button handling can close the dialog and act on the screen.
                    val listener = SuggestionDialogListener(dialog, activity)

                    dialog.setOnClickBottomListener(listener)
                    dialog.show()
                }
            }
            25 -> {
                val activity = target as KeyCheckActivity
                // The text is read as an Editable, which may be null. Both null and zero length
                // lead to the cant_null toast.
                var key = (activity.mBind as ActivityKeyCheckBinding).etContent.text
                if (key == null || key.length == 0) {
                    activity.showToast(StringResources.cant_null)
                } else {
                    var key_temp: String = key.toString()

                    // The server parameters are read before the branch but are used only on the
                    // network path.
                    val userKeyBean = OSportApplication.serverParameter
                    RealmObjectContext.log(" getServiceTime ")

                    // An exact match with this fixed literal only turns on request logging and
                    // shows key_test_success. No network call is made.
                    if (key_temp == "\u7f51\u7edc\u8bf7\u6c42") {
                        PrefsStore.put(true, "is_request_log")
                        activity.showToast(StringResources.key_test_success)
                    } else {
                        // Any other key clears the logging flag first, before the server has
                        // answered.
                        PrefsStore.put(false, "is_request_log")

                        // The base URL that m_2.r() returns decides which server the UpdateApi
                        // client talks to.
                        val serverUrl: String = m_2.r()

                        val updateApi = RetrofitClient.getRetrofit(serverUrl).create(UpdateApi::class.java)
                        // checkKey sends the parameter map, its crc map and the typed key.
                        var result = updateApi.checkKey(userKeyBean.getValueMap(), userKeyBean.crcValueMap, key_temp)

                        if (result != null) {
                            // The request runs on SchedulerHolder.background, and results are
                            // delivered on the main thread, so KeyCheckConsumer can update the
                            // activity.
                            result = result.subscribeOn(SchedulerHolder.background)
                            if (result != null) {
                                result = result.observeOn(MainThreadSchedulers.mainThread())
                                if (result != null) {
                                    val subscription = KeyCheckConsumer(activity, key_temp)
                                    val errorAction = RxErrorHandlers.errorConsumer
                                    // A success reaches KeyCheckConsumer together with the typed
                                    // key. Any error goes to the shared
                                    // RxErrorHandlers.errorConsumer.
                                    result.subscribe(subscription, errorAction)
                                }
                            }
                        }
                    }
                }
            }
            26 -> {
                val activity = target as LanguageSetActivity

                // "auto" is stored as APP_LANGUAGE before the locale reset and the language update
                // run.
                PrefsStore.put("auto", "APP_LANGUAGE")
                // The picked language (key_language/key_country) goes, so the helpers fall back to the phone's.
                LocaleHelper.resetLocale(activity)

                LanguageHelper.updateLanguage(activity)

                // deviceService may be null. In that case no device is told about the change, and
                // the rest of the reset still runs.
                var service = RealmObjectContext.deviceManager().deviceService

                if (service != null) {
                    service.chageLanguage()
                }

                var language = LanguageHelper.getCurrentLanguage()
                RealmObjectContext.log("\u5f53\u524dapp\u8bed\u8a00 " + language + " ")

                // The restart comes last, after the preference, the locale and the device have all
                // been updated.
                activity.reStartAPP()
            }
            27 -> {
                val fragment = target as DialContainerFragment
                // Cases 27 and 28 only ask the fragment to open another activity through its own
                // startTo.
                fragment.startTo(PatriarchMainActivity::class.java)
            }
            28 -> {
                val fragment = target as LimitStartSportFragment
                fragment.startTo(SportLimitActivity::class.java)
            }
            else -> {
                // Any id outside 0 to 28 lands here, whether negative or above 28; for example, 29
                // or -1 is treated as an IxbeBexFragment. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                val fragment = target as IxbeBexFragment
                fragment.requireActivity().finish()
            }
        }
    }
}
