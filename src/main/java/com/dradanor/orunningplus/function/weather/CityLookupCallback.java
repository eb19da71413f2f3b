/*
 * Receives the Retrofit response of a city weather lookup. It parses the body as JSON into a
 * CityEntity with Gson, converts it with HealthRecordDao.convertCityToWeather, maps each
 * LocalWeatherModel through WeatherRepository.toNewWeatherModel with false and the current time,
 * and passes the list to onSuccess. onFailure is called for an empty result, for any exception
 * while handling the body and for a transport failure. An exception thrown by onSuccess itself is
 * also caught, so onFailure can then run after onSuccess.
 */
package com.dradanor.orunningplus.function.weather;

import com.google.gson.Gson;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.orunningplus.bean.CityEntity;
import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.util2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;

public final class CityLookupCallback implements Callback<ResponseBody> {
    public final WeatherRepository adapter;
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public CityLookupCallback(WeatherRepository weatherRepository, Function0 function0, Function1 function1) {
        this.onSuccess = function1;
        this.onFailure = function0;
        this.adapter = weatherRepository;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            ResponseBody body = response.body();
            // A null body, such as an error response without one, fails here and goes to the
            // catch, which reports failure.
            Intrinsics.checkNotNull(body);
            ResponseBody responseBody = body;
            // string() reads the whole body at once, so the body cannot be read again after this.
            CityEntity cityEntity = (CityEntity) new Gson().fromJson(responseBody.string(), CityEntity.class);
            Intrinsics.checkNotNullExpressionValue(cityEntity, "Gson().fromJson(jsonCity, CityEntity::class.java)");
            MainEventHandler.logDebugObject("requestWeatherByCityName -》" + cityEntity);
            List<CityEntity.ListBean> list = cityEntity.getList();
            // A null list and an empty list are both treated as no result.
            if (!(list == null || list.isEmpty())) {
                ArrayList convertCityToWeather = HealthRecordDao.convertCityToWeather(cityEntity);
                WeatherRepository weatherRepository = this.adapter;
                // The output list is presized to the converted list's size.
                List newWeatherModelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(convertCityToWeather, 10));
                Iterator it = convertCityToWeather.iterator();
                while (it.hasNext()) {
                    LocalWeatherModel localWeatherModel = (LocalWeatherModel) it.next();
                    Date date = new Date();
                    // getClass only forces a null check on the repository; toNewWeatherModel is
                    // called statically.
                    weatherRepository.getClass();
                    newWeatherModelList.add(WeatherRepository.toNewWeatherModel(localWeatherModel, false, date));
                }
                this.onSuccess.invoke(newWeatherModelList);
                return;
            }
            MainEventHandler.logDebugObject("onResponsegetList为空");
            this.onFailure.invoke();
        } catch (Exception e) {
            // onFailure runs before the logging, so an exception from onFailure would skip the log
            // lines.
            this.onFailure.invoke();
            e.printStackTrace();
            CommonUtils.logError("onResponse: 解析异常  ", e);
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A transport failure reports failure before logging the call and the error.
        this.onFailure.invoke();
        MainEventHandler.logDebugObject("onFailure   call " + call);
        MainEventHandler.logDebugObject("onFailure   t " + t);
    }
}
