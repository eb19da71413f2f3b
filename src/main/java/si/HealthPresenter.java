package si;

import android.content.Context;

import com.dradanor.orunningplus.AppContextHolder;

import mvp.BasePresenter;

/**
 * Presenter of the ECG health tab. It holds the tab as its view while the fragment is attached;
 * the fragment clears view when it detaches, and the data load skips the screen while it is null.
 */
public final class HealthPresenter implements BasePresenter {
    public HealthView view;
    public final Context context;

    /** Takes the application context, so the presenter does not keep a screen alive. */
    public HealthPresenter() {
        this.context = AppContextHolder.getAppContext();
    }

    @Override
    public final void detachView() {
        view = null;
    }
}
