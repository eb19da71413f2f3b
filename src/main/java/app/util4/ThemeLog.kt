/*
 * Writes tagged log lines that carry the calling class, line and method, and seeds theme colour
 * data and stored preference codes for the current app package and watch theme. Every log* method
 * funnels into logWithCaller, which drops the call when its enabled flag is false, prefixes the
 * message with a caller frame that formatMessage takes from the stack, and hands the result to
 * writeLog, which combines the level with logLevel before passing it to logger. The theme methods
 * read the app theme name from DeviceManager and a package string from AppUtils.localizedString.
 * They then issue writeBlocking transactions on RealmManager.db and store THEME, TODAY_TYPE and
 * related keys through PrefsStore. The mutable fields debugEnabled, logLevel, logger and tag are
 * shared by every logging call.
 */
package app.util4

import android.text.TextUtils
import app.binding.ContextSymbol
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DataColorWriter
import com.dradanor.orunningplus.utils.PackageThemeWriter
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeColorLambda
import db.RealmManager
import app.device.Helpers
import kotlin.jvm.internal.Ref
import kotlin.math.max
import language.LanguageHelper
import logging.Logger
import app.support.AppUtils
import v7.ActivityStyleHolder
import java.util.Locale

/**
 * A singleton, so a change to the logging fields below affects every caller at once.
 */
object ThemeLog {
    val RESUME_TOKEN = ContextSymbol("RESUME_TOKEN", 7, 0)
    /**
     * False by default, so logInfo, logDebug, logWarn, logTrace and logVerboseDefault emit nothing
     * until it is set; logError ignores it.
     */
    var debugEnabled: Boolean = false
    /**
     * writeLog applies this as a floor through max, so raising it lifts lower levels rather than
     * filtering them: with 4, a logDebug call at level 2 is written at level 4.
     */
    var logLevel: Int = 1
    /**
     * Setting null silences every log call, because writeLog returns before doing anything.
     */
    var logger: Logger? = Logger
    /**
     * Every log* method here passes this as customTag, so the caller's class name becomes the tag
     * only when logWithCaller is called directly with a null tag.
     */
    var tag: String = "Realtek"

    @JvmStatic
    fun logVerbose(message: String?, enabled: Boolean) {
        // Level 1, gated by the caller's flag rather than by debugEnabled.
        logWithCaller(1, tag, enabled, message)
    }

    @JvmStatic
    fun logInfo(message: String?) {
        logWithCaller(4, tag, debugEnabled, message)
    }

    @JvmStatic
    fun logInfoIf(message: String?, enabled: Boolean) {
        logWithCaller(4, tag, enabled, message)
    }

    /**
     * Maps the level to one of 1..6 by testing bit patterns from 6 down and taking the first
     * match. Values 1 to 6 pass unchanged, 7 becomes 6 because 6 and 7 equals 6, and 8 matches no
     * branch, so nothing is written.
     */
    fun writeLog(level: Int, logTag: String?, message: String?) {
        if (logger == null) return
        val effectiveLevel = max(level, logLevel)
        when {
            // The infix and binds tighter than ==, so each test reads (mask and level) == mask.
            0x6 and effectiveLevel == 0x6 -> logger?.log(6, logTag, message)
            0x5 and effectiveLevel == 0x5 -> logger?.log(5, logTag, message)
            0x4 and effectiveLevel == 0x4 -> logger?.log(4, logTag, message)
            0x3 and effectiveLevel == 0x3 -> logger?.log(3, logTag, message)
            0x2 and effectiveLevel == 0x2 -> logger?.log(2, logTag, message)
            0x1 and effectiveLevel == 0x1 -> logger?.log(1, logTag, message)
        }
    }

    /**
     * With a caller frame, the message goes out as the bracketed frame text followed directly by
     * the message, e.g. "[ (MainActivity.java:42)#OnCreate ]started"; without a frame, obj is sent
     * as it is under customTag.
     */
    fun logWithCaller(level: Int, customTag: String?, enabled: Boolean, obj: Any?) {
        if (!enabled) return

        val formatted = formatMessage(customTag, obj)
        // formatMessage returns null when the stack has fewer than five frames.
        if (formatted != null && formatted.size >= 3) {
            val actualTag = formatted[0]
            val rawMsg = formatted[1]
            val fullMsg = formatted[2] + rawMsg
            writeLog(level, actualTag, fullMsg)
        } else {
            writeLog(level, customTag, obj as String?)
        }
    }

    // Inlined so the caller's frame stays at a fixed depth in the stack trace
    private inline fun formatMessage(customTag: String?, obj: Any?): Array<String>? {
        // obj is only read back as args[0]; a null obj becomes the text "null" through toString.
        val args = arrayOf<Any?>(obj)

        val stack = Thread.currentThread().stackTrace
        if (stack != null && stack.size >= 5) {
            // Index 4 is taken as the caller of the public log* method. Adding or removing a call
            // layer between that caller and this function shifts the frame it reports.
            val caller = stack[4]

            var className = caller.className
            // Keeps the simple name: the last dot-separated part of the qualified name, with
            // trailing empty parts dropped, joined with ".java".
            val parts = className?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            className = if (parts != null && parts.isNotEmpty()) {
                Helpers.appendTwo(StringBuilder(), parts[parts.size - 1], ".java")
            } else {
                className
            }

            // For nested or lambda classes, the part before the first '$' is kept and ".java" is
            // joined again, so frames from inner classes report the outer class.
            if (className.contains("$")) {
                className = className.split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                className = Helpers.appendTwo(StringBuilder(), className, ".java")
            }

            val methodName = caller.methodName
            var lineNumber = caller.lineNumber
            // Stack frames report a negative line number when none is known; 0 is shown instead.
            if (lineNumber < 0) lineNumber = 0
            // Upper-cases the first letter with the default locale for display, e.g. onCreate
            // becomes OnCreate.
            val capitalizedMethod = methodName.substring(0, 1).uppercase(Locale.getDefault()) + methodName.substring(1)

            val actualTag = if (customTag != null) customTag else className

            // logWithCaller depends on this order: tag, message text, then the frame prefix. The
            // frame text is formatted with Locale.US, so the line number uses ASCII digits
            // whatever the default locale.
            return arrayOf(
                if (TextUtils.isEmpty(actualTag)) tag else actualTag,
                args[0].toString(),
                String.format(
                    Locale.US,
                    "[ (%s:%d)#%s ]",
                    className,
                    lineNumber,
                    capitalizedMethod
                )
            )
        }
        return null
    }

    /**
     * Each apply*Face method submits one fixed transaction object to
     * RealmManager.db.writeBlocking; the callers below decide which ones run and in what order.
     */
    fun applyAvonsmartFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.AVONSMART_COLOR_THEME)
    }

    fun applyBenShermanFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.BEN_SHERMAN_COLOR_THEME)
    }

    fun applyBenchFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.BENCH_COLOR_THEME)
    }

    fun applyDefaultFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.BLUE_GRAY_COLOR_THEME)
    }

    fun applyGoodMansFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.GOODMANS_COLOR_THEME)
    }

    fun applyLipsyFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.LIPSY_COLOR_THEME)
    }

    fun applyMissguidedFace() {
        RealmManager.db.writeBlocking(WorldClockRealmActions.MISSGUIDED_COLOR_THEME)
    }

    fun applyBackgroundColor() {
        // A mutable holder passed to DataColorWriter, so the writer reads the colour chosen here.
        val ref = Ref.ObjectRef<String?>()
        ref.element = ""

        // An unset value reads as 1 and selects "#005cb7". 999, or any other value outside 0..9,
        // leaves the holder at its empty start value, and that value is still written.
        if (PrefsStore.getInt("background_color", 1) != 999) {
            when (PrefsStore.getInt("background_color", 1)) {
                0 -> ref.element = "#006633"
                1 -> ref.element = "#005cb7"
                2 -> ref.element = "#F22AA8"
                3 -> ref.element = "#AF0F2A"
                4 -> ref.element = "#65219C"
                5 -> ref.element = "#FF660A"
                6 -> ref.element = "#996633"
                7 -> ref.element = "#1099AC"
                8 -> ref.element = "#537889"
                9 -> ref.element = "#292A2F"
            }
        }
        RealmManager.db.writeBlocking(DataColorWriter(ref))
    }

    fun applyRadleyFace() {
        RealmManager.db.writeBlocking(ThemeColorLambda.THEME_WHITE)
    }

    fun applyTikkersFace() {
        RealmManager.db.writeBlocking(ThemeColorLambda.THEME_TIKKERS_BLUE)
    }

    fun applyCrivitFace() {
        RealmManager.db.writeBlocking(ThemeColorLambda.THEME_DEFAULT)
    }

    fun applyFaceForPackage() {
        // applyThemeFace, applyThemeSetting, updateTodayType and isSmartwatchPackage compare this
        // same localizedString lookup against fixed package strings.
        val packageName = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)


        RealmManager.db.writeBlocking(PackageThemeWriter(packageName))

    }


    @JvmStatic
    fun logDebug(message: String?) {
        logWithCaller(2, tag, debugEnabled, message)
    }

    @JvmStatic
    fun logDebugIf(message: String?, enabled: Boolean) {
        logWithCaller(2, tag, enabled, message)
    }

    @JvmStatic
    fun logWarn(message: String?) {
        logWithCaller(5, tag, debugEnabled, message)
    }

    @JvmStatic
    fun logError(message: String?) {
        // Passes true, so errors are written even while debugEnabled is false.
        logWithCaller(6, tag, true, message)
    }

    /**
     * Returns only the language part, except for pt and zh, whose whole code with the country is
     * returned: de-DE gives "de", while zh-TW gives "zh_TW". A language reported as "us" is
     * treated as "en".
     */
    fun getSystemLanguage(): String {
        val language = LanguageHelper.getLocale().language
        val languageCode = Helpers.concat3(if (language == "us") "en" else language, "_", LanguageHelper.getLocale().country)
        val split = languageCode.split("_")
        MainEventHandler.logDebug("\u5f53\u524d\u624b\u673a\u8bed\u8a00\u4ee3\u7801\uff1a" + languageCode)
        return if (split.isNotEmpty()) {
            if (split[0] != "pt" && split[0] != "zh") split[0] else languageCode
        } else {
            "en"
        }
    }

    fun logTrace(message: String?) {
        logWithCaller(3, tag, debugEnabled, message)
    }

    val isSmartwatchPackage: Boolean
        get() {
            // True for exactly two package strings, the same two that updateTodayType gives
            // TODAY_TYPE 0; resetDefaultsIfNeeded does nothing for any other package.
            val currentModeName: String = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
            return currentModeName == "com.dradanor.silvercrestwatch" || currentModeName == "com.dradanor.gojiactive"
        }

    /**
     * Writes colour rows without touching THEME. The generic writes come first, so a matching
     * theme-specific transaction is the last one issued; a null or unknown name leaves only the
     * generic writes.
     */
    fun applyThemeFace() {
        val themeName: String? = DeviceManager.getInstance().getAppTheme()

        applyFaceForPackage()

        applyDefaultFace()

        val packageName: String = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
        // For the two kids packages, the night preference selects the default face again instead
        // of the stored background colour; every other package gets the LIPSY transaction.
        if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo") {
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                applyDefaultFace()
            } else {
                applyBackgroundColor()
            }
        } else {
            RealmManager.db.writeBlocking(WorldClockRealmActions.LIPSY_COLOR_THEME)
        }

        // Issued for every package before the theme switch.
        RealmManager.db.writeBlocking(WorldClockRealmActions.BEN_SHERMAN_COLOR_THEME)

        when (themeName) {
            "tikkersBlue" -> {
                applyTikkersFace()
            }

            "MissguidedSmart" -> {
                applyMissguidedFace()
            }

            "lipsySmart" -> {
                applyLipsyFace()
            }

            "goodMansBlueGray" -> {
                applyGoodMansFace()
            }

            "radleylondonGray" -> {
                applyRadleyFace()
            }

            "BenShermanSmart" -> {
                applyBenShermanFace()
            }

            "Avonsmart" -> {
                applyAvonsmartFace()
            }

            "BenchSmart" -> {
                applyBenchFace()
            }

            "Crivit" -> {
                applyCrivitFace()
            }

            else -> {}
        }
    }

    /**
     * Sets TODAY_TYPE by package: one package gets 2, the two smartwatch packages get 0 plus
     * time_format_week 1, two more get 5, and four more get 4 plus customization_ic true. Any
     * other string, or null, gets 3. PrefsStore.putValue takes the value first and the key second.
     */
    fun updateTodayType() {
       val packageName: String? = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
        when {
            packageName == "com.kstwatch.smartsfit" -> {
                PrefsStore.putValue(2, "TODAY_TYPE")
            }

            packageName == "com.dradanor.silvercrestwatch" -> {
                PrefsStore.putValue(0, "TODAY_TYPE")
                PrefsStore.putValue(1, "time_format_week")
            }

            packageName == "com.dradanor.gojiactive" -> {
                PrefsStore.putValue(0, "TODAY_TYPE")
                PrefsStore.putValue(1, "time_format_week")
            }



            packageName == "com.timeproducts.limitsmart" || packageName == "com.timeproducts.sekondahybrid" -> {
                PrefsStore.putValue(5, "TODAY_TYPE")
            }

            (packageName == "com.intercity.lipsysmart" || packageName == "com.intercity.missguidedsmart") || packageName == "com.intercity.benchsmart" || packageName == "com.intercity.benshermansmart" -> {
                PrefsStore.putValue(true, "customization_ic")
                MainEventHandler.logDebug("输出setDeviceSupportIc=" + 1)
                PrefsStore.putValue(4, "TODAY_TYPE")
            }

            else -> {
                PrefsStore.putValue(3, "TODAY_TYPE")
            }
        }
    }


    /**
     * Works like applyThemeFace, except that the kids packages always get the background colour
     * whatever IS_NIGHT holds, and THEME is stored. Named themes store 4, black stores 1, white
     * stores 0, and any other name stores 1 at night or 2 by day. The black and white branches
     * store only the code and make no face write of their own.
     */
    fun applyThemeSetting() {
        val nameStr: String? = DeviceManager.getInstance().getAppTheme()
        applyFaceForPackage()
        applyDefaultFace()

        val packageName: String = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.style)
        if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo") {
            applyBackgroundColor()
        } else {
            RealmManager.db.writeBlocking(WorldClockRealmActions.LIPSY_COLOR_THEME)
        }

        RealmManager.db.writeBlocking(WorldClockRealmActions.BEN_SHERMAN_COLOR_THEME)

        when (nameStr) {
            "tikkersBlue" -> {
                PrefsStore.putValue(4, "THEME")

                applyTikkersFace()
            }

            "MissguidedSmart" -> {
                PrefsStore.putValue(4, "THEME")

                applyMissguidedFace()
            }

            "lipsySmart" -> {
                PrefsStore.putValue(4, "THEME")

                applyLipsyFace()
            }

            "black" -> {
                PrefsStore.putValue(1, "THEME")
            }

            "goodMansBlueGray" -> {
                applyGoodMansFace()

                PrefsStore.putValue(4, "THEME")
            }

            "white" -> {
                PrefsStore.putValue(0, "THEME")
            }

            "radleylondonGray" -> {
                applyRadleyFace()

                PrefsStore.putValue(4, "THEME")
            }

            "BenShermanSmart" -> {
                PrefsStore.putValue(4, "THEME")


                applyBenShermanFace()
            }

            "Avonsmart" -> {
                applyAvonsmartFace()

                PrefsStore.putValue(4, "THEME")
            }

            "BenchSmart" -> {
                PrefsStore.putValue(4, "THEME")
                applyBenchFace()
            }

            "Crivit" -> {
                applyCrivitFace()

                PrefsStore.putValue(4, "THEME")
            }

            else -> {
                // Only a null or unrecognised theme name reaches this check.
                if (PrefsStore.getBoolean("IS_NIGHT", false)
                ) {
                    PrefsStore.putValue(1, "THEME")
                } else {
                    PrefsStore.putValue(2, "THEME")
                }
            }
        }
    }

    /**
     * Writes only the theme-specific face and THEME code, skipping the generic writes of
     * applyThemeSetting; a null or unknown name stores 2 regardless of IS_NIGHT.
     */
    fun initHomeStyle() {
        val nameStr = DeviceManager.getInstance().getAppTheme()
        MainEventHandler.logDebug("initHomeStyle - setAppTheme - $nameStr ")


        when (nameStr) {
            "tikkersBlue" -> {
                PrefsStore.putValue(4, "THEME")
                applyTikkersFace()
            }

            "MissguidedSmart" -> {
                PrefsStore.putValue(4, "THEME")
                applyMissguidedFace()
            }

            "lipsySmart" -> {
                PrefsStore.putValue(4, "THEME")
                applyLipsyFace()
            }

            "black" -> {
                PrefsStore.putValue(1, "THEME")
            }

            "goodMansBlueGray" -> {
                applyGoodMansFace()
                PrefsStore.putValue(4, "THEME")
            }

            "white" -> {
                PrefsStore.putValue(0, "THEME")
            }

            "radleylondonGray" -> {
                applyRadleyFace()
                PrefsStore.putValue(4, "THEME")
            }

            "BenShermanSmart" -> {
                PrefsStore.putValue(4, "THEME")
                applyBenShermanFace()
            }

            "Avonsmart" -> {
                applyAvonsmartFace()

                PrefsStore.putValue(4, "THEME")
            }

            "BenchSmart" -> {
                PrefsStore.putValue(4, "THEME")
                applyBenchFace()
            }

            "Crivit" -> {
                applyCrivitFace()
                PrefsStore.putValue(4, "THEME")
            }

            else -> {
                PrefsStore.putValue(2, "THEME")
            }
        }
    }

    /**
     * Applies only to the smartwatch packages: THEME 2 becomes 0 and TODAY_TYPE 3 becomes 0. Given
     * the read defaults, an unset THEME reads as 0 and is left alone, while an unset TODAY_TYPE
     * reads as 3 and is set to 0.
     */
    fun resetDefaultsIfNeeded() {
        if (!ThemeLog.isSmartwatchPackage) {
            return
        }

        if (PrefsStore.getInt("THEME", 0) == 2) {
            PrefsStore.putValue(0, "THEME")

        }

        if (PrefsStore.getInt("TODAY_TYPE", 3) == 3) {
            PrefsStore.putValue(0, "TODAY_TYPE")

        }
    }

    /**
     * Start-time theme steps of the application, once the colour rows were cleared or checked:
     * applyTheme seeds the colour rows of the watch's app theme and stores its THEME code.
     */
    fun applyTheme() = applyThemeSetting()

    /** First run: the per-package defaults of the home page (TODAY_TYPE, THEME). */
    fun initDefaults() {
        // TODAY_TYPE is set per package before the smartwatch reset checks the stored values.
        updateTodayType()
        resetDefaultsIfNeeded()
    }

    /** An existing install after the database migration: the colour rows are seeded again, the
     * stored THEME code is kept. */
    fun migrate() = applyThemeFace()

    /** A later run: the stored app theme's face and THEME code are applied again. */
    fun load() = initHomeStyle()

    /**
     * Level 1 gated by debugEnabled, whereas logVerbose takes its flag from the caller.
     */
    @JvmStatic
    fun logVerboseDefault(message: String?) {
        logWithCaller(1, tag, debugEnabled, message)
    }

}
