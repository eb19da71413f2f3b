/*
 * Binds one saved weather record to a list row, as either a grey refresh card or a full card. A
 * row that is neither GPS nor the currently sent weather and whose age exceeds
 * adapter.timeoutSeconds hides its details and refreshes on tap. Every other row gets the label,
 * animation and colour for weatherCode, the current temperature in the unit chosen by
 * CURR_UNIT_TEMP, and a high/low line merged from the matching day in futureWeatherJson. The
 * MutableRealm parameter is never read.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import io.realm.kotlin.MutableRealm
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.just.agentweb.R
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import geo.GeoDistance
import sport.SportFormatter
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.Calendar
import java.util.Date

class WeatherItemBinder(
    private val item: NewWeatherDataModel,
    private val helper: BaseViewHolder,
    private val adapter: NewWeatherAdapter,
) : Function1<MutableRealm, Unit> {

    override fun invoke(it: MutableRealm) {
        // GPS rows and the currently sent row cannot be swiped open for deletion.
        if (item.isGps||item.isCurrentSendWeather){
            (helper.itemView as LeftDeleteView).setSlide(false)
        }
        else{
            (helper.itemView as LeftDeleteView).setSlide(true)
        }
        (helper.b<CardView> (ViewIds.delete_cd)).setOnClickListener(item.let { SwitchClickListener(helper, adapter, 15, it) })

        helper.i( ViewIds.ttv_city, item.cityName.toString())
        // These defaults stay when weatherCode is outside 0 to 3: sunny text and colour with the
        // snow animation.
        var weatherType = ResourceUtils.getString( StringResources.weather_sunny)
        var gifDrawable =GifDrawable(ResourceUtils.getResources(),DrawableIds.snow)
        var bgColors= ColorRes.colorWeatherSunny
        // item.time * 1000L / 1000L equals item.time, so this compares now minus item.time with
        // the timeout. With now 10000, time 9000 and timeout 600, the row is stale.
        var lastIsOverTime = DateUtilsHolder.currentTimeSeconds() - item.time * 1000L / 1000L > adapter.timeoutSeconds
        val location: Location? = adapter.location
        // When no location is known, the distance is measured to longitude 0, latitude 0.
        var gpsDistance=GeoDistance.getDistance(item.longitude,item.latitude,location?.longitude ?: 0.0,location?.latitude ?: 0.0)
        // GPS rows and the currently sent row always reach the full branch, and any other row
        // turns grey only when lastIsOverTime is true.
        if((lastIsOverTime||(gpsDistance>adapter.tempUnit.toFloat()*1000&&item.isGps))&&!item.isGps&&!item.isCurrentSendWeather){
            // A stale card hides the weather block, both flags and the send button.
            helper.e(ViewIds.weather_info_ll,false)
            helper.e(ViewIds.flag_1_iv,false)
            helper.e(ViewIds.flag_2_iv,false)
            helper.e(ViewIds.send_flag_bt,false)
            val cv=(helper.b<CardView>(ViewIds.cv_bg))
            val a = "#7b8ea0";
            cv.setCardBackgroundColor(if ((a == "") || TextUtils.isEmpty(a))Color.WHITE else Color.parseColor(a));
            val a1 = item.cityId;
            val id1 = item.id;
            (helper.b<CardView>(ViewIds.cv_bg)).setOnClickListener(
                WeatherRefreshClickListener(adapter,a1,id1))
        }
        else{
            // All four views are shown again, because a reused holder may have hidden them in the
            // stale branch.
            helper.e(ViewIds.weather_info_ll,true)
            helper.e(ViewIds.flag_1_iv,true)
            helper.e(ViewIds.flag_2_iv,true)
            helper.e(ViewIds.send_flag_bt,true)
            // The categories match the 0 to 3 values that LocalForecastBuilder writes.
            when (item.weatherCode) {
                0 -> {
                    weatherType = ResourceUtils.getString( StringResources.weather_sunny)
                    gifDrawable =GifDrawable(ResourceUtils.getResources(),DrawableIds.sunny)
                    bgColors= ColorRes.colorWeatherSunny
                }
                1 -> {
                    weatherType = ResourceUtils.getString( StringResources.weather_cloudy)
                    gifDrawable =GifDrawable(ResourceUtils.getResources(),DrawableIds.cloudy)
                    bgColors= ColorRes.colorWeatherCloudy
                }
                2 -> {
                    weatherType = ResourceUtils.getString( StringResources.weather_rain)
                    gifDrawable =GifDrawable( ResourceUtils.getResources(), DrawableIds.rain)
                    bgColors= ColorRes.colorWeatherRain
                }
                3 -> {
                    weatherType = ResourceUtils.getString(StringResources.weather_snow)
                    gifDrawable =GifDrawable(ResourceUtils.getResources(),DrawableIds.snow)
                    bgColors= ColorRes.colorWeatherSnow
                }
            }

            val cFlag:String
            // A stored 0 picks the temp_unit label. Any other value picks temp_fahrenheit_unit,
            // and the reading below is converted.
            if( PrefsStore.getInt("CURR_UNIT_TEMP", 0)==0){
                cFlag = OSportApplication.getContext().resources.getString(StringResources.temp_unit)
            }else{
                cFlag = OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit)
            }
            helper.i(ViewIds.ttv_weather_type,weatherType)
            var tempTTV=(helper.b<ThemeTextView>(ViewIds.ttv_temp_curr))

            // A currTemp of exactly 99.0 hides the text with INVISIBLE, so the layout keeps its
            // space.
            if (item.currTemp == 99.0) {
                tempTTV.setVisibility(View.INVISIBLE)
            } else {
                val temp = item.currTemp.toFloat()
                val mcurrTempStr:Float
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 0) {
                    mcurrTempStr=temp
                } else {
                    // Celsius is converted with its fraction, for example 21.7 gives 71.06 and a
                    // display of 71.
                    mcurrTempStr=(32 + temp * 1.8f)
                }

                // toInt truncates toward zero, so -3.6 shows as -3 and 21.7 shows as 21.
                tempTTV.setText("${mcurrTempStr.toInt()} $cFlag")

            }

            var poimin=""
            var poimax=""
            // Clearing and hiding the range first keeps a reused holder from showing another row's
            // range.
            helper.i(ViewIds.ttv_temp_max_min,"")
            helper.k(ViewIds.ttv_temp_max_min, false)

            // An empty string skips parsing and leaves the range hidden.
            if(item!!.futureWeatherJson.isNotEmpty()){
                try {
                    // 使用 Gson 解析 JSON 字符串为 NewWeatherDataModel 数组
                    val futureWeatherList = Gson().fromJson(item!!.futureWeatherJson, Array<NewWeatherDataModel>::class.java).toList()

                    var f2: NewWeatherDataModel? = null
                    // The first entry whose time in seconds equals local midnight of item.time
                    // wins, and later matches are ignored because f2 is then no longer null.
                    for (i in futureWeatherList.indices) {
                        if (f2 == null) {
                            var timeOnlyDate1 = futureWeatherList.get(i).time
                            var timeOnlyDate2 = Date(item!!.time*1000L)
                            // 创建一个新的日历实例
                            var calendar = Calendar.getInstance()
                            // 将日期设置到日历实例中
                            calendar.time = timeOnlyDate2

                            // 设置为当天的开始时间（时分秒为0）
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)

                            // 获取设置为开始时间后的日期
                            timeOnlyDate2 = calendar.time
                            // For example, an item stamped at 14:30 matches only an entry stamped
                            // at 00:00:00 of the same local day.
                            if (timeOnlyDate1 == timeOnlyDate2.time / 1000L) {
                                f2 = futureWeatherList.get(i)

                            }
                        }
                    }
                    if ( f2 != null) {
                        var weatherMaxStr = SportFormatter.formatTemp(f2!!.maxTemp.toFloat()).toInt()
                        var weatherMinStr = SportFormatter.formatTemp(f2!!.minTemp.toFloat()).toInt()
                        val tempMaxStr=   SportFormatter.formatTemp(item!!.maxTemp.toFloat()).toInt()
                        var tempMinStr=   SportFormatter.formatTemp(item!!.minTemp.toFloat()).toInt()
                        // The range widens to cover both sources, so a forecast of 25 and 12 with
                        // the record's own 27 and 14 shows 27 and 12.
                        if(weatherMaxStr<tempMaxStr){
                            weatherMaxStr=tempMaxStr
                        }
                        if(weatherMinStr>tempMinStr){
                            weatherMinStr=tempMinStr
                        }

                        poimax=OSportApplication.getContext().resources.getString( StringResources.temp_height)
                        poimin=OSportApplication.getContext().resources.getString(StringResources.temp_low)

                        // The text reads the high label, a colon, the max and unit, a space, then
                        // the same for the low.
                        poimax+=":"+weatherMaxStr+cFlag+" " +
                         poimin+":"+weatherMinStr+cFlag

                        helper.i(ViewIds.ttv_temp_max_min,poimax)

                        // The max/min text is shown only when a matching day is found; otherwise
                        // the view stays cleared and hidden.
                        helper.k(ViewIds.ttv_temp_max_min, true)
                        LogConfig.logDebugObject("发送天气，未来天气 -》"+weatherMaxStr+" + "+weatherMinStr+" +"+tempMaxStr+" + "+tempMinStr)
                    }

                } catch (e: Exception) {
                    // 捕获解析异常
                    e.printStackTrace()

                    // 记录错误信息到日志
                    LogConfig.logError2("WeatherJson", "解析 futureWeatherJson 出错: ${item!!.futureWeatherJson}")
                }
            }
            (helper.b<GifImageView>(ViewIds.giv_type)).background =gifDrawable
            //非GPS且非当前发送的天气，背景色设置为灰色
            if(!item.isGps&&!item.isCurrentSendWeather) {

                var cv=(helper.b<CardView>(ViewIds.cv_bg))
                val a = "#7b8ea0";
                cv.setCardBackgroundColor(if ((a == "") || TextUtils.isEmpty(a))Color.WHITE else Color.parseColor(a));

            }
            else{
                (helper.b<CardView>(ViewIds.cv_bg)).setCardBackgroundColor (ContextCompat.getColor(
                    OSportApplication.getContext(), bgColors))
            }


            // The send button icon shows whether this row is the currently sent weather.
            val flag=if(item.isCurrentSendWeather){
                DrawableRes.sync_weather_icon
            }
            else{
                DrawableRes.sync_weather_default_icon
            }
            (helper.b<ImageView>(ViewIds.send_flag_bt)).setImageResource (flag)
            // Each comparison reduces to the flag itself: flag_1 shows only for the currently sent
            // row, and flag_2 only for GPS rows.
            helper.e(ViewIds.flag_1_iv,View.VISIBLE==if(item.isCurrentSendWeather){ View.VISIBLE}else{View.GONE})
            helper.e(ViewIds.flag_2_iv,View.VISIBLE==if(item.isGps){ View.VISIBLE}else{View.GONE})

            // 拦截卡片点击，不做处理
            (helper.b<CardView>(ViewIds.cv_bg)).setOnClickListener { }
        }
    }
}
