/*
 * Handles the outcome of a watch face request for the clock face presenter, with one instance per
 * outcome. The constructor's argument order sets consumerType: presenter first gives the success
 * handler, and model first gives the error handler. On success it parses the response text,
 * stamped with the current time. On failure it reuses the model's stored JSON and stored time when
 * present, then refreshes the view.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.dradanor.db.model.WatchfaceRequestRecordModel;
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

public final class WatchfaceRequestConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // 0 handles a response body, any other value handles a request error.
    public final int consumerType;
    public final WatchfaceRequestRecordModel model;
    public final ClockFacePresenter presenter;

    public WatchfaceRequestConsumer(ClockFacePresenter clockFacePresenter, WatchfaceRequestRecordModel watchfaceRequestRecordModel) {
        this.consumerType = 0;
        this.presenter = clockFacePresenter;
        this.model = watchfaceRequestRecordModel;
    }

    public WatchfaceRequestConsumer(WatchfaceRequestRecordModel watchfaceRequestRecordModel, ClockFacePresenter clockFacePresenter) {
        this.consumerType = 1;
        this.model = watchfaceRequestRecordModel;
        this.presenter = clockFacePresenter;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.consumerType) {
                case 0:
                    ResponseBody responseBody = (ResponseBody) obj;
                    // The time is in whole seconds, e.g. 1,234,567 ms becomes 1,234.
                    this.presenter.parseResponse(responseBody.string(), System.currentTimeMillis() / 1000, this.model);
                    return;
                default:
                    Throwable th = (Throwable) obj;
                    MainEventHandler.logDebugObject("请求表盘失败 " + th);
                    WatchfaceRequestRecordModel watchfaceRequestRecordModel = this.model;
                    // Without a model, or with a blank stored response, nothing is parsed, but the
                    // view is still refreshed.
                    if (watchfaceRequestRecordModel != null) {
                        String response = watchfaceRequestRecordModel.getJsonStr();
                        // Fall back to the cached response when the request fails.
                        if (response != null && !StringsKt.isBlank(response)) {
                            this.presenter.parseResponse(response, watchfaceRequestRecordModel.getTime(), watchfaceRequestRecordModel);
                        }
                    }
                    TodayDataView todayDataView = this.presenter.view;
                    if (todayDataView != null) {
                        todayDataView.refreshView();
                    }
                    th.printStackTrace();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
