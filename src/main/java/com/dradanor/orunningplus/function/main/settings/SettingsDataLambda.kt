/*
 * Packs many small callbacks into one class: each instance carries a fixed index, and invoke(Any?)
 * uses that index to cast its argument and route it to one of three bodies or a bare cast. Indices
 * 0, 4, 8 and 25 to 29 expect a Realm write scope and change stored records. Indices 1 to 3, 5 to
 * 7, 9, 10, 16, 17, 20 and 21 expect a RealmQuery and may add an id filter. Indices 11, 15, 18, 19
 * and 22 to 24 only log an error, while 12 to 14 only cast to TodayQuoteTextModel.
 */
package com.dradanor.orunningplus.function.main.settings

import androidx.viewpager.widget.a_2
import app.db.property.ErrorLogger
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.RealmQuery
import io.realm.kotlin.internal.m3_2
import kotlin.jvm.internal.Lambda

// Several settings lambdas share this class; index selects which body runs.
class SettingsDataLambda(@JvmField val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Holds one shared instance for each index from 0 to 29, so callers pass INSTANCE_n instead of
     * building new objects; index is the only state each carries.
     */
    companion object {
        @JvmField val INSTANCE_0 = SettingsDataLambda(0)
        @JvmField val INSTANCE_1 = SettingsDataLambda(1)
        @JvmField val INSTANCE_2 = SettingsDataLambda(2)
        @JvmField val INSTANCE_3 = SettingsDataLambda(3)
        @JvmField val INSTANCE_4 = SettingsDataLambda(4)
        @JvmField val INSTANCE_5 = SettingsDataLambda(5)
        @JvmField val INSTANCE_6 = SettingsDataLambda(6)
        @JvmField val INSTANCE_7 = SettingsDataLambda(7)
        @JvmField val INSTANCE_8 = SettingsDataLambda(8)
        @JvmField val INSTANCE_9 = SettingsDataLambda(9)
        @JvmField val INSTANCE_10 = SettingsDataLambda(10)
        @JvmField val INSTANCE_11 = SettingsDataLambda(11)
        @JvmField val INSTANCE_12 = SettingsDataLambda(12)
        @JvmField val INSTANCE_13 = SettingsDataLambda(13)
        @JvmField val INSTANCE_14 = SettingsDataLambda(14)
        @JvmField val INSTANCE_15 = SettingsDataLambda(15)
        @JvmField val INSTANCE_16 = SettingsDataLambda(16)
        @JvmField val INSTANCE_17 = SettingsDataLambda(17)
        @JvmField val INSTANCE_18 = SettingsDataLambda(18)
        @JvmField val INSTANCE_19 = SettingsDataLambda(19)
        @JvmField val INSTANCE_20 = SettingsDataLambda(20)
        @JvmField val INSTANCE_21 = SettingsDataLambda(21)
        @JvmField val INSTANCE_22 = SettingsDataLambda(22)
        @JvmField val INSTANCE_23 = SettingsDataLambda(23)
        @JvmField val INSTANCE_24 = SettingsDataLambda(24)
        @JvmField val INSTANCE_25 = SettingsDataLambda(25)
        @JvmField val INSTANCE_26 = SettingsDataLambda(26)
        @JvmField val INSTANCE_27 = SettingsDataLambda(27)
        @JvmField val INSTANCE_28 = SettingsDataLambda(28)
        @JvmField val INSTANCE_29 = SettingsDataLambda(29)

        /** The address search's error callback (one of the log-only indices), as the contact region search passes it. */
        @JvmField val geocodeErrorHandler = INSTANCE_11
    }

    /**
     * Write-scope body that casts the scope to m3_2 and runs the change chosen by index. Through
     * invoke(Any?), only 0, 4, 8 and 25 to 29 reach it; any other index called here directly falls
     * into the else branch.
     */
    fun invoke(it: RealmWriteScope) {
        when (index) {
            // Indices 0 and 4 run the same single call on the scope.
            0 -> {
                (it as m3_2).s()
                return
            }
            4 -> {
                (it as m3_2).s()
                return
            }
            // Index 8 sets syncDate on the first stored DeviceInfoModel to
            // ErrorLogger.currentTimeMillis() divided by 1000 using integer division (1999 gives
            // 1); with no record, it returns without changes.
            8 -> {
                val realm = it as m3_2
                val queryFirst = IxbeBexViewHelper.queryFirst(realm, DeviceInfoModel::class, "TRUEPREDICATE") as DeviceInfoModel?
                if (queryFirst != null) {
                    val copyToRealm = realm.t(queryFirst)
                    queryFirst.syncDate = ErrorLogger.currentTimeMillis() / 1000
                    return
                }
                return
            }
            25 -> {
                // The $0 placeholder is bound to false, so this targets LocalWeatherModel records
                // whose isfuture is false.
                a_2.m(it as m3_2, LocalWeatherModel::class, "isfuture == \$0", false)
                return
            }
            26 -> {
                val realm = it as m3_2
                // Index 26 visits every NewWeatherDataModel whose isCurrentSendWeather is true and
                // clears that flag on the object realm.t returns, skipping null results.
                for (model in realm.x(NewWeatherDataModel::class, "isCurrentSendWeather == \$0", true).a()) {
                    val copyToRealm2 = realm.t(model as NewWeatherDataModel)
                    if (copyToRealm2 != null) {
                        copyToRealm2.isCurrentSendWeather = false
                    }
                }
                return
            }
            // Indices 27, 28 and the else branch run identical steps on DataColorModel and then
            // DataColorRecordModel, both with TRUEPREDICATE, which matches every object of the
            // class.
            27 -> {
                val realm = it as m3_2
                a_2.m(realm, DataColorModel::class, "TRUEPREDICATE")
                realm.r(realm.x(DataColorRecordModel::class, "TRUEPREDICATE").a())
                return
            }
            28 -> {
                val realm = it as m3_2
                a_2.m(realm, DataColorModel::class, "TRUEPREDICATE")
                realm.r(realm.x(DataColorRecordModel::class, "TRUEPREDICATE").a())
                return
            }
            else -> {
                val realm = it as m3_2
                a_2.m(realm, DataColorModel::class, "TRUEPREDICATE")
                realm.r(realm.x(DataColorRecordModel::class, "TRUEPREDICATE").a())
                return
            }
        }
    }

    /**
     * Query body: only indices 1 to 3, 5 to 7, 9 and 10 add a filter. Every other index leaves the
     * query as it was, including 16, 17, 20 and 21, which invoke(Any?) routes here.
     */
    fun invoke(it: RealmQuery<*>) {
        when (index) {
            1 -> {
                // Indices 1 and 2 restrict id to the integer stored under child_id, read each time
                // the callback runs.
                it.equalTo("id", PrefsStore.getInt("child_id", 0))
                return
            }
            2 -> {
                it.equalTo("id", PrefsStore.getInt("child_id", 0))
                return
            }
            3 -> {
                // Indices 3, 5, 6, 7, 9 and 10 match id against BACKGROUND_HEAND_ID as read at
                // call time, so a query built after that preference changes uses the new id.
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            5 -> {
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            6 -> {
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            7 -> {
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            9 -> {
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            10 -> {
                it.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
                return
            }
            16 -> {
                return
            }
            17 -> {
                return
            }
            20 -> {
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * Entry point that casts p1 to the type its index expects, so passing a query to a write-scope
     * index, or the reverse, throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                invoke(p1 as RealmWriteScope)
            }
            1 -> {
                invoke(p1 as RealmQuery<*>)
            }
            2 -> {
                invoke(p1 as RealmQuery<*>)
            }
            3 -> {
                invoke(p1 as RealmQuery<*>)
            }
            4 -> {
                invoke(p1 as RealmWriteScope)
            }
            5 -> {
                invoke(p1 as RealmQuery<*>)
            }
            6 -> {
                invoke(p1 as RealmQuery<*>)
            }
            7 -> {
                invoke(p1 as RealmQuery<*>)
            }
            8 -> {
                invoke(p1 as RealmWriteScope)
            }
            9 -> {
                invoke(p1 as RealmQuery<*>)
            }
            10 -> {
                invoke(p1 as RealmQuery<*>)
            }
            // Indices 11, 15, 18, 19 and 22 to 24 ignore p1 and only log.
            11 -> {
                logSearchAddressError(p1)
            }
            // Indices 12 to 14 only check that p1 is a TodayQuoteTextModel; a mismatch or null
            // throws, and otherwise nothing happens.
            12 -> {
                p1 as TodayQuoteTextModel
            }
            13 -> {
                p1 as TodayQuoteTextModel
            }
            14 -> {
                p1 as TodayQuoteTextModel
            }
            15 -> {
                logSearchAddressError(p1)
            }
            16 -> {
                invoke(p1 as RealmQuery<*>)
            }
            17 -> {
                invoke(p1 as RealmQuery<*>)
            }
            18 -> {
                logSearchAddressError(p1)
            }
            19 -> {
                logSearchAddressError(p1)
            }
            20 -> {
                invoke(p1 as RealmQuery<*>)
            }
            21 -> {
                invoke(p1 as RealmQuery<*>)
            }
            22 -> {
                logSearchAddressError(p1)
            }
            23 -> {
                logSearchAddressError(p1)
            }
            24 -> {
                logSearchAddressError(p1)
            }
            25 -> {
                invoke(p1 as RealmWriteScope)
            }
            26 -> {
                invoke(p1 as RealmWriteScope)
            }
            27 -> {
                invoke(p1 as RealmWriteScope)
            }
            28 -> {
                invoke(p1 as RealmWriteScope)
            }
            else -> {
                invoke(p1 as RealmWriteScope)
            }
        }
    }

    /**
     * Ignores its argument and logs one fixed error text through MainEventHandler; it is shared by
     * every log-only index.
     */
    fun logSearchAddressError(it: Any?) {
        LogConfig.LINE_SEPARATOR
        MainEventHandler.error("搜索地址错误")
    }
}
