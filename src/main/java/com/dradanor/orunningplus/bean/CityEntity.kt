/*
 * Holds a city list result as plain mutable fields: a top-level message, code and count, plus a
 * list of ListBean entries. Each ListBean carries nested beans for coordinates, main readings,
 * wind, country, clouds and weather. Nothing here computes or validates. Each class only stores
 * values and renders them through toString, where ListBean puts each field on its own line and the
 * nested beans print inline on one line.
 */
package com.dradanor.orunningplus.bean

class CityEntity {
    var message: String? = null
    var cod: String? = null
    var count = 0
    /**
     * Stays null rather than empty when not set; count is a separate field and nothing here keeps
     * it equal to the list size.
     */
    var list: List<ListBean>? = null

    class ListBean {
        var id = 0
        /**
         * Defaults to an empty string rather than null, unlike the other string fields in these
         * beans.
         */
        var name = ""
        var coord: CoordBean? = null
        var main: MainBean? = null
        var dt = 0
        var wind: WindBean? = null
        var sys: SysBean? = null
        /**
         * Typed as Any? so rain and snow accept any shape, including null, and toString prints
         * them as they are.
         */
        var rain: Any? = null
        var snow: Any? = null
        var clouds: CloudsBean? = null
        var weather: List<WeatherBean>? = null


        /**
         * Renders one entry across several lines, with a newline after each field; nested beans
         * appear through their own one-line toString, and a null bean prints as null.
         */
        override fun toString(): String {
            return "ListBean{" +
                    " \n" +
                    " id=" + id +
                    ",\n" +
                    " name='" + name + '\'' +
                    ",\n" +
                    " coord=" + coord +
                    ",\n" +
                    " main=" + main +
                    ",\n" +
                    " dt=" + dt +
                    ",\n" +
                    " wind=" + wind +
                    ",\n" +
                    " sys=" + sys +
                    ",\n" +
                    " rain=" + rain +
                    ",\n" +
                    " snow=" + snow +
                    ",\n" +
                    " clouds=" + clouds +
                    ",\n" +
                    " weather=" + weather +
                    '}'
        }

        class CoordBean {
            var lat = 0.0
            var lon = 0.0

            override fun toString(): String {
                return "CoordBean{" +
                        "lat=" + lat +
                        ", lon=" + lon +
                        '}'
            }
        }

        class MainBean {
            var temp = 0.0
            var pressure = 0.0
            /**
             * Humidity is kept as an Int while every other reading in this bean is a Double.
             */
            var humidity = 0
            var temp_min = 0.0
            var temp_max = 0.0
            var sea_level = 0.0
            var grnd_level = 0.0

            override fun toString(): String {
                return "MainBean{" +
                        "temp=" + temp +
                        ", pressure=" + pressure +
                        ", humidity=" + humidity +
                        ", temp_min=" + temp_min +
                        ", temp_max=" + temp_max +
                        ", sea_level=" + sea_level +
                        ", grnd_level=" + grnd_level +
                        '}'
            }
        }

        class WindBean {
            var speed = 0.0
            var deg = 0.0

            override fun toString(): String {
                return "WindBean{" +
                        "speed=" + speed +
                        ", deg=" + deg +
                        '}'
            }
        }

        class SysBean {
            var country: String? = null

            /**
             * Wraps the country in quotes, so a missing value prints as 'null' inside the quotes.
             */
            override fun toString(): String {
                return "SysBean{" +
                        "country='" + country + '\'' +
                        '}'
            }
        }

        class CloudsBean {
            var all = 0

            override fun toString(): String {
                return "CloudsBean{" +
                        "all=" + all +
                        '}'
            }
        }

        class WeatherBean {
            var id = 0
            var main: String? = null
            var description: String? = null
            var icon: String? = null

            override fun toString(): String {
                return "WeatherBean{" +
                        "id=" + id +
                        ", main='" + main + '\'' +
                        ", description='" + description + '\'' +
                        ", icon='" + icon + '\'' +
                        '}'
            }
        }
    }

    /**
     * The list prints through List.toString, which places each ListBean's multi-line text between
     * brackets.
     */
    override fun toString(): String {
        return "CityEntity{" +
                "message='" + message + '\'' +
                ", cod='" + cod + '\'' +
                ", count=" + count +
                ", list=" + list +
                '}'
    }
}
