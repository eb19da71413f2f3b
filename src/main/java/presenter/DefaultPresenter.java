/*
 * A presenter that captures the application context when built and holds an optional view, which
 * detachView clears to null.
 */
package presenter;

import android.content.Context;

import com.dradanor.orunningplus.AppContextHolder;

import mvp.BasePresenter;

public final class DefaultPresenter implements BasePresenter {
    public PresenterView view;
    public final Context context;

    public DefaultPresenter() {
        this.context = AppContextHolder.getAppContext();
    }

    @Override
    public final void detachView() {
        view = null;
    }
}
