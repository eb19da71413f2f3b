/*
 * Sorts many unrelated kinds of objects with one Comparator, choosing the ordering from the
 * integer `type`. compare casts both arguments to the class its case expects and orders them by
 * one or more fields, either ascending or descending. The cases cover Play services scopes and
 * activities, handler messages, Wi‑Fi scans, files, pairs, camera sizes, Bluetooth devices,
 * database models, notification settings and hash maps of date fields. Any `type` not matched by 0
 * to 28 reads a "date" entry from a map. Arguments of the wrong class throw ClassCastException,
 * and `type` should not change while a sort is running, or one sort would mix two orderings.
 */
package app.comparators

import android.hardware.Camera
import android.net.wifi.ScanResult
import android.os.Message
import com.google.android.gms.common.api.Scope
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.DetectedActivity
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest
import com.huawei.location.nlp.network.request.wifi.WifiInfo
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportSeatBean
import kotlin.Pair as LatLngMarkerPair
import java.io.File
import java.util.Calendar
import java.util.Comparator
import java.util.Date

class SwitchComparator(@JvmField var type: Int) : Comparator<Any> {

    /**
     * Each branch returns directly with a negative, zero or positive value in the usual Comparator
     * sense; no state is kept between calls.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        when (type) {
            0 -> {
                // Case 0 compares the scope URIs lexicographically with String.compareTo. If
                // either URI is null, the !! operator throws NullPointerException.
                val mat11: String? = (o1 as Scope).scopeUri
                val mat21: String? = (o2 as Scope).scopeUri
                val pr1 = mat11!!.compareTo(mat21!!)
                return pr1
            }

            1 -> {
                val pr1 = o1 as ActivityTransition
                val pr2 = o2 as ActivityTransition
                var result = 0
                // Orders by activity type ascending, then by transition type ascending. The result
                // is 0 only when both fields match.
                result = if (pr1.activityType != pr2.activityType) {
                    if (pr1.activityType < pr2.activityType) -1 else 1
                } else {
                    // Example: two transitions with activity type 3 and transition types 0 and 1
                    // give -1, so the one with transition 0 comes first.
                    if (pr1.transitionType != pr2.transitionType) {
                        if (pr1.transitionType < pr2.transitionType) -1 else 1
                    } else {
                        0
                    }
                }
                return result
            }

            2 -> {
                val pr1 = o1 as DetectedActivity
                val pr2 = o2 as DetectedActivity
                // pr2 is compared to pr1, so a higher confidence sorts first. The type is looked at
                // only when the confidence ties.
                var result = pr2.confidence.compareTo(pr1.confidence)
                // Example: confidences 80 (pr1) and 60 (pr2) give 60.compareTo(80) = -1, so the 80
                // entry sorts ahead.
                if (result == 0) {
                    // A type above 22 or below 0 reads as 4 (getType) for the tie-break, so 30 and
                    // 4 count as equal here.
                    val val1Flag = pr1.type
                    val val2Flag = pr2.type
                    // On a confidence tie, the lower type comes first.
                    result = val1Flag.compareTo(val2Flag)
                }
                return result
            }


            3 -> {
                // Case 3 orders messages by their `when` time (backticked because `when` is a
                // Kotlin keyword), so the message due earliest sorts first.
                return compareValues((o1 as Message).`when`, (o2 as Message).`when`)
            }

            4 -> {
                val l1 = (o1 as com.huawei.hms.location.entity.activity.DetectedActivity).confidence
                val l2 = (o2 as com.huawei.hms.location.entity.activity.DetectedActivity).confidence
                // Subtracting the first confidence from the second gives a descending order.
                // Example: 90 and 40 give 40 - 90 = -50, so the 90 entry sorts first.
                return l2 - l1
            }


            5 -> {
                val o1Scan: ScanResult = o1 as ScanResult
                val o2Scan: ScanResult = o2 as ScanResult
                // The Long difference is only tested for its sign, so it is never narrowed to Int.
                // Example: timestamps 1000 and 900 give 100 and return 1, so older scans sort
                // first.
                val time = o1Scan.timestamp - o2Scan.timestamp
                var res = 0
                if (time == 0L) {
                    // On equal timestamps, the weaker level (more negative dBm) comes first.
                    // Remaining ties fall to BSSID and then SSID in string order.
                    res = o1Scan.level - o2Scan.level
                    if (res == 0) {
                        res = o1Scan.BSSID.compareTo(o2Scan.BSSID)
                        if (res == 0) {
                            res = o1Scan.SSID.compareTo(o2Scan.SSID)
                        }
                    }
                } else if (time > 0) {
                    res = 1
                } else if (time < 0) {
                    res = -1
                }
                return res
            }

            // Case 6 puts the shortest update interval first, using Long.compareTo on the nested
            // location request.
            6 -> return (o1 as RequestLocationUpdatesRequest).locationRequest.interval.compareTo((o2 as RequestLocationUpdatesRequest).locationRequest.interval)

            7 -> {
                // The nullable casts let null elements through, unlike most other cases, where a
                // null argument fails the cast.
                val o1Wifi = o1 as WifiInfo?
                val o2Wifi = o2 as WifiInfo?

                //空值排在后面，时间新、信号强的排在前面
                return if (o1Wifi == null && o2Wifi == null) 0 else {
                    // Returns -1 when o1 is present and o2 is null, when o1 is newer, or when both
                    // share a time and o1 has the higher rssi. Example: time 500 with rssi -60
                    // against time 500 with rssi -70 gives -1.
                    if (o1Wifi != null && (o2Wifi == null || ((o2Wifi.time < o1Wifi.time) || (o2Wifi.time == o1Wifi.time && o2Wifi.rssi < o1Wifi.rssi)))) -1 else {
                        // Zero only when both are present with equal time and rssi. Every other
                        // case returns 1, including o1 null with o2 present and o1 older.
                        if (o1Wifi != null && o1Wifi.time == o2Wifi?.time && o1Wifi.rssi == o2Wifi?.rssi) 0 else 1
                    }
                }
            }

            8 -> {
                val o1Files = o1 as File
                val o2Files = o2 as File
                // lastModified returns 0 for a file that does not exist, so such files sort after
                // existing ones. Example: 2000 and 1500 give 500 and return -1.
                val pres1 = o1Files.lastModified() - o2Files.lastModified()

                return if (pres1 > 0) {//最后修改时间由大到小排序
                    -1
                } else if (pres1 == 0L) {
                    0
                } else {
                    1
                }

            }

            9 -> {
                var o1Files = o1 as File
                var o2Files = o2 as File
                // Gives the same newest-first order as case 8, by swapping the operands of
                // Long.compareTo instead of testing a difference.
                val pres1 = o2Files.lastModified().compareTo(o1Files.lastModified())

                return pres1
            }


            10 -> {
                // `first` must be an Int or null, or the cast throws. compareValues ranks null
                // below any value, so pairs with a null key come first, then ascending Ints.
                val s1: Int? = (o1 as LatLngMarkerPair<*, *>).first as Int?
                val s2: Int? = (o2 as LatLngMarkerPair<*, *>).first as Int?

                return compareValues(s1, s2)
            }


            11 -> {
                val size1: Camera.Size = o1 as Camera.Size
                val size2: Camera.Size = o2 as Camera.Size

                // Width times height gives the pixel area, and larger areas return -1 and sort
                // first. Example: 1920x1080 (2073600) precedes 1280x720 (921600). Different shapes
                // with equal area, such as 4x3 and 6x2, compare equal.
                val o1Area: Int = size1.height * size1.width
                val o2Area: Int = size2.height * size2.width
                return when {

                    o2Area < o1Area -> {
                        -1
                    }

                    o2Area > o1Area -> {
                        1
                    }

                    else -> {
                        0
                    }
                }

            }

            12 -> {
                val data1: BluetoothDeviceInfo = o1 as BluetoothDeviceInfo
                val data2: BluetoothDeviceInfo = o2 as BluetoothDeviceInfo

                // Cases 12 through 15 have identical bodies: strongest signal first, from passing
                // rssi2 before rssi1. Example: -45 and -80 give compareValues(-80, -45) = -1, so
                // -45 leads. A null scanResult throws NullPointerException.
                val rssi1: Int = data1.scanResult!!.rssi
                val rssi2: Int = data2.scanResult!!.rssi
                return compareValues(rssi2, rssi1)
            }


            13 -> {
                val data1: BluetoothDeviceInfo = o1 as BluetoothDeviceInfo
                val data2: BluetoothDeviceInfo = o2 as BluetoothDeviceInfo

                // Same descending RSSI ordering as case 12.
                val rssi1: Int = data1.scanResult!!.rssi
                val rssi2: Int = data2.scanResult!!.rssi
                return compareValues(rssi2, rssi1)
            }

            14 -> {
                val data1: BluetoothDeviceInfo = o1 as BluetoothDeviceInfo
                val data2: BluetoothDeviceInfo = o2 as BluetoothDeviceInfo

                // Same descending RSSI ordering as case 12.
                val rssi1: Int = data1.scanResult!!.rssi
                val rssi2: Int = data2.scanResult!!.rssi
                return compareValues(rssi2, rssi1)
            }


            15 -> {
                val data1: BluetoothDeviceInfo = o1 as BluetoothDeviceInfo
                val data2: BluetoothDeviceInfo = o2 as BluetoothDeviceInfo

                // Same descending RSSI ordering as case 12.
                val rssi1: Int = data1.scanResult!!.rssi
                val rssi2: Int = data2.scanResult!!.rssi

                return compareValues(rssi2, rssi1)
            }

            16 -> {
                // o2 is passed first, so the larger syncDate sorts first.
                return compareValues(
                    (o2 as DeviceInfoManageModel).syncDate,
                    (o1 as DeviceInfoManageModel).syncDate
                )
            }

            17 -> {
                // Ascending by contactName in its natural order.
                return compareValues(
                    (o1 as ContactModel).contactName,
                    (o2 as ContactModel).contactName
                )
            }

            18 -> {
                // Cases 18, 19 and 20 share this body. `first` must be a Date or null, nulls sort
                // first, and the rest run from earliest to latest.
                val s1: Date? = (o1 as LatLngMarkerPair<*, *>).first as Date?
                val s2: Date? = (o2 as LatLngMarkerPair<*, *>).first as Date?
                return compareValues(s1, s2)
            }

            19 -> {
                // Same as case 18.
                val s1: Date? = (o1 as LatLngMarkerPair<*, *>).first as Date?
                val s2: Date? = (o2 as LatLngMarkerPair<*, *>).first as Date?
                return compareValues(s1, s2)
            }

            20 -> {
                // Same as case 18.
                val s1: Date? = (o1 as LatLngMarkerPair<*, *>).first as Date?
                val s2: Date? = (o2 as LatLngMarkerPair<*, *>).first as Date?
                return compareValues(s1, s2)
            }

            21 -> {
                // Ascending by GpsModel time.
                return compareValues(
                    (o1 as GpsModel).time,
                    (o2 as GpsModel).time
                )
            }

            22 -> {
                // Each notification icon id becomes a one-letter key, and the keys are compared as
                // strings, which sets the display order. Several ids share a letter, such as
                // wechat and whatsapp on "w" or telegram, tiktok and tumblr on "t". These compare
                // equal and keep their input order under a stable sort such as Collections.sort.
                // Ids not in the chain get "m", ranking with messenger, and "other" gets "z" so it
                // goes last.
                var s1 = "m"
                val d1 = (o1 as SettingItem).recuseId
                s1 = if (d1 == DrawableRes.notifi_ble_calls) {
                    "c"
                } else if (d1 == DrawableRes.notifi_ble_sms) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_qq) {
                    "q"
                } else if (d1 == DrawableRes.notifi_ble_wechat) {
                    "w"
                } else if (d1 == DrawableRes.notifi_ble_facebook) {
                    "f"
                } else if (d1 == DrawableRes.notifi_ble_messenger) {
                    "m"
                } else if (d1 == DrawableRes.notifi_ble_x) {
                    "x"
                } else if (d1 == DrawableRes.notifi_ble_whatsapp) {
                    "w"
                } else if (d1 == DrawableRes.notifi_ble_instagram) {
                    "i"
                } else if (d1 == DrawableRes.notifi_ble_linkedin || d1 == DrawableRes.notifi_ble_line) {
                    "l"
                } else if (d1 == DrawableRes.notifi_ble_viber) {
                    "v"
                } else if (d1 == DrawableRes.notifi_ble_skype) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_outlook) {
                    "o"
                } else if (d1 == DrawableRes.notifi_ble_telegram) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_snapchat) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_discord) {
                    "d"
                } else if (d1 == DrawableRes.notifi_ble_kakaotalk) {
                    "k"
                } else if (d1 == DrawableRes.notifi_ble_tiktok) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_youtube) {
                    "y"
                } else if (d1 == DrawableRes.notifi_ble_pinterest) {
                    "p"
                } else if (d1 == DrawableRes.notifi_ble_reddit) {
                    "r"
                } else if (d1 == DrawableRes.notifi_ble_tumblr) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_gmail) {
                    "g"
                } else if (d1 == DrawableRes.notifi_ble_nateon) {
                    "n"
                } else if (d1 == DrawableRes.notifi_ble_other) {
                    "z"
                } else {
                    "m"
                }


                // The second item must go through the same chain as the first. If the two chains
                // differ, one id could get different letters on each side and the order would not
                // be consistent.
                var s2 = "m"
                val d2 = (o2 as SettingItem).recuseId
                s2 = if (d2 == DrawableRes.notifi_ble_calls) {
                    "c"
                } else if (d2 == DrawableRes.notifi_ble_sms) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_qq) {
                    "q"
                } else if (d2 == DrawableRes.notifi_ble_wechat) {
                    "w"
                } else if (d2 == DrawableRes.notifi_ble_facebook) {
                    "f"
                } else if (d2 == DrawableRes.notifi_ble_messenger) {
                    "m"
                } else if (d2 == DrawableRes.notifi_ble_x) {
                    "x"
                } else if (d2 == DrawableRes.notifi_ble_whatsapp) {
                    "w"
                } else if (d2 == DrawableRes.notifi_ble_instagram) {
                    "i"
                } else if (d2 == DrawableRes.notifi_ble_linkedin || d2 == DrawableRes.notifi_ble_line) {
                    "l"
                } else if (d2 == DrawableRes.notifi_ble_viber) {
                    "v"
                } else if (d2 == DrawableRes.notifi_ble_skype) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_outlook) {
                    "o"
                } else if (d2 == DrawableRes.notifi_ble_telegram) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_snapchat) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_discord) {
                    "d"
                } else if (d2 == DrawableRes.notifi_ble_kakaotalk) {
                    "k"
                } else if (d2 == DrawableRes.notifi_ble_tiktok) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_youtube) {
                    "y"
                } else if (d2 == DrawableRes.notifi_ble_pinterest) {
                    "p"
                } else if (d2 == DrawableRes.notifi_ble_reddit) {
                    "r"
                } else if (d2 == DrawableRes.notifi_ble_tumblr) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_gmail) {
                    "g"
                } else if (d2 == DrawableRes.notifi_ble_nateon) {
                    "n"
                } else if (d2 == DrawableRes.notifi_ble_other) {
                    "z"
                } else {
                    "m"
                }
                // Example: calls ("c") against other ("z") returns a negative value, so calls
                // comes first.
                return compareValues(s1, s2)
            }

            23 -> {
                // Case 23 repeats case 22 exactly, so both give the same letter order.
                var s1 = "m"
                val d1 = (o1 as SettingItem).recuseId
                s1 = if (d1 == DrawableRes.notifi_ble_calls) {
                    "c"
                } else if (d1 == DrawableRes.notifi_ble_sms) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_qq) {
                    "q"
                } else if (d1 == DrawableRes.notifi_ble_wechat) {
                    "w"
                } else if (d1 == DrawableRes.notifi_ble_facebook) {
                    "f"
                } else if (d1 == DrawableRes.notifi_ble_messenger) {
                    "m"
                } else if (d1 == DrawableRes.notifi_ble_x) {
                    "x"
                } else if (d1 == DrawableRes.notifi_ble_whatsapp) {
                    "w"
                } else if (d1 == DrawableRes.notifi_ble_instagram) {
                    "i"
                } else if (d1 == DrawableRes.notifi_ble_linkedin || d1 == DrawableRes.notifi_ble_line) {
                    "l"
                } else if (d1 == DrawableRes.notifi_ble_viber) {
                    "v"
                } else if (d1 == DrawableRes.notifi_ble_skype) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_outlook) {
                    "o"
                } else if (d1 == DrawableRes.notifi_ble_telegram) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_snapchat) {
                    "s"
                } else if (d1 == DrawableRes.notifi_ble_discord) {
                    "d"
                } else if (d1 == DrawableRes.notifi_ble_kakaotalk) {
                    "k"
                } else if (d1 == DrawableRes.notifi_ble_tiktok) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_youtube) {
                    "y"
                } else if (d1 == DrawableRes.notifi_ble_pinterest) {
                    "p"
                } else if (d1 == DrawableRes.notifi_ble_reddit) {
                    "r"
                } else if (d1 == DrawableRes.notifi_ble_tumblr) {
                    "t"
                } else if (d1 == DrawableRes.notifi_ble_gmail) {
                    "g"
                } else if (d1 == DrawableRes.notifi_ble_nateon) {
                    "n"
                } else if (d1 == DrawableRes.notifi_ble_other) {
                    "z"
                } else {
                    "m"
                }


                // Must mirror the chain for d1, as in case 22.
                var s2 = "m"
                val d2 = (o2 as SettingItem).recuseId
                s2 = if (d2 == DrawableRes.notifi_ble_calls) {
                    "c"
                } else if (d2 == DrawableRes.notifi_ble_sms) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_qq) {
                    "q"
                } else if (d2 == DrawableRes.notifi_ble_wechat) {
                    "w"
                } else if (d2 == DrawableRes.notifi_ble_facebook) {
                    "f"
                } else if (d2 == DrawableRes.notifi_ble_messenger) {
                    "m"
                } else if (d2 == DrawableRes.notifi_ble_x) {
                    "x"
                } else if (d2 == DrawableRes.notifi_ble_whatsapp) {
                    "w"
                } else if (d2 == DrawableRes.notifi_ble_instagram) {
                    "i"
                } else if (d2 == DrawableRes.notifi_ble_linkedin || d2 == DrawableRes.notifi_ble_line) {
                    "l"
                } else if (d2 == DrawableRes.notifi_ble_viber) {
                    "v"
                } else if (d2 == DrawableRes.notifi_ble_skype) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_outlook) {
                    "o"
                } else if (d2 == DrawableRes.notifi_ble_telegram) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_snapchat) {
                    "s"
                } else if (d2 == DrawableRes.notifi_ble_discord) {
                    "d"
                } else if (d2 == DrawableRes.notifi_ble_kakaotalk) {
                    "k"
                } else if (d2 == DrawableRes.notifi_ble_tiktok) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_youtube) {
                    "y"
                } else if (d2 == DrawableRes.notifi_ble_pinterest) {
                    "p"
                } else if (d2 == DrawableRes.notifi_ble_reddit) {
                    "r"
                } else if (d2 == DrawableRes.notifi_ble_tumblr) {
                    "t"
                } else if (d2 == DrawableRes.notifi_ble_gmail) {
                    "g"
                } else if (d2 == DrawableRes.notifi_ble_nateon) {
                    "n"
                } else if (d2 == DrawableRes.notifi_ble_other) {
                    "z"
                } else {
                    "m"
                }
                return compareValues(s1, s2)
            }

            24 -> {
                // Ascending by SportSeatBean id. Case 25 is identical.
                return compareValues(
                    (o1 as SportSeatBean).id,
                    (o2 as SportSeatBean).id
                )
            }

            25 -> {
                // Same ascending id order as case 24.
                return compareValues(
                    (o1 as SportSeatBean).id,
                    (o2 as SportSeatBean).id
                )
            }


            26 -> {

                // Ascending by the planning bean's date.
                val o1Date = (o1 as GpsAutomaticPlanningBean).date
                val o2Date = (o2 as GpsAutomaticPlanningBean).date
                return compareValues(o1Date, o2Date)

            }

            27 -> {
                val o1Date = (o1 as NewWeatherDataModel).time
                val o2Date = (o2 as NewWeatherDataModel).time
                // Arguments are swapped, so the largest time sorts first.
                return compareValues(o2Date, o1Date)
            }


            28 -> {
                // The map needs Int values under year, month, day, hour, minute and second. A
                // missing key yields null, and the cast to Int then throws.
                val paramO1 = o1 as HashMap<*, *>
                // Calendar.set does not clear MILLISECOND, so it is zeroed on each calendar. Two
                // maps with identical fields therefore yield equal Dates.
                val calendarO1 = Calendar.getInstance()
                calendarO1.set(Calendar.MILLISECOND, 0)
                // The month is treated as 1-based and shifted to Calendar's 0-based form, so 3
                // becomes 2. A lenient Calendar (the default) rolls out-of-range fields over
                // instead of rejecting them; for example, second 60 becomes the next minute.
                calendarO1.set(
                    paramO1["year"] as Int,
                    (paramO1["month"] as Int) - 1,
                    paramO1["day"] as Int,
                    paramO1["hour"] as Int,
                    paramO1["minute"] as Int,
                    paramO1["second"] as Int
                )
                val o1Date = calendarO1.time

                val paramO2 = o2 as HashMap<*, *>
                // Both calendars come from Calendar.getInstance with the same default time zone,
                // so the zone does not change which Date is earlier.
                val calendarO2 = Calendar.getInstance()
                calendarO2.set(Calendar.MILLISECOND, 0)
                calendarO2.set(
                    paramO2["year"] as Int,
                    (paramO2["month"] as Int) - 1,
                    paramO2["day"] as Int,
                    paramO2["hour"] as Int,
                    paramO2["minute"] as Int,
                    paramO2["second"] as Int
                )

                val o2Date = calendarO2.time

                // Ascending by the rebuilt date and time.
                return compareValues(o1Date, o2Date)
            }


            else -> {
                // Any `type` outside 0 to 28, including negative values, lands here. Each map must
                // hold a non-null Date under "date", or the cast throws.
                val paramO1 = o1 as HashMap<*, *>
                val o1Date = paramO1["date"] as Date
                val paramO2 = o2 as HashMap<*, *>
                val o2Date = paramO2["date"] as Date

                return compareValues(o1Date,o2Date)
            }

        }
    }

    /**
     * The second argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    constructor(type: Int, unused: Int) : this(type)

    /**
     * With no argument, type 5 is used, which orders ScanResult objects by timestamp.
     */
    constructor() : this(5)
}
