/*
 * Receives one weather response from an Rx stream and turns it into a stored weather model. A
 * shared static retry counter is cleared on completion or error and raised on each response, which
 * caps repeated 429 replies. A normal response is mapped field by field into a LocalWeatherModel,
 * with defaults where parts are missing. The mapped model is converted through the repository, the
 * sync time is saved, and the success callback gets the result; errors go to the failure callback.
 */
package com.dradanor.orunningplus.function.weather;

import android.content.res.Resources;

import storage.RealmDatabase;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.db.model.LocalWeatherModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.ArrayRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.WeatherEntity;
import com.dradanor.orunningplus.function.main.settings.SettingsDataLambda;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;
import db.RealmManager;
import vc.WeatherRetryCounter;
import app.shared.WeatherCodes;

import java.util.Date;
import java.util.List;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherObserver implements Observer {

    public final WeatherRepository weatherRepository;
    public final Function1 onSuccess;
    public final Function0 onFailure;

    /**
     * The constructor takes the failure callback before the success callback, the reverse of the
     * field order.
     */
    public WeatherObserver(WeatherRepository weather, Function0 function0, Function1 function1) {
        weatherRepository = weather;
        onSuccess = function1;
        onFailure = function0;
    }

    @Override
    public final void onComplete() {
        // Completing the stream resets the counter, so the next request starts its 429 count at
        // zero.
        WeatherRetryCounter.retryCount = 0;
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The counter is reset before the failure callback runs, so a retry started from that
        // callback begins at zero.
        WeatherRetryCounter.retryCount = 0;
        onFailure.invoke();
        MainEventHandler.logErrorObject("onError:  请求城市天气错误   " + e);
        e.printStackTrace();
    }

    @Override
    public final void onNext(Object obj) {
        WeatherEntity weatherEntity = (WeatherEntity) obj;
        Intrinsics.checkNotNullParameter(weatherEntity, "weatherEntity");
        // The counter goes up on every response, whatever its code, and onComplete or onError
        // bring it back to zero.
        WeatherRetryCounter.retryCount += 1;
        MainEventHandler.logDebugObject("onNext weatherEntity :" + weatherEntity);
        // 429: the request was refused for the current key
        if (String.valueOf(weatherEntity.getCod()).equals("429")) {
            Resources resources = FunDoHelpers.getAppResources(OSportApplication.appContextHolder, "getContext().resources");
            String[] stringArray = resources.getStringArray(ArrayRes.api_key);
            Intrinsics.checkNotNullExpressionValue(stringArray, "UIUtils.getResources().g\u2026ingArray(R.array.api_key)");
            MainEventHandler.logDebugObject("imei 为空 随机返回  ");
            // A random entry of the api_key string array is picked; an empty array would make
            // nextInt throw.
            String str = stringArray[new Random().nextInt(stringArray.length)];
            Intrinsics.checkNotNullExpressionValue(str, "apiArr[Random().nextInt(apiArr.size)]");
            // On the third or later response in a row, this reports a failure through onError,
            // which also resets the counter. A 429 response never reaches the mapping below,
            // whatever the count.
            if (WeatherRetryCounter.retryCount >= 3) {
                onError(new Throwable("Key blocked, invalid retry !! "));
                return;
            }
            return;
        }
        // Missing main, weather, coord, sys, name and country parts are replaced by empty beans,
        // an empty list or "", so the mapping below never meets a null part.
        WeatherEntity.MainBean mainBean = weatherEntity.getMain();
        if (mainBean == null) {
            mainBean = new WeatherEntity.MainBean();
        }
        double currentTemp = mainBean.getTemp();
        double maxTemp = mainBean.getTemp_max();
        double minTemp = mainBean.getTemp_min();
        List weatherBeanList = weatherEntity.getWeather();
        if (weatherBeanList == null) {
            weatherBeanList = CollectionsKt.emptyList();
        }
        WeatherEntity.CoordBean coordBean = weatherEntity.getCoord();
        if (coordBean == null) {
            coordBean = new WeatherEntity.CoordBean();
        }
        String name = weatherEntity.getName();
        if (name == null) {
            name = "";
        }
        // The response name goes through the repository's localisation before it is stored as the
        // city name.
        String localName = weatherRepository.localizeCityName(name);
        LocalWeatherModel localWeatherModel = new LocalWeatherModel();
        localWeatherModel.setCurrTemp(currentTemp);
        localWeatherModel.setMaxTemp(maxTemp);
        localWeatherModel.setMinTemp(minTemp);
        localWeatherModel.setCityName(localName);
        WeatherEntity.SysBean sysBean = weatherEntity.getSys();
        if (sysBean == null) {
            sysBean = new WeatherEntity.SysBean();
        }
        String country = sysBean.getCountry();
        if (country == null) {
            country = "";
        }
        localWeatherModel.setCountryName(country);
        localWeatherModel.setCityId(weatherEntity.getId());
        localWeatherModel.setLatitude(coordBean.getLat());
        localWeatherModel.setLongitude(coordBean.getLon());
        localWeatherModel.setLocated(false);

        // Date is rendered as yyyy-MM-dd from the response's dt value, given in seconds and
        // converted to milliseconds.
        String formatDate = MainEventHandler.formatDate("yyyy-MM-dd", new Date(weatherEntity.getDt() * 1000L));
        localWeatherModel.setDate(formatDate);
        // Without any weather entries, the code, name and description are left unset on the model.
        if (!weatherBeanList.isEmpty()) {
            // Condition ids of the known groups become a weather type; other ids stay as they are
            int weatherId = ((WeatherEntity.WeatherBean) weatherBeanList.get(0)).getId();
            if (ArraysKt.contains(WeatherCodes.clearCodes, weatherId)) {
                weatherId = 0;
            } else if (ArraysKt.contains(WeatherCodes.cloudsAndAtmosphereCodes, weatherId)) {
                weatherId = 1;
            } else if (ArraysKt.contains(WeatherCodes.precipitationCodes, weatherId)) {
                weatherId = 2;
            } else if (ArraysKt.contains(WeatherCodes.snowCodes, weatherId)) {
                weatherId = 3;
            }
            localWeatherModel.setWeatherCode(weatherId);
            if (!weatherBeanList.isEmpty()) {
                // Name and description come from the same first entry whose id gave the code; the
                // inner emptiness check repeats the outer one and always passes.
                localWeatherModel.setWeatherName(String.valueOf(((WeatherEntity.WeatherBean) weatherBeanList.get(0)).getMain()));
                localWeatherModel.setWeatherDescribe(String.valueOf(((WeatherEntity.WeatherBean) weatherBeanList.get(0)).getDescription()));
            }
        }
        // If the Realm handle was never set, this throws UninitializedPropertyAccessException
        // instead of continuing with a null database.
        RealmDatabase db = RealmManager.db;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        SettingsDataLambda callback = SettingsDataLambda.INSTANCE_25;
        d2_2 kotlinDb = (d2_2) db;
        kotlinDb.p(callback);
        Date date = new Date();
        weatherRepository.getClass();
        // The model is converted with the current time and true, and the converted model is what
        // the success callback receives.
        NewWeatherDataModel newWeatherModel = weatherRepository.toNewWeatherModel(localWeatherModel, true, date);
        long unixTime = MainEventHandler.getUnixTimeSeconds();
        // The sync time is saved in Unix seconds under WEATHER_SYNC_TIME before the caller is told
        // of success.
        PrefsStore.putValue(unixTime, "WEATHER_SYNC_TIME");
        onSuccess.invoke(newWeatherModel);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Subscribing keeps no Disposable, so this observer never cancels the stream itself.
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
