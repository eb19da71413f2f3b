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

object AppContextHolder {
    var instance: OSportApplication by OSportApplication.instanceDelegate

    val context: Context
        @JvmName("contextValue") get() = OSportApplication.sContext

    val appContext: Context
        @JvmName("appContextValue") get() = OSportApplication.sContext

    /** The application's context (callers name it both ways). */
    @JvmStatic
    fun getContext(): Context = OSportApplication.sContext

    @JvmStatic
    fun getAppContext(): Context = OSportApplication.sContext

    /** The application's resources. */
    val resources: Resources
        get() = OSportApplication.sContext.resources

    fun getString(resId: Int): String = OSportApplication.sContext.getString(resId)

    /** The parameters the app sends to its server (device id, phone model, OS version ...). */
    fun getProp(): CommonServerParameter = OSportApplication.serverParameter
    val defaultServerParameter: CommonServerParameter get() = OSportApplication.defaultServerParameter

    val googleFitManager
        get() = instance.getGoogleFitManager()

    /** Reads the stored theme again, as at start (after the user changed it). */
    fun reloadTheme() = initTheme()

    @OptIn(DelicateCoroutinesApi::class)
    fun initTheme() {
        val theme = PrefsStore.getInt("THEME", 0)
        // 在后台查询当前主题的颜色配置，再阻塞等待结果
        val themeDeferred = GlobalScope.async {
            RealmManager.db.query<DataColorModel>("theme == \$0", theme).first().find()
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
