/*
 * Receives the asynchronous HTTP result of a key request and reports it through a one-argument
 * callback. When the status is success, the key and its expiry are stored in PrefsStore under
 * track_key and track_expiration after the callback has run. A network failure, an empty body or
 * any other status passes an empty string and leaves the stored values unchanged.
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

/**
 * Handles the key request; the callback always receives the key or an empty string, also when
 * the request fails or parsing throws.
 */
public final class WeatherKeyCallback implements Callback {
    /**
     * Set from a TrackRouteRequest and invoked with one String, the key or an empty string.
     */
    public final Function1 callback;

    public WeatherKeyCallback(TrackRouteRequest trackRouteRequest) {
        this.callback = trackRouteRequest;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        a_2.q("请求轨迹key Request failed: ", e.getMessage());
        // No preferences are changed on a network failure.
        this.callback.invoke("");
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // body.string() reads the whole body and closes it, so it can be consumed only once.
        String string = body != null ? body.string() : null;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        boolean isEmpty = true;
        if (string != null && string.length() != 0) {
            isEmpty = false;
        }
        Function1 function1 = this.callback;
        // Records whether the callback has run, so the catch block does not call it a second time
        // when storing the key or expiry throws after delivery.
        boolean answered = false;
        if (!isEmpty) {
            try {
                WeatherKeyModel weatherKeyModel = (WeatherKeyModel) new Gson().fromJson(string, WeatherKeyModel.class);
                // Only the exact text "success" counts, so a status of "SUCCESS" yields an empty
                // key.
                if (Intrinsics.areEqual(weatherKeyModel.getStatus(), "success")) {
                    String str = weatherKeyModel.getData().getOwmKey();
                    MainEventHandler.logDebugObject("请求轨迹key NetStatus.SUCCESS：");
                    Intrinsics.checkNotNullExpressionValue(str, "key");
                    answered = true;
                    // The callback runs before the key is stored, so it gets the key even if
                    // saving it fails.
                    function1.invoke(str);
                    PrefsStore.putValue(str, "track_key");
                    Number expiry = weatherKeyModel.getData().getExpiry();
                    Intrinsics.checkNotNullExpressionValue(expiry, "apiResponse.data.expiry");
                    // Saved as a long, so a fractional expiry is cut off; 1.9 becomes 1.
                    PrefsStore.putValue(expiry.longValue(), "track_expiration");
                } else {
                    answered = true;
                    function1.invoke("");
                }
            } catch (Exception e) {
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                // Reached on malformed JSON, a null data object or a null key or expiry.
                MainEventHandler.logErrorObject(e);
                if (!answered) {
                    function1.invoke("");
                }
            }
        } else {
            function1.invoke("");
        }
    }
}
