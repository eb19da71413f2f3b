/*
 * Keeps the language sent to the connected device in step with the first system locale whenever
 * the configuration changes. The stored locale and language code both live on the shared
 * BleServiceConfig, which this listener reads and updates. Nothing happens until languageCode has
 * been set there first, and low-memory callbacks are ignored.
 */
package locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.ui.click.BleServiceConfig;
import app.util.AppUtils;

import melritec.sync.ConnectedDevice;
import melritec.sync.SyncClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleChangeListener implements ComponentCallbacks {
    public final BleServiceConfig state;

    public LocaleChangeListener(BleServiceConfig bleServiceConfig) {
        this.state = bleServiceConfig;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        BleServiceConfig bleServiceConfig = this.state;
        if (((Byte) bleServiceConfig.languageCode) != null) {
            Locale locale = configuration.getLocales().get(0);
            // If the first locale is the same as last time, there is no further work.
            if (Intrinsics.areEqual(locale, (Locale) bleServiceConfig.currentLocale)) {
                return;
            }
            bleServiceConfig.currentLocale = locale;
            byte languageCode = AppUtils.getLanguageCode(locale);
            Byte b = (Byte) bleServiceConfig.languageCode;
            // A new locale that maps to the stored code only updates currentLocale. A different
            // code is stored and sent to the device, and any error from that call is dropped by
            // onErrorComplete.
            if (b == null || languageCode != b.byteValue()) {
                bleServiceConfig.languageCode = languageCode;
                ((ConnectedDevice) ((SyncClient) bleServiceConfig.syncClient)).setLanguage(languageCode).onErrorComplete().subscribe();
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
