/*
 * Reacts to seek bar moves for two different screens, with the index deciding which one. Index 0
 * treats the activity as DeviceDisplayActivity and edits brightness; any other index treats it as
 * TodayQuoteActivity and resizes the quote text. The activity is typed as BaseActivity and cast on
 * every callback, so the index must match the activity's real class or the cast throws
 * ClassCastException. On the display screen, luminance changes with every progress event, but the
 * config is sent only once tracking stops.
 */
package app.ref;

import android.widget.SeekBar;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.manager.DeviceDisplayConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

// Listener for progress change events
public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Chooses both the handler and the cast applied to the activity.
     */
    public final int index;
    public final BaseActivity activity;

    public ProgressSeekBarListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (index) {
            case 0:
                invoke$lambda$7((DeviceDisplayActivity) activity, seekBar, i, z);
                break;
            default:
                invoke$lambda$6((TodayQuoteActivity) activity, seekBar, i, z);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing to do when tracking starts
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only index 0 reacts when the user releases the bar. The quote screen does all its work
        // in onProgressChanged.
        switch (index) {
            case 0:
                invoke$lambda$8((DeviceDisplayActivity) activity, seekBar);
                break;
        }
    }

    private static final void invoke$lambda$6(TodayQuoteActivity todayQuoteActivity, SeekBar seekBar, int i, boolean z) {
        float itemTextSizeValue;
        // Only user drags count. Programmatic setProgress calls arrive with z false and change
        // nothing, so they neither resize the text nor rewrite the preference.
        if (z) {
            // Maps progress linearly onto a text size starting at 10. Progress 0 gives 10,
            // progress 50 gives 0.5 * 10 + 10 = 15, and progress 100 gives 20.
            itemTextSizeValue = (((float) i) / ((float) 100)) * 10.0f + 10.0f;
            todayQuoteActivity.getMBind().todayQuoteTvQuote.setTextSize(itemTextSizeValue);
            todayQuoteActivity.getMBind().todayQuoteTvQuoteauthor.setTextSize(itemTextSizeValue);
            // The raw progress, not the computed size, is stored both in the activity and under
            // "today_quote_text_size". Anything that restores the setting therefore gets the
            // progress value and has to apply the same formula.
            todayQuoteActivity.setTextSize(i);
            PrefsStore.putValue(Integer.valueOf(i), "today_quote_text_size");
        }
    }

    private static final void invoke$lambda$7(DeviceDisplayActivity deviceDisplayActivity, SeekBar seekBar, int i, boolean z) {
        androidx.viewpager.widget.a_2.o("进度条进度：", i);
        DeviceDisplayConfig deviceDisplayConfig = deviceDisplayActivity.getDeviceConfig();
        // Luminance is stored as the raw progress value on every change, with no scaling.
        if (deviceDisplayConfig != null) {
            deviceDisplayConfig.luminance = i;
        }
    }

    private static final void invoke$lambda$8(DeviceDisplayActivity deviceDisplayActivity, SeekBar seekBar) {
        // Sending on release rather than on each step sends one update per drag.
        deviceDisplayActivity.sendDisplayConfig();
    }
}
