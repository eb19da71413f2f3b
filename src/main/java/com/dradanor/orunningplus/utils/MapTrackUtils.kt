/*
 * Collects the app's map-route helpers. It computes great-circle distances between points and
 * along routes, and turns flat coordinate lists into LatLng points. saveTrack converts each
 * coordinate pair and packs it with encodePoint into a binary track file written on a background
 * coroutine. The sharing helpers all follow one path: draw a view into a Bitmap, save it with
 * saveBitmapToFile, wrap the file in a FileProvider URI and open an ACTION_SEND chooser. Resource,
 * colour and string lookups all go through getContext, so they use the application context held by
 * AppContextHolder rather than any screen's context.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.DeviceAddressHelper

import app.shared.AppConstants
import app.storage.StorageUtil
import app.util2.CommonUtils

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

import coordinate.CoordinateConverter

import io.realm.RealmList

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import v7.ActivityStyleHolder

/**
 * A stateless singleton: it has no fields of its own, and the properties near the end only forward
 * to getContext, getResources and SportResourceManager.
 */
object MapTrackUtils {

    // 计算两个点之间的距离
    fun pointDistance(startPoint: LatLng, endPoint: LatLng): Double {
        // Haversine formula on a sphere of radius 6.371E6, so the result is in metres, unlike
        // trackDistanceTo, which returns kilometres.
        val lat1 = Math.toRadians(startPoint.latitude)
        val lng1 = Math.toRadians(startPoint.longitude)
        val lat2 = Math.toRadians(endPoint.latitude)
        val lng2 = Math.toRadians(endPoint.longitude)

        val a = Math.pow(Math.sin((lat2 - lat1) / 2), 2.0)
        val b = cos(lat1) * cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2.0)
        // c is the central angle in radians; a + b is the squared half-chord and stays within 0..1
        // for valid coordinates.
        val c = 2 * Math.atan2(sqrt(a + b), sqrt(1 - (a + b)))
        return 6.371E6 * c
    }

    // 计算到某一点的轨迹
    // 第一和第二个点之间的距离：轨迹中的第二点和第一个点的距离
    @JvmStatic
    fun trackDistanceTo(track: List<LatLng>, lng: LatLng?): Double {
        // Sums the haversine length of each segment with radius 6371.0, so the total is in
        // kilometres.
        var distance = 0.0
        // With fewer than two points the range is empty and the result is 0.0.
        for (index in 1..<track.size) {
            val previousPoint = track[index - 1]
            val currentPoint = track[index]
            val dLat = Math.toRadians(previousPoint.latitude)
            val dLon = Math.toRadians(previousPoint.longitude)
            val dLat1 = Math.toRadians(currentPoint.latitude)
            val dLon1 = Math.toRadians(currentPoint.longitude)
            val dLon_ = dLon1 - dLon
            val dLat_ = dLat1 - dLat

            val a = sin(dLat_ / 2).pow(2) + cos(dLat) * cos(dLat1) * sin(dLon_ / 2).pow(2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            distance += 6371.0 * c
            // Stops after the segment that ends at the first point equal to lng. With track A, B,
            // C and lng == B, only A–B is counted. When lng is null or not in the track, the whole
            // length is returned.
            if (currentPoint == lng) break
        }
        return distance
    }

    /**
     * Walks the view tree depth-first and turns off horizontal scrolling on every TextView, so
     * each one wraps its text to its width instead of laying it out on one unbounded line when
     * layoutToBitmap measures the tree.
     */
    private fun banTextViewHorizontallyScrolling(v: View) {
        if (v is ViewGroup) {
            val viewCount = v.childCount
            for (i in 0..<viewCount) {
                val viewChild = v.getChildAt(i)
                banTextViewHorizontallyScrolling(viewChild)
            }
        } else if (v is TextView) {
            v.setHorizontallyScrolling(false)
        }
    }

    /** The same save under the name the HMS history screen calls it by. */
    fun savePlanningTrack(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        coordinates: RealmList<Double>,
        name: String,
        sportType: Int,
        distance: Int
    ) = saveTrack(labelPoint, labelPointName, coordinates, name, sportType, distance)

    /** Writes the plan's route (coordinates) as a track file; the label points are not part of it. */
    fun saveTrack(
        labelPoint: RealmList<Double>?,
        labelPointName: RealmList<String>?,
        coordinates: RealmList<Double>,
        name: String,
        sportType: Int,
        distance: Int
    ) {
        // Reads coordinates as (first, second) pairs and passes each pair through
        // CoordinateConverter.convert. An odd-length list ends with a one-element chunk, whose
        // it[1] throws IndexOutOfBoundsException.
        val origin = coordinates.chunked(2) {
            val point = CoordinateConverter.convert(it[0], it[1])
            LatLng(
                point.latitude,
                point.longitude
            )
        }.toMutableList()

        // Makes sure the files directory and its track subfolder exist before the path is built.
        val filesDir = AppConstants.filesDir
        if (!filesDir.exists()) filesDir.mkdirs()
        val dirPath = filesDir.absolutePath + File.separator + "track"
        if (!StorageUtil.isExistingDirectory(dirPath)) StorageUtil.createSdDirectory(dirPath)


        // Input values 0 to 3 are replaced by the codes shown, and any other value passes through
        // unchanged. For example, 1 becomes 6 and 7 stays 7.
        val sport_type = when (sportType) {
            0 -> 2
            1 -> 6
            2 -> 1
            3 -> 255
            else -> sportType
        }

        val fileName = "${name}_${sport_type}"
        val currentTimeMillis = System.currentTimeMillis()

        // Only the last five digits of distance go into the name. For name "Park", sportType 1 and
        // distance 123456, the file is track/Park_6_23456.bin.
        val path = dirPath + File.separator + "${name}_${sport_type}_${distance % 100000}.bin"
        val file = File(path)
        // An older file with the same name is removed first, so the FileOutputStream below starts
        // from an empty file.
        if (file.exists()) file.delete()

        // The write runs on the IO dispatcher of GlobalScope, so saveTrack returns before the file
        // is complete. Each point adds eight bytes from encodePoint, in route order, with no
        // header.
        GlobalScope.launch(Dispatchers.IO) {
            // 把轨迹点写入 bin 文件
            FileOutputStream(file).use { stream ->
                origin.forEach { stream.write(encodePoint(it.latitude, it.longitude)) }
            }
        }
    }

    /**
     * Packs a bounding box into 16 bytes: minX, minY, maxX, maxY, each as a 4-byte little-endian
     * integer in millionths.
     */
    fun encodeBounds(minX: Double, minY: Double, maxX: Double, maxY: Double): ByteArray {
        val f1 = MainEventHandler.formatFloat(minX.toFloat(), "0.000000").toFloat()
        val f2 = MainEventHandler.formatFloat(minY.toFloat(), "0.000000").toFloat()
        val f3 = MainEventHandler.formatFloat(maxX.toFloat(), "0.000000").toFloat()
        val f4 = MainEventHandler.formatFloat(maxY.toFloat(), "0.000000").toFloat()
        // Each value is first formatted by formatFloat with pattern "0.000000", then parsed back
        // and scaled by one million. Only the low 32 bits of the Long are stored below.
        val x1: Long = (f1 * 1000000).toLong() // 保留6位小数
        val y1: Long = (f2 * 1000000).toLong()
        val x2: Long = (f3 * 1000000).toLong()
        val y2: Long = (f4 * 1000000).toLong()

        val byts = ByteArray(16)
        // The lowest byte comes first for each value. Negative values keep their two's-complement
        // low bytes, because shr preserves the sign.
        byts[0] = x1.toByte()
        byts[1] = (x1 shr 8).toByte()
        byts[2] = (x1 shr 16).toByte()
        byts[3] = (x1 shr 24).toByte()
        byts[4] = y1.toByte()
        byts[5] = (y1 shr 8).toByte()
        byts[6] = (y1 shr 16).toByte()
        byts[7] = (y1 shr 24).toByte()
        byts[8] = x2.toByte()
        byts[9] = (x2 shr 8).toByte()
        byts[10] = (x2 shr 16).toByte()
        byts[11] = (x2 shr 24).toByte()
        byts[12] = y2.toByte()
        byts[13] = (y2 shr 8).toByte()
        byts[14] = (y2 shr 16).toByte()
        byts[15] = (y2 shr 24).toByte()
        return byts

    }

    /**
     * Packs one point into eight bytes: x, then y, each as a 4-byte little-endian integer in
     * millionths. saveTrack calls it with latitude as x and longitude as y.
     */
    fun encodePoint(x: Double, y: Double): ByteArray {
        val x = MainEventHandler.formatFloat(x.toFloat(), "0.000000").toFloat()
        val y = MainEventHandler.formatFloat(y.toFloat(), "0.000000").toFloat()
        // For example, x = 1.5 gives lx = 1500000 (0x16E360), stored as 0x60, 0xE3, 0x16, 0x00.
        val lx: Long = (x * 1000000).toLong() // 保留6位小数
        val ly: Long = (y * 1000000).toLong()
        val byts = ByteArray(8)
        byts[0] = lx.toByte()
        byts[1] = (lx shr 8).toByte()
        byts[2] = (lx shr 16).toByte()
        byts[3] = (lx shr 24).toByte()
        byts[4] = ly.toByte()
        byts[5] = (ly shr 8).toByte()
        byts[6] = (ly shr 16).toByte()
        byts[7] = (ly shr 24).toByte()
        return byts
    }

    /**
     * The same haversine calculation as pointDistance, but on raw degrees, and it returns metres.
     */
    fun haversineDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(radLat1) * cos(radLat2) * sin(dLon / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        // 地球的平均半径（米）
        val R = 6371000.0 // 半径
        return R * c
    }

    // 解析 LatLng 字符串
    @JvmStatic
    fun parseLatLng(latLngString: String): LatLng {

        // Takes the text between the first "(" and the first ")". The format from LatLng.toString,
        // "lat/lng: (1.5,2.5)", gives 1.5 and 2.5. Without both brackets, substring throws.
        val latLng = latLngString.substring(
            latLngString.indexOf("(") + 1,
            latLngString.indexOf(")")
        )

        val parts = latLng.split(",")

        return LatLng(parts[0].toDouble(), parts[1].toDouble())
    }

    /** A flat lat, lng, lat, lng ... list as points; a trailing odd value is dropped. */
    fun parseCoordinates(flat: List<Double?>): ArrayList<LatLng> {
        val points = ArrayList<LatLng>()
        var i = 0
        // Steps two values at a time. For [1.0, 2.0, null, 4.0, 5.0], this yields only (1.0, 2.0):
        // the null pair is skipped and the trailing 5.0 is dropped.
        while (i + 1 < flat.size) {
            val lat = flat[i]
            val lng = flat[i + 1]
            if (lat != null && lng != null) points.add(LatLng(lat, lng))
            i += 2
        }
        return points
    }

    /**
     * How far along [path] (in km, from its first point) the path point nearest to [point] lies;
     * 0 for an empty path.
     */
    fun distanceAlongPath(path: List<LatLng>, point: LatLng): Double {
        // First finds the index of the path point closest in a straight line to point. It then
        // adds up the segment lengths from index 0 to that index.
        if (path.isEmpty()) return 0.0
        var nearest = 0
        var nearestDistance = Double.MAX_VALUE
        for (i in path.indices) {
            val d = haversineDistance(path[i].latitude, path[i].longitude, point.latitude, point.longitude)
            // The strict < keeps the earliest index when two points are equally near. A route that
            // passes the same place twice therefore matches the first pass.
            if (d < nearestDistance) {
                nearestDistance = d
                nearest = i
            }
        }
        var metres = 0.0
        // When the nearest index is 0, the range 1..0 is empty and the result is 0.0. For path A,
        // B, C with point nearest C, the result is (AB + BC) / 1000.
        for (i in 1..nearest) {
            metres += haversineDistance(path[i - 1].latitude, path[i - 1].longitude, path[i].latitude, path[i].longitude)
        }
        return metres / 1000
    }

    // 将 RealmList 转换为 List<LatLng>
    fun toLatLngList(realmList: RealmList<Double>): ArrayList<LatLng> {
        // Destructures each pair as (lat, lng) without any coordinate conversion, unlike
        // saveTrack. An odd-length list makes the last one-element chunk throw on component2.
        return realmList.chunked(2).mapTo(ArrayList()) { (lat, lng) ->
            LatLng(
                lat,
                lng
            )
        }
    }

    /**
     * Writes a bitmap (a map snapshot) as a PNG into the app's cache folder and returns the file.
     * The owner is the caller's context, or anything else when the app's context should be used.
     */
    @JvmStatic
    fun saveBitmap(owner: Any?, bitmap: Bitmap): File {
        // Any owner that is not a Context falls back to the application context. The timestamp in
        // the name keeps repeated snapshots from overwriting each other unless two happen in the
        // same millisecond.
        val context = owner as? Context ?: getContext()
        val file = File(context.cacheDir, "snapshot_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value 100 does not change the output. use closes the
        // stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Shows the text in the app's text font from the assets (fonts/Helvetica.ttf). */
    @JvmStatic
    fun setXFontStyleByAssets(text: String?, textView: TextView) {
        // A new Typeface is loaded from the assets on every call.
        textView.typeface = android.graphics.Typeface.createFromAsset(getContext().assets, "fonts/Helvetica.ttf")
        textView.text = text
    }

    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // size is the shorter side. The circle has this diameter and sits at the top-left corner.
        val size = if (width > height) height else width

        // The output keeps the full source dimensions, so everything outside the circle stays
        // transparent.
        val output = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint().also { it.isAntiAlias = true }
        val rect = RectF(0f, 0f, size.toFloat(), size.toFloat())
        val roundPx = (size / 2).toFloat()
        canvas.drawRoundRect(rect, roundPx, roundPx, paint)
        // With SRC_IN, the bitmap drawn next keeps only the pixels where the circle was painted.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // A null source rect scales the whole bitmap into the size × size square. A 200×100 input
        // is squeezed into 100×100 and clipped to a circle of diameter 100.
        canvas.drawBitmap(bitmap, null, rect, paint)
        return output
    }

    /**
     * The parameter is the asset path to open from the application context's assets.
     */
    fun readAssetText(context: String): String? {
        var mapStyleOptions: StringBuilder? = null
        try {
            val stringBuilder = StringBuilder()
            val inputStreamReader =
                InputStreamReader(
                    AppContextHolder.appContext.getAssets().open(context),
                    "UTF-8"
                )
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) stringBuilder.append(line)
            bufferedReader.close()
            inputStreamReader.close()
            mapStyleOptions = stringBuilder
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return mapStyleOptions.toString()
    }

    /** getColor and trackDistanceTo, under the names the planning screens' Java listeners call. */
    @JvmStatic
    fun m(colorResId: Int): Int = getColor(colorResId)

    @JvmStatic
    fun distanceToPoint(track: List<LatLng>, lng: LatLng?): Double = trackDistanceTo(track, lng)

    // 获取颜色值
    @JvmStatic
    fun getColor(colorResId: Int): Int {
        // Resolves the colour against the application context, so it follows that context's theme
        // and configuration.
        return ContextCompat.getColor(getContext(), colorResId)
    }

    @JvmStatic
    fun getContext(): Context {
        // Every resource, colour and string helper in this object ends up here.
        return AppContextHolder.appContext
    }

    /**
     * Another name for getContext.
     */
    @JvmStatic
    fun getContext3(): Context = getContext()

    fun getResources(): Resources {
        return getContext().resources
    }

    /// 构建多状态颜色
    fun buildColorStateList(colors: IntArray): ColorStateList? {
        try {
            // Exactly two colours mean unselected, then selected. Any other count uses only
            // colors[0] for every state.
            val state = if (colors.size == 2) {
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_selected)
                )
                ColorStateList(states, colors)
            } else {
                // An empty array throws here. The catch logs the error and returns null.
                ColorStateList.valueOf(colors[0])
            }
            return state
        } catch (e: Exception) {
            Log.e("TAG", "error" + e.message)
            return null
        }
    }

    @JvmStatic
    fun getString(colorResId: Int): String {
        // Despite the parameter name, the id is a string resource.
        return getContext().resources.getString(colorResId)
    }

    /** The text of the string resource [resId] (the callers use these names too). */
    @JvmStatic fun getString2(resId: Int): String = getString(resId)
    @JvmStatic fun getStringById(resId: Int): String = getString(resId)
    @JvmStatic fun getResString(resId: Int): String = getString(resId)
    @JvmStatic fun tr(resId: Int): String = getString(resId)
    @JvmStatic fun q(resId: Int): String = getString(resId)

    // 单位转换
    fun formatWeight(weightInKg: Float): String {
        // Reads the unit from PrefsStore under "CURR_UNIT_WEIGHT": 1 means pounds, 2 means stones,
        // and anything else, including the default 0, means kilograms.
        val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT",0)

        val formattedWeightStr = when (weightUnit) {
            1 -> {
                // 磅
                val weightInPounds = weightInKg * 2.2045856f
                DeviceAddressHelper.formatValue(MainEventHandler.formatFloat(weightInPounds,"0.0"))
            }

            2 -> {
                // 英石：整数部分为英石，小数部分为剩余的磅
                val weightInPounds = weightInKg * 2.2045856f
                // Kotlin's % keeps the sign of the dividend, so the remainder is the pounds left
                // after whole stones. For 88 kg, that is 194.0035 lb, which gives 13 stones and
                // 12.0035 lb.
                val stonePartWeight = weightInPounds % 14f
                val stonePart = (weightInPounds - stonePartWeight) / 14f
                // A remainder over 9 lb, with two digits, is added as hundredths with two
                // decimals. 88 kg gives 13 + 0.120035, shown as 13.12. A smaller remainder, such
                // as 80 kg (12 st 8.37 lb), is added as tenths: 12.837, which becomes 12.8 with
                // pattern "0.0".
                val stoneWeight =
                    if (stonePartWeight.toString().toFloat() > 9 || stonePartWeight.toString()
                            .toFloat() < -9
                    ) {
                        MainEventHandler.formatFloat(stonePart + stonePartWeight / 100, "0.00")
                    } else {
                        MainEventHandler.formatFloat(stonePart + stonePartWeight / 10, "0.0")
                    }
                DeviceAddressHelper.formatValue(stoneWeight)
            }

            else -> {
                // 默认使用公斤
                val weightInKgFormatted = weightInKg
                DeviceAddressHelper.formatValue(MainEventHandler.formatFloat(weightInKgFormatted,"0.0"))
            }
        }
        return formattedWeightStr
    }

    /**
     * True only when the package name returned by ActivityStyleHolder for the application context
     * equals one of the two names listed.
     */
    fun isKidsAppInstalled() = ActivityStyleHolder.INSTANCE.getAppPackageName(getContext()).let { packageName ->
        packageName == "com.dradanor.fitness4kids" ||
                packageName == "com.abyxfit.abyxfitkiddo"
    }

    fun isHttpUrl(url: String): Boolean {
        // Because of operator precedence, any string starting with "http" passes, which already
        // covers "https". An empty string never does.
        return (!TextUtils.isEmpty(url) && url.startsWith("http") || url.startsWith("https"))
    }

    fun jsonToList(jsonString: String?): List<*> {
        // Null or empty input gives an empty list without calling Gson.
        if (jsonString == null || jsonString.isEmpty()) return emptyList<Any>()

        // The whole JSON text is printed to standard output before parsing.
        println("Received JSON: $jsonString")
        val gson = Gson()
        val type = JsonStr2List2Type().type
        return try {
            // The element type comes from JsonStr2List2Type. Any parse exception gives an empty
            // list instead.
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            println("Failed to parse JSON: ${e.message}")
            emptyList<Any>()
        }

    }

    //保存图片到本地
    // Null when the image could not be written; nothing is shared then.
    fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The gallery branch below runs only when this flag is true.
        val isSaveToSystemGallery = false
        var file: File? = null
        // 首先保存图片
        val appDir = File(AppConstants.filesDir, "image")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        // The name is the current time in milliseconds under filesDir/image. The data written
        // below is JPEG at quality 100, even though the name ends in .png.
        val fileName = System.currentTimeMillis().toString() + ".png"
        file = File(appDir, fileName)
        try {
            FileOutputStream(file).use { fos ->
                //通过io流的方式来压缩保存图片
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw IOException("Bitmap compress returned false")
                }
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogConfig.LINE_SEPARATOR
            CommonUtils.logError("保存出错  ", e)
            // Removes the partly written file, so callers see either a complete file or null.
            file.delete()
            return null
        }
        if (isSaveToSystemGallery) {
            // 其次把文件插入到系统图库
            try {
                MediaStore.Images.Media.insertImage(
                    getContext().getContentResolver(),
                    file.getAbsolutePath(), fileName, null
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("插入到系统图库  $e")
            }

            // 最后通知图库更新
            try {
                getContext().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file:///sdcard/namecard/")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    //格式化日期函数
    fun formatDate(year: Int, month: Int, day: Int, type: Int): String {
        // Month and day are zero-padded to two digits by the "00" pattern. The year is used as is.
        CommonUtils.checkNotNullArg(type, "type")

        val df: DecimalFormat = DecimalFormat("00")
        val yearStr = year.toString()
        val monthStr = df.format(month)
        val dayStr = df.format(day)
        // type 从 1 开始编号，0 表示空
        if (type == 0) throw NullPointerException()
        // type 1 gives year-month-day, 2 gives year-day-month, 3 gives month-day-year and 4 gives
        // day-month-year. For month 3, day 7 and type 3, the result is "03-07-" followed by the
        // year. type 0 throws NullPointerException above, and values over 4 throw
        // NoWhenBranchMatchedException.
        return when (type - 1) {
            0 -> {
                "$yearStr-$monthStr-$dayStr"
            }

            1 -> {
                "$yearStr-$dayStr-$monthStr"
            }

            2 -> {
                "$monthStr-$dayStr-$yearStr"
            }

            3 -> {
                "$dayStr-$monthStr-$yearStr"
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Must be called from a coroutine because of delay. The bitmap comes from the ScrollView's
     * content, the chooser title from context, and the chooser starts on baseActivity. A failed
     * save ends the call without sharing.
     */
    suspend fun shareScrollViewSuspend(context: BaseActivity<*>, baseActivity: BaseActivity<*>, scrollView: ScrollView){
        // 进行分享操作的代码
        val bitmap = captureScrollView(scrollView,context);
        val file = saveBitmapToFile(bitmap) ?: return
        val myShareIntent = Intent()
        myShareIntent.action =
            Intent.ACTION_SEND // action"ACTION_SEND"，用来接收数据
        myShareIntent.type = "image/*"
        var imageUri: Uri? = FileProvider.getUriForFile(
            getContext(),
            AppConstants.fileProviderAuthority,
            file
        )
        // A null URI leads to one more attempt after two seconds, then a second two-second wait
        // before sharing whatever the second attempt returned.
        if (imageUri == null) {
            val timeout: Long = 2000
            delay(timeout)
            imageUri = FileProvider.getUriForFile(
                getContext(),
                AppConstants.fileProviderAuthority,
                file
            )
            delay(timeout)
        }
        myShareIntent.putExtra(
            Intent.EXTRA_STREAM,
            imageUri
        ) // extraStream中存放的Uri指针，就会对应地找到想要分享的图片了
        baseActivity.startActivity(
            Intent.createChooser(
                myShareIntent,
                context.getString(R.string.today_str_share)
            )
        )
    }

    // 创建一个方法来捕获 ScrollView 的内容
    fun captureScrollView(scrollView: ScrollView, context: Activity): Bitmap {
        // The bitmap height is the sum of the child heights, so the full scrolled content is
        // drawn, not only the visible window.
        val childCount = scrollView.childCount
        val adjustedHeight = (0..<childCount).sumOf { i ->
            val scrollChild = scrollView.getChildAt(i)
            val subHeight = scrollChild.height

            // When the theme has background colours, each child is given the first one. This
            // changes the live views, not only the capture.
            val colors = ZenmefenUtils.getThemeColorModel().backGroundColorLists
            if (colors != null && colors.isNotEmpty()) {
                val shareBackgroundColor = ZenmefenUtils.parseColorOrDefault(
                    ZenmefenUtils.getThemeColorModel().backGroundColorLists[0]
                )
                scrollChild.setBackgroundColor(shareBackgroundColor)
            }
            subHeight
        }
        // The width comes from the ScrollView itself. A zero width or zero total height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            scrollView.width, adjustedHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    fun viewToBitmapDescriptor(context: Context, view: View?): BitmapDescriptor {
        // 创建一个新的 FrameLayout 来容纳传入的视图
        val viewGroup = FrameLayout(context).apply {
            // The view must not already have a parent, or addView throws. The drawing cache is
            // enabled here because layoutToBitmap reads it.
            addView(view)
            isDrawingCacheEnabled = true
        }

        // 将 ViewGroup 转换为 Bitmap
        val bitmap = layoutToBitmap(viewGroup)

        // 使用 BitmapDescriptorFactory 创建 BitmapDescriptor
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap!!)

        // The descriptor keeps using the copy returned by layoutToBitmap, so it is not recycled
        // here. A null bitmap from layoutToBitmap makes the !! throw first.
        return bitmapDescriptor
    }

    // 分享Bitmap
    fun shareBitmap(context: Context, bitmap: Bitmap) {
        // 首先保存图片
        val file: File = saveBitmapToFile(bitmap) ?: return
        // Same sharing steps as shareScrollViewSuspend, but without the retry. The caller's
        // context starts the chooser.
        val myShareIntent = Intent()
        myShareIntent.action = Intent.ACTION_SEND // action"ACTION_SEND"，用来接收数据
        myShareIntent.type = "image/*" // 图片类型image/*

        myShareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                getContext(),
                AppConstants.fileProviderAuthority,
                file
            )
        ) // extraStream中存放的Uri指针，就会对应地找到想要分享的图片了

        context.startActivity(
            Intent.createChooser(
                myShareIntent,
                context.getString(R.string.today_str_share)
            )
        )
    }

    /** shareScreenshot, under the name the manual detection screen's share dialog calls (its OK after the leave-app tip). */
    fun start(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    /**
     * Draws the window's decor view into a bitmap the size of the default display's metrics, then
     * cuts off the top rows down to the visible frame's top edge.
     */
    fun shareScreenshot(activity: FragmentActivity, context: Context) {
        val view = activity.window.decorView

        // 获取状态栏高度
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // The visible frame's top is taken as the status bar height. With a 1080×2340 display and
        // a top of 80, the shared image is 1080×2260.
        val statusBarHeight = rect.top

        // 获取屏幕的宽高（包括非显示部分）
        val displayMetrics = DisplayMetrics()
        val windowManager = activity.windowManager
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // 创建整个屏幕的 bitmap

        // 创建整个屏幕的 bitmap
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 捕获整个屏幕内容

        // 捕获整个屏幕内容
        val canvas = Canvas(bmp)
        // The crop that follows starts at statusBarHeight, so that many rows are dropped from the
        // top and height - statusBarHeight rows remain.
        view.draw(canvas)

        // 截取状态栏下边的部分
        val croppedBmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height - statusBarHeight)


        val file: File = saveBitmapToFile(croppedBmp) ?: return
        val myShareIntent = Intent()
        myShareIntent.action = Intent.ACTION_SEND // action"ACTION_SEND"，用来接收数据
        myShareIntent.type = "image/*"

        myShareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                getContext(),
                AppConstants.fileProviderAuthority,
                file
            )
        ) // extraStream中存放的Uri指针，就会对应地找到想要分享的图片了

        context.startActivity(
            Intent.createChooser(
                myShareIntent,
                activity.getString(R.string.today_str_share)
            )
        )
    }

    // 将ViewGroup 转成Bitmap
    fun layoutToBitmap(layout: FrameLayout): Bitmap? {
        // Measuring with UNSPECIFIED lets the layout take its natural size, and layout places it
        // at (0, 0). The last two layout arguments are therefore both the right and bottom
        // coordinates and the size.
        try {
            banTextViewHorizontallyScrolling(layout)
            // Clears any old cache so the bitmap is rebuilt from the new measure and layout.
            layout.destroyDrawingCache() //防止重复
            val specWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            val specHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            layout.measure(specWidth, specHeight)
            layout.layout(
                0,
                0,
                layout.measuredWidth,
                layout.measuredHeight
            ) //layout(x轴起点, y轴起点, x轴长度, y轴长度)
            // getDrawingCache returns a bitmap only when the drawing cache is enabled, as
            // viewToBitmapDescriptor does before calling. The result is copied because the cache
            // belongs to the view. Any Throwable is logged and gives null.
            val drawingCache = layout.getDrawingCache()
            // 拷贝出来再返回去
            return drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
        } catch (e: Throwable) {
            Log.d("TAG", "getBitmapFromView: ")
        }
        return null
    }

    // ---------------------------------------------------------------- names the screens call

    val appContext: Context
        get() = getContext()

    /**
     * The application context's Resources, through getResources.
     */
    val appResources: Resources
        get() = getResources()

    /**
     * The colour resource resolved through getColor.
     */
    fun getResColor(colorResId: Int): Int = getColor(colorResId)

    /** Unselected and selected tints of the bottom navigation, as buildColorStateList. */
    fun createColorStateList(colors: IntArray): ColorStateList? = buildColorStateList(colors)

    /** True when the app runs as one of the kids' apps. */
    fun isKidsMode(): Boolean = isKidsAppInstalled()
    /**
     * Another name for isKidsAppInstalled.
     */
    fun isChildMode(): Boolean = isKidsAppInstalled()

    /** True when the configured page [url] is an http(s) address, so its row can be shown. */
    fun isSupported(url: String?): Boolean = url != null && isHttpUrl(url)

    /**
     * Passes the value and pattern unchanged to ZenmefenUtils.formatNumber.
     */
    fun formatNumber(value: Number, pattern: String): String = ZenmefenUtils.formatNumber(value, pattern)

    /** Metres between two points. */
    fun getDistance(start: LatLng, end: LatLng): Double = pointDistance(start, end)

    /** The sport names of the sport push resource, keyed by sport type. */
    val sportTypeNames: HashMap<String, String>?
        get() = SportResourceManager.getSportMap()

    /** The marker icon drawn from [view] (the planning screens' numbered points). */
    fun createMarkerIcon(context: Context, view: View?): BitmapDescriptor = viewToBitmapDescriptor(context, view)

    /** Shares a screenshot of [activity] and leaves the app for the share sheet. */
    fun leaveAppToShare(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)
}
