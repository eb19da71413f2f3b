package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * The screens' status bar: drawn by the app (transparent, layout behind it), its colour, and dark
 * icons on a light bar.
 */
object StatusBarHelper {
    private fun transparent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun uiFlag(activity: Activity, flag: Int, on: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    private fun lightIcons(activity: Activity, dark: Boolean) = uiFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark)

    @JvmStatic fun setTransparent(activity: Activity) = transparent(activity)
    @JvmStatic fun setTransparentStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun prepareStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun initStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun setStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun resetStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun translucentStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun setTranslucentStatusBar(activity: Activity) = transparent(activity)
    @JvmStatic fun setTranslucentStatus(activity: Activity) = transparent(activity)
    @JvmStatic fun setTranslucent(activity: Activity) = transparent(activity)
    @JvmStatic fun setStatusBarTranslucent(activity: Activity) = transparent(activity)

    /** The content is laid out behind the status bar. */
    @JvmStatic fun setLayoutFullscretn(activity: Activity) =
        uiFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true)
    @JvmStatic fun setStatusBarLayout(activity: Activity) = setLayoutFullscretn(activity)
    @JvmStatic fun setImmersive(activity: Activity) {
        transparent(activity)
        setLayoutFullscretn(activity)
    }

    /** Dark icons, for the light bars the screens start with. */
    @JvmStatic fun setLightStatusBar(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun setLightMode(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun setStatusBarMode(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun initStatusBarMode(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun applyStatusBarMode(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun applyStatusBarStyle(activity: Activity) = lightIcons(activity, true)
    @JvmStatic fun adjustStatusBarMode(activity: Activity) = lightIcons(activity, true)

    /** Colours the bar; its icons turn dark on a light colour and light on a dark one. */
    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
        lightIcons(activity, ColorUtils.calculateLuminance(color) > 0.5)
    }
    @JvmStatic fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)
    @JvmStatic fun setStatusBarDarkMode(activity: Activity, color: Int) = setStatusBarColor(activity, color)
}
