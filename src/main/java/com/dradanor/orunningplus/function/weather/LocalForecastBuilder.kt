/*
 * Turns parallel daily forecast lists into LocalWeatherModel rows marked isfuture, one for each
 * index below min, and appends them to the caller's localForecasts list. City id, name and
 * coordinates are shared by all rows, while each day's high, low, date and weather code come from
 * the same index of their lists. The MutableRealm argument is never read, so the block fills only
 * the list and the isGpsRef output.
 */
package com.dradanor.orunningplus.function.weather

import io.realm.kotlin.MutableRealm
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.bean.WeatherMethodTwoBean
import com.dradanor.orunningplus.utils.DateUtilsHolder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class LocalForecastBuilder(
    private val isGpsRef: Ref.BooleanRef,
    private val todayWeather: NewWeatherDataModel,
    private val repository: WeatherRepository,
    private val min: Int,
    private val timeList: List<String>,
    private val localForecasts: ArrayList<LocalWeatherModel>,
    private val latitude:Double,
    private val longitude:Double,
    private val fromJson: WeatherMethodTwoBean,
    private val temperature2mMaxList: List<Double>,
    private val temperature2mMinList: List<Double>,
    private val weatherCodeList: List<Int>
) :Function1<MutableRealm, Unit> {
    override fun invoke(it: MutableRealm) {
        // The GPS flag goes back through the Ref so the caller can read it as a plain value.
        isGpsRef.element = todayWeather.isGps
        val s3: String= WeatherRepository.localizeCityName(todayWeather.cityName)

        // min must not exceed the size of timeList, of either temperature list or of
        // weatherCodeList, or get(i) throws.
        for (i  in 0 until min) {
            val date= DateUtilsHolder.parseDate(timeList[i], "yyyy-MM-dd")
            val hour = DateUtilsHolder.getHourOfDay(Date())
            // 使用中文环境的Calendar
            val calendar = Calendar.getInstance(Locale.CHINESE)
            calendar.setFirstDayOfWeek(Calendar.SUNDAY)
            // 设置指定日期，并将小时设为当前小时
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.getTime()
            var weatherFuture= LocalWeatherModel()
            weatherFuture.isfuture=true
            weatherFuture.cityId=todayWeather.cityId
            weatherFuture.cityName= s3
            weatherFuture.latitude= latitude
            weatherFuture.longitude= longitude
            // Every day gets the same current temperature, and a null current_weather makes the !!
            // throw, which ends the loop.
            weatherFuture.currTemp= fromJson?.current_weather?.temperature!!
            weatherFuture.maxTemp= temperature2mMaxList.get(i)
            weatherFuture.minTemp=  temperature2mMinList.get(i)
            val temp=weatherCodeList.get(i)
            // Codes fold into the four categories WeatherItemBinder displays. For example, 61
            // gives 2, and an unlisted code such as 100 falls back to 0.
            var weatherT= when(temp){
                0, 1 -> 0//晴天
                2, 3, 45, 48 -> 1//多云
                51, 53, 55, 56, 57, 61, 63, 65, 66, 67, 80, 81, 82, 95, 96, 99 -> 2//下雨
                71, 73, 75, 77, 85, 86 -> 3//下雪
                else -> 0//晴天

            }
            weatherFuture.weatherCode=weatherT
            weatherFuture.date=timeList.get(i)
            localForecasts.add(weatherFuture)
        }

    }
}
