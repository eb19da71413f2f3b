/*
 * Receives the HTTP answer to a geocoding-key request and reports through onResult: the key on
 * success, an empty string on a network failure, an empty body, a non-success status or a parse
 * error. On success it also stores the key and its expiry through PrefsStore. Each failure or
 * response calls onResult at most once.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.gson.Gson;
import com.dradanor.orunningplus.bean.WeatherKeyModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import androidx.viewpager.widget.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GeocodeKeyCallback implements Callback {
    /**
     * Callback that gets the key string, or "" when none is available.
     */
    public final Function1 onResult;

    public GeocodeKeyCallback(Function1 function1) {
        this.onResult = function1;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "e");
        String str = LogConfig.LINE_SEPARATOR;
        a_2.q("请求地理编码key Request failed: ", iOException.getMessage());
        this.onResult.invoke("");
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // The whole body is read as a string; an IOException while reading leaves onResponse
        // without calling onResult.
        String string = body != null ? body.string() : null;
        String str = LogConfig.LINE_SEPARATOR;
        // The response carries the key, so its content is not logged
        a_2.q("请求地理编码key json返回：", "***");
        // i is 0 for a non-empty body and 1 for a null or empty one, e.g. "" gives 1 and the
        // caller gets "".
        int i = string != null && string.length() != 0 ? 0 : 1;
        Function1 function1 = this.onResult;
        // Records whether onResult has run, so the catch block does not call it a second time.
        boolean answered = false;
        if (i == 0) {
            try {
                MainEventHandler.logDebugObject("请求地理编码key json返回：" + "***");
                WeatherKeyModel model = new Gson().fromJson(string, WeatherKeyModel.class);
                MainEventHandler.logDebugObject("请求地理编码key apiResponse：" + model.getStatus());
                // Only the status "success" counts; any other status, null included, gives "".
                if (Intrinsics.areEqual(model.getStatus(), "success")) {
                    String owmKey = model.getData().getOwmKey();
                    MainEventHandler.logDebugObject("请求地理编码key NetStatus.SUCCESS：" + "***");
                    // A null key throws here before answered is set, so the catch reports "".
                    Intrinsics.checkNotNullExpressionValue(owmKey, "key");
                    answered = true;
                    // The caller gets the key before it is stored, so an exception while storing
                    // is only logged.
                    function1.invoke(owmKey);
                    PrefsStore.putString(owmKey, "geocode_key");
                    Number expiry = model.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(expiry, "apiResponse.data.expiry");
                    PrefsStore.putLong(expiry.longValue(), "geocode_expiration");
                } else {
                    answered = true;
                    function1.invoke("");
                }
            } catch (Exception e) {
                String str2 = LogConfig.LINE_SEPARATOR;
                // Malformed JSON or missing data fields land here and are logged.
                MainEventHandler.logException(e);
                if (!answered) {
                    function1.invoke("");
                }
            }
        } else {
            function1.invoke("");
        }
    }
}
