/*
 * Gathers many small Realm and app-update callbacks into one Function1, with the branch picked by
 * the integer kind fixed at construction. invoke(Any?) casts its argument to the type that kind
 * expects and forwards it: a String goes to capitalizeFirst, a write scope to buildColorTheme,
 * queryUserInfo, queryOpenWorldClocks or the write-scope invoke, a RealmQuery to the query invoke,
 * and an AppUpdateInfo is handled inline. Each helper switches on the same kind again. An instance
 * holds nothing but kind. Passing the wrong argument type for a kind throws ClassCastException at
 * the cast.
 */
package com.dradanor.orunningplus.function.worldClock

import androidx.viewpager.widget.a_2
import app.support.AppUtils
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import io.realm.RealmQuery
import io.realm.kotlin.internal.m3_2
import java.util.Date
import java.util.HashSet
import io.realm.kotlin.MutableRealm as RealmWriteScope
import v7.ActivityStyleHolder

// Each instance runs the action selected by [kind].
class WorldClockRealmActions(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds not listed, including 29 and any negative value, fall to the else branch: the argument
     * must then be a write scope, and the missguidedSmart theme is written.
     */
    override fun invoke(d1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1 and 3 all reach capitalizeFirst, whose three branches return the same
            // thing.
            0 -> capitalizeFirst(d1 as String)
            1 -> capitalizeFirst(d1 as String)
            // Kinds 2 and 8 share queryOpenWorldClocks, which branches on kind again: 2 lists
            // every open clock, and 8 also requires isCompile and drops repeated names.
            2 -> queryOpenWorldClocks(d1 as RealmWriteScope)
            3 -> capitalizeFirst(d1 as String)
            4 -> {
                // The cast makes Kotlin pick the RealmQuery overload of invoke. Without it the
                // call would resolve back to invoke(Any?) and recurse without end. The Unit that
                // follows gives the branch a non-null result.
                invoke(d1 as RealmQuery<*>)
                Unit
            }

            5 -> {
                // The same overload choice applies here for the write-scope form: kind 5 reaches
                // its SportPushModel branch.
                invoke(d1 as RealmWriteScope)
                Unit
            }

            6 -> buildColorTheme(d1 as RealmWriteScope)
            // Kind 7 only reads the first UserInfoModel and may return null; kind 15 below inserts
            // a blank one first and never returns null.
            7 -> queryUserInfo(d1 as RealmWriteScope)
            8 -> queryOpenWorldClocks(d1 as RealmWriteScope)
            9 -> {
                // A fresh dial model with id 0 is written through `copyToRealm`, and that same instance is
                // returned to the caller.
                val model = ZdDialInfoModel().apply { id = 0L }
                (d1 as RealmWriteScope).copyToRealm(model)
                model
            }

            // Kinds 10 and 11 reach the RemindModel branch of invoke(RealmWriteScope). Kind 12
            // reaches its else branch on DeviceInfoModel, which is not what kind 12 does through
            // the RealmQuery overload.
            10,
            11,
            12 -> {
                invoke(d1 as RealmWriteScope)
                Unit
            }

            13 -> {
                val scope = d1 as RealmWriteScope
                val model = DeviceInfoModel()
                // The value returned by copyToRealm is dropped here. The result is whatever
                // bindDeviceId2view yields for TRUEPREDICATE on the same class, and only when that
                // is null does the caller get the instance built on the line above.
                scope.copyToRealm(model)
                IxbeBexViewHelper.bindDeviceId2view(
                    scope as m3_2,
                    DeviceInfoModel::class, "TRUEPREDICATE"
                ) as DeviceInfoModel? ?: model
            }

            // This is the same insert-then-read pattern as kind 13, applied to
            // DeviceInfoManageModel.
            14 -> {
                val scope = d1 as RealmWriteScope
                val model = DeviceInfoManageModel()
                scope.copyToRealm(model)
                IxbeBexViewHelper.bindDeviceId2view(
                    scope as m3_2,
                    DeviceInfoManageModel::class, "TRUEPREDICATE"
                ) as DeviceInfoManageModel? ?: model
            }

            15 -> queryUserInfo(d1 as RealmWriteScope)
            // This is the same insert-then-read pattern as kind 13, applied to MenstruationModel.
            16 -> {
                val scope = d1 as RealmWriteScope
                val model = MenstruationModel()
                scope.copyToRealm(model)
                IxbeBexViewHelper.bindDeviceId2view(
                    scope as m3_2,
                    MenstruationModel::class, "TRUEPREDICATE"
                ) as MenstruationModel? ?: model
            }

            17 -> {
                val scope = d1 as RealmWriteScope
                (FunDoHelpers.getFirstValue(
                    scope as m3_2, UserInfoModel::class, "TRUEPREDICATE"
                ) as UserInfoModel?)?.let {
                    com.dradanor.orunningplus.manager.BleDeviceManager.getInstance().currManager?.saveUserInfo(it)
                    Unit
                }
            }

            18 -> {
                // Kind 18 reaches the branch of the query overload that leaves the query
                // untouched, so this call does nothing.
                invoke(d1 as RealmQuery<*>)
                Unit
            }

            19 -> {
                // Kind 19 falls to the else branch of the query overload, the userId filter on the
                // stored child_id.
                invoke(d1 as RealmQuery<*>)
                Unit
            }

            20 -> {
                val d2 = d1 as com.google.android.play.core.appupdate.AppUpdateInfo
                // The date is stored before the update info is examined, so it records the day of
                // every check, whether or not an update is found.
                PrefsStore.putValue(MainEventHandler.formatDate("yyyy-MM-dd", Date()), "check_app_version_date")
                // Both conditions must hold before the event is posted; in every other case the
                // code only writes a log line.
                if (d2.a == 2 && d2.a()) {
                    MainEventHandler.logDebugObject("可以更新")
                    org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("found_app_update"))
                } else {
                    MainEventHandler.logDebugObject("无版本更新")
                }
                Unit
            }

            // Kinds 21 to 28 each write one fixed theme; buildColorTheme maps each kind to its
            // theme name.
            21 -> buildColorTheme(d1 as RealmWriteScope)
            22 -> buildColorTheme(d1 as RealmWriteScope)
            23 -> buildColorTheme(d1 as RealmWriteScope)
            24 -> buildColorTheme(d1 as RealmWriteScope)
            25 -> buildColorTheme(d1 as RealmWriteScope)
            26 -> buildColorTheme(d1 as RealmWriteScope)
            27 -> buildColorTheme(d1 as RealmWriteScope)
            28 -> buildColorTheme(d1 as RealmWriteScope)
            else -> buildColorTheme(d1 as RealmWriteScope)
        }
    }

    /**
     * Fills a new DataColorModel with fixed colour strings chosen by kind and writes it with
     * copyToRealm, so it needs a write scope. Called directly, any kind without its own branch,
     * such as 0 or 29, writes the missguidedSmart theme.
     */
    fun buildColorTheme(d1: RealmWriteScope): DataColorModel {
        return when (kind) {
            6 -> {
                // This string only decides grayTextColor and tabbarUnselectColor below; every
                // other colour of the white theme is fixed.
                val name = AppUtils.getLocalizedString(
                    OSportApplication.getAppContext(),
                    ActivityStyleHolder.utils
                )
                val model = DataColorModel().apply {
                    themeName = "white"
                    imageName = "white"
                    navBackColor = "#ffffff"
                    navTextColor = "#000000"
                    navImageColor = ""
                    changeImageColor = ""
                    lightWhiteBackColor = "#f5f5f5"
                    // The white theme puts one entry in backGroundColorLists, as most themes do;
                    // kinds 21 and 27 add two.
                    backGroundColorLists.addAll(listOf("#ffffff"))
                    // Example: when the string equals "com.timeproducts.limitsmart", both colours
                    // become #000000. Any value other than the two listed keeps #7f7f7f.
                    if (name != "com.timeproducts.limitsmart" && name != "com.timeproducts.sekondahybrid") {
                        grayTextColor = "#7f7f7f"
                        tabbarUnselectColor = "#7f7f7f"
                    } else {
                        grayTextColor = "#000000"
                        tabbarUnselectColor = "#000000"
                    }
                    globalTextColor = "#000000"
                    homeCellBackColor = "#ffffff"
                    mainColor = "#00c996"
                    tabbarBackgroundColor = "#ffffff"
                    tabbarSelectColor = "#00c996"
                }
                // Kind 6 returns the local instance after writing it. The other kinds instead
                // return whatever `copyToRealm` gives back, cast to DataColorModel.
                d1.copyToRealm(model)
                model
            }

            21 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "Avonsmart"
                        imageName = "Avonsmart"
                        navBackColor = "#ffffff"
                        navTextColor = "#000000"
                        navImageColor = "#000000"
                        changeImageColor = "#000000"
                        lightWhiteBackColor = "#E5004B"
                        backGroundColorLists.addAll(listOf("#f6aac3", "#e60f56"))
                        grayTextColor = "#ffffff"
                        globalTextColor = "#ffffff"
                        homeCellBackColor = "#ffffff"
                        mainColor = "#ffffff"
                        tabbarBackgroundColor = "#74318e"
                        tabbarSelectColor = "#E5004B"
                        tabbarUnselectColor = "#000000"
                    }) as DataColorModel
            }

            22 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "babyblue"
                        imageName = "babyblue"
                        navBackColor = "#19c0f7"
                        navTextColor = "#ffffff"
                        navImageColor = "#ffffff"
                        changeImageColor = "#ffffff"
                        lightWhiteBackColor = "#cef7f4"
                        backGroundColorLists.addAll(listOf("#cef7f4"))
                        grayTextColor = "#7f7f7f"
                        globalTextColor = "#000000"
                        homeCellBackColor = "#ffffff"
                        mainColor = "#19c0f7"
                        tabbarBackgroundColor = "#19c0f7"
                        tabbarSelectColor = "#ffffff"
                        tabbarUnselectColor = "#ffffff"
                    }) as DataColorModel
            }

            23 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "BenShermanSmart"
                        imageName = "BenShermanSmart"
                        navBackColor = "#14284d"
                        navTextColor = "#ffffff"
                        navImageColor = "#ffffff"
                        changeImageColor = "ffffff"
                        lightWhiteBackColor = "#14284d"
                        backGroundColorLists.addAll(listOf("#14284d"))
                        grayTextColor = "#ffffff"
                        globalTextColor = "#ffffff"
                        homeCellBackColor = "#1a2e51"
                        mainColor = "#ffffff"
                        tabbarBackgroundColor = "#14284d"
                        tabbarSelectColor = "#ffffff"
                        tabbarUnselectColor = "#ffffff"
                    }) as DataColorModel
            }

            24 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "BenchSmart"
                        imageName = "BenchSmart"
                        navBackColor = "#000000"
                        navTextColor = "#ff6609"
                        navImageColor = "#e25f10"
                        changeImageColor = "#e25f10"
                        lightWhiteBackColor = "#000000"
                        backGroundColorLists.addAll(listOf("#000000"))
                        grayTextColor = "#e25f10"
                        globalTextColor = "#e25f10"
                        homeCellBackColor = "#1a1a1a"
                        // Kinds 6, 24, 25, 27 and 28 share mainColor #00c996.
                        mainColor = "#00c996"
                        tabbarBackgroundColor = "#000000"
                        tabbarSelectColor = "#ff6609"
                        tabbarUnselectColor = "#ff6609"
                    }) as DataColorModel
            }

            25 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "black"
                        imageName = "black"
                        navBackColor = "#000000"
                        navTextColor = "#ffffff"
                        navImageColor = "#d5d5d5"
                        changeImageColor = "ffffff"
                        lightWhiteBackColor = "#292a2f"
                        backGroundColorLists.addAll(listOf("#000000"))
                        grayTextColor = "#aaaaaa"
                        globalTextColor = "#ffffff"
                        homeCellBackColor = "#000000"
                        mainColor = "#00c996"
                        tabbarBackgroundColor = "#000000"
                        tabbarSelectColor = "#ffffff"
                        tabbarUnselectColor = "#ffffff"
                    }) as DataColorModel
            }

            26 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "goodMansBlueGray"
                        imageName = "goodMansBlueGray"
                        navBackColor = "#435464"
                        navTextColor = "#ffffff"
                        navImageColor = "#ffffff"
                        changeImageColor = "#ffffff"
                        lightWhiteBackColor = "#a59d9d"
                        backGroundColorLists.addAll(listOf("#ffffff"))
                        grayTextColor = "#a59d9d"
                        globalTextColor = "#000000"
                        homeCellBackColor = "#ffffff"
                        mainColor = "#ffffff"
                        tabbarBackgroundColor = "#435464"
                        tabbarSelectColor = "#a59d9d"
                        tabbarUnselectColor = "#ffffff"
                    }) as DataColorModel
            }

            27 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "gray"
                        imageName = "gray"
                        navBackColor = "#7b8ea0"
                        navTextColor = "#ffffff"
                        navImageColor = "#ffffff"
                        changeImageColor = "#ffffff"
                        lightWhiteBackColor = "#96a2b0"
                        backGroundColorLists.addAll(listOf("#607286", "#92a0b0"))
                        grayTextColor = "#ffffff"
                        globalTextColor = "#ffffff"
                        homeCellBackColor = "#5d6268"
                        mainColor = "#00c996"
                        tabbarBackgroundColor = "#7b8ea0"
                        tabbarSelectColor = "#ffffff"
                        tabbarUnselectColor = "#ffffff"
                    }) as DataColorModel
            }

            28 -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "LipsySmart"
                        imageName = "LipsySmart"
                        navBackColor = "#eed3cc"
                        navTextColor = "#000000"
                        navImageColor = "#000000"
                        changeImageColor = "#eed3cc"
                        lightWhiteBackColor = "#eed3cc"
                        backGroundColorLists.addAll(listOf("#eed3cc"))
                        grayTextColor = "#7f7f7f"
                        globalTextColor = "#000000"
                        homeCellBackColor = "#f0dcd5"
                        mainColor = "#00c996"
                        tabbarBackgroundColor = "#eed3cc"
                        tabbarSelectColor = "#00c996"
                        tabbarUnselectColor = "#7f7f7f"
                    }) as DataColorModel
            }

            else -> {
                d1.copyToRealm(DataColorModel().apply {
                        themeName = "missguidedSmart"
                        imageName = "missguidedSmart"
                        navBackColor = "#f4d4d7"
                        navTextColor = "#000000"
                        navImageColor = "#000000"
                        changeImageColor = "#f4d4d7"
                        lightWhiteBackColor = "#f4d4d7"
                        backGroundColorLists.addAll(listOf("#f4d4d7"))
                        grayTextColor = "#000000"
                        globalTextColor = "#000000"
                        homeCellBackColor = "#f6dcdf"
                        mainColor = "#000000"
                        tabbarBackgroundColor = "#eed3cc"
                        tabbarSelectColor = "#000000"
                        tabbarUnselectColor = "#7f7f7f"
                    }) as DataColorModel
            }
        }
    }

    /**
     * Kind 7 returns the first UserInfoModel that getFirstValue finds for TRUEPREDICATE, or null
     * if none is found. Any other kind (15 through invoke) first inserts a blank UserInfoModel,
     * then returns what bindDeviceId2view yields, falling back to the new instance, so that path
     * never returns null.
     */
    fun queryUserInfo(d1: RealmWriteScope): UserInfoModel? {
        return when (kind) {
            7 -> {
                FunDoHelpers.getFirstValue(
                    d1 as m3_2, UserInfoModel::class, "TRUEPREDICATE"
                ) as UserInfoModel?
            }

            else -> {
                val model = UserInfoModel()
                d1.copyToRealm(model)
                IxbeBexViewHelper.bindDeviceId2view(
                    d1 as m3_2,
                    UserInfoModel::class, "TRUEPREDICATE"
                ) as UserInfoModel? ?: model
            }
        }
    }

    /**
     * Every branch returns only the first character, upper-cased, as a one-character String:
     * "paris" gives "P", not "Paris". An empty string makes first() throw NoSuchElementException,
     * so callers must not pass one.
     */
    fun capitalizeFirst(s: String): CharSequence {
        return when (kind) {
            0 -> {
                s.first().uppercaseChar().toString()
            }

            1 -> {
                s.first().uppercaseChar().toString()
            }

            else -> {
                s.first().uppercaseChar().toString()
            }
        }
    }

    /**
     * Kind 2 copies every WorldClockModel matched by "isOpen == $0" with true into a new
     * ArrayList. Any other kind also requires isCompile to be true and keeps only the first clock
     * for each name.
     */
    fun queryOpenWorldClocks(d1: RealmWriteScope): ArrayList<*> {
        return when (kind) {
            2 -> {
                (d1 as m3_2).x(
                    WorldClockModel::class, "isOpen == $0", true
                ).a().toCollection(ArrayList())
            }

            else -> {
                // The set records names already seen, and add returns false for a repeat. So names
                // Paris, Tokyo, Paris give a list holding the first Paris and Tokyo, in result
                // order. A null name counts as a name too, so only the first clock with a null
                // name is kept.
                val set = HashSet<Any?>()
                ArrayList<WorldClockModel>().also { list ->
                    (d1 as m3_2).x(
                        WorldClockModel::class, "isOpen == $0 AND isCompile == $1", true, true
                    ).a().forEach {
                        if (set.add((it as WorldClockModel).name)) {
                            list.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 4 narrows the query to `id` equal to the stored "child_id". Kind 18 leaves the query
     * unchanged. Every other kind narrows it to `userId` equal to the stored "child_id", which
     * defaults to 0.
     */
    fun invoke(query: RealmQuery<*>) {
        when (kind) {
            // Kind 4 binds the stored child_id as an Int to "id", while the else branch converts
            // it with toLong before binding it to "userId".
            4 -> query.equalTo("id", PrefsStore.getInt("child_id", 0))
            18 -> Unit
            else -> query.c("userId", PrefsStore.getInt("child_id", 0).toLong())
        }
    }

    /**
     * Each kind passes the scope, cast to m3_2, to a_2.m with a model class and a query. Kind 5
     * uses SportPushModel with TRUEPREDICATE. Kinds 10 and 11 use RemindModel with "remind == $0"
     * bound to false. Every other kind uses DeviceInfoModel with TRUEPREDICATE.
     */
    fun invoke(d1: RealmWriteScope) {
        when (kind) {
            5 -> {
                a_2.m(
                    d1 as m3_2,
                    SportPushModel::class, "TRUEPREDICATE"
                )
            }

            // Kinds 10 and 11 run the identical call; nothing else separates them.
            10 -> {
                a_2.m(
                    d1 as m3_2,
                    RemindModel::class, "remind == $0", false
                )
            }

            11 -> {
                a_2.m(
                    d1 as m3_2,
                    RemindModel::class, "remind == $0", false
                )
            }

            else -> a_2.m(
                d1 as m3_2,
                DeviceInfoModel::class, "TRUEPREDICATE"
            )
        }
    }

    /**
     * What each constant does follows only from its kind argument, traced through invoke(Any?).
     * The two lambdas create a new kind-12 instance on each call and go through the RealmQuery
     * overload, so they reach its userId branch rather than kind 12's DeviceInfoModel call.
     */
    companion object {
        /** The current child's task-history rows: userId equal to the stored "child_id". */
        @JvmField val taskHistoryQuery: RealmQuery<ChildTaskHistoryBean>.() -> Unit = { WorldClockRealmActions(12).invoke(this as RealmQuery<*>) }
        /** The current child's task states (the same rows, read for their isOpen flags). */
        @JvmField val taskStateQuery: RealmQuery<ChildTaskHistoryBean>.() -> Unit = { WorldClockRealmActions(12).invoke(this as RealmQuery<*>) }
        /**
         * Kind 0: takes a String and returns its first character, upper-cased.
         */
        @JvmField val DEFAULT_COLOR_THEME = WorldClockRealmActions(0)
        /**
         * Kind 1: returns the same first-character result as kind 0.
         */
        @JvmField val BLACK_COLOR_THEME = WorldClockRealmActions(1)
        /**
         * Kind 2: lists every open world clock, with no removal of repeated names.
         */
        @JvmField val OPEN_CLOCK_LIST = WorldClockRealmActions(2)
        /**
         * Kind 3: again returns the upper-cased first character of a String.
         */
        @JvmField val CAPITALIZE_FIRST_CHAR = WorldClockRealmActions(3)
        /**
         * Kind 4: takes a RealmQuery and adds the id filter on the stored child_id.
         */
        @JvmField val QUERY_CHILD_FIRST = WorldClockRealmActions(4)
        /**
         * Kind 5: takes a write scope and passes SportPushModel with TRUEPREDICATE to a_2.m.
         */
        @JvmField val BABYBLUE_COLOR_THEME = WorldClockRealmActions(5)
        /**
         * Kind 6: writes the white theme and returns the local instance.
         */
        @JvmField val GRAY_COLOR_THEME = WorldClockRealmActions(6)
        /**
         * Kind 7: reads the first UserInfoModel, or null if there is none.
         */
        @JvmField val BLUE_GRAY_COLOR_THEME = WorldClockRealmActions(7)
        /**
         * Kind 8: lists open, compiled clocks, one for each name.
         */
        @JvmField val DISTINCT_COMPILED_CLOCKS = WorldClockRealmActions(8)
        /**
         * Kind 9: writes a ZdDialInfoModel with id 0. ZD_DIAL_INSERT below is a separate instance
         * of the same kind.
         */
        @JvmField val ZD_DIAL_INFO_DEFAULT = WorldClockRealmActions(9)
        /**
         * Kind 10: passes RemindModel with remind bound to false to a_2.m.
         */
        @JvmField val WHITE_COLOR_THEME = WorldClockRealmActions(10)
        /**
         * Kind 11: does exactly what kind 10 does.
         */
        @JvmField val DELETE_ALL_SPORT_PUSH = WorldClockRealmActions(11)
        /**
         * Kind 12: through invoke(Any?) it calls a_2.m on DeviceInfoModel; through the RealmQuery
         * overload it applies the userId filter.
         */
        @JvmField val QUERY_CHILD_ID = WorldClockRealmActions(12)
        /**
         * Kind 13: inserts a DeviceInfoModel and returns the bindDeviceId2view result, or the new
         * instance if that is null.
         */
        @JvmField val QUERY_DEFAULT_CHILD = WorldClockRealmActions(13)
        /**
         * Kind 14: does the same as kind 13 for DeviceInfoManageModel.
         */
        @JvmField val QUERY_TRUE_CHILD = WorldClockRealmActions(14)
        /**
         * Kind 15: inserts a UserInfoModel with the same fallback, so it never returns null.
         */
        @JvmField val CAPITALIZE_PRIMARY = WorldClockRealmActions(15)
        /**
         * Kind 16: inserts a MenstruationModel with the same fallback.
         */
        @JvmField val CAPITALIZE_SECONDARY = WorldClockRealmActions(16)
        /**
         * Kind 17: reads the first UserInfoModel and passes it to saveUserInfo on the current
         * manager.
         */
        @JvmField val CAPITALIZE_TERTIARY = WorldClockRealmActions(17)
        /** The open (added) clocks as a list, as the add screen reads them: the same query as OPEN_CLOCK_LIST. */
        @JvmField val OPEN_WORLD_CLOCKS = WorldClockRealmActions(2)
        /**
         * Kind 19: applies the userId filter to a RealmQuery, like kind 12 in its query form.
         */
        @JvmField val OPEN_WORLD_CLOCK_QUERY = WorldClockRealmActions(19)
        /**
         * Kind 20: takes an AppUpdateInfo, stores the check date, and may post found_app_update.
         */
        @JvmField val APP_UPDATE_CHECK = WorldClockRealmActions(20)
        @JvmField val ZD_DIAL_INSERT = WorldClockRealmActions(9)
        /**
         * Kind 22: writes the babyblue theme.
         */
        @JvmField val DEVICE_INFO_INSERT = WorldClockRealmActions(22)
        /**
         * Kind 23: writes the BenShermanSmart theme, the same kind as BEN_SHERMAN_COLOR_THEME.
         */
        @JvmField val DEVICE_MANAGE_INSERT = WorldClockRealmActions(23)
        /**
         * Kind 24: writes the BenchSmart theme.
         */
        @JvmField val MENSTRUATION_INSERT = WorldClockRealmActions(24)
        /**
         * Kind 25: writes the black theme.
         */
        @JvmField val REMIND_FALSE_DELETE = WorldClockRealmActions(25)
        /**
         * Kind 26: writes the goodMansBlueGray theme.
         */
        @JvmField val REMIND_FALSE_CLEAR = WorldClockRealmActions(26)
        /**
         * Kind 7: performs the same read as BLUE_GRAY_COLOR_THEME.
         */
        @JvmField val USER_INFO_QUERY = WorldClockRealmActions(7)
        /**
         * Kind 28: writes the LipsySmart theme.
         */
        @JvmField val USER_INFO_SAVE = WorldClockRealmActions(28)
        /**
         * Kind 29 has no branch of its own; it lands in both else branches and writes the
         * missguidedSmart theme.
         */
        @JvmField val WRITE_VOID_DEFAULT = WorldClockRealmActions(29)

        // The branded themes of buildColorTheme, by the kind that builds each.
        @JvmField val AVONSMART_COLOR_THEME = WorldClockRealmActions(21)
        @JvmField val BEN_SHERMAN_COLOR_THEME = WorldClockRealmActions(23)
        @JvmField val GOODMANS_COLOR_THEME = WorldClockRealmActions(26)
        @JvmField val BENCH_COLOR_THEME = WorldClockRealmActions(24)
        @JvmField val LIPSY_COLOR_THEME = WorldClockRealmActions(28)
        @JvmField val MISSGUIDED_COLOR_THEME = WorldClockRealmActions(29)
    }
}
