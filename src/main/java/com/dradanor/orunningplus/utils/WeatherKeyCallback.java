/*
 * Handles the OkHttp reply to a weather-key request and gives the caller one string: the key when
 * the status is "success", and an empty string otherwise. A successful key is also saved with its
 * expiry through PreferenceUtils2. Network failures, empty bodies, other statuses and parse errors
 * lead to the empty answer.
 */
package com.dradanor.orunningplus.utils;

import com.google.gson.Gson;
import com.dradanor.orunningplus.bean.WeatherKeyModel;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WeatherKeyCallback implements Callback {

    public final Function1 callback;

    public WeatherKeyCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        androidx.viewpager.widget.a_2.q("请求天气key Request failed: ", e.getMessage());
        this.callback.invoke("");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        boolean hasBody = false;
        // string() reads the whole body once. An IOException from it leaves onResponse before the
        // caller gets any answer.
        String string = body != null ? body.string() : null;
        if (string != null && string.length() != 0) {
            hasBody = true;
        }
        Function1 function1 = this.callback;
        boolean answered = false;
        if (hasBody) {
            try {
                MainEventHandler.logDebug("请求天气key json返回");
                // A body of just null parses to a null model; that, or a missing data object,
                // throws into the catch below.
                WeatherKeyModel apiResponse = (WeatherKeyModel) new Gson().fromJson(string, WeatherKeyModel.class);
                MainEventHandler.logDebug("请求天气key apiResponse：" + apiResponse);
                if (Intrinsics.areEqual(apiResponse.getStatus(), "success")) {
                    String key = apiResponse.getData().getOwmKey();
                    MainEventHandler.logDebug("请求天气key NetStatus.SUCCESS");
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    answered = true;
                    // The caller receives the key before the key and expiry are stored, so a read
                    // of these preferences inside the callback may still see the old values.
                    function1.invoke(key);
                    PreferenceUtils2.putValue(key, "open_weather_key");
                    Number expiry = apiResponse.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(expiry, "apiResponse.data.expiry");
                    // Stored as a long, so a fractional expiry is cut to its whole part.
                    PreferenceUtils2.putValue(expiry.longValue(), "expiration");
                } else {
                    answered = true;
                    function1.invoke("");
                }
                return;
            } catch (Exception e) {
                MainEventHandler.logError(e);
                // The caller is answered once only: a key already handed over stays the answer.
                if (!answered) {
                    function1.invoke("");
                }
                return;
            }
        }
        function1.invoke("");
    }
}
