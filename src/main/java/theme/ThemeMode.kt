package theme

import app.dynamite.DynamiteLoaderUtilPrefs

/** The colour theme the app starts in (the "THEME" preference that AppContextHolder.initTheme reads). */
object ThemeMode {
    @JvmStatic
    fun apply(theme: Int) {
        DynamiteLoaderUtilPrefs.setTheme(theme)
    }
}
