package legacydb

import android.content.Context
import app.htext.anim.DbManager

/**
 * The old greenDAO database (DbManager) under the table names the data-migration screen reads it
 * by: the same DAOs, one per watch family and kind.
 */
class LegacyDbManager private constructor(private val db: DbManager) {

    val bleStepsDao get() = db.stepDao
    val melriTecStepsDao get() = db.mMelriTecStepsDao
    val zhecgStepsDao get() = db.mZHECGStepsDao
    val stepsCDao get() = db.stepsCDao
    val stepsDao get() = db.stepsDao
    val steps2503Dao get() = db.steps2503Dao

    val bleHeartRateDao get() = db.hrDao
    val melriTecHeartRateDao get() = db.mMelriTecHrDao
    val zhecgHeartRateDao get() = db.mZhHrDao
    val heartRate2503Dao get() = db.mHeartRateDao
    val heartRateDao get() = db.mHeartRateDSDao

    val bleSportDao get() = db.sportDao
    val bleGpsSportDao get() = db.mSportGpsDao
    val melriTecSportDao get() = db.mMelriTecSportDao
    val sport2503Dao get() = db.mSport2503Dao
    val sportDao get() = db.mSportDao

    val bleSleepDao get() = db.bleSleepDao
    val melriTecSleepDao get() = db.mMelriTecSleepDao
    val zhecgSleepDao get() = db.mZHECGSleepDao
    val sleep2503Dao get() = db.mSleep2503Dao
    val sleepDao get() = db.sleepDao

    val bleTemperatureDao get() = db.mTemperatureDao
    val bleBloodOxygenDao get() = db.mBosDao
    val bleBloodPressureDao get() = db.mBpsDao

    companion object {
        @Volatile
        private var instance: LegacyDbManager? = null

        @JvmStatic
        fun getInstance(context: Context): LegacyDbManager =
            instance ?: synchronized(this) {
                instance ?: LegacyDbManager(DbManager.getInstance(context)).also { instance = it }
            }
    }
}
