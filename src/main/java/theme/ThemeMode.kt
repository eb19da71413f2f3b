package theme

import app.dynamite.DynamiteLoaderUtil

/** The colour theme the app starts in (the "THEME" preference that AppContextHolder.initTheme reads). */
object ThemeMode {
    @JvmStatic
    fun apply(theme: Int) {
        DynamiteLoaderUtil.setTheme(theme)
    }
}
