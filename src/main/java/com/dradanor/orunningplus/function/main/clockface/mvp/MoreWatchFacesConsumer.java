/*
 * Handles the results of a watch-face list request for the clock face presenter; one class covers
 * both success and failure, and consumerType chooses which. Results go to the presenter's current
 * view. A loaded list is shown as dial details only when its error code is 0, and a failure
 * triggers a view refresh. When no view is attached, the result is only logged.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.dradanor.orunningplus.bean.DialMelriTecBean;
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class MoreWatchFacesConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Types 0 and 2 expect a loaded bean; 1 and any other value expect a Throwable. An argument of
     * the other kind makes accept fail with ClassCastException.
     */
    public final int consumerType;
    public final ClockFacePresenter presenter;

    public MoreWatchFacesConsumer(ClockFacePresenter clockFacePresenter, int i) {
        this.consumerType = i;
        this.presenter = clockFacePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.consumerType) {
            case 0:
                onWatchFacesLoaded((DialMelriTecBean) obj);
                return;
            case 1:
                onWatchFacesError((Throwable) obj);
                return;
            case 2:
                onWatchFacesLoaded((DialMelriTecBean) obj);
                return;
            default:
                onWatchFacesError((Throwable) obj);
                return;
        }
    }

    /**
     * Both cases act the same: log, refresh the view if one is still attached, then print the
     * stack trace.
     */
    public final void onWatchFacesError(Throwable th) {
        switch (this.consumerType) {
            case 1:
                MainEventHandler.logDebugObject("requestMoreWatchFaces: 请求表盘失败 " + th);
                TodayDataView todayDataView2 = this.presenter.view;
                if (todayDataView2 != null) {
                    todayDataView2.refreshView();
                }
                th.printStackTrace();
                return;
            default:
                MainEventHandler.logDebugObject("requestMoreWatchFaces: 请求表盘失败 " + th);
                TodayDataView todayDataView3 = this.presenter.view;
                if (todayDataView3 != null) {
                    todayDataView3.refreshView();
                }
                th.printStackTrace();
                return;
        }
    }

    public final void onWatchFacesLoaded(DialMelriTecBean dialMelriTecBean) {
        TodayDataView todayDataView;
        switch (this.consumerType) {
            case 0:
                MainEventHandler.logDebugObject("requestMoreWatchFaces: it = " + dialMelriTecBean);
                // A non-zero error code, or no attached view, ends the call after the log line
                // alone, and the view is not refreshed either.
                if (dialMelriTecBean.getErrorCode() == 0 && (todayDataView = this.presenter.view) != null) {
                    todayDataView.showDialDetail(dialMelriTecBean);
                    return;
                }
                return;
            default:
                MainEventHandler.logDebugObject("requestMoreWatchFaces: it = " + dialMelriTecBean);
                if (dialMelriTecBean.getErrorCode() == 0 && (todayDataView = this.presenter.view) != null) {
                    todayDataView.showDialDetail(dialMelriTecBean);
                    return;
                }
                return;
        }
    }
}
