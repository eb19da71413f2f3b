/*
 * Collects the app's shared helpers in one singleton. Health readings are sorted into bands, and
 * each band sets a level name, a text colour and a bar position on ThemeTextView and
 * LevelProgressRoundBar. Other helpers convert sport codes, coordinates, MAC addresses and Realm
 * number lists; give server links a locale placeholder and common query parameters; and read
 * files, bitmaps, contacts, package data and weather keys. Most helpers reach resources, system
 * services and preferences through OSportApplication.appContextHolder, PrefsUtils and the user
 * record, so they need no context argument. The age-based helpers all call calculateAge, which
 * throws when the stored birthday lies in the future, and the page-link helpers run
 * isUrlHostAllowed before buildUrlWithParams. The block after the section marker near the end
 * mostly adds alias names that forward to the core methods.
 */
package com.dradanor.orunningplus.utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Xml
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.ThemeColorManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.PrefsStore as PrefsUtils
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.zhapp.ble.callback.LanguageCallBack
import coordinate.CoordinateConverter
import app.device.Helpers
import http.HttpRequestFactory
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import language.LanguageHelper
import okhttp3.Call
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.resources.StringResources

object ZenmefenUtils {

    // 按年龄计算各心率区间的上限（最大心率 = 220 - 年龄）
    fun getHeartRateZones(): ArrayList<Int> {
        val model = Helpers.currentUserInfo()
        // birthday is multiplied by 1000 to build the Date, so it holds seconds since the epoch. A
        // birthday later than now makes calculateAge throw IllegalArgumentException instead of
        // returning a negative age.
        val age = calculateAge(Date(model.birthday * 1000))
        val list = ArrayList<Int>()
        val maxHeartRate = 220 - age
        val max = maxHeartRate.toDouble()
        // Builds six ascending upper limits: 50, 60, 70, 80 and 90 percent of the maximum, each
        // truncated toward zero, then the maximum itself. Age 30 gives 190 and the list [95, 114,
        // 133, 152, 171, 190]. getHeartRateZoneName and updateHeartRateLevelView use the same
        // fractions with a strict less-than.
        list.add((0.5 * max).toInt())
        list.add((0.6 * max).toInt())
        list.add((0.7 * max).toInt())
        list.add((0.8 * max).toInt())
        list.add((max * 0.9).toInt())
        list.add(maxHeartRate)
        return list
    }

    /**
     * Scales the whole bitmap to newWidth by newHeight, or returns null when either target size is
     * zero or negative.
     */
    fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        if (newWidth > 0 && newHeight > 0) {
            val origW = origin.getWidth()
            val origH = origin.getHeight()
            // Each factor is target over source, so a 400 by 200 bitmap scaled to 100 by 100 gets
            // 0.25 horizontally and 0.5 vertically; postScale then applies both to the full source
            // region.
            val scaleWidth = newWidth / origW.toFloat()
            val scaleHeight = newHeight / origH.toFloat()
            val matrix = Matrix()
            // w and h give the source region read from origin and are kept at one or more, because
            // Bitmap.createBitmap rejects a region of zero width or height.
            var w = origW
            if (origW <= 0) {
                w = 1
            }

            var h = origH
            if (origH <= 0) {
                h = 1
            }

            matrix.postScale(scaleWidth, scaleHeight)
            // The final true asks createBitmap to filter while scaling, which smooths the scaled
            // pixels.
            val newBM = Bitmap.createBitmap(origin, 0, 0, w, h, matrix, true)
            return newBM
        } else {
            return null
        }
    }

    // 在所有可用定位源中取精度最高的最后已知位置
    fun getBestLastKnownLocation(): Location? {
        // Reads the application context from the holder, so the result does not depend on which
        // screen calls it.
        val context = OSportApplication.appContextHolder.appContext
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers, so a disabled provider is never asked
        // for a fix.
        val providers = manager.getProviders(true)
        val fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION")
        var location: Location? = null
        // 0 is PackageManager.PERMISSION_GRANTED. Both fine and coarse location must be granted;
        // otherwise the loop is skipped and null is returned without asking the manager.
        if (fineLocation == 0
            && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
        ) {
            for (provider in providers) {
                // Providers without a cached fix return null and are skipped.
                val lastKnownLocation = manager.getLastKnownLocation(provider) ?: continue
                // Location.accuracy is a radius, so a smaller value is the better fix. A later fix
                // with an equal or larger radius is ignored, so the first of two equal fixes wins.
                // Example: fixes with radius 8 and 30 keep the one at 8.
                if (location != null && lastKnownLocation.accuracy >= location.accuracy) {
                    continue
                }
                location = lastKnownLocation
            }
        }
        return location
    }

    // App运动类型转换为设备运动类型
    fun toDeviceSportType(sportType: Int): Int {
        // On a device of type DEVICE_CRP the app code goes to the watch unchanged, and none of the
        // table below applies.
        if (UserDeviceRepository.instance.isDeviceType("DEVICE_CRP")) {
            return sportType
        }
        // Only the codes in this list are translated; any other code, such as 24, 25 or 26, passes
        // through unchanged at the final return.
        if (listOf(
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, -23,
                27, 28, 29, 30, 31
            ).contains(sportType)
        ) {
            // Past 5 the mapping is not the identity: 12 becomes 8, 8 becomes 9, 14 becomes 50, 9
            // becomes 51, 23 becomes 33 and -23 becomes 23. fromDeviceSportType undoes it for app
            // codes 1 to 16 on non-CRP devices.
            return when (sportType) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                12 -> 8
                8 -> 9
                10 -> 10
                6 -> 11
                31 -> 12
                22 -> 13
                15 -> 14
                16 -> 15
                13 -> 16
                11 -> 17
                7 -> 18
                -23 -> 23
                17 -> 24
                18 -> 25
                19 -> 26
                20 -> 27
                21 -> 28
                27 -> 29
                28 -> 30
                29 -> 31
                30 -> 32
                23 -> 33
                14 -> 50
                9 -> 51
                else -> sportType
            }
        }
        return sportType
    }

    // 设备运动类型转换为App运动类型
    fun fromDeviceSportType(sportType: Int): Int {
        // Maps part of toDeviceSportType's table back: device codes 50, 51, 8, 9, 11, 14, 15, 16,
        // 17 and 18 are translated, and every other device code is returned as is. App codes 1 to
        // 16 survive the round trip, but app 17 goes to device 24 and comes back as 24, and app 22
        // goes to 13 and comes back as 13.
        return when (sportType) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            50 -> 14
            51 -> 9
            8 -> 12
            9 -> 8
            10 -> 10
            11 -> 6
            14 -> 15
            15 -> 16
            16 -> 13
            17 -> 11
            18 -> 7
            else -> sportType
        }
    }

    /**
     * Maps sleep stage codes 0 to 3 to colour resources through Helpers.getColor. Any other code
     * logs a debug line and gets the same grey as code 3.
     */
    fun getSleepColor(sleepType: Int): Int {
        return when (sleepType) {
            0 -> Helpers.getColor(OSportApplication.appContextHolder, ColorRes.yellow_sleep_color)
            1 -> Helpers.getColor(OSportApplication.appContextHolder, ColorRes.blue_sleep_color)
            2 -> Helpers.getColor(OSportApplication.appContextHolder, ColorRes.deepblue_sleep_color)
            3 -> Helpers.getColor(OSportApplication.appContextHolder, ColorRes.gray_date_text_color)
            else -> {
                MainEventHandler.logDebugObject("默认")
                Helpers.getColor(OSportApplication.appContextHolder, ColorRes.gray_date_text_color)
            }
        }
    }

    fun getSportTypeName(sportType: Int): String {
        // Starts from the walking name, so code 1 and every code without a branch below, such as 0
        // or 32, show as walking. Codes 12 and 31 both give the skipping name.
        var name = MapTrackUtils.getString2(StringResources.sport_type_walk)
        if (sportType == 1) {
            name = MapTrackUtils.getString2(StringResources.sport_type_walk)
        } else if (sportType == 2) {
            name = MapTrackUtils.getString2(StringResources.sport_type_run)
        } else if (sportType == 3) {
            name = MapTrackUtils.getString2(StringResources.sport_type_runindoor)
        } else if (sportType == 4) {
            name = MapTrackUtils.getString2(StringResources.sport_type_hiking)
        } else if (sportType == 5) {
            name = MapTrackUtils.getString2(StringResources.sport_type_cross_run)
        } else if (sportType == 6) {
            name = MapTrackUtils.getString2(StringResources.sport_type_cycing)
        } else if (sportType == 7) {
            name = MapTrackUtils.getString2(StringResources.sport_type_swim)
        } else if (sportType == 8) {
            name = MapTrackUtils.getString2(StringResources.sport_type_badminton)
        } else if (sportType == 9) {
            name = MapTrackUtils.getString2(StringResources.sport_type_baseball)
        } else if (sportType == 10) {
            name = MapTrackUtils.getString2(StringResources.sport_type_basketball)
        } else if (sportType == 11) {
            name = MapTrackUtils.getString2(StringResources.sport_type_football)
        } else if (sportType == 12) {
            name = MapTrackUtils.getString2(StringResources.sport_type_skipping)
        } else if (sportType == 13) {
            name = MapTrackUtils.getString2(StringResources.sport_type_tabletennis)
        } else if (sportType == 14) {
            name = MapTrackUtils.getString2(StringResources.sport_type_volleyball)
        } else if (sportType == 15) {
            name = MapTrackUtils.getString2(StringResources.sport_type_yoga)
        } else if (sportType == 17) {
            name = MapTrackUtils.getString2(StringResources.sport_type_rower)
        } else if (sportType == 18) {
            name = MapTrackUtils.getString2(StringResources.sport_type_elliptical)
        } else if (sportType == 19) {
            name = MapTrackUtils.getString2(StringResources.sport_type_stairClimber)
        } else if (sportType == 20) {
            name = MapTrackUtils.getString2(StringResources.sport_type_workout)
        } else if (sportType == 21) {
            name = MapTrackUtils.getString2(StringResources.sport_type_golf)
        } else if (sportType == 22) {
            name = MapTrackUtils.getString2(
                StringResources.sport_type_gym
            )
        } else if (sportType == 27) {
            name = MapTrackUtils.getString2(
                StringResources.sport_type_spinning
            )
        } else if (sportType == 28) {
            name = MapTrackUtils.getString2(
                StringResources.sport_type_pilates
            )
        } else if (sportType == 29) {
            name = MapTrackUtils.getString2(
                StringResources.sport_type_aerobic_exercises
            )
        } else if (sportType == 30) {
            name = MapTrackUtils.getString2(StringResources.sport_type_boxing)
        } else if (sportType == 31) {
            name = MapTrackUtils.getString2(StringResources.sport_type_skipping)
        } else if (sportType == 23) {
            name = MapTrackUtils.getString2(StringResources.sport_type_cricket)
        } else if (sportType == 16) {
            name = MapTrackUtils.getString2(StringResources.sport_type_tennis)
        } else if (sportType == 24) {
            name = MapTrackUtils.getString2(StringResources.sport_type_exercisebike)
        } else if (sportType == 25) {
            name = MapTrackUtils.getString2(StringResources.sport_type_lazycar)
        } else if (sportType == 26) {
            name = MapTrackUtils.getString2(StringResources.sport_type_rugby)
        }

        return name
    }



    /**
     * Sets bit n of data when f is true and clears it when false, leaving the other bits alone.
     * Long shifts use only the low six bits of n, so an n of 64 acts like 0. Example: setBit(3,
     * true, 1) gives 9, and setBit(0, false, 9) gives 8.
     */
    fun setBit(n: Int, f: Boolean, data: Long): Long {
        val b = 1L shl n
        return if (f) {
            b or data
        } else {
            b.inv() and data
        }
    }


    fun isBitSet(n: Int, data: Long): Boolean {
        // Shifts bit n down to position 0 and tests it, so isBitSet(3, 9) is true and isBitSet(1,
        // 9) is false; it reads the same bit layout setBit writes.
        return (data shr n) and 1L == 1L
    }


    /**
     * Compares both coordinates with exact double equality, so two fixes that differ only in the
     * last decimal place count as different points.
     */
    fun isSameLatLng(latLng1: LatLng, latLng2: LatLng): Boolean {
        return latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude
    }

    /** latLngToRealmList and latLngListToRealmList, under the names the planning screens' Java listeners call. */
    @JvmStatic
    fun toRealmLatLng(latLng: LatLng?): RealmList<Double?> = latLngToRealmList(latLng)

    /**
     * A null list becomes an empty RealmList. The copy into an ArrayList is needed because
     * latLngListToRealmList takes that type.
     */
    @JvmStatic
    fun toRealmLatLngList(latLngList: List<LatLng>?): RealmList<Double?> = latLngListToRealmList(ArrayList(latLngList ?: emptyList()))

    /**
     * Always adds two entries, latitude first, so a null latLng gives [null, null].
     * realmListToLatLng reads the pair back in the same order and returns null for that pair.
     */
    fun latLngToRealmList(latLng: LatLng?): RealmList<Double?> {
        val realmList = RealmList<Double?>()
        realmList.add(latLng?.latitude)
        realmList.add(latLng?.longitude)
        return realmList
    }

    /**
     * Flattens n points into 2n numbers in latitude, longitude order; two points give [lat1, lng1,
     * lat2, lng2], and an empty list gives an empty RealmList.
     */
    fun latLngListToRealmList(latLngList: ArrayList<LatLng>): RealmList<Double?> {
        val realmList = RealmList<Double?>()
        for (latLng in latLngList) {
            realmList.add(latLng.latitude)
            realmList.add(latLng.longitude)
        }
        return realmList
    }

    /**
     * Reads only the first pair. It returns null for a null list, for fewer than two entries or
     * for a null in either slot, and ignores any entries after index 1.
     */
    fun realmListToLatLng(realmList: List<Double?>?): LatLng? {
        if (realmList != null && realmList.size >= 2) {
            val latitude = realmList[0]
            val longitude = realmList[1]
            if (latitude != null && longitude != null) {
                return LatLng(latitude, longitude)
            }
        }
        return null
    }

    // 列表为[经度, 纬度]，需要时做坐标转换
    fun listToLatLng(list: List<Number>?): LatLng? {
        if (list != null && list.size >= 2) {
            val latitude = list[1].toDouble()
            val longitude = list[0].toDouble()
            // When isOutOfChina reports true, the point is built as read. Otherwise it goes
            // through CoordinateConverter.convert first. Either way, latitude comes from index 1
            // and longitude from index 0.
            if (CoordinateConverter.isOutOfChina(latitude, longitude)) {
                return LatLng(latitude, longitude)
            }
            val converted = CoordinateConverter.convert(latitude, longitude)
            return LatLng(converted.latitude!!, converted.longitude)
        }
        return null
    }

    // RealmList中按纬度、经度交替存放
    fun realmListToLatLngList(realmList: List<Double?>): ArrayList<LatLng> {
        val list = ArrayList<LatLng>()
        // Steps through index pairs 0,1 then 2,3 and so on, so the list must have an even size and
        // no null values. An odd size throws IndexOutOfBoundsException at index + 1, and a null
        // throws at !!. Example: [22.5, 114.0, 22.6, 114.1] gives two points.
        for (index in 0 until realmList.size step 2) {
            val latitude = realmList[index]
            val longitude = realmList[index + 1]
            list.add(LatLng(latitude!!, longitude!!))
        }
        return list
    }

    /**
     * Returns the MAC address one higher, in colon form. The colons are removed, the hex pairs are
     * parsed to bytes, the bytes are read as one number, one is added, and six bytes are written
     * back with colons.
     */
    fun incrementMacAddress(address: String): String {
        var mac = address
        if (mac.length != 0) {
            mac = Regex(":").replace(mac, "")
        }
        val size = mac.length / 2
        var mac2 = ByteArray(size)
        for (i in 0 until size) {
            // Each character is looked up in an upper-case digit table, so the address must
            // already be upper-case hex, as formatMacAddress produces. The high digit is shifted
            // four bits and joined with the low one, so "A5" gives 0xA5.
            val high = "0123456789ABCDEF".indexOf(mac[i * 2]) shl 4
            val low = "0123456789ABCDEF".indexOf(mac[i * 2 + 1])
            mac2[i] = (low or high).toByte()
        }
        // 直接计算+1，再将写回byte[]
        val cur = if (mac2.size in 1..8) {
            mac2.fold(0L) { acc, b ->
                (acc shl 8) or (b.toLong() and 0xFF)
            }
        } else {
            0L
        }
        // Adding one carries across bytes, so AA:BB:CC:DD:EE:FF becomes AA:BB:CC:DD:EF:00. The
        // write-back takes bits 47 down to 0 as six bytes, so FF:FF:FF:FF:FF:FF wraps to
        // 00:00:00:00:00:00 and anything above the sixth byte is dropped.
        val new = cur + 1L

        // 将新值写回字节数组
        val newMacBytes = ByteArray(6) {
            ((new shr (40 - 8 * it)) and 0xFFL).toByte()
        }
        mac2 = newMacBytes
        // %02X prints each byte as two upper-case digits. A negative Byte such as 0xEF is printed
        // as its unsigned value, not with a minus sign.
        val hexStringOutput = mac2.joinToString("") { String.format("%02X", it) }
        val builder = StringBuilder()
        // Walks the 12-character string two at a time and puts a colon before every pair except
        // the first, giving 17 characters.
        for (i in hexStringOutput.indices step 2) {
            if (i != 0) {
                builder.append(":")
            }

            builder.append(hexStringOutput[i])
            builder.append(hexStringOutput[i + 1])
        }

        return builder.toString()
    }

    /**
     * Sorts an anaerobic value into six bands, sets the band's name on themeTextView and moves the
     * bar to a fixed point for that band. Both views are optional and skipped when null.
     */
    fun setAnaerobicLevelView(
        themeTextView: ThemeTextView?,
        intValue: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        val randomR: Int
        // The bands: 0 shows the maintaining name at bar 0; 1–19 recovery at 10; 20–29 maintaining
        // again at 30; 30–39 improving at 50; 40–49 highly improving at 70; 50 and above, and any
        // negative value, overreaching at 90.
        if (intValue == 0) {
            randomR = 0
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_maintaining)
            }
        } else if (1 <= intValue && intValue < 20) {
            randomR = 10
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_recovery)
            }
        } else if (20 <= intValue && intValue < 30) {
            randomR = 30
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_maintaining)
            }
        } else if (30 <= intValue && intValue < 40) {
            randomR = 50
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_improving)
            }
        } else if (40 <= intValue && intValue < 50) {
            randomR = 70
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_highlyimproving)
            }
        } else {
            randomR = 90
            if (themeTextView != null) {
                themeTextView.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.sport_anaerobic_overreaching)
            }
        }

        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(randomR)
        }
    }

    /**
     * Multiplies weight by t and 0.95, then divides by 1000. Example: weight 70 and t 5000 give
     * 332.5.
     */
    @JvmStatic
    fun calculateCalories(t: Float): Float {
        // UserDeviceRepository.getUserInfo supplies the weight here, while the heart-rate helpers
        // read Helpers.currentUserInfo.
        val userInfo = UserDeviceRepository.getUserInfo()
        var canUseWeight = userInfo.weight
        if (PrefsUtils.getInt(
                "CURR_UNIT",
                0
            )
            == 1
        ) {
            // 0.45359236 is the exact number of kilograms per pound. With CURR_UNIT at 1 the
            // stored weight is treated as pounds and converted before the formula; any other unit
            // value uses the weight unchanged.
            canUseWeight = canUseWeight * 0.45359236f
        }
        val calory = canUseWeight * t * 0.95f / 1000.0

        return calory.toFloat()
    }

    /**
     * Uses the same weight source and CURR_UNIT conversion as calculateCalories, then a straight
     * line in value: (weight − 15) × value × 0.000693 + 0.005895. Weight 70 and value 1000 give
     * 38.120895, and value 0 still gives 0.005895 rather than zero.
     */
    fun calculateExerciseCalories(value: Int): Float {
        val userInfo = UserDeviceRepository.getUserInfo()
        var weight = userInfo.weight
        if (PrefsUtils.getInt("CURR_UNIT", 0) == 1) {
            weight = weight * 0.45359236f
        }
        return (weight - 15) * value * 0.000693f + 0.005895f
    }

    // 根据身高、性别估算步长，计算距离
    fun calculateDistanceBySteps(steps: Int): Float {
        val userInfo = Helpers.currentUserInfo()
        val height = userInfo.height
        // Heights under 120 are replaced by 175. Gender 0 uses 0.4 of the height as the stride and
        // any other gender 0.35, and the product is divided by 100000. Example: height 170, gender
        // 0 and 10000 steps give 170 × 0.4 × 10000 / 100000 = 6.8.
        return ((if (height < 120.0f) 175.0f else height) * (if (userInfo.gender == 0) 0.4 else 0.35) * steps / 100000).toFloat()
    }

    /**
     * Uses the same bands as updateHeartRateLevelView but returns only the name. Below 50 percent
     * of the age-based maximum is heart_rate_nozone, and 90 percent or more is heart_rate_maximum.
     * At age 30, 150 is below 152 and gives the aerobic name, while 171 gives the maximum name.
     */
    fun getHeartRateZoneName(heartRate: Int): String {
        val userInfo = Helpers.currentUserInfo()
        val maxHeartRate = 220 - calculateAge(Date(userInfo.birthday * 1000))
        MapTrackUtils.getColor(ColorRes.colorBgray)
        val rate = heartRate.toDouble()
        val max = maxHeartRate.toDouble()
        val name: String
        if (rate < 0.5 * max) {
            name = MapTrackUtils.getString2(StringResources.heart_rate_nozone)
        } else if (rate < 0.6 * max) {
            name = MapTrackUtils.getString2(StringResources.heart_rate_warmup)
            MapTrackUtils.getColor(ColorRes.colorBgray)
        } else if (rate < 0.7 * max) {
            name = MapTrackUtils.getString2(StringResources.heart_rate_easy)
            MapTrackUtils.getColor(ColorRes.colorLblue)
        } else if (rate < 0.8 * max) {
            name = MapTrackUtils.getString2(StringResources.heart_rate_aerobic)
            MapTrackUtils.getColor(ColorRes.colorLgreen)
        } else if (rate < max * 0.9) {
            name = MapTrackUtils.getString2(StringResources.heart_rate_threshold)
            MapTrackUtils.getColor(ColorRes.colorSportRunInDoor)
        } else {
            name = MapTrackUtils.getString2(StringResources.heart_rate_maximum)
            MapTrackUtils.getColor(ColorRes.colorBred)
        }
        return name
    }

    /**
     * Sets textView1 to the zone name, colours textView2 through TodayHelper.setThemeTextColor and
     * moves the bar to 5, 22, 38, 55, 72 or 88 for the six zones. Any null view is skipped.
     * Example: at age 30 a rate of 175 passes 171 and lands in the last zone at 88.
     */
    fun updateHeartRateLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        val userInfo = Helpers.currentUserInfo()
        val maxHeartRate = 220 - calculateAge(Date(userInfo.birthday * 1000))
        val rate = i.toDouble()
        val max = maxHeartRate.toDouble()
        val randomR: Int
        // Each test is a strict less-than against a fraction of the maximum, so a rate exactly at
        // 60 percent already counts as the next zone up.
        if (rate < 0.5 * max) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_nozone)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLgray,
                    textView2
                )
            }
            randomR = 5
        } else if (rate < 0.6 * max) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_warmup)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBgray,
                    textView2
                )
            }
            randomR = 22
        } else if (rate < 0.7 * max) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_easy)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLblue,
                    textView2
                )
            }
            randomR = 38
        } else if (rate < 0.8 * max) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_aerobic)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLgreen,
                    textView2
                )
            }
            randomR = 55
        } else if (rate < max * 0.9) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_threshold)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorSportRunInDoor,
                    textView2
                )
            }
            randomR = 72
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.heart_rate_maximum)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
            randomR = 88
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(randomR)
        }
    }


    /**
     * Four bands, checked from the top down: above 79 heavy with red; 60–79 medium with purple;
     * 30–59 light with blue; 29 or less, negatives included, normal. textView3 gets the matching
     * suggestion text.
     */
    fun updateFatigueLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        if (i > 79) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_heavy)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }

            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_heavy_suggest)
            }
        } else if (i > 59) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_medium)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.chartViewPurple,
                    textView2
                )
            }

            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_medium_suggest)
            }
        } else if (i > 29) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_light)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLblue,
                    textView2
                )
            }

            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_light_suggest)
            }
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_normal)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLimitStep,
                    textView2
                )
            }

            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.fatigue_normal_suggest)
            }
        }

        // The bar receives the value itself rather than a band point, so a value of 65 sits at 65.
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(i)
        }
    }

    /**
     * Shows the level of a night's sleep score (0..35, the day screen's full bar): excellent from
     * 28 (80 %), good from 21, fair from 14, poor below. [textView1] gets the level's name,
     * [textView2] its colour, [textView3] the score, and the bar the score's percentage.
     */
    fun showSleepScore(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        score: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        // The first matching condition wins, so the checks run from the highest band down; a
        // negative score lands in poor.
        val (nameRes, colorRes) = when {
            score >= 28 -> com.dradanor.orunningplus.R.string.sleep_quality_excellent to ColorRes.colorLimitStep
            score >= 21 -> com.dradanor.orunningplus.R.string.sleep_quality_good to ColorRes.colorLblue
            score >= 14 -> com.dradanor.orunningplus.R.string.sleep_quality_fair to ColorRes.chartViewPurple
            else -> com.dradanor.orunningplus.R.string.sleep_quality_poor to ColorRes.colorBred
        }
        val resources = OSportApplication.appContextHolder.appContext.resources
        textView1?.text = resources.getString(nameRes)
        if (textView2 != null) {
            TodayHelper.setThemeTextColor(OSportApplication.appContextHolder, colorRes, textView2)
        }
        textView3?.text = resources.getString(StringResources.sleep_quailty_score) + " " + score
        // Integer division scales 0–35 to 0–100: 20 gives 2000 / 35 = 57, 35 gives 100, and a
        // score above 35 goes past 100.
        levelProgressRoundBar?.setCurrX(score * 100 / 35)
    }

    /**
     * Three bands for the value setBloodGlucoseStatus passes: above 10 uses user_par_state3 with
     * scale_high, above 4.4 uses temp_nomal with green, and anything else uses user_par_state1
     * with blue.
     */
    fun updateValueLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        f: Float,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        if (f > 10.0f) {
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.user_par_state3
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_high,
                    textView2
                )
            }
        } else if (f.toDouble() > 4.4) {
            // The 4.4 test runs in double. 4.4f widened to double is slightly above 4.4, so a
            // reading stored as 4.4f counts as the middle band.
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.temp_nomal
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLgreen,
                    textView2
                )
            }
        } else {
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.user_par_state1
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLblue,
                    textView2
                )
            }
        }
        if (levelProgressRoundBar != null) {
            // The bar point is 0.66 of the value, truncated: 6.0 gives 3 and 15.0 gives 9.
            levelProgressRoundBar.setCurrX((f * 0.66f).toInt())
        }
    }

    /**
     * Six bands by value, each with its own bar point. Below 50, 50–59 and 60–69 all show the
     * hypoxia text in red, at 5, 22 and 38. 70–79 and 80–89 show temp_low in yellow, at 55 and 72.
     * 90 and above show normal in deep green at 88.
     */
    fun updateBloodOxygenLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        val randomR: Int
        if (i < 50) {
            randomR = 5
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.blood_oxygen_Level_hypoxia)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
        } else if (i < 60) {
            randomR = 22
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.blood_oxygen_Level_hypoxia)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
        } else if (i < 70) {
            randomR = 38
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.blood_oxygen_Level_hypoxia)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
        } else if (i < 80) {
            randomR = 55
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.temp_low)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLyellow,
                    textView2
                )
            }
        } else if (i < 90) {
            randomR = 72
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.temp_low)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLyellow,
                    textView2
                )
            }
        } else {
            randomR = 88
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.temp_nomal)
            }

            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.distance_deep_green,
                    textView2
                )
            }
        }

        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(randomR)
        }
    }

    // The callers pass systolic, then diastolic: i2 is the systolic value, i the diastolic.
    fun updateBloodPressureLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i2: Int,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        val randomR: Int
        // Both values must exceed 90 and 60 before the upper bands apply. Otherwise the reading
        // counts as low: 90 over 70 fails on the systolic side and gets violet with bar 25.
        if (i2 > 90 && i > 60) {
            // Each band needs both values inside its limits, so whichever value is higher for its
            // scale decides. 120 over 70 misses the first band on its systolic value and lands at
            // 56; 150 over 70 lands at 72; 185 over 100 lands at 97.
            if (i2 <= 119 && i <= 79) {
                randomR = 40
                if (textView1 != null) {
                    textView1.text =
                        OSportApplication.appContextHolder.appContext.resources.getString(StringResources.temp_nomal)
                }
                if (textView2 != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.appContextHolder,
                        ColorRes.colorLblue,
                        textView2
                    )
                }
            } else if (i2 <= 140 && i <= 89) {
                randomR = 56
                if (textView1 != null) {
                    textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                        StringResources.user_par_state3
                    )
                }
                if (textView2 != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.appContextHolder,
                        ColorRes.colorLgreen,
                        textView2
                    )
                }
            } else if (i2 <= 159 && i <= 99) {
                randomR = 72
                if (textView1 != null) {
                    textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                        StringResources.user_par_state3
                    )
                }
                if (textView2 != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.appContextHolder,
                        ColorRes.colorSportRunInDoor,
                        textView2
                    )
                }
            } else if (i2 <= 179 && i <= 109) {
                randomR = 88
                if (textView1 != null) {
                    textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                        StringResources.user_par_state4
                    )
                }
                if (textView2 != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.appContextHolder,
                        ColorRes.colorBred,
                        textView2
                    )
                }
            } else {
                randomR = 97
                if (textView1 != null) {
                    textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                        StringResources.user_par_state4
                    )
                }
                if (textView2 != null) {
                    TodayHelper.setThemeTextColor(
                        OSportApplication.appContextHolder,
                        ColorRes.colorBred,
                        textView2
                    )
                }
            }
        } else {
            randomR = 25
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.user_par_state1)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorViolet,
                    textView2
                )
            }
        }

        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(randomR)
        }
    }

    fun updateSingleMeasurementLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        // Builds a two-entry limit list. The first entry is an age-based lower limit: 19 under 6,
        // 17 under 10, 16 under 18, 17 under 65, 11 under 80, else 9. The second is a fixed 40.
        // The first entry splits slow from normal, and both entries go to the bar.
        val userInfo = Helpers.currentUserInfo()
        val calculateAge = calculateAge(
            Date(userInfo.birthday * 1000)
        )
        val arrayList = ArrayList<Int>()
        if (calculateAge < 6) {
            arrayList.add(19)
        } else if (calculateAge < 10) {
            arrayList.add(17)
        } else if (calculateAge < 18) {
            arrayList.add(16)
        } else if (calculateAge < 65) {
            arrayList.add(17)
        } else if (calculateAge < 80) {
            arrayList.add(11)
        } else {
            arrayList.add(9)
        }
        arrayList.add(40)

        // A zero reading clears the name and the description but leaves textView2's colour as it
        // was; the bar still gets its limits and moves to 0.
        if (i == 0) {
            textView1?.text = ""
            textView3?.text = ""
        } else if (i <= arrayList[0]) {
            // The test above is less-or-equal, so at age 30 a value of 17 is slow and 18 is
            // normal.
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.single_measurement_level_slow
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.respiratory_rate_level_slow_desc)
            }
        } else {
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.single_measurement_level_normal
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLimitStep,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.respiratory_rate_level_normal_desc)
            }
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setColorAndLevel(
                arrayListOf(ColorRes.colorBred, ColorRes.colorLimitStep),
                arrayList.toIntArray()
            )
        }
        // The bar is placed at 2.5 times the value, truncated, so 16 sits at 40 and 40 at 100.
        levelProgressRoundBar?.setCurrX((i * 2.5).toInt())
    }

    /**
     * The language comes from LanguageHelper.getAppLocale, not from Locale.getDefault, which
     * getLocaleLanguage reads, so the two can disagree.
     */
    fun getLanguageCode(): String {
        val locale = LanguageHelper.getAppLocale()
        var language = locale.language
        // A locale whose language is "us" is reported as "en", so getCurrentLanguageId still finds
        // English.
        if (language == "us") {
            language = "en"
        }
        return Helpers.concat3(language, "_", LanguageHelper.getAppLocale().country)
    }

    /**
     * Three bands: above 66 is excited with colorLimitStep; 1–33, and any negative value, is low
     * with red; 0 and 34–66 are calm with blue. textView3 gets the matching suggestion, and the
     * bar gets the raw value.
     */
    fun updateEmotionLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        if (i > 66) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_excited)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLimitStep,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_excited_suggest_desc)
            }
        } else if (i <= 33 && i != 0) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_low)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_low_suggest_desc)
            }
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_calm)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLblue,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.emotion_calm_suggest_desc)
            }
        }
        levelProgressRoundBar?.setCurrX(i)
    }

    fun updatePaiLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        // Zero clears textView1 only; textView2's colour stays and the bar still moves to 0. The
        // other bands: above 79 great, 50–79 better, 25–49 normal, and everything else, negatives
        // included, not good.
        if (i == 0) {
            textView1?.text = ""
        } else if (i > 79) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.pai_great)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLimitStep,
                    textView2
                )
            }
        } else if (i > 49) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.pai_better)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLblue,
                    textView2
                )
            }
        } else if (i > 24) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.pai_normal)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.chartViewPurple,
                    textView2
                )
            }
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.pai_not_good)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_high,
                    textView2
                )
            }
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(i)
        }
    }

    /**
     * Four bands with the same cut points as the fatigue helper: above 79 high, 60–79 medium,
     * 30–59 normal, and 29 or less relaxed, each with its own scale colour. The bar gets the raw
     * value.
     */
    fun updateStressLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        if (i > 79) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.stress_high)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_high,
                    textView2
                )
            }
        } else if (i > 59) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.stress_medium)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_medium,
                    textView2
                )
            }
        } else if (i > 29) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.stress_normal)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_nomal,
                    textView2
                )
            }
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.stress_relax)
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.scale_relax,
                    textView2
                )
            }
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(i)
        }
    }

    fun updateHrvLevelView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        i: Int,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        // The lower HRV limit falls with age: 60 under 12, 50 under 19, 40 under 35, 30 under 50,
        // 20 under 65, else 10. The second list entry is a fixed 200, passed to the bar together
        // with the limit.
        val userInfo = Helpers.currentUserInfo()
        val calculateAge = calculateAge(
            Date(userInfo.birthday * 1000)
        )
        val arrayList = ArrayList<Int>()
        if (calculateAge < 12) {
            arrayList.add(60)
        } else if (calculateAge < 19) {
            arrayList.add(50)
        } else if (calculateAge < 35) {
            arrayList.add(40)
        } else if (calculateAge < 50) {
            arrayList.add(30)
        } else if (calculateAge < 65) {
            arrayList.add(20)
        } else {
            arrayList.add(10)
        }
        arrayList.add(200)
        // Only a value strictly below the limit is slow, so at age 30 a value of 40 already counts
        // as normal. The breath helper, by contrast, counts a value equal to its limit as slow.
        if (i < arrayList[0]) {
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.single_measurement_level_slow
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorBred,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.hrv_level_slow_desc)
            }
        } else {
            if (textView1 != null) {
                textView1.text = OSportApplication.appContextHolder.appContext.resources.getString(
                    StringResources.single_measurement_level_normal
                )
            }
            if (textView2 != null) {
                TodayHelper.setThemeTextColor(
                    OSportApplication.appContextHolder,
                    ColorRes.colorLimitStep,
                    textView2
                )
            }
            if (textView3 != null) {
                textView3.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.hrv_level_normal_desc)
            }
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setColorAndLevel(
                arrayListOf(ColorRes.colorBred, ColorRes.colorLimitStep),
                arrayList.toIntArray()
            )
        }
        // The bar is placed at half the value, so 80 sits at 40 and 200 at 100.
        levelProgressRoundBar?.setCurrX(i / 2)
    }

    fun updateBodyTemperatureView(
        textView1: ThemeTextView?,
        f: Float,
        levelProgressRoundBar: LevelProgressRoundBar?,
    ) {
        // Maps 35 to 38 onto 0 to 100: 36.5 gives 50, and 37 gives 66 after truncation. Readings
        // below 35 give a negative bar point, and readings above 38 give more than 100.
        val intValue = (((f - 35) / 3) * 100).toInt()
        // The limits are compared as doubles. 37.2f widened to double is slightly above 37.2, so a
        // reading stored as 37.2f already shows user_par_state3, while 38.0f is exact and stays in
        // that band.
        if (f.toDouble() > 38.0) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.user_par_state4)
            }
        } else if (f.toDouble() > 37.2) {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.user_par_state3)
            }
        } else {
            if (textView1 != null) {
                textView1.text =
                    OSportApplication.appContextHolder.appContext.resources.getString(StringResources.temp_nomal)
            }
        }
        levelProgressRoundBar?.setCurrX(intValue)
    }

    /**
     * Chooses the number of decimals from the pattern text: "0.00" and "00.00" give two, "0.0"
     * gives one, "0.000000" gives six, and any other pattern gives two. The value reaches
     * MainEventHandler.formatScaledString as its Float.toString form.
     */
    @JvmStatic
    fun formatFloatValue(f: Float, str: String): String {
        val formatted: String = try {
            when (str) {
                "0.00" -> MainEventHandler.formatScaledString(2, f.toString())
                "0.0" -> MainEventHandler.formatScaledString(1, f.toString())
                "00.00" -> MainEventHandler.formatScaledString(2, f.toString())
                "0.000000" -> MainEventHandler.formatScaledString(6, f.toString())
                else -> {
                    MainEventHandler.formatScaledString(2, f.toString())
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure is logged and the unformatted Float.toString text is returned, so
            // callers always get a string.
            MainEventHandler.logDebugObject("数字格式化异常 $e")
            f.toString()
        }
        return formatted
    }

    fun updateBmiView(
        textView1: ThemeTextView?,
        textView2: ThemeTextView?,
        height: Float,
        weight: Float,
        levelProgressRoundBar: LevelProgressRoundBar?,
        textView3: ThemeTextView?,
    ) {
        var str: String
        var barValue: Int
        val i3 = ColorRes.scale_high
        // Height is divided by 100 before squaring. Example: height 170 and weight 65 give 65 /
        // 2.89 ≈ 22.49, which formats to 22.5 and falls in the normal band at bar 43.
        val heightInMeters = (height / 100)
        val formatFloat: Float = MainEventHandler.formatFloat(weight / (heightInMeters * heightInMeters), "0.0").toFloat()
        MapTrackUtils.getString2(StringResources.temp_nomal)
        // Bands on the one-decimal BMI: under 18 is state1 at 15, under 24 normal at 43, under 28
        // state3 at 70, and anything else state4 at 90. Colours here are set directly through
        // setTextColor rather than through TodayHelper.
        if (formatFloat < 18.0f) {
            str = MapTrackUtils.getString2(StringResources.user_par_state1)
            val i2 = ColorRes.scale_nomal
            barValue = 15
            if (textView1 != null) {
                textView1.text = str
            }
            if (textView2 != null) {
                textView2.setTextColor(MapTrackUtils.getColor(i2))
            }
        } else if (formatFloat < 24.0f) {
            str = MapTrackUtils.getString2(StringResources.temp_nomal)
            val i = ColorRes.colorLimitStep
            barValue = 43
            if (textView1 != null) {
                textView1.text = str
            }
            if (textView2 != null) {
                textView2.setTextColor(MapTrackUtils.getColor(i))
            }
        } else if (formatFloat < 28.0f) {
            str = MapTrackUtils.getString2(StringResources.user_par_state3)
            barValue = 70
            if (textView1 != null) {
                textView1.text = str
            }
            if (textView2 != null) {
                textView2.setTextColor(MapTrackUtils.getColor(ColorRes.scale_medium))
            }
        } else {
            str = MapTrackUtils.getString2(StringResources.user_par_state4)
            barValue = 90
            if (textView1 != null) {
                textView1.text = str
            }
            if (textView2 != null) {
                textView2.setTextColor(MapTrackUtils.getColor(i3))
            }
        }
        if (levelProgressRoundBar != null) {
            levelProgressRoundBar.setCurrX(barValue)
        }
        if (textView3 != null) {
            // textView3 shows the BMI label, the one-decimal value and the band name, separated by
            // spaces.
            textView3.text =
                MapTrackUtils.getString2(StringResources.body_composition_bmi) + " " + formatFloat + " " + str
        }
    }

    // 两点间球面距离（米），保留4位小数
    fun calculateDistance(d1: Double, d2: Double, d3: Double, d4: Double): Float {
        // d1 and d3 are the two latitudes and d2 and d4 the two longitudes, all in degrees.
        // Example: (0, 0) to (0, 1) is one degree of longitude on the equator, about 111319.49 m.
        val radians = d1 * PI / 180.0
        val radians4 = d3 * PI / 180.0
        val pow2 = sin((radians - radians4) / 2.0).pow(2.0)
        val certCOSDIFF = cos(radians4) * cos(radians)
        val certDX = sin((d2 - d4) * PI / 180.0 / 2.0).pow(2.0)
        // Haversine distance on a sphere with radius 6378137 m. Multiplying by 10000 before
        // roundToLong and dividing afterwards keeps four decimal places.
        val radian2meter = asin(sqrt(certDX * certCOSDIFF + pow2)) * 2.0 * 6378137.0 * 10000
        val roundDouble = radian2meter.roundToLong()
        val radian = roundDouble / 10000.0
        return radian.toFloat()
    }


    @JvmStatic
    fun endPhoneCall() {
        val appContext = OSportApplication.appContextHolder.appContext
        //判断Android版本是否大于等于 9.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager =
                appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            //判断当前App是否有权限
            if (ContextCompat.checkSelfPermission(
                    appContext,
                    "android.permission.ANSWER_PHONE_CALLS"
                )
                != 0
            ) {
                // Without ANSWER_PHONE_CALLS the method stops here. The reflection path below
                // therefore runs only below Android 9, or after TelecomManager.endCall reports
                // false.
                return
            }
            //使用 Android 9.0 新增的api挂断电话
            if (telecomManager.endCall()) { //挂断电话成功
                return
            }
        }
        //当Android版本小于9.0或者挂断电话失败时使用以下方法继续尝试挂断电话
        try {
            // The fallback calls getITelephony and then endCall by reflection. Any failure, such
            // as a missing method or a refused call, ends in the catch and is only logged.
            val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val telephonyManagerClass = Class.forName(tm.javaClass.name)
            //得到 getITelephony()方法的对象
            val getITelephony = telephonyManagerClass.getDeclaredMethod("getITelephony")
            //获取私有方法的使用权限
            getITelephony.isAccessible = true
            //取得ITelephony对象
            val telephonyService = getITelephony.invoke(tm)
            val telephonyServiceClass = Class.forName(telephonyService.javaClass.name)
            //取得endCall()方法
            val endCallMethod = telephonyServiceClass.getDeclaredMethod("endCall")
            //挂断电话
            endCallMethod.invoke(telephonyService)
        } catch (e: Exception) {
            //打印错误给开发者
            Log.e("EndCall", "EndCall Error", e)
        }
    }

    /**
     * Starts or stops a blink on img; a null img leaves nothing to animate.
     */
    fun setBlinkAnimation(img: ImageView? , startAnimation: Boolean) {
        if (startAnimation) {
            val anim = AlphaAnimation(1f, 0f)
            anim.duration = 800 //You can manage the time of the blink with this parameter
            anim.interpolator = LinearInterpolator()
            // repeatCount INFINITE with the default restart mode fades the image from opaque to
            // clear over 800 ms, jumps back and repeats until the view's animation is cancelled.
            anim.repeatCount = Animation.INFINITE //Repeat animation infinitely
            img?.startAnimation(anim)
        } else {
            val anim: Animation = AnimationSet(true)
            anim.cancel()
            anim.reset()
            // Stopping cancels whatever animation the view holds, including one started by
            // startFadeBlink, and sets alpha back to fully opaque.
            img?.animation?.cancel()
            img?.alpha = 1f
        }
    }

    /**
     * Gives a softer blink than setBlinkAnimation: alpha runs from 1 to 0.4 over 700 ms, forever.
     * setBlinkAnimation(view, false) cancels the view's current animation and so also stops this
     * one.
     */
    fun startFadeBlink(imageView: ImageView?) {
        val animation = AlphaAnimation(1f, 0.4f)
        animation.duration = 700
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        imageView?.startAnimation(animation)
    }

    /**
     * A MAC address in the colon form the Bluetooth stack uses, upper case: "a1b2c3d4e5f6" and
     * "A1-B2-C3-D4-E5-F6" both give "A1:B2:C3:D4:E5:F6". Text that is not 12 hex digits is only
     * upper-cased.
     */
    @JvmStatic
    fun formatMacAddress(mac: String): String {
        // isLetterOrDigit also keeps letters such as 'G'. These fail the hex test below, so the
        // whole input comes back upper-cased with its separators.
        val hex = mac.filter { it.isLetterOrDigit() }.uppercase()
        if (hex.length != 12 || !hex.all { it in '0'..'9' || it in 'A'..'F' }) return mac.uppercase()
        return hex.chunked(2).joinToString(":")
    }

    @JvmStatic
    fun parseColorOrDefault(colorString: String?): Int {
        // An empty or missing string falls back to white. Color.parseColor still throws on malformed input.
        return if (colorString == null || colorString == "" || TextUtils.isEmpty(colorString)) {
            Color.parseColor("#ffffff")
        } else {
            Color.parseColor(colorString)
        }
    }

    /** Theme colour text as a colour, read like parseColorOrDefault. */
    @JvmStatic
    fun parseColor(colorString: String?): Int = parseColorOrDefault(colorString)

    /** Theme colour text as a colour (white when empty), under the name the screens use. */
    @JvmStatic
    fun getColor(colorString: String?): Int = parseColorOrDefault(colorString)

    /** A colour resource as a colour int. */
    @JvmStatic
    fun getColor(colorRes: Int): Int = MapTrackUtils.getColor(colorRes)

    /**
     * Creates dirPath with any missing parents, then an empty file in it. An existing file is left
     * as it is, because createNewFile then just returns false.
     */
    @Throws(IOException::class)
    fun createFile(dirPath: String, fileName: String) {
        val dir = File(dirPath)
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the directory still does not exist,
            // createNewFile throws the IOException the signature declares.
            dir.mkdirs()
        }
        val filePath = Helpers.concat3(dir.absolutePath, "/", fileName)
        File(filePath).createNewFile()
    }

    /**
     * Counts whole years between birthDay and now, with Calendar in the device's default time
     * zone.
     */
    fun calculateAge(birthDay: Date): Int {
        val calendar = Calendar.getInstance()
        // require throws IllegalArgumentException with this message when birthDay lies after the
        // current moment.
        require(!calendar.before(birthDay)) { "The birthDay is before Now.It's unbelievable!" }
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH)
        val dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthDay
        val yearBirth = calendar.get(Calendar.YEAR)
        val monthBirth = calendar.get(Calendar.MONTH)
        val dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH)
        // One year is taken off when this year's birthday is still ahead: the birth month is later
        // than the current one, or it is the same month with a later day. Example: born on day 15,
        // today day 10 of that same month, gives yearNow − yearBirth − 1; on day 15 itself the
        // full year counts.
        val age = yearNow - yearBirth
        // 未到生日则减一岁
        return if (monthNow <= monthBirth && (monthNow != monthBirth || dayOfMonthNow < dayOfMonthBirth)) {
            age - 1
        } else {
            age
        }
    }

    // 按最大宽高计算采样率，文件不存在时返回null
    fun getBitmapOptions(maxWidth: Int, maxHeight: Int, path: String?): BitmapFactory.Options? {
        val options = BitmapFactory.Options()
        if (androidx.viewpager.widget.a_2.x(path)) {
            options.inJustDecodeBounds = true
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
            // allocating pixels. The flag is cleared afterwards so the caller can decode with
            // these same options.
            BitmapFactory.decodeFile(path, options)
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            options.inJustDecodeBounds = false
            val sampleSize: Int
            // Only the longer side is checked against its limit. 4000 by 3000 with limits of 1000
            // by 1000 gives 4, and a 3000 by 4000 portrait with those limits also gives 4. A
            // square image of any size keeps 1, because neither branch applies.
            if (outWidth > outHeight && outWidth > maxWidth) {
                sampleSize = outWidth / maxWidth
            } else if (outHeight > outWidth && outHeight > maxHeight) {
                sampleSize = outHeight / maxHeight
            } else {
                sampleSize = 1
            }
            options.inSampleSize = if (sampleSize > 0) sampleSize else 1
            return options
        }
        return null
    }

    @Throws(IOException::class)
    fun writeBytesToFile(inputStream: InputStream, file: File) {
        var outputStream: FileOutputStream? = null
        try {
            // Copies in 2048-byte chunks and overwrites any existing file. inputStream belongs to
            // the caller and stays open; the output stream is closed in finally on success and
            // failure alike.
            val buffer = ByteArray(2048)
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                // read returns -1 at end of stream. Write errors are logged and rethrown.
                if (read <= -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("writeBytesToFile", "writeBytesToFile: $e")
            throw e
        } finally {
            outputStream?.close()
        }
    }

    // 保留一位小数（向下取整）
    fun formatBloodGlucose(currBloodGlucose: Float): Float {
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.FLOOR
        // Going through toString and BigDecimal floors the digits the Float prints. 0.7f stays
        // 0.7, whereas its widened binary value, 0.69999…, would floor to 0.6. A whole value
        // prints without decimals, so 6.0 gives "6".
        val formatted = format.format(currBloodGlucose.toString().toBigDecimal())
        // DecimalFormat uses the default locale, so a comma decimal separator is turned back into
        // a point before toFloat.
        return formatted.replace(",", ".").toFloat()
    }

    // 按温度单位设置转换为华氏度，并保留一位小数（向下取整）
    fun formatTemperature(temp: Float): Float {
        // With CURR_UNIT_TEMP at 1, 36.6 becomes about 97.88 and is floored to 97.8; any other
        // setting keeps the value as given.
        val currTemp = if (PrefsUtils.getInt("CURR_UNIT_TEMP", 0) == 1) temp * 1.8f + 32 else temp
        val format = DecimalFormat("#.#")
        val symbols = DecimalFormatSymbols.getInstance()
        // Forcing '.' as the separator keeps the output parseable by toFloat in locales that print
        // a comma.
        symbols.decimalSeparator = '.'
        format.decimalFormatSymbols = symbols
        format.roundingMode = RoundingMode.FLOOR
        val formatted = format.format(currTemp)
        return formatted.toFloat()
    }

    @Synchronized
    fun getAppLabel(context: Context): String? {
        var applicationName: String? = null
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // labelRes names the label as a string resource. Any failure, including a missing
            // package, is printed and null is returned.
            applicationName =
                context.resources.getString(packageInfo.applicationInfo!!.labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationName
    }

    @Synchronized
    fun getAppPackageName(context: Context): String {
        // Returns an empty string when the package lookup fails.
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.packageName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** The package the app runs as, read through the app's context holder. */
    fun getAppPackageName(holder: com.dradanor.orunningplus.AppContextHolder): String =
        getAppPackageName(holder.appContext)

    @Synchronized
    fun getVersionCode(context: Context): Int {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // versionCode is the older int field; a failed lookup gives 0.
            packageInfo.versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    @Synchronized
    fun getVersionName(context: Context): String? {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // Returns null when the lookup fails or when the package reports no version name.
            packageInfo.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reads the THEME preference, then blocks the caller's thread in runBlocking until
     * ThemeColorManager.getDataColorModel returns inside a GlobalScope coroutine. An exception
     * thrown there is rethrown by await.
     */
    fun getThemeColorModel(): DataColorModel {
        val theme = PrefsUtils.getInt("THEME", 0)
        val deferred = GlobalScope.async {
            ThemeColorManager.getDataColorModel(theme)
        }
        // The cast throws if the result is not a DataColorModel.
        return runBlocking { deferred.await() } as DataColorModel
    }

    /**
     * Builds a page link in three steps. It takes the text m_2.e0 returns for privacypolicy_url,
     * adds the common query parameters when isUrlHostAllowed accepts its host, and then swaps the
     * "-xx.html" or "-xx.php" placeholder for "-<language>.html". Example: a path ending
     * "policy-xx.php" with default locale zh_CN ends "policy-zh-CN.html".
     */
    fun getPrivacyPolicyUrl(): String {
        val str = "-" + getLocaleLanguage() + ".html"
        var boundValue = m_2.e0("privacypolicy_url")
        if (boundValue.length == 0) {
            boundValue = ""
        }
        if (isUrlHostAllowed(boundValue)) {
            boundValue = buildUrlWithParams(boundValue)
        }
        // "-xx.html" is checked first, so when both placeholders appear only the .html one is
        // swapped. When neither appears, the link is returned without a language.
        return if (boundValue.contains("-xx.html")) {
            boundValue.replace("-xx.html", str)
        } else {
            if (!boundValue.contains("-xx.php")) {
                return boundValue

            }
            boundValue.replace("-xx.php", str)
        }
    }


    /**
     * Follows the same steps as getPrivacyPolicyUrl, with the key faqecg_url.
     */
    fun getFaqUrl(): String {
        val str = "-" + getLocaleLanguage() + ".html"
        var boundValue = m_2.e0("faqecg_url")
        if (boundValue.length == 0) {
            boundValue = ""
        }
        if (isUrlHostAllowed(boundValue)) {
            boundValue = buildUrlWithParams(boundValue)
        }
        return if (boundValue.contains("-xx.html")) {
            boundValue.replace("-xx.html", str)
        } else {
            if (!boundValue.contains("-xx.php")) {
                return boundValue
            }
            boundValue.replace("-xx.php", str)
        }
    }

    /**
     * Follows the same steps as getPrivacyPolicyUrl, with the key vulnerability_url.
     */
    fun getVulnerabilityUrl(): String {
        val str = "-" + getLocaleLanguage() + ".html"

        var boundValue: String = m_2.e0("vulnerability_url")
        if (boundValue.length == 0) {
            boundValue = ""
        }
        if (isUrlHostAllowed(boundValue)) {
            boundValue = buildUrlWithParams(boundValue)
        }
        return if (boundValue.contains("-xx.html")) {
            boundValue.replace("-xx.html", str)
        } else {
            if (!boundValue.contains("-xx.php")) {
                return boundValue

            }
            boundValue.replace("-xx.php", str)
        }
    }

    /**
     * Unlike the other page links, this one swaps the placeholder before the parameters are added,
     * and it appends a support_status parameter in every case.
     */
    fun getSupportUrl(): String {


        val str = "-" + getLocaleLanguage() + ".html"
        val boundValue = m_2.e0("support_status")
        val isDiagnosticsSuccess =
            PrefsUtils.getBoolean("IS_DIAGNOSTICS_SUCCESS", false)
        // support_status is "0" unless the IS_DIAGNOSTICS_SUCCESS preference is true; then it is
        // the text m_2.e0 returns for support_status.
        var str2 = "0"
        if (isDiagnosticsSuccess) {
            str2 = boundValue

        }
        val str3 = UserDeviceRepository.instance.getDeviceInfo().bleName
        val upperCase = str3.uppercase()
        val regex = "\\s".toRegex()
        regex.replace(upperCase, "")
        // m_2.x() gives the base link; getShopUrl returns the same value without changes.
        var supportUrl = m_2.x()
        if (supportUrl.contains("-xx.html")) {
            supportUrl = supportUrl.replace("-xx.html", str)

        } else if (supportUrl.contains("-xx.php")) {
            supportUrl = supportUrl.replace("-xx.php", str)

        }
        // buildUrlWithParams always ends its base with "?", so on an allowed host the status is
        // joined with "&". On other hosts "?" is used unless the link already has one. If
        // buildUrlWithParams fails and returns "", the result is just "?support_status=" plus the
        // status.
        if (isUrlHostAllowed(supportUrl)) {
            val buildUrlWithParams = buildUrlWithParams(supportUrl)
            return buildUrlWithParams +
                (if (!buildUrlWithParams.contains("?")) "?" else "&") +
                "support_status=" +
                str2
        } else {
            return supportUrl +
                (if (!supportUrl.contains("?")) "?" else "&") +
                "support_status=" +
                str2
        }


    }

    /**
     * Reads Locale.getDefault rather than the locale getLanguageCode uses. Chinese and Portuguese
     * keep their country after a hyphen, such as "zh-TW" or "pt-BR", so their pages can differ by
     * region; other languages give the bare code, such as "de".
     */
    fun getLocaleLanguage(): String {
        val defaultLocale = Locale.getDefault()
        val language = defaultLocale.language
        return if (language == "zh" || language == "pt") {
            val country = defaultLocale.country
            Helpers.concat3(language, "-", country)

        } else {
            language
        }
    }

    /** isUrlHostAllowed, under the name the OpenAI key screen calls (statically) before resolveUrl. */
    @JvmStatic
    fun shouldResolve(url: String): Boolean = isUrlHostAllowed(url)

    /** formatUrl's Java form (utils, url, flag, defaults mask), under the name the OpenAI key screen calls. */
    @JvmStatic
    fun resolveUrl(utils: ZenmefenUtils, url: String, z: Boolean, mask: Int): String = formatUrl(utils, url, z, mask)

    /**
     * Answers true when the link's host appears in the JSON array under synservers, or equals the
     * host of m_2.r(). The comparison is exact and case-sensitive and ignores scheme and port.
     */
    fun isUrlHostAllowed(fbrcUrl: String): Boolean {
        return try {
            // A malformed or empty link throws MalformedURLException here; the catch logs it and
            // answers false.
            val url2 = URL(fbrcUrl)
            val boundValue = m_2.e0("synservers")
            var str = ""
            if (boundValue.length != 0) {
                str = boundValue
            }
            // An empty synservers value makes JSONArray throw, so the method answers false without
            // reaching the m_2.r() comparison below.
            val jSONArray = JSONArray(str)
            val length = jSONArray.length() - 1
            if (length >= 0) {
                var i = 0
                // Walks indices 0 through length and returns on the first host that matches.
                while (true) {
                    if (url2.host == jSONArray.getString(i)) {
                        return true
                    }
                    if (i == length) {
                        break
                    }
                    i++
                }
            }

            return url2.host == URL(m_2.r()).host

        } catch (e: java.lang.Exception) {
            MainEventHandler.logErrorObject(e)
            false
        }
    }

    /**
     * Returns the text of every appstatus element, joined in document order, or an empty string
     * when there is none. Parse errors reach the caller, as the signature declares.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseAppStatus(inputStream: InputStream?): String {
        val parser = Xml.newPullParser()
        parser.setInput(inputStream, "utf-8")
        var eventType = parser.eventType
        val sb = StringBuilder()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG && "appstatus" == parser.name) {
                // nextText reads the element's text and leaves the parser on its end tag, which
                // the following next() moves past.
                sb.append(parser.nextText())
            }
            eventType = parser.next()
        }

        val toString = sb.toString()

        return toString


    }

    /** The app's parameters appended to a link of an allowed host (the manual page), as buildUrlWithParams(url). */
    fun appendParams(url: String): String = buildUrlWithParams(url)

    /**
     * Same as the three-argument form, without the getCrcValueMap entries and with false passed to
     * getValueMap.
     */
    fun buildUrlWithParams(fbrcUrl: String): String {
        return buildUrlWithParams(fbrcUrl, false, false)
    }

    /**
     * Rebuilds the link from its scheme, host, explicit port if any, and path, followed by "?" and
     * one parameter list. The original query is merged into that list and the fragment is dropped.
     * Any exception is printed and "" is returned.
     */
    fun buildUrlWithParams(fbrcUrl: String, z: Boolean, z2: Boolean?): String {
        var toValue: String
        val url: URL
        try {
            url = URL(fbrcUrl)
            val stringBuilder = StringBuilder()
            val hashMap: HashMap<String, String> = HashMap<String, String>()
            val query = url.query
            if (query != null) {
                // Splits the old query on "&" and then on "=". A piece without "=" has no index 1
                // and throws, ending in the catch with "". A value holding another "=" keeps only
                // the text before it, so "t=a=b" stores "a".
                val params = query.split("&")
                // 把截取后的字符串放到数据hashMap
                for (j in params.indices) {
                    if (params[j].length > 0) {
                        val eachParamArray = params[j].split("=")
                        hashMap.put(eachParamArray[0], eachParamArray[1])
                    }
                }
            }
            val shareUrlParam = OSportApplication.appContextHolder.defaultServerParameter
            val valueMap = shareUrlParam.getValueMap(z2)
            for (entry in hashMap.entries) {
                // Entries from the link's own query overwrite common parameters with the same key,
                // so a link that already carries that key keeps its own value.
                valueMap[entry.key] = entry.value
            }
            for (entry2 in valueMap.entries) {
                val objectValue = entry2.key
                val createValue = entry2.value
                if (stringBuilder.length > 0) {
                    stringBuilder.append("&")
                }
                // Keys and values are joined as they are, without URL encoding.
                stringBuilder.append(objectValue).append("=").append(createValue)
            }
            // With z true, the getCrcValueMap entries are appended after the others.
            if (z) {
                for (entry3 in shareUrlParam.getCrcValueMap().entries) {
                    val objectValue2 = entry3.key
                    val createValue2 = entry3.value
                    if (stringBuilder.length > 0) {
                        stringBuilder.append("&")
                    }
                    stringBuilder.append(objectValue2).append("=").append(createValue2)
                }
            }
            // getPort is -1 when the link names no port, so a default port is not written out.
            // getPath never includes the query, so the base never contains "?" and always gets one
            // added.
            if (url.getPort() != -1) {
                val base = url.protocol + "://" + url.host + ":" + url.port + url.path
                toValue = base + (if (!base.contains("?")) "?" else "&") + stringBuilder
            } else {
                val base = url.protocol + "://" + url.host + url.path
                toValue = base + (if (!base.contains("?")) "?" else "&") + stringBuilder
            }
            return toValue

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Asks the network for a weather key. The text m_2.e0 returns for openweather_keys_url, or ""
     * when that is empty or "X", becomes a request that is enqueued on a new OkHttpClient, and
     * WeatherKeyCallback receives the response together with callback.
     */
    fun requestNetWeatherApiKey(callback: (String) -> Unit) {
        // The time deviation and the current time in seconds are read only for the debug log.
        val durationInSeconds = PrefsUtils.getLong(
            "time_deviation_value",
            -99999999
        )
        MainEventHandler.logDebugObject("timeDeviationValue -> $durationInSeconds")
        MainEventHandler.logDebugObject("requestNetWeatherApiKey time -> " + System.currentTimeMillis() / 1000)
        var boundValue = m_2.e0("openweather_keys_url")
        if (boundValue.length <= 0 || boundValue == "X") {
            boundValue = ""
        }
        val url = HttpRequestFactory.requestBuilder(boundValue, true, false).build()
        val okHttpClient = OkHttpClient()
        val newCall: Call = okHttpClient.newCall(url)
        newCall.enqueue(WeatherKeyCallback(callback))


    }

    /**
     * Picks a weather key from the JSON array under openweather_keys_array. Without one, it uses a
     * cached key that has not expired, and failing that it asks the network.
     */
    fun fetchWeatherApiKey(callback: (String) -> Unit) {
        val openweatherKeysArray = m_2.e0("openweather_keys_array")

        val listOfKeys = mutableListOf<String>()
        // A value that is not a JSON array is printed and leaves the list empty, which moves on to
        // the cached key below.
        try {
            val jsonkeyList = JSONArray(openweatherKeysArray)

            jsonkeyList.length()
            IntRange(0, jsonkeyList.length() - 1).forEach { item ->
                listOfKeys.add(jsonkeyList.getString(item))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (listOfKeys.isNotEmpty()) {
            val currentDeviceId = OSportApplication.appContextHolder.defaultServerParameter.androidId()
            // The key is chosen by the last four ANDROID_ID characters read as hex, modulo the key
            // count, so one device always gets the same key. Example: "1a2f" is 6703, and with
            // three keys 6703 % 3 = 1 picks the second. Those four characters must be hex digits,
            // or toInt throws.
            if (currentDeviceId.length >= 4) {
                // 2.1 取 ANDROID_ID 尾四位
                val lastDigitsStr = currentDeviceId.substring(
                    currentDeviceId.length - 4,
                    currentDeviceId.length
                )

                // 2.2 将尾四位字符串转换为整数
                val lastFourDigits = lastDigitsStr.toInt(16)

                // 2.3 使用该四位数对列表长度求余，得到对应的索引
                val index = lastFourDigits % listOfKeys.size
                // 2.4 根据索引选择密钥
                val apiKey = listOfKeys[index]
                callback.invoke(apiKey)

                // putValue takes the value first and the key second. Here it saves the four id
                // characters and the last four characters of the key; by this point the callback
                // has already run synchronously.
                PrefsUtils.putValue(
                    lastDigitsStr,
                    "android_id_last_digits"
                )
                val lastFour =
                    apiKey.substring(apiKey.length - 4, apiKey.length)
                PrefsUtils.putValue(
                    lastFour,
                    "weather_api_key"
                )

            } else {
                // An id shorter than four characters always takes the first key.
                val apiKey = listOfKeys[0]
                callback.invoke(apiKey)
            }
        } else {

            val openWeatherKey =
                PrefsUtils.getString("open_weather_key", "")

            if (openWeatherKey.length > 0) {
                // expiration is compared in seconds. The default of -99999999 treats a cached key
                // without an expiry as expired, so a fresh one is fetched.
                val expiredTime = PrefsUtils.getLong(
                    "expiration", -99999999
                )
                //如果过期需要重新获取网络最新数据
                if (System.currentTimeMillis() / 1000 > expiredTime) {
                    requestNetWeatherApiKey(callback)
                } else {
                    callback.invoke(openWeatherKey)
                }

            } else {
                requestNetWeatherApiKey(callback)
            }


        }
    }

    // 读取文件内容，并补齐到128字节的整数倍
    fun readFileBytesPadded(filePath: String): ByteArray {
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            val fileInputStream = FileInputStream(File(filePath))
            byteArrayOutputStream = ByteArrayOutputStream()
            val bArr = ByteArray(1024)
            while (true) {
                val read = fileInputStream.read(bArr, 0, 1024)
                if (read < 0) {
                    break
                }
                byteArrayOutputStream.write(bArr, 0, read)
            }
            fileInputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var length: Int
        val byteArray = byteArrayOutputStream!!.toByteArray()
        val blockSize: Int = 128
        // Pads with zero bytes to the next multiple of 128: 300 bytes become 128 − 44 + 300 = 384,
        // 256 bytes stay 256, and an empty file gives an empty array.
        val length2 = if (byteArray.size % blockSize != 0) {
            blockSize - byteArray.size % blockSize + byteArray.size
        } else {
            byteArray.size
        }
        val bArr2 = ByteArray(length2)
        length = 0
        while (length < byteArray.size) {
            bArr2[length] = byteArray[length]
            length += 1
        }
        return bArr2
    }

    /**
     * Returns the package of the app that resolves ACTION_DIAL. When nothing resolves it returns
     * the ACTION_DIAL action text itself, so callers get a non-empty string either way.
     */
    fun getDialerPackageName(): String {
        val intent = Intent(Intent.ACTION_DIAL)
        val packageManager = OSportApplication.appContextHolder.appContext.packageManager
        val resolveActivity: ResolveInfo? = packageManager.resolveActivity(intent, 0)
        if (resolveActivity != null) {
            return resolveActivity.activityInfo.packageName

        }

        return Intent.ACTION_DIAL

    }


    fun isNotificationListenerEnabled(context: Context): Boolean {

        // Answers true only when this package is in the system's list of enabled notification
        // listeners; whether the listener service is running is not checked.
        val listeners = NotificationManagerCompat.getEnabledListenerPackages(context)
        return listeners.contains(context.packageName)

    }


    /**
     * Looks up a phone number in the contacts and returns the display name of the first match, or
     * the number itself when nothing matches. A null or empty number gives null.
     */
    fun getContactName(context: Context, str: String?): String? {
        if (str == null || str == "") {
            return null
        }
        var contactName: String? = str
        var query: Cursor? = null
        try {
            val withAppendedPath = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(str)
            )
            // Only display_name is projected, so column 0 of the first row is the name.
            query = context.contentResolver.query(withAppendedPath, arrayOf("display_name"), null, null, null)
            if (query != null && query.moveToFirst()) {
                contactName = query.getString(0)

                MainEventHandler.logDebugObject("contactName $contactName $query ")
            }
            query?.close()
            // With SMS_REPLY set, the result becomes "name:number", or "number:number" when no
            // contact matched.
            if (PrefsUtils.getBoolean("SMS_REPLY", false)) {
                contactName = "$contactName:$str"
            }

            return contactName

        } catch (e: java.lang.Exception) {
            // A failed query, such as one made without contacts permission, is logged, and the
            // name found so far, or else the number, is returned.
            MainEventHandler.logError2("getContactName 出錯 ", e)
            return contactName
        }


    }


    /**
     * Scans the running services for NotificationReceiverService by class name. On newer Android
     * versions getRunningServices reports the app's own services, which is all this check needs.
     */
    fun isNotificationServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (NotificationReceiverService::class.java.getName() == service.service
                    .getClassName()
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun openAppStore(context: Context) {
        try {
            val goToMarket = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=" + OSportApplication.appContextHolder.appContext.packageName))

            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the screen.
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            goToMarket.setPackage("com.android.vending")
            if (goToMarket.resolveActivity(context.packageManager) != null) {
                context.startActivity(goToMarket)

            } else {
                val goToWeb = Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse("https://play.google.com/store/apps/details?id=" + OSportApplication.appContextHolder.appContext.packageName)
                )
                if (goToWeb.resolveActivity(context.packageManager) != null) {
                    goToWeb.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(goToWeb)
                }
            }

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            MainEventHandler.logError2("跳转失败 ", e)
        }
    }

    /**
     * Resolves the default app for an smsto: SENDTO intent. The fixed number only completes the
     * intent and is never messaged. Without a match, the ACTION_SENDTO text comes back.
     */
    fun getSmsAppPackageName(): String {
        val intent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086"))

        val packageManager = OSportApplication.appContextHolder.appContext.packageManager
        val resolveActivity: ResolveInfo? = packageManager.resolveActivity(intent, 0)
        if (resolveActivity != null) {
            return resolveActivity.activityInfo.packageName
        }
        return Intent.ACTION_SENDTO

    }


    /**
     * 获取当前语言对应的设备语言ID
     */
    fun getCurrentLanguageId(): Int {
        // Tests case-sensitive substrings of getLanguageCode in order. The upper-case TW and HK
        // tests come first, so "zh_TW" becomes traditional Chinese before "zh" is tried, and the
        // lower-case tests then match the language part. lv and every unmatched code fall back to
        // English.
        val languageCode = getLanguageCode()
        var languageId = LanguageCallBack.LanguageId.ENGLISH
        if (languageCode.contains("TW") || languageCode.contains("HK")) {//繁体
            languageId = LanguageCallBack.LanguageId.TRADITIONAL_CHINESE
        } else if (languageCode.contains("zh")) {  //简体
            languageId = LanguageCallBack.LanguageId.SIMPLIFIED_CHINESE
        } else if (languageCode.contains("en")) {  //英文
            languageId = LanguageCallBack.LanguageId.ENGLISH
        } else if (languageCode.contains("ja")) {  //日语
            languageId = LanguageCallBack.LanguageId.JAPANESE
        } else if (languageCode.contains("ko")) {  //朝鲜
            languageId = LanguageCallBack.LanguageId.KOREAN
        } else if (languageCode.contains("de")) {  //德语
            languageId = LanguageCallBack.LanguageId.GERMAN
        } else if (languageCode.contains("fr")) {  //法语
            languageId = LanguageCallBack.LanguageId.FRENCH
        } else if (languageCode.contains("es")) {  //西班牙
            languageId = LanguageCallBack.LanguageId.SPANISH
        } else if (languageCode.contains("ar")) {  //阿拉伯语
            languageId = LanguageCallBack.LanguageId.ARABIC
        } else if (languageCode.contains("ru")) {  //俄罗斯
            languageId = LanguageCallBack.LanguageId.RUSSIAN
        } else if (languageCode.contains("pl")) {    //波兰
            languageId = LanguageCallBack.LanguageId.POLISH
        } else if (languageCode.contains("uk")) {    //乌克兰
            languageId = LanguageCallBack.LanguageId.UKRAINIAN
        } else if (languageCode.contains("it")) {    //意大利
            languageId = LanguageCallBack.LanguageId.ITALIAN
        } else if (languageCode.contains("iw")) {    //希伯来语
            languageId = LanguageCallBack.LanguageId.HEBREW
        } else if (languageCode.contains("nl")) {    //荷兰
            languageId = LanguageCallBack.LanguageId.DUTCH
        } else if (languageCode.contains("hu")) {    //匈牙利
            languageId = LanguageCallBack.LanguageId.HUNGARIAN
        } else if (languageCode.contains("sv")) {   //瑞典
            languageId = LanguageCallBack.LanguageId.SWEDISH
        } else if (languageCode.contains("th")) {   //泰国
            languageId = LanguageCallBack.LanguageId.THAI

            //芬兰
        } else if (languageCode.contains("fi")) {
            languageId = LanguageCallBack.LanguageId.FINNISH
            //丹麦
        } else if (languageCode.contains("da")) {
            languageId = LanguageCallBack.LanguageId.DANISH
            //挪威
        } else if (languageCode.contains("no")) {
            languageId = LanguageCallBack.LanguageId.NORWEGIAN
            //捷克
        } else if (languageCode.contains("cs") || languageCode.contains("cz")) {
            languageId = LanguageCallBack.LanguageId.CZECH
            //保加利亚
        } else if (languageCode.contains("bg")) {
            languageId = LanguageCallBack.LanguageId.BULGARIAN
            //罗马尼亚
        } else if (languageCode.contains("ro")) {
            languageId = LanguageCallBack.LanguageId.ROMANIAN
            //斯洛伐克
        } else if (languageCode.contains("sk")) {
            languageId = LanguageCallBack.LanguageId.SLOVAK
            //拉脱维亚
        } else if (languageCode.contains("lv")) {
            languageId = LanguageCallBack.LanguageId.ENGLISH
            //葡萄牙
        } else if (languageCode.contains("pt")) {
            languageId = LanguageCallBack.LanguageId.PORTUGUESE
        }
        return languageId.getLanguageId()
    }

    // ---------------------------------------------------------------- names the screens call

    /** The context last handed over by a screen; the helpers read the application context. */
    @Volatile
    var attachedContext: Context? = null

    fun init(context: Context) {
        // applicationContext avoids holding on to an activity, and the given context is kept only
        // when applicationContext is null. @Volatile makes the stored value visible to other
        // threads.
        attachedContext = context.applicationContext ?: context
    }

    /**
     * Both names forward to init.
     */
    fun updateContext(context: Context) = init(context)
    fun attachContext(context: Context) = init(context)

    /**
     * Every getString lookup below goes through this holder context, not through attachedContext.
     */
    private fun appContext(): Context = OSportApplication.appContextHolder.appContext

    /**
     * Both read colour text as parseColorOrDefault does, giving white for empty input.
     */
    @JvmStatic fun getTextColor(colorString: String?): Int = parseColorOrDefault(colorString)
    @JvmStatic fun getColorByTheme(colorString: String?): Int = parseColorOrDefault(colorString)

    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic fun getString(resId: Int): String = appContext().resources.getString(resId)
    @JvmStatic fun getString2(resId: Int): String = getString(resId)

    /** [value] with the decimals of [pattern], as formatFloatValue. */
    @JvmStatic fun formatNumber(value: Number, pattern: String): String = formatFloatValue(value.toFloat(), pattern)
    /**
     * All five names forward to formatNumber, so they share formatFloatValue's pattern rules and
     * pass the value through Float first.
     */
    @JvmStatic fun formatDecimal(value: Number, pattern: String): String = formatNumber(value, pattern)
    @JvmStatic fun formatFloat(value: Number, pattern: String): String = formatNumber(value, pattern)
    @JvmStatic fun formatWithDecimals(value: Number, pattern: String): String = formatNumber(value, pattern)
    @JvmStatic fun format(value: Number, pattern: String): String = formatNumber(value, pattern)
    @JvmStatic fun toFloatValue(value: Number, pattern: String): String = formatNumber(value, pattern)

    /**
     * Same result as toDeviceSportType, including the DEVICE_CRP pass-through.
     */
    @JvmStatic fun mapToDeviceSportType(sportType: Int): Int = toDeviceSportType(sportType)

    fun getBestLastLocation(): Location? = getBestLastKnownLocation()

    /** "language_COUNTRY" of the app locale, e.g. "en_US". */
    val languageCode: String
        /**
         * JvmName keeps this getter from clashing on the JVM with getLanguageCode() above, which
         * has the same signature.
         */
        @JvmName("languageCodeValue") get() = getLanguageCode()

    fun getLanguageAndCountryCode(): String = getLanguageCode()

    /**
     * Both forward to listToLatLng, so the list is read as [longitude, latitude].
     */
    fun toLatLng(list: List<Number>?): LatLng? = listToLatLng(list)
    fun toLatLngFromList(list: List<Number>?): LatLng? = listToLatLng(list)

    /**
     * Aliases for the zone limits and the zone name.
     */
    fun getHeartRateZoneLimits(): ArrayList<Int> = getHeartRateZones()
    fun getHeartRateZoneText(heartRate: Int): String = getHeartRateZoneName(heartRate)

    /** Walking distance of [steps] steps. */
    fun calculateWalkingCalories(steps: Int): Float = calculateDistanceBySteps(steps)

    /** Calories of [steps] steps. */
    fun calculateEnergyFactor(steps: Int): Float = calculateExerciseCalories(steps)

    /**
     * Both return null when the label cannot be read.
     */
    fun getAppName(context: Context): String? = getAppLabel(context)
    fun appLabel(context: Context): String? = getAppLabel(context)

    /** The build number printed after "Build:" in the feedback mails: the version code. */
    fun getBuildNumber(context: Context): Int = getVersionCode(context)

    /**
     * These five names all return the package name, or "" when the lookup fails.
     */
    fun getPackageName(context: Context): String = getAppPackageName(context)
    fun getAppPackage(context: Context): String = getAppPackageName(context)
    fun getStyledString(context: Context): String = getAppPackageName(context)
    fun getStyleName(context: Context): String = getAppPackageName(context)
    fun getAppSetting(context: Context): String = getAppPackageName(context)

    /** True when the app runs as the package [packageName]. */
    fun settingPackage(context: Context, packageName: String): Boolean =
        getAppPackageName(context) == packageName

    val privacyPolicyUrl: String
        /**
         * JvmName is needed for the same reason as languageCode: the getter would otherwise clash
         * with getPrivacyPolicyUrl().
         */
        @JvmName("privacyPolicyUrlValue") get() = getPrivacyPolicyUrl()

    /** The FAQ page opened from the feedback screen. */
    val style: String
        get() = getFaqUrl()

    /** The vulnerability disclosure policy page of the law settings. */
    fun getPolicyUrl(): String = getVulnerabilityUrl()

    /** The ECG help page. */
    fun getWebUrl(): String = getFaqUrl()

    /** The HRV help page: the heart-rate FAQ page, in the app's language. */
    fun getHrvUrl(): String {
        // Unlike getFaqUrl, this skips the empty check and adds the common parameters before
        // replacing both placeholders; replace leaves a link without them unchanged.
        var boundValue = m_2.e0("faqheartrate_url")
        if (isUrlHostAllowed(boundValue)) {
            boundValue = buildUrlWithParams(boundValue)
        }
        val str = "-" + getLocaleLanguage() + ".html"
        return boundValue.replace("-xx.html", str).replace("-xx.php", str)
    }

    /**
     * Plain aliases of the sport-name, sleep-colour, glucose and temperature helpers.
     */
    fun getSportName(sportType: Int): String = getSportTypeName(sportType)
    fun getSleepStateColor(sleepType: Int): Int = getSleepColor(sleepType)
    fun roundBloodGlucose(value: Float): Float = formatBloodGlucose(value)
    fun getTemperatureValue(value: Float): Float = formatTemperature(value)

    /** The watch language id of the app's language (ZH family). */
    fun getLanguageType(): Int = getCurrentLanguageId()

    /** The address a Nordic watch takes in DFU mode: its own address plus one. */
    fun toDfuMac(address: String): String = incrementMacAddress(address)

    /** True when the dark ("IS_NIGHT") theme is chosen. */
    fun isNightTheme(): Boolean = PrefsUtils.getBoolean("IS_NIGHT", false)

    /** Stores [theme] as the app's colour theme (the "THEME" preference; 1 is the dark theme used at night). */
    @JvmStatic fun setTransparency(theme: Int) = PrefsUtils.putValue(theme, "THEME")

    /** A short toast of the string [resId]; [isError] only tells the log the kind. */
    fun showShortToast(context: Context, resId: Int, isError: Boolean) {
        // getString throws for an unknown id before any toast is shown; isError only adds a debug
        // log line.
        val text = context.resources.getString(resId)
        if (isError) MainEventHandler.logDebugObject("toast error: $text")
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** [date] as UTC "yyyy-MM-dd'T'HH:mm:ss" (the GPX and Strava time; callers append "Z"). */
    fun formatDateTime(date: Date): String {
        // Creates a new SimpleDateFormat on each call, since its instances are not thread-safe.
        // Locale.US keeps ASCII digits whatever the device language.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    /** The shop link of the settings screen: the brand's official website. */
    fun getShopUrl(): String = m_2.x()

    /** Fades [view] in when [visible], out otherwise. */
    fun toggleAnimation(view: android.view.View, visible: Boolean) {
        // Cancelling first stops any running fade, so the new one starts from the current alpha.
        // Only alpha changes, so a faded view keeps its place in the layout.
        view.animate().cancel()
        view.animate().alpha(if (visible) 1f else 0f).setDuration(300).start()
    }

    @JvmStatic fun parse(colorString: String?): Int = parseColorOrDefault(colorString)
    /**
     * Formats with two decimals through formatNumber.
     */
    @JvmStatic fun formatTwoDecimals(value: Number): String = formatNumber(value, "0.00")

    @JvmStatic fun logDebugObject(msg: Any?) = MainEventHandler.logDebugObject(msg)

    /** True for the app's own servers (the "synservers" hosts), which take the signed parameters. */
    @JvmStatic fun isOwnServerUrl(url: String): Boolean = isUrlHostAllowed(url)
    /**
     * Both perform the same check as isUrlHostAllowed.
     */
    @JvmStatic fun isAppServerUrl(url: String): Boolean = isUrlHostAllowed(url)
    @JvmStatic fun shouldConvertUrl(url: String): Boolean = isUrlHostAllowed(url)

    /** [url] with the app's common parameters, as buildUrlWithParams. */
    @JvmStatic fun formatUrl(url: String, z: Boolean): String = buildUrlWithParams(url, z, false)

    /**
     * The form the Java screens call, buildUrlWithParams with its defaults: [mask] 6 leaves both
     * flags at false.
     */
    @JvmStatic fun formatUrl(utils: ZenmefenUtils, url: String, z: Boolean, mask: Int): String =
        utils.buildUrlWithParams(url, if (mask and 2 != 0) false else z, false)
    /**
     * Forwards to formatUrl's four-argument form, where bit 2 of mask forces z to false. Mask 0
     * keeps z, and mask 2 drops the getCrcValueMap entries.
     */
    @JvmStatic fun convertUrl(utils: ZenmefenUtils, url: String, z: Boolean, mask: Int): String =
        formatUrl(utils, url, z, mask)

    /**
     * Checks File(dirPath, fileName) first, so createFile and its mkdirs run only when the file is
     * missing.
     */
    fun createFileIfAbsent(dirPath: String, fileName: String) {
        val file = File(dirPath, fileName)
        if (!file.exists()) createFile(dirPath, fileName)
    }

    fun fromRealmLatLng(realmList: List<Double?>?): LatLng? = realmListToLatLng(realmList)

    /** The sport type as the sport push resources key it: the watch's code. */
    fun getSportType(sportType: Int): Int = toDeviceSportType(sportType)

    /**
     * Sends msg to MainEventHandler.logDebugObject, like logDebugObject above.
     */
    @JvmStatic fun DebugWith(msg: Any?) = MainEventHandler.logDebugObject(msg)

    /** Starts ([start]) or stops the blinking of a repair or refresh icon. */
    fun RefreshStart(img: ImageView?, start: Boolean) = setBlinkAnimation(img, start)

    // The health cards of the today screens: each sets the level text and the level bar.
    fun setHeartRateStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updateHeartRateLevelView(t1, t2, value, bar)

    /**
     * Passes the blood oxygen value to updateBloodOxygenLevelView, so its six bands and bar points
     * apply.
     */
    fun setBloodOxygenStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updateBloodOxygenLevelView(t1, t2, value, bar)

    /**
     * sbp is passed as i2 and dbp as i, matching updateBloodPressureLevelView's systolic-first
     * order.
     */
    fun setBloodPressureStatus(t1: ThemeTextView?, t2: ThemeTextView?, sbp: Int, dbp: Int, bar: LevelProgressRoundBar?) =
        updateBloodPressureLevelView(t1, t2, sbp, dbp, bar)

    /**
     * Glucose goes through updateValueLevelView, with its limits at 4.4 and 10 and its bar at 0.66
     * times the value.
     */
    fun setBloodGlucoseStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Float, bar: LevelProgressRoundBar?) =
        updateValueLevelView(t1, t2, value, bar)

    fun setHrvStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateHrvLevelView(t1, t2, value, bar, t3)

    fun setBreathStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateSingleMeasurementLevelView(t1, t2, value, bar, t3)

    fun setEmotionStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateEmotionLevelView(t1, t2, value, bar, t3)

    fun setFatigueStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateFatigueLevelView(t1, t2, value, bar, t3)

    fun setPressureStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updateStressLevelView(t1, t2, value, bar)

    fun setPaiStatus(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updatePaiLevelView(t1, t2, value, bar)

    /** The PAI level text and round bar, under the name the Today cards use. */
    fun setPaiLevel(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updatePaiLevelView(t1, t2, value, bar)

    /** A weight-like value (BMI on the body-composition cards) as the other body-composition screens show it. */
    @JvmStatic fun formatWeight(value: Float): String = MapTrackUtils.formatWeight(value)

    /**
     * Passes height and weight unchanged; updateBmiView divides the height by 100 before squaring.
     */
    fun setWeightStatus(t1: ThemeTextView?, t2: ThemeTextView?, height: Float, weight: Float, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateBmiView(t1, t2, height, weight, bar, t3)

    /**
     * The bar maps 35–38 onto 0–100 in updateBodyTemperatureView.
     */
    fun setTempStatus(t1: ThemeTextView?, value: Float, bar: LevelProgressRoundBar?) =
        updateBodyTemperatureView(t1, value, bar)

    fun setPressureLevel(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updateStressLevelView(t1, t2, value, bar)

    fun setEmotionLevel(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateEmotionLevelView(t1, t2, value, bar, t3)

    fun setFatigueLevel(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateFatigueLevelView(t1, t2, value, bar, t3)

    fun showFatigueLevel(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?, t3: ThemeTextView?) =
        updateFatigueLevelView(t1, t2, value, bar, t3)

    /**
     * Same as setHeartRateStatus: age-based zones with bar points from 5 to 88.
     */
    fun updateHeartRateZoneView(t1: ThemeTextView?, t2: ThemeTextView?, value: Int, bar: LevelProgressRoundBar?) =
        updateHeartRateLevelView(t1, t2, value, bar)

}
