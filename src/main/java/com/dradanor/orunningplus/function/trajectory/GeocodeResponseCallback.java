/*
 * Retrofit callback that reads a raw ResponseBody, parses it with Gson and hands the result to
 * successCallback: a List of GeocodeResponse, a ReverseGeocodeResponse, or the first Feature of a
 * RouteResponse, chosen by variant. Empty bodies, parse errors and transport failures go to
 * errorCallback instead. That handler is cast at each use, so its arity must match the variant:
 * one argument for 0 and 1, none otherwise. Every path calls exactly one of the two handlers and
 * then returns.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.google.gson.Gson;
import com.dradanor.orunningplus.bean.Feature;
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse;
import com.dradanor.orunningplus.bean.RouteResponse;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util2.CommonUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeocodeResponseCallback implements Callback<ResponseBody> {
    // 0: geocode list, 1: reverse geocode, otherwise: route feature
    public final int variant;
    /**
     * Called with the parsed object. Its runtime type depends on variant, so the handler must cast
     * to the type its variant produces.
     */
    public final Function1 successCallback;
    /**
     * Held as a bare Function and cast on use: Function1 for variants 0 and 1 (given a message
     * String, an Exception or a Throwable), Function0 otherwise.
     */
    public final Function errorCallback;

    /**
     * Argument order is success handler, error handler, variant.
     */
    public GeocodeResponseCallback(Function1 function1, Function functionMarker, int i) {
        this.variant = i;
        this.successCallback = function1;
        this.errorCallback = functionMarker;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                String jsonString = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body at once, and an OkHttp body can be
                        // consumed only once, so the text is kept in jsonString for logging and
                        // parsing.
                        jsonString = responseBody.string();
                    }
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("GeocodeResponseCityName -》" + jsonString);
                    // A missing body, as an error status gives, ends in the error call.
                    if (jsonString != null) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<GeocodeResponse>, so Gson builds typed elements rather than generic
                        // maps.
                        Type type = new com.google.gson.reflect.TypeToken<List<com.dradanor.orunningplus.bean.GeocodeResponse>>() { }.getType();
                        Gson gson = new Gson();
                        Object fromJson = gson.fromJson(jsonString, type);
                        // A body of "null" or an empty string makes Gson return null. This check
                        // then throws NullPointerException, and the catch below reports it as an
                        // error.
                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(jsonString, listType)");
                        List list = (List) fromJson;
                        MainEventHandler.logDebugObject("GeocodeResponseCityName -》" + list);
                        this.successCallback.invoke(list);
                        return;
                    }
                    ((Function1) this.errorCallback).invoke(response.message());
                    return;
                } catch (Exception e) {
                    ((Function1) this.errorCallback).invoke(e);
                    e.printStackTrace();
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("onResponse: 解析异常  ", e);
                    return;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                String jsonString = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        jsonString = responseBody.string();
                    }
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("GeocodeResponseCityName -》" + jsonString);
                    if (jsonString != null) {
                        // Variant 1 parses the body as a single object, not a list.
                        Type type = new com.google.gson.reflect.TypeToken<ReverseGeocodeResponse>() { }.getType();
                        Gson gson = new Gson();
                        Object fromJson = gson.fromJson(jsonString, type);
                        // As in variant 0, a null parse result throws here and is reported through
                        // the catch block.
                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(jsonString, listType)");
                        ReverseGeocodeResponse reverseGeocodeResponse = (ReverseGeocodeResponse) fromJson;
                        MainEventHandler.logDebugObject("GeocodeResponseCityName -》" + reverseGeocodeResponse);
                        this.successCallback.invoke(reverseGeocodeResponse);
                        return;
                    }
                    ((Function1) this.errorCallback).invoke(response.message());
                    return;
                } catch (Exception e) {
                    ((Function1) this.errorCallback).invoke(e);
                    e.printStackTrace();
                    String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("onResponse: 解析异常  ", e);
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                com.crrepa.ble.lordanix.dfu.a_2.t("GeocodeResponseCityName -》", response.body());
                String jsonString = null;
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        jsonString = responseBody.string();
                    }
                    // Gson returns null for a null or empty string, which ends in the error call.
                    RouteResponse routeResponse = (RouteResponse) new Gson().fromJson(jsonString, RouteResponse.class);
                    MainEventHandler.logDebugObject("GeocodeResponseCityName -》" + jsonString);
                    MainEventHandler.logDebugObject("GeocodeResponseCityName -=》" + routeResponse);
                    if (routeResponse != null) {
                        // Only the first feature is passed on. An empty features list throws
                        // IndexOutOfBoundsException, and a null list throws NullPointerException;
                        // both are caught and end in the no-argument error call.
                        Feature feature = routeResponse.getFeatures().get(0);
                        MainEventHandler.logDebugObject("GeocodeResponseCityName -=》" + feature);
                        this.successCallback.invoke(feature);
                        return;
                    }
                    ((Function0) this.errorCallback).invoke();
                    return;
                } catch (Exception e) {
                    ((Function0) this.errorCallback).invoke();
                    e.printStackTrace();
                    String errorLineSeparator = LogConfig.LINE_SEPARATOR;
                    CommonUtils.logError("onResponse: 解析异常  ", e);
                    return;
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        switch (this.variant) {
            case 0: {
                ((Function1) this.errorCallback).invoke(t);
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("onFailure   call " + call);
                MainEventHandler.logDebugObject("onFailure   t " + t);
                return;
            }
            case 1: {
                ((Function1) this.errorCallback).invoke(t);
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("onFailure   call " + call);
                MainEventHandler.logDebugObject("onFailure   t " + t);
                return;
            }
            default: {
                ((Function0) this.errorCallback).invoke();
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("onFailure   call " + call);
                MainEventHandler.logDebugObject("onFailure   t " + t);
                return;
            }
        }
    }
}
