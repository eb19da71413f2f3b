/*
 * Handles the city search box on the weather selection screen. Typing does nothing; submitting
 * shows a progress alert on the activity and asks the activity's presenter for that city's
 * weather. In the Korean locale, the typed text is first matched against the activity's city list
 * to swap in a stored city name.
 */
package com.dradanor.orunningplus.function.weather;

import android.widget.SearchView;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.CityListOutputBean;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.resources.StringResources;

import java.util.ArrayList;

public final class CitySearchListener implements SearchView.OnQueryTextListener {

    public final WeatherSelectActivity activity;

    public CitySearchListener(WeatherSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Returning false leaves typing to the SearchView, so no request is made until the query
        // is submitted.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String keyword) {
        String string = ResourceUtils.getResourceString(OSportApplication.appContextHolder, StringResources.weather_ing, "getContext().resources.getString(id)");
        // The alert uses the weather_ing string and is shown before the request starts, so it is
        // already up while the presenter works.
        activity.showAlert(
                string,
                true,
                DrawableRes.today_settings,
                false);
        if (activity.isKoreanLocale) {
            // Korean input is matched against the Korean city names and replaced by the city's name
            if (keyword != null) {
                ArrayList arrayList = activity.cityList;
                ArrayList arrayList2 = new ArrayList();
                // This is a case-insensitive substring test on each city's Korean name, kept in
                // list order; for example, if two cities contain the typed text, both are kept and
                // the earlier one wins below.
                for (Object obj : arrayList) {
                    if (StringsKt.contains(((CityListOutputBean) obj).getNameKo(), keyword, true)) {
                        arrayList2.add(obj);
                    }
                }
                // When no city matches, firstOrNull gives null and the keyword is sent exactly as
                // typed.
                CityListOutputBean cityListOutputBean = (CityListOutputBean) CollectionsKt.firstOrNull(arrayList2);
                if (cityListOutputBean != null) {
                    keyword = cityListOutputBean.getName();
                }
            }
            activity.getPresenter().requestWeatherByCity(keyword);
        } else {
            activity.getPresenter().requestWeatherByCity(keyword);
        }
        // Returning false lets the SearchView also run its default submit handling after the
        // request is started.
        return false;
    }
}
