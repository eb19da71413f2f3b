package ri;

import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.dradanor.orunningplus.function.main.health.HealthSwitchView;

import java.util.Calendar;
import java.util.Date;

/**
 * The health screen's day switch: moves the screen's date one day back or forward (never past
 * today) or back to today, shows it on the switch and reloads that day's ECG records.
 */
public final class HealthSwitchListener implements HealthSwitchView.OnSwitchListener {
    public final HealthFragment fragment;

    public HealthSwitchListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrevious(HealthSwitchView view) {
        show(view, shifted(fragment.getDate(), -1));
    }

    @Override
    public void onNext(HealthSwitchView view) {
        Date next = shifted(fragment.getDate(), 1);
        if (next.after(new Date())) {
            return;
        }
        show(view, next);
    }

    @Override
    public void onToday(HealthSwitchView view) {
        show(view, new Date());
    }

    private void show(HealthSwitchView view, Date day) {
        fragment.setDate(day);
        view.setDate(day);
        fragment.lazyLoadData();
    }

    private static Date shifted(Date day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
