package app.htext.anim

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import data.greendao.dao.BLEBloodOxygenDao
import data.greendao.dao.BLEBloodPressureDao
import data.greendao.dao.BLEGpsSportDao
import data.greendao.dao.BLEHeartRateDao
import data.greendao.dao.BLESleepDao
import data.greendao.dao.BLESportDao
import data.greendao.dao.BLEStepsDao
import data.greendao.dao.BLETemperatureDao
import data.greendao.dao.FitCloudHeartRateDao
import data.greendao.dao.FitCloudSleepDao
import data.greendao.dao.FitCloudSportDao
import data.greendao.dao.FitCloudStepsDao
import data.greendao.dao.HeartRate2503Dao
import data.greendao.dao.HeartRateDao
import data.greendao.dao.LegacyRowDao
import data.greendao.dao.Sleep2503Dao
import data.greendao.dao.SleepDao
import data.greendao.dao.Sport2503Dao
import data.greendao.dao.SportDao
import data.greendao.dao.Steps2503Dao
import data.greendao.dao.StepsCDao
import data.greendao.dao.StepsDao
import data.greendao.dao.ZHECGHeartRateDao
import data.greendao.dao.ZHECGSleepDao
import data.greendao.dao.ZHECGStepsDao
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The greenDAO database that earlier versions of the app wrote its watch data into, one table per
 * watch family and kind (steps, heart rate, workouts, sleep, temperature, blood oxygen, blood
 * pressure). The app now keeps its data in Realm; this holder only opens the old tables so that
 * start-up can hand their rows over (InitUserInfoActivity.syncLocalData). Tables that an install
 * never had are created empty, so a fresh install reads nothing.
 */
class DbManager private constructor(context: Context) {

    private val db: Database = StandardDatabase(OpenHelper(context.applicationContext).writableDatabase)

    val stepDao = BLEStepsDao(config(BLEStepsDao::class.java))
    val mMelriTecStepsDao = FitCloudStepsDao(config(FitCloudStepsDao::class.java))
    val mZHECGStepsDao = ZHECGStepsDao(config(ZHECGStepsDao::class.java))
    val stepsCDao = StepsCDao(config(StepsCDao::class.java))
    val stepsDao = StepsDao(config(StepsDao::class.java))
    val steps2503Dao = Steps2503Dao(config(Steps2503Dao::class.java))

    val hrDao = BLEHeartRateDao(config(BLEHeartRateDao::class.java))
    val mMelriTecHrDao = FitCloudHeartRateDao(config(FitCloudHeartRateDao::class.java))
    val mZhHrDao = ZHECGHeartRateDao(config(ZHECGHeartRateDao::class.java))
    val mHeartRateDao = HeartRate2503Dao(config(HeartRate2503Dao::class.java))
    val mHeartRateDSDao = HeartRateDao(config(HeartRateDao::class.java))

    val sportDao = BLESportDao(config(BLESportDao::class.java))
    val mSportGpsDao = BLEGpsSportDao(config(BLEGpsSportDao::class.java))
    val mMelriTecSportDao = FitCloudSportDao(config(FitCloudSportDao::class.java))
    val mSport2503Dao = Sport2503Dao(config(Sport2503Dao::class.java))
    val mSportDao = SportDao(config(SportDao::class.java))

    val bleSleepDao = BLESleepDao(config(BLESleepDao::class.java))
    val mMelriTecSleepDao = FitCloudSleepDao(config(FitCloudSleepDao::class.java))
    val mZHECGSleepDao = ZHECGSleepDao(config(ZHECGSleepDao::class.java))
    val mSleep2503Dao = Sleep2503Dao(config(Sleep2503Dao::class.java))
    val sleepDao = SleepDao(config(SleepDao::class.java))

    val mTemperatureDao = BLETemperatureDao(config(BLETemperatureDao::class.java))
    val mBosDao = BLEBloodOxygenDao(config(BLEBloodOxygenDao::class.java))
    val mBpsDao = BLEBloodPressureDao(config(BLEBloodPressureDao::class.java))

    /** The DAO's table description; its table is created here if the database lacks it. */
    private fun config(daoClass: Class<out AbstractDao<*, *>>): DaoConfig {
        val config = DaoConfig(db, daoClass)
        LegacyRowDao.createTable(db, config, true)
        return config
    }

    private class OpenHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        // The tables are created per DAO (IF NOT EXISTS) when the manager is built.
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    companion object {
        /** The old database's file name is not in the tree; this one names what the file holds. */
        const val DB_NAME = "legacy-greendao.db"
        private const val DB_VERSION = 1

        @Volatile
        private var instance: DbManager? = null

        @JvmStatic
        fun getInstance(context: Context): DbManager =
            instance ?: synchronized(this) {
                instance ?: DbManager(context).also { instance = it }
            }
    }
}
