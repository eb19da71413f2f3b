package com.dradanor.orunningplus

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlin.properties.Delegates

/**
 * The application's holder: the callers hand OSportApplication.Companion wherever a holder is
 * expected (it is one), and read the same members through the class name (its companion).
 */
open class AppContextHolder {
    var instance: OSportApplication
        @JvmName("instanceOf") get() = Companion.instance
        @JvmName("setInstanceOf") set(value) { Companion.instance = value }

    val instance2: OSportApplication
        get() = Companion.instance

    val context: Context
        @JvmName("contextValue") get() = OSportApplication.sContext

    val appContext: Context
        @JvmName("appContextValue") get() = OSportApplication.sContext

    /** The application's context (callers name it both ways). */
    @JvmName("contextOf")
    fun getContext(): Context = OSportApplication.sContext

    @JvmName("appContextOf")
    fun getAppContext(): Context = OSportApplication.sContext

    /** The application's resources. */
    val resources: Resources
        get() = OSportApplication.sContext.resources

    fun getString(resId: Int): String = OSportApplication.sContext.getString(resId)

    /** The parameters the app sends to its server (device id, phone model, OS version ...). */
    fun getProp(): CommonServerParameter = defaultServerParameter
    val defaultServerParameter: CommonServerParameter get() = Companion.defaultServerParameter

    val googleFitManager
        @JvmName("googleFitManagerValue") get() = instance.getGoogleFitManager()

    companion object {
        /** Set once, when the Application is created. */
        val instanceDelegate = Delegates.notNull<OSportApplication>()
        var instance: OSportApplication by instanceDelegate

        /** One set of server parameters for the process. */
        val defaultServerParameter = CommonServerParameter()

        val context: Context
            @JvmName("contextValue") get() = OSportApplication.sContext

        val appContext: Context
            @JvmName("appContextValue") get() = OSportApplication.sContext

        @JvmStatic
        fun getContext(): Context = OSportApplication.sContext

        @JvmStatic
        fun getAppContext(): Context = OSportApplication.sContext

        val resources: Resources
            get() = OSportApplication.sContext.resources

        fun getString(resId: Int): String = OSportApplication.sContext.getString(resId)

        fun getProp(): CommonServerParameter = defaultServerParameter

        val googleFitManager
            get() = instance.getGoogleFitManager()

        /** Reads the stored theme again (after the user changed it). */
        @JvmStatic
        fun initThemeSettings() = initTheme()

        /** Reads the stored theme again, as at start (after the user changed it). */
        fun reloadTheme() = initTheme()

        @OptIn(DelicateCoroutinesApi::class)
        fun initTheme() {
            val theme = PrefsStore.getInt("THEME", 0)
            // 在后台查询当前主题的颜色配置，再阻塞等待结果
            val themeDeferred = GlobalScope.async {
                RealmManager.db.query<DataColorModel>("TRUEPREDICATE").find().getOrNull(theme)
            }
            ThemeManager.dataColorModel = runBlocking { themeDeferred.await() }

            // The night mode is applied process-wide from the stored preference. It defaults to day.
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }
}
