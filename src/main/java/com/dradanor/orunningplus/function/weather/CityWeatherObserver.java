/*
 * Turns one RxJava weather result for a city into a NewWeatherDataModel and passes it to
 * onSuccess. Missing parts are filled with defaults: an empty name, 0.0 for coordinates and
 * temperatures, and condition id 0. The condition id is then mapped to a code group. Any exception
 * during the conversion, and any stream error, calls onFailure instead. onSubscribe and onComplete
 * do nothing, so the Disposable is not kept.
 */
package com.dradanor.orunningplus.function.weather;

import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.orunningplus.bean.WeatherEntity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.shared.WeatherCodes;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CityWeatherObserver implements Observer {
    public final WeatherRepository adapter;
    public final Function0 onFailure;
    public final Function1 onSuccess;

    public CityWeatherObserver(WeatherRepository weatherRepository, Function0 function0, Function1 function1) {
        this.adapter = weatherRepository;
        this.onSuccess = function1;
        this.onFailure = function0;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object value) {
        // The cast runs outside the try, so a value of another type throws here instead of
        // reaching onFailure.
        WeatherEntity cityEntity = (WeatherEntity) value;
        Intrinsics.checkNotNullParameter(cityEntity, "t");
        WeatherRepository weatherRepository = this.adapter;
        MainEventHandler.logDebugObject("requestWeatherByCityId -> " + cityEntity);
        try {
            String name = cityEntity.getName();
            // A null name becomes "" before it is localized, so localizeCityName never receives
            // null from here.
            if (name == null) {
                name = "";
            }
            weatherRepository.getClass();
            String cityName = WeatherRepository.localizeCityName(name);
            NewWeatherDataModel localWeatherModel = new NewWeatherDataModel();
            localWeatherModel.setCityId(cityEntity.getId());
            localWeatherModel.setCityName(cityName);
            WeatherEntity.CoordBean coord = cityEntity.getCoord();
            // A missing coord object gives a latitude and longitude of 0.0; a missing main object
            // likewise gives 0.0 for all three temperatures.
            localWeatherModel.setLatitude(coord != null ? coord.getLat() : 0.0d);
            WeatherEntity.CoordBean coord2 = cityEntity.getCoord();
            localWeatherModel.setLongitude(coord2 != null ? coord2.getLon() : 0.0d);
            WeatherEntity.MainBean main = cityEntity.getMain();
            localWeatherModel.setCurrTemp(main != null ? main.getTemp() : 0.0d);
            WeatherEntity.MainBean main2 = cityEntity.getMain();
            localWeatherModel.setMaxTemp(main2 != null ? main2.getTemp_max() : 0.0d);
            WeatherEntity.MainBean main3 = cityEntity.getMain();
            localWeatherModel.setMinTemp(main3 != null ? main3.getTemp_min() : 0.0d);
            List<WeatherEntity.WeatherBean> weather = cityEntity.getWeather();
            WeatherEntity.WeatherBean bean;
            int id;
            // Only the first entry is read. An empty list throws at get(0), lands in the catch and
            // reports failure.
            if (weather != null && (bean = weather.get(0)) != null) {
                id = bean.getId();
            } else {
                // With no condition, 0 passes through the grouping below like any other id.
                // Because clear codes are checked first, an id found in several arrays takes the
                // earliest group.
                id = 0;
            }
            // Map the condition id onto the device's weather code groups, otherwise keep the id itself
            localWeatherModel.setWeatherCode(!kotlin.collections.ArraysKt.contains(WeatherCodes.clearCodes, id)
                    ? kotlin.collections.ArraysKt.contains(WeatherCodes.cloudsAndAtmosphereCodes, id) ? 1
                    : kotlin.collections.ArraysKt.contains(WeatherCodes.precipitationCodes, id) ? 2
                    : kotlin.collections.ArraysKt.contains(WeatherCodes.snowCodes, id) ? 3 : id
                    : 0);
            // The time is stored in whole seconds, and integer division drops the milliseconds;
            // for example, 5999 ms gives 5.
            localWeatherModel.setTime(new Date().getTime() / 1000);
            // onSuccess is called inside the try, so an exception from it also leads to onFailure.
            this.onSuccess.invoke(localWeatherModel);
        } catch (Exception e) {
            e.printStackTrace();
            this.onFailure.invoke();
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.onFailure.invoke();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }
}
