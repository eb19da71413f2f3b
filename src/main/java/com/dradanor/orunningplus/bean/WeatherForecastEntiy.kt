/*
 * Holds one city's weather data as a tree of plain mutable classes. The root keeps a single
 * CityBean, which points to a member record, a forecast with a list of days, and a climate record
 * with a list of months. Every property has a default (null, 0 or false), so each class can be
 * built with no arguments and filled by assigning properties in any order. No class checks or
 * converts its values, and the toString overrides only format the current field values for
 * reading.
 */
package com.dradanor.orunningplus.bean

class WeatherForecastEntiy {

    /**
     * Null until assigned, and toString then prints city=null rather than failing.
     */
    var city: CityBean? = null

    override fun toString(): String {
        return "WeatherForecastEntiy(city=$city)"
    }

    class CityBean {
        var lang: String? = null
        var cityName: String? = null
        var cityLatitude: String? = null
        var cityLongitude: String? = null
        /**
         * Defaults to 0 when never set, so a 0 here cannot be told apart from a missing id.
         */
        var cityId: Int = 0
        var isIsCapital: Boolean = false
        var stationName: String? = null
        var tourismURL: String? = null
        var tourismBoardName: String? = null
        var isIsDep: Boolean = false
        var timeZone: String? = null
        /**
         * Unlike the Boolean flags above, this is kept as a nullable String, so its text is stored
         * as given and never interpreted.
         */
        var isDST: String? = null
        var member: MemberBean? = null
        /**
         * ForecastBean does not override toString, so the text built below shows this field in the
         * default class-name-and-hash form rather than listing the forecast days.
         */
        var forecast: ForecastBean? = null
        var climate: ClimateBean? = null

        override fun toString(): String {
            // Nested beans are expanded through their own toString overrides into one long line,
            // and null children print as null.
            return "CityBean(lang=$lang, cityName=$cityName, cityLatitude=$cityLatitude, cityLongitude=$cityLongitude, cityId=$cityId, isIsCapital=$isIsCapital, stationName=$stationName, tourismURL=$tourismURL, tourismBoardName=$tourismBoardName, isIsDep=$isIsDep, timeZone=$timeZone, isDST=$isDST, member=$member, forecast=$forecast, climate=$climate)"
        }

        class MemberBean {
            var memId: Int = 0
            var memName: String? = null
            var shortMemName: String? = null
            var url: String? = null
            var orgName: String? = null
            var logo: String? = null
            var ra: Int = 0

            override fun toString(): String {
                return "MemberBean(memId=$memId, memName=$memName, shortMemName=$shortMemName, url=$url, orgName=$orgName, logo=$logo, ra=$ra)"
            }
        }

        class ForecastBean {
            var issueDate: String? = null
            var timeZone: String? = null
            /**
             * Nullable list, so readers must handle both null and an empty list, and the order is
             * whatever the assigner supplied.
             */
            var forecastDay: List<ForecastDayBean>? = null

            class ForecastDayBean {
                var forecastDate: String? = null
                var wxdesc: String? = null
                var weather: String? = null
                /**
                 * Temperatures are held as text, so callers must parse them before any arithmetic
                 * and handle null or non-numeric values.
                 */
                var minTemp: String? = null
                var maxTemp: String? = null
                var minTempF: String? = null
                var maxTempF: String? = null
                /**
                 * Plain Int with default 0, so an icon that was never set reads as 0.
                 */
                var weatherIcon: Int = 0

                override fun toString(): String {
                    return "ForecastDayBean(forecastDate=$forecastDate, wxdesc=$wxdesc, weather=$weather, minTemp=$minTemp, maxTemp=$maxTemp, minTempF=$minTempF, maxTempF=$maxTempF, weatherIcon=$weatherIcon)"
                }
            }
        }

        class ClimateBean {
            var raintype: String? = null
            var raindef: String? = null
            var rainunit: String? = null
            var datab: String? = null
            var datae: String? = null
            var tempb: String? = null
            var tempe: String? = null
            var rdayb: String? = null
            var rdaye: String? = null
            var rainfallb: String? = null
            var rainfalle: String? = null
            var climatefromclino: String? = null
            /**
             * ClimateBean.toString prints this through the list's own toString, which calls each
             * ClimateMonthBean.toString in turn.
             */
            var climateMonth: List<ClimateMonthBean>? = null

            override fun toString(): String {
                return "ClimateBean(raintype=$raintype, raindef=$raindef, rainunit=$rainunit, datab=$datab, datae=$datae, tempb=$tempb, tempe=$tempe, rdayb=$rdayb, rdaye=$rdaye, rainfallb=$rainfallb, rainfalle=$rainfalle, climatefromclino=$climatefromclino, climateMonth=$climateMonth)"
            }

            class ClimateMonthBean {
                /**
                 * Defaults to 0 when unset, and nothing here limits its range.
                 */
                var month: Int = 0
                var maxTemp: String? = null
                var minTemp: String? = null
                /**
                 * Typed Any? so a value of any kind can be stored here, which means readers must
                 * check its type before use, and toString prints it through that value's own
                 * toString.
                 */
                var meanTemp: Any? = null
                var maxTempF: String? = null
                var minTempF: String? = null
                var meanTempF: Any? = null
                var raindays: String? = null
                var rainfall: String? = null
                var climateFromMemDate: String? = null

                override fun toString(): String {
                    return "ClimateMonthBean(month=$month, maxTemp=$maxTemp, minTemp=$minTemp, meanTemp=$meanTemp, maxTempF=$maxTempF, minTempF=$minTempF, meanTempF=$meanTempF, raindays=$raindays, rainfall=$rainfall, climateFromMemDate=$climateFromMemDate)"
                }
            }
        }
    }
}
