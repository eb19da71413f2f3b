/*
 * Runs the first-launch setup wizard. It first fixes a device id, phone model and OS string into
 * the shared OSportApplication.parameter. It then shows seven setup fragments in a ViewPager,
 * which the pages move through by calling next() and last(). Last, it starts a background pass
 * over the local database that reads each step, heart rate, sport, sleep, temperature, mBosDao and
 * mBpsDao table in turn and hands every non-empty result to its own m_2 call.
 */
package com.dradanor.orunningplus.function.welcome

import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject
import com.dradanor.orunningplus.utils.PrefsStore
import coroutine.CoroutineUtils
import data.greendao.dao.BLESleepDao
import data.greendao.dao.FitCloudSleepDao
import data.greendao.dao.FitCloudStepsDao
import data.greendao.dao.Sleep2503Dao
import data.greendao.dao.SleepDao
import data.greendao.dao.Steps2503Dao
import data.greendao.dao.StepsCDao
import data.greendao.dao.StepsDao
import data.greendao.dao.ZHECGSleepDao
import data.greendao.dao.ZHECGStepsDao
import app.htext.anim.DbManager
import app.util5.IntRes
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.GlobalScope
import java.util.UUID

/**
 * Also serves as the ViewPager's page listener, but only onPageScrolled does any work: it records
 * currentPage.
 */
class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Pages in display order; the adapter reads this list by position, so the add order in
     * initView is the wizard order.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * The position last reported by onPageScrolled, which is the leftmost page visible during a
     * scroll, not necessarily the selected one.
     */
    var currentPage = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_init_user_info
    }

    override fun initView() {

        //获取android id
        var android_id = PrefsStore.getString("android_id", "")
        // A stored id wins; only when none is stored is the system ANDROID_ID read, and a failed
        // read is caught and leaves the value empty.
        if (android_id.isEmpty()) {
            try {
                android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fallback when neither source gave an id: a 36-character random UUID loses its four
        // dashes and becomes a 32-character string.
        if (android_id.isEmpty()) {
            android_id = UUID.randomUUID().toString()
            android_id = android_id.replace("-", "")
            PrefsStore.putValue(android_id, "android_id")
            logDebugObject("随机UUID：$android_id")
        }

        val sysVer = android.os.Build.VERSION.RELEASE
        val phoneModel = android.os.Build.MODEL
        MainEventHandler.preferenceHelper.flush()
        val harmonyOs = IntRes.isHarmonyOs()
        a_2.t("isHarmonyOs =》", harmonyOs)
        // On HarmonyOS the Harmony version string replaces the Android release, so the OS string
        // below reports the Harmony version.
        val mSysVer =
            if (harmonyOs) IntRes.getHarmonyVersion().apply { logDebugObject("HarmonyOs Version：$this") } else sysVer
        //添加默认参数
        val param = OSportApplication.parameter
        param.androidId = android_id
        param.phoneModel = phoneModel
        // The OS name prefix is joined to the version with no space, e.g. Android release 10 gives
        // Android10 and a Harmony version 2.0.0 gives HarmonyOS2.0.0.
        param.phoneOsVersion = (if (harmonyOs) "HarmonyOS$mSysVer" else "Android$mSysVer")
        fragments.add(UserPhotoFragment())
        fragments.add(BirthdayFragment())
        fragments.add(ProfileFragment())
        fragments.add(GoalFragment())
        fragments.add(GoalsSleepFragment())
        fragments.add(ConnectDeviceFragment())
        fragments.add(ConnectSuccessFragment())
        // A limit of 16 is above the seven pages, so no page is torn down while swiping back and
        // forth and each fragment keeps its view.
        mBind.viewPager.offscreenPageLimit = 16
        mBind.viewPager.currentItem = 0
        mBind.viewPager.setOnPageChangeListener(this)
        // The adapter receives this same list object, so all pages must be added before the
        // adapter is set.
        mBind.viewPager.adapter = InitUserInfoAdapter(supportFragmentManager, fragments)

        // 后台同步本地数据
        CoroutineUtils.launch(GlobalScope) {
            syncLocalData(this@InitUserInfoActivity)
        }
    }

    override fun initInfo() {
    }

    override fun initData() {

    }


    /** The wizard's next and previous page, for the pages' own buttons. */
    fun next() {
        // ViewPager clamps the index to 0..count-1, so next() on the last page or last() on the
        // first page leaves the page unchanged.
        mBind.viewPager.currentItem = mBind.viewPager.currentItem + 1
    }

    fun last() {
        mBind.viewPager.currentItem = mBind.viewPager.currentItem - 1
    }

    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        currentPage = arg0
    }

    override fun onPageSelected(arg0: Int) {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Queries each table in sequence and passes every non-null, non-empty list to its own m_2
         * call; on a database with no rows no call is made. Five of the six step queries and all
         * five sleep queries keep only rows whose History or Subsection flag is false; the heart
         * rate, sport, temperature, mBosDao and mBpsDao queries take every row.
         */
        @JvmStatic
        fun syncLocalData(activity: InitUserInfoActivity) {
            val context = AppContextHolder.getAppContext()
            logDebugObject("数据同步开始 start")

            run {
                // The plain step table is read without any flag filter, unlike the other step
                // tables below.
                val bleStep = DbManager.getInstance(context).stepDao.queryBuilder().build().list()
                if (!bleStep.isNullOrEmpty()) {
                    m_2.H0(bleStep)
                }
                // Only rows whose History flag is false are read, so rows flagged as history are
                // left out of the sync.
                val fitcStep = DbManager.getInstance(context).mMelriTecStepsDao.queryBuilder()
                    .where(FitCloudStepsDao.Properties.History.eq(false))
                    .build().list()
                if (!fitcStep.isNullOrEmpty()) {
                    m_2.K0(fitcStep)
                }
                val zhStep = DbManager.getInstance(context).mZHECGStepsDao.queryBuilder()
                    .where(ZHECGStepsDao.Properties.History.eq(false))
                    .build()
                    .list()
                if (!zhStep.isNullOrEmpty()) {
                    m_2.N0(zhStep)
                }
                // This table and the next one filter on Subsection rather than History.
                val step2502C = DbManager.getInstance(context).stepsCDao.queryBuilder()
                    .where(StepsCDao.Properties.Subsection.eq(false)).build().list()
                if (!step2502C.isNullOrEmpty()) {
                    m_2.o0(step2502C)
                }
                val step2502 = DbManager.getInstance(context).stepsDao.queryBuilder()
                    .where(StepsDao.Properties.Subsection.eq(false)).build().list()
                if (!step2502.isNullOrEmpty()) {
                    m_2.r0(step2502)
                }
                val step2503 = DbManager.getInstance(context).steps2503Dao.queryBuilder()
                    .where(Steps2503Dao.Properties.History.eq(false))
                    .build()
                    .list()
                if (!step2503.isNullOrEmpty()) {
                    m_2.u0(step2503)
                }
            }

            run {
                // ble实时心率
                val bleHR = DbManager.getInstance(context).hrDao.queryBuilder().build().list()
                if (!bleHR.isNullOrEmpty()) {
                    m_2.E0(bleHR)
                }
            }

            run {
                val fitcHR = DbManager.getInstance(context).mMelriTecHrDao.queryBuilder().build().list()
                if (!fitcHR.isNullOrEmpty()) {
                    m_2.C0(fitcHR)
                }

                // The same zhHR list is passed to two calls in turn, I0 first and then B0.
                val zhHR = DbManager.getInstance(context).mZhHrDao.queryBuilder().build().list()
                if (!zhHR.isNullOrEmpty()) {
                    m_2.I0(zhHR)
                }
                if (!zhHR.isNullOrEmpty()) {
                    m_2.B0(zhHR)
                }
            }

            run {
                val HR2503 = DbManager.getInstance(context).mHeartRateDao.queryBuilder().build().list()
                if (!HR2503.isNullOrEmpty()) {
                    m_2.s0(HR2503)
                }
            }
            run {
                val HR2502 = DbManager.getInstance(context).mHeartRateDSDao.queryBuilder().build().list()
                if (!HR2502.isNullOrEmpty()) {
                    m_2.p0(HR2502)
                }
                // As with zhHR, one list feeds two calls in order, p0 and then q0.
                if (!HR2502.isNullOrEmpty()) {
                    m_2.q0(HR2502)
                }
            }

            run {
                val bleSport = DbManager.getInstance(context).sportDao.queryBuilder().build().list()
                if (!bleSport.isNullOrEmpty()) {
                    m_2.G0(bleSport)
                }
            }

            run {
                val bleGpsSport = DbManager.getInstance(context).mSportGpsDao.queryBuilder().build().list()
                if (!bleGpsSport.isNullOrEmpty()) {
                    m_2.D0(bleGpsSport)
                }
            }

            run {
                val fitcSport = DbManager.getInstance(context).mMelriTecSportDao.queryBuilder().build().list()
                if (!fitcSport.isNullOrEmpty()) {
                    m_2.J0(fitcSport)
                }
            }

            run {
                val sport2503 = DbManager.getInstance(context).mSport2503Dao.queryBuilder().build().list()
                if (!sport2503.isNullOrEmpty()) {
                    m_2.M0(sport2503)
                }
            }

            run {

                val sport = DbManager.getInstance(context).mSportDao.queryBuilder().build().list()
                if (!sport.isNullOrEmpty()) {
                    m_2.L0(sport)
                }
            }

            //睡眠
            run {
                // ble实时睡眠
                val bleSleeps = DbManager.getInstance(context).bleSleepDao.queryBuilder()
                    .where(BLESleepDao.Properties.Subsection.eq(false)).build().list()
                // Only rows with Subsection false are read; every sleep query below applies the
                // same filter.
                if (!bleSleeps.isNullOrEmpty()) {
                    m_2.F0(bleSleeps)
                }

                // The watch sleep rows are passed to the block's second call.
                val fitcSleep = DbManager.getInstance(context).mMelriTecSleepDao.queryBuilder()
                    .where(FitCloudSleepDao.Properties.Subsection.eq(false)).build().list()
                if (!fitcSleep.isNullOrEmpty()) {
                    m_2.y0(fitcSleep)
                }
            }

            run {
                val zhecgSleep = DbManager.getInstance(context).mZHECGSleepDao.queryBuilder()
                    .where(ZHECGSleepDao.Properties.Subsection.eq(false)).build().list()
                if (!zhecgSleep.isNullOrEmpty()) {
                    m_2.A0(zhecgSleep)
                }
            }
            run {
                val sleep2503 = DbManager.getInstance(context).mSleep2503Dao.queryBuilder()
                    .where(Sleep2503Dao.Properties.Subsection.eq(false)).build().list()
                if (!sleep2503.isNullOrEmpty()) {
                    m_2.t0(sleep2503)
                }
            }

            run {

                val sleep = DbManager.getInstance(context).sleepDao.queryBuilder()
                    .where(SleepDao.Properties.Subsection.eq(false)).build().list()
                if (!sleep.isNullOrEmpty()) {
                    m_2.z0(sleep)
                }
            }

            run {
                // Temperature, mBosDao and mBpsDao rows are read in full with no flag filter, each
                // in its own block.
                val bleTempS = DbManager.getInstance(context).mTemperatureDao.queryBuilder().build().list()
                if (!bleTempS.isNullOrEmpty()) {
                    m_2.x0(bleTempS)
                }
            }

            run {
                val bleBOS = DbManager.getInstance(context).mBosDao.queryBuilder().build().list()
                if (!bleBOS.isNullOrEmpty()) {
                    m_2.v0(bleBOS)
                }
            }
            run {
                val bleBPS = DbManager.getInstance(context).mBpsDao.queryBuilder().build().list()
                if (!bleBPS.isNullOrEmpty()) {
                    m_2.w0(bleBPS)
                }
            }

            // Reached only after every call above has returned; an exception from any query or
            // call ends the pass before this log line.
            logDebugObject("数据同步完成 end")
        }

    }
}
