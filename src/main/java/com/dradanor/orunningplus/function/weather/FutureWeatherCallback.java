/*
 * Receives the OkHttp response for a forecast request. It reads the body and hands it to
 * WeatherRepository.parseMethodOneResponse or parseMethodTwoResponse according to type, together
 * with the current model and both callbacks. It then stores the current time under
 * FUTURE_WEATHER_SYNC_TIME in PrefsStore. A transport failure, a body that cannot be read and an
 * exception while parsing or saving each call onFailure.
 */
package com.dradanor.orunningplus.function.weather;

import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FutureWeatherCallback implements Callback {
    public final WeatherRepository adapter;
    public final NewWeatherDataModel model;
    public final Function0 onFailure;
    public final Function1 onSuccess;
    public final int type;

    public FutureWeatherCallback(Function0 function0, int type, WeatherRepository weatherRepository, NewWeatherDataModel newWeatherDataModel, Function1 function1) {
        this.onFailure = function0;
        this.type = type;
        this.adapter = weatherRepository;
        this.model = newWeatherDataModel;
        this.onSuccess = function1;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        MainEventHandler.logErrorObject("请求未来天气失败：" + e);
        this.onFailure.invoke();
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        String jsonData;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        NewWeatherDataModel model = this.model;
        Function1 function1 = this.onSuccess;
        WeatherRepository adapter = this.adapter;
        int type = this.type;
        Function0 function0 = this.onFailure;
        ResponseBody body = response.body();
        // A null body returns without calling either callback. The status code is not checked, so
        // an error response that has a body still goes to a parser.
        if (body != null) {
            try {
                MainEventHandler.logDebugObject("请求未来天气成功！！");
                // Reading the body is guarded on its own, so a read error reports failure and
                // returns before any parsing.
                jsonData = body.string();
            } catch (Exception e) {
                MainEventHandler.logErrorObject("请求未来天气解析失败：" + e);
                function0.invoke();
                return;
            }
            try {
                // A type other than 1 or 2 parses nothing but still records the sync time.
                if (type == 1) {
                    WeatherRepository.parseMethodOneResponse(adapter, jsonData, model, function1, function0);
                } else if (type == 2) {
                    WeatherRepository.parseMethodTwoResponse(adapter, jsonData, model, function1, function0);
                }
                // The sync time is saved whenever the parse call returns without throwing; if the
                // parser throws, the time is not saved.
                PrefsStore.putValue(MainEventHandler.getUnixTimeSeconds(), "FUTURE_WEATHER_SYNC_TIME");
            } catch (Exception e2) {
                MainEventHandler.logErrorObject("请求未来天气解析失败：" + e2);
                function0.invoke();
            }
        }
    }
}
