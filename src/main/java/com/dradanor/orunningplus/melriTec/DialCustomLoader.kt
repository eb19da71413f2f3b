/*
 * Fetches a device's custom watch-face styles from a server and turns them into a StyleList of
 * MelriTecStyle entries. load always makes two network calls in sequence, each bridged from an Rx
 * subscription into the coroutine through suspendCoroutine: first the plain style list, then the
 * GUI list. Only after both calls return does the fit_cloud_gui preference choose which response
 * is converted. A failure in either call therefore ends load, even when the other list is the one
 * that would have been used. The device parameters sent come from PrefsStore keys held as
 * constants at the end of the object.
 */
package com.dradanor.orunningplus.melriTec

import api.DialCustomApi
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DialInfoComplex
import com.dradanor.orunningplus.bean.MelriTecDialCustomInfo
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import mainthread.MainThreadSchedulers
import schedulers.SchedulerHolder

/**
 * Loads this device's custom-watchface (dial custom) style list.
 *
 * Calls two endpoints and picks between them based on [PrefsStore.getBoolean]'s
 * `"fit_cloud_gui"` flag:
 *  - the GUI-customised style list (`fetchDialCustomGui*`) when the flag is set,
 *  - the plain style list (`fetchDialCustom*`) otherwise.
 *
 * Each request goes either to the base URL or to the configured dial custom URL,
 * depending on [ZenmefenUtils.isUrlHostAllowed].
 */
object DialCustomLoader {

    /**
     * type is sent only by the legacy GUI request and ignored by the other three. load returns a
     * StyleList when the chosen response has errorCode 0 and non-empty data; otherwise it throws
     * UnSupportCustomException.
     */
    suspend fun load(type: String): StyleList {
        // First fetch: plain style list.
        val lcd = PrefsStore.getInt(KEY_LCD, 0)
        // Missing preferences give lcd 0 and empty tool and raw version strings, and these are
        // still sent.
        val tool = PrefsStore.getString(KEY_TOOL_VERSION, "")
        val raw = PrefsStore.getString(KEY_RAW_VERSION, "")
        val serverParameter = OSportApplication.defaultServerParameter
        val url = m_2.r()
        val hetangsmart_dialCustom_url = m_2.e0("hetangsmart_dialcustom_url")
        // If the host check passes but the base URL is empty or doesn't start with "http", no
        // request is started and the continuation is resumed with an UnSupportCustomException.
        val melritecDialCustomInfo = suspendCoroutine<MelriTecDialCustomInfo> { continuation ->
            if (ZenmefenUtils.isUrlHostAllowed(hetangsmart_dialCustom_url)) run {
                if (url.isNotEmpty() && (url.startsWith("https") or url.startsWith("http"))) {
                    // Network work runs on the IO scheduler, and the result is delivered on the
                    // main thread, where resume continues load.
                    RetrofitClient.retrofit(url).create(DialCustomApi::class.java)
                        .fetchDialCustom(raw, lcd, tool, serverParameter.getValueMap(), serverParameter.getCrcValueMap())
                        .subscribeOn(SchedulerHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(
                            { v: MelriTecDialCustomInfo ->
                                continuation.resume(v)
                            }) { t: Throwable -> continuation.resumeWithException(t) }
                } else {
                    continuation.resumeWithException(UnSupportCustomException())
                }
            } else {
                // When the host check fails, the request goes to the configured dial custom URL
                // with a slash appended, using the legacy endpoint, which takes only lcd and tool.
                RetrofitClient.retrofit(m_2.e0("hetangsmart_dialcustom_url") + "/")
                    .create(DialCustomApi::class.java)
                    .fetchDialCustomLegacy(lcd, tool)
                    .subscribeOn(SchedulerHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                        { v: MelriTecDialCustomInfo ->
                            continuation.resume(v)
                        }) { t: Throwable -> continuation.resumeWithException(t) }
            }
        }

        // Second fetch: GUI-customised list (same prefs read, same API family).
        val lcd2 = PrefsStore.getInt(KEY_LCD, 0)
        // The preferences are read again instead of reusing the first fetch's values, so a value
        // changed while the first request was pending is what this request sends.
        val tool2 = PrefsStore.getString(KEY_TOOL_VERSION, "")
        val raw2 = PrefsStore.getString(KEY_RAW_VERSION, "")
        LogConfig.logDebugObject("自定义表盘: lcd = " + lcd2)
        LogConfig.logDebugObject("自定义表盘: tool = " + tool2 + "+" + raw2.trim())
        val serverParameter2 = OSportApplication.defaultServerParameter
        val url2 = m_2.r()
        val hetangsmart_dialCustomGui_url = m_2.e0("hetangsmart_dialcustomgui_url")
        val dialInfolist = suspendCoroutine<DialInfoComplex> { continuation ->
            if (ZenmefenUtils.isUrlHostAllowed(hetangsmart_dialCustomGui_url)) {
                // As with the first fetch, an empty or non-http base URL resumes this continuation
                // with an UnSupportCustomException.
                if (url2.isNotEmpty() && (url2.startsWith("https") or url2.startsWith("http"))) {
                    // raw2 is trimmed before sending, both here and in the legacy call, unlike raw
                    // in the first fetch.
                    RetrofitClient.retrofit(url2).create(DialCustomApi::class.java)
                        .fetchDialCustomGui(raw2.trim(), lcd2, tool2, serverParameter2.getValueMap(), serverParameter2.getCrcValueMap())
                        .subscribeOn(SchedulerHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(
                            { v: DialInfoComplex ->
                                continuation.resume(v)
                            }) { t: Throwable -> continuation.resumeWithException(t) }
                } else {
                    continuation.resumeWithException(UnSupportCustomException())
                }
            } else {
                // Only this legacy GUI request passes the caller's type.
                RetrofitClient.retrofit(
                    m_2.e0("hetangsmart_dialcustomgui_url") + "/"
                ).create(DialCustomApi::class.java)
                    .fetchDialCustomGuiLegacy(raw2.trim(), lcd2, tool2, type)
                    .subscribeOn(SchedulerHolder.IO).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                        { v: DialInfoComplex ->
                            continuation.resume(v)
                        }) { t: Throwable -> continuation.resumeWithException(t) }
            }
        }

        // Execution reaches this line only when neither continuation was resumed with an
        // exception, because either failure is rethrown from its suspendCoroutine.
        val errCode = melritecDialCustomInfo.errorCode
        val list = melritecDialCustomInfo.data

        LogConfig.logDebugObject(
            "自定义表盘: " + melritecDialCustomInfo.toString() + "+" + errCode + "+" + list
        )
        LogConfig.logDebugObject("自定义表盘=: " + dialInfolist.data)
        LogConfig.logDebugObject("自定义表盘3=:" + PrefsStore.getBoolean(KEY_GUI, false))
        // KEY_GUI is read after both fetches, so its value at this moment decides which response
        // is converted.
        if (PrefsStore.getBoolean(KEY_GUI, false)) {
            if (dialInfolist.errorCode == 0 && dialInfolist.data.isNotEmpty()) {
                // GUI entries convert binSize with toInt(), while plain entries below pass binSize
                // as it is.
                val stylePartData = ArrayList<MelriTecStyle>(dialInfolist.data.size)
                for (style in dialInfolist.data) {
                    stylePartData.add(
                        MelriTecStyle(style.name, style.binUrl, style.binSize.toInt())
                    )
                }
                return StyleList(stylePartData)
            }
        } else {
            if (melritecDialCustomInfo.errorCode == 0 && melritecDialCustomInfo.data.isNotEmpty()) {
                val styles = ArrayList<MelriTecStyle>(melritecDialCustomInfo.data.size)
                LogConfig.logDebugObject("自定义表盘3:")
                for (stylePartInfo in melritecDialCustomInfo.data) {
                    styles.add(
                        MelriTecStyle(
                            stylePartInfo.styleName,
                            stylePartInfo.binUrl,
                            stylePartInfo.binSize
                        )
                    )
                    LogConfig.logDebugObject(
                        "自定义表盘2:" + stylePartInfo.styleName + "+ " + stylePartInfo.binUrl + "+" + stylePartInfo.binSize + ",=+" + styles
                    )
                }
                return StyleList(styles)
            }
        }
        // Reached when the chosen response has a non-zero errorCode or empty data; errorCode 0
        // with an empty list still throws.
        throw UnSupportCustomException()
    }

    /**
     * These preference keys are shared by both fetches, and KEY_GUI selects which response load
     * returns.
     */
    private const val KEY_LCD = "fit_cloud_lcd"
    private const val KEY_TOOL_VERSION = "fit_cloud_tool_version"
    private const val KEY_RAW_VERSION = "fit_cloud_raw_version"
    private const val KEY_GUI = "fit_cloud_gui"
}
