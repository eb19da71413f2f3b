/*
 * Applies the theme chosen on the theme screen: the listener's index picks system-following, fixed
 * light or fixed night. Each branch writes the theme preferences, applies or records the theme,
 * marks the matching row, calls initThemeSettings, logs the stored values and restarts the app
 * through the activity. The prefs must be written before initThemeSettings and the restart,
 * because every branch runs them in that order.
 */
package display;

import android.view.View;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.function.display.DisplayThemeActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.dynamite.DynamiteLoaderUtil;
import app.util4.ThemeLog;


public final class DisplayThemeClickListener implements View.OnClickListener {
    public final int index;
    public final DisplayThemeActivity activity;

    public DisplayThemeClickListener(DisplayThemeActivity displayThemeActivity, int index) {
        this.index = index;
        this.activity = displayThemeActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DisplayThemeActivity displayThemeActivity = this.activity;
        // Index 0 follows the system, 1 forces light, and any other index forces night.
        switch (index) {
            case 0:
                {
                    // Follow the system theme
                    int defaultThemeMode = DisplayThemeActivity.DEFAULT_THEME_MODE;
                    Boolean enabled = Boolean.TRUE;
                    // change_theme_color is set to true in all three branches.
                    PrefsStore.putValue(enabled, "change_theme_color");
                    boolean systemIsNightMode;
                    // Bit 0x20 is UI_MODE_NIGHT_YES, as the log below notes; for example uiMode
                    // 0x21 gives 0x20, so night, while 0x11 gives 0, so day.
                    if ((displayThemeActivity.getApplicationContext().getResources().getConfiguration().uiMode & 0x20) != 0) {
                        systemIsNightMode = true;
                    } else {
                        systemIsNightMode = false;
                    }
                    // THEME_SYSTEM marks the follow-system choice, while IS_NIGHT only captures
                    // the system state at the moment of the click.
                    PrefsStore.putValue(enabled, "THEME_SYSTEM");
                    PrefsStore.putValue(systemIsNightMode, "IS_NIGHT");
                    if (systemIsNightMode) {
                        String logTag = LogConfig.TAG;
                        MainEventHandler.log("当前是夜间模式");
                        // The night path passes 1 both to setTheme and to the row selection; the
                        // day path below passes 0 and also resets the home style.
                        DynamiteLoaderUtil.setTheme(1);
                        displayThemeActivity.updateThemeSelection(1);
                    } else {
                        String logTag = LogConfig.TAG;
                        MainEventHandler.log("当前是白天模式");
                        DynamiteLoaderUtil.setTheme(0);
                        ThemeLog.INSTANCE.initHomeStyle();
                        displayThemeActivity.updateThemeSelection(0);
                    }
                    // Runs only after every preference for this branch has been stored.
                    AppContextHolder.initThemeSettings();
                    // The values are read back only for the log line; THEME_SYSTEM defaults to
                    // true and THEME to 0 when they are absent.
                    boolean themeSystem = PrefsStore.getBoolean("THEME_SYSTEM", true);
                    boolean isNight = DynamiteLoaderUtil.isNight();
                    int theme = PrefsStore.getInt("THEME", 0);
                    // Builds one line from the label, the THEME_SYSTEM flag and the night state,
                    // then appends the THEME number.
                    MainEventHandler.log(ResourceUtils.joinValues("llThemeSystem ", themeSystem,
                            "  ", isNight, " ").append(theme).toString());
                    MainEventHandler.log("llThemeSystem setOnClickListener isNightMode=" + systemIsNightMode
                            + " uimode=" + displayThemeActivity.getApplicationContext().getResources().getConfiguration().uiMode
                            + " UI_MODE_NIGHT_YES=32");
                    // The restart comes last in every branch, after the preferences and logs are
                    // done.
                    displayThemeActivity.reStartAPP();
                    return;
                }
            case 1:
                {
                    // Fixed light theme
                    int defaultThemeMode = DisplayThemeActivity.DEFAULT_THEME_MODE;
                    PrefsStore.putValue(Boolean.TRUE, "change_theme_color");
                    Boolean disabled = Boolean.FALSE;
                    // Both flags are false here; unlike the other two branches, this one never
                    // calls DynamiteLoaderUtil.setTheme and only resets the home style.
                    PrefsStore.putValue(disabled, "THEME_SYSTEM");
                    PrefsStore.putValue(disabled, "IS_NIGHT");
                    ThemeLog.INSTANCE.initHomeStyle();
                    displayThemeActivity.updateThemeSelection(0);
                    AppContextHolder.initThemeSettings();
                    String logTag = LogConfig.TAG;
                    boolean themeSystem = PrefsStore.getBoolean("THEME_SYSTEM", true);
                    // This branch logs the stored IS_NIGHT flag, default false, where the others
                    // log DynamiteLoaderUtil.isNight().
                    boolean isNight = PrefsStore.getBoolean("IS_NIGHT", false);
                    int theme = PrefsStore.getInt("THEME", 0);
                    MainEventHandler.log(ResourceUtils.joinValues("rlDisplayLight ", themeSystem,
                            "  ", isNight, " ").append(theme).toString());
                    displayThemeActivity.reStartAPP();
                    return;
                }
            default:
                {
                    // Fixed night theme
                    int defaultThemeMode = DisplayThemeActivity.DEFAULT_THEME_MODE;
                    Boolean enabled = Boolean.TRUE;
                    PrefsStore.putValue(enabled, "change_theme_color");
                    // The night branch turns off system-following but stores IS_NIGHT as true and
                    // applies theme 1.
                    PrefsStore.putValue(Boolean.FALSE, "THEME_SYSTEM");
                    PrefsStore.putValue(enabled, "IS_NIGHT");
                    DynamiteLoaderUtil.setTheme(1);
                    displayThemeActivity.updateThemeSelection(1);
                    AppContextHolder.initThemeSettings();
                    String logTag = LogConfig.TAG;
                    boolean themeSystem = PrefsStore.getBoolean("THEME_SYSTEM", true);
                    boolean isNight = DynamiteLoaderUtil.isNight();
                    int theme = PrefsStore.getInt("THEME", 0);
                    MainEventHandler.log(ResourceUtils.joinValues("rlDisplayNight ", themeSystem,
                            "  ", isNight, " ").append(theme).toString());
                    displayThemeActivity.reStartAPP();
                    return;
                }
        }
    }
}
