package callbacks

import android.content.ComponentCallbacks
import android.content.res.Configuration
import language.LanguageHelper

/**
 * Keeps the app in its chosen language: when the system configuration changes (the device
 * language, for one), the application's resources are set back to the app's language.
 */
class AppComponentCallbacks : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        LanguageHelper.application?.let { LanguageHelper.updateLanguage(it) }
    }

    override fun onLowMemory() {
    }
}
