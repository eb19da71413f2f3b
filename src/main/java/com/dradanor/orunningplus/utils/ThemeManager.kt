package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel

/**
 * Holds the colour theme that AppContextHolder.initTheme reads from the database. Until a theme is
 * read (or when none is stored) the theme is an empty DataColorModel, whose colours are empty
 * strings: the screens then keep their layout colours.
 */
object ThemeManager {
    @JvmField val instance: ThemeManager = this

    /** The theme read at start; null until then or when none is stored. */
    @JvmField var dataColorModel: DataColorModel? = null

    private val emptyTheme by lazy { DataColorModel() }

    /**
     * The managed list of a stored object's list property (Realm Kotlin's getManagedRealmList,
     * merged here); the Realm stand-in stores objects directly, so it is the object's field list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getManagedList(
        reference: io.realm.kotlin.internal.o2_2,
        property: schema.PropertySchema,
        elementClass: kotlin.reflect.KClass<*>,
        operatorType: io.realm.kotlin.internal.k_2
    ): io.realm.kotlin.internal.v0_2<Any?> {
        val field = io.realm.kotlin.internal.StandInStore.fields(reference.target.javaClass)[property.key.toInt()]
        return io.realm.kotlin.internal.v0_2(field.get(reference.target) as MutableList<Any?>)
    }

    /** An error handler for Rx subscriptions whose errors are dropped. */
    @JvmField val ignoreError: io.reactivex.rxjava3.functions.Consumer<Throwable> =
        io.reactivex.rxjava3.functions.Consumer { }

    @JvmStatic fun getInstance(): ThemeManager = this

    /** The screen that asked for the manager last; held until that screen calls clearContext. */
    @JvmField var context: android.content.Context? = null

    /** The manager, remembering [context] as the screen using it (EcgMeasurActivity). */
    @JvmStatic fun getInstance(context: android.content.Context): ThemeManager {
        this.context = context
        return this
    }

    /** Drops the screen held since getInstance(context), so a destroyed screen is not kept. */
    fun clearContext() {
        context = null
    }

    /** Reads the current theme's stored row again (its colours may have been edited since). */
    fun refresh() {
        val current = dataColorModel ?: return
        db.RealmManager.db.query(DataColorModel::class, "themeName == \$0", current.themeName).first().find()
            ?.let { dataColorModel = it }
    }

    /** The current theme, or the empty theme. */
    @JvmStatic fun getThemeColor(): DataColorModel = dataColorModel ?: emptyTheme

    @JvmStatic fun getDataColorModel(): DataColorModel = getThemeColor()
    @JvmStatic fun getColorModel(): DataColorModel = getThemeColor()
    @JvmStatic fun getThemeColorModel(): DataColorModel = getThemeColor()
    @JvmStatic fun getCurrentThemeColor(): DataColorModel = getThemeColor()
    @JvmStatic fun currentColor(): DataColorModel = getThemeColor()
    @JvmStatic fun currentColorModel(): DataColorModel = getThemeColor()
    @JvmStatic fun getThemeDataColor(): DataColorModel = getThemeColor()

    /** The same as properties; setting colorModel sets the stored theme. */
    var colorModel: DataColorModel?
        @JvmName("colorModelValue") get() = getThemeColor()
        @JvmName("colorModelSet") set(value) {
            dataColorModel = value
        }
    val themeColorModel: DataColorModel
        @JvmName("themeColorModelValue") get() = getThemeColor()
    val currentColors: DataColorModel
        get() = getThemeColor()

    // The names some screens read the theme by.
    @JvmField val themeHelper: ThemeManager = this
    @JvmStatic fun getDefaultThemeColor(): DataColorModel = getThemeColor()
    @JvmStatic fun getCurrentColorModel(): DataColorModel = getThemeColor()
    @JvmStatic fun getCurrent(): ThemeManager = this
    val currentTheme: DataColorModel
        @JvmName("currentThemeValue") get() = getThemeColor()

    /** Whether the current theme paints its pages with a gradient: it names exactly two background colours. */
    @JvmStatic fun isGradientBackground(): Boolean = getThemeColor().backGroundColorLists.size == 2
}
