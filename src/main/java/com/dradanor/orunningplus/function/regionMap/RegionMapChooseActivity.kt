/*
 * Lets the user frame a region on a Google map, turns that region into a map package file and
 * hands it to the watch connection, with the screen locked while that runs. initView styles the
 * screen, attaches the map fragment, checks location settings and loads the map authorization JSON
 * into mapAuth; onMapReady then stores aMap and centers it on the last location. generateMapFile
 * takes corners such as visibleCorners, requests the region through RegionMapDownloader, writes
 * the snapshot at snapshotPath as ui_map.bin, packs every file of the unzip_map folder behind a
 * header and a 53-byte frame head, stores the result under mapRegion and pushes it when the stored
 * remainder allows. onGetEvan follows the push through EventBus messages. touchEnabled,
 * timeoutTask and progressDialog are shared by these steps: generateMapFile sets them, and either
 * its failure branch or the MAP_SEND_END event releases them.
 */
package com.dradanor.orunningplus.function.regionMap

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import camera.CameraUpdates
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.Gson
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GenerateFileRequest
import com.dradanor.orunningplus.bean.MapAuthData
import com.dradanor.orunningplus.databinding.ActivityRegionMapChooseBinding
import com.dradanor.orunningplus.function.contact.ContactSearchListener
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.function.main.startSport.OnCameraMoveListenerProxy
import com.dradanor.orunningplus.function.trajectory.SelectMapCityAdapter
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.loge
import com.dradanor.orunningplus.realmUpdate.logi
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import app.event.MessageEvent
import app.shared.AppConstants
import codec.ByteUtils
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import com.google.android.gms.maps.GoogleMap
import app.maps.OnCameraIdleListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bluetooth3.OtaUpgrader
import app.ui.click.ProgressDialogStyle as DownloadProgressConfig
import app.ui.click.DownloadProgressDialog
import app.resources.StringResources
import app.storage.StorageUtil
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.Stack

/**
 * onMapReady receives the map through OnMapReadyCallback, while onCameraIdle is left empty, so
 * camera movement is followed only through the move listener set in onMapReady.
 */
class RegionMapChooseActivity : BaseActivity<ActivityRegionMapChooseBinding>(),
    OnCameraIdleListener, OnMapReadyCallback {
    companion object {
        const val DEFAULT_TYPE = 0
        /** The constant the Java listeners read before each case (it stands for 0). */
        const val defaultState = 0
    }

    /**
     * Stays null until onMapReady runs; until then visibleCorners returns an empty list and
     * centerLatLng throws.
     */
    @JvmField var aMap: GoogleMap? = null
    @JvmField var mapOptions: Marker? = null
    /**
     * onMapReady centers the camera only when this is non-null at the moment the map arrives.
     */
    var lastLocation: Location? = null
    var timeoutTask: a5_2? = null//超时任务

    lateinit var fusedLocationClient: com.google.android.gms.internal.location.b_2
    @JvmField var mapName: String? = null
    var cityAdapter: SelectMapCityAdapter? = null
    var loading = false
    private var mapAuth: MapAuthData? = null

    lateinit var locationCallback: LocationUpdateCallback
    /**
     * Created in initView; generateMapFile resets it to 0% and MAP_SEND_PROGRESS events advance
     * it.
     */
    private var progressDialog: DownloadProgressDialog? = null
    /**
     * Read once when the activity object is built, from the stored user's latitude and longitude.
     */
    @JvmField var defaultLatLng = UserDeviceRepository.getUserInfo().let {
        LatLng(it.latitude, it.longitude)
    }
    @JvmField val defaultZoom = 10.494711f
    val minZoom = 5f
    val maxZoom = 50f
    private var previewImagePath = ""
    /**
     * Asks for high-accuracy fixes with both the normal and the fastest interval at 5000 ms;
     * initView also puts this request into the location-settings check.
     */
    val locationRequest: LocationRequest = LocationRequest.s().apply {
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    private var geoPoints: MutableList<LatLng> = java.util.ArrayList()
    private var pointStack: Stack<LatLng> = Stack()
    private var rectPoints: MutableList<LatLng> = java.util.ArrayList()
    /**
     * bitMapList and dataList are lateinit, so they must not be read before initView assigns them.
     */
    private lateinit var bitMapList: MutableList<Bitmap>
    private lateinit var dataList: MutableList<String>
    /**
     * Starts as the kilometre unit; initView replaces it according to the CURR_UNIT preference.
     */
    private var distanceUnit: String =
        OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
    /**
     * dispatchTouchEvent reads this flag; it is false from the start of generateMapFile (or a
     * DIAL_SEND_START event) until MAP_SEND_END or the failure branch sets it back.
     */
    @JvmField var touchEnabled = true

    /** The map under the name the snapshot callback reads. */
    val googleMap: GoogleMap?
        get() = aMap

    /** Where the map snapshot was saved: the preview image that the chosen region shows. */
    var snapshotPath: String
        get() = previewImagePath
        set(value) {
            previewImagePath = value
        }

    /**
     * While touchEnabled is false every event is consumed by returning true without dispatching,
     * so no view reacts during generation and push; an exception thrown by normal dispatch is
     * printed and the event is still reported as handled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (touchEnabled) {
                super.dispatchTouchEvent(event)
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }


    override fun getLayoutId(): Int {
        return AppR.layout.activity_region_map_choose
    }

    override fun initData() {

    }

    override fun initInfo() {
    }


    /**
     * Registers this activity with EventBus so onGetEvan gets map push events; onDestroy
     * unregisters it, and the two calls must stay paired.
     */
    override fun initView() {
        registerEventBus(this)
        // The title bar is recolored only when mainColor is set and either the theme is not
        // "white" or the device manager reports not enabled; an empty or null color string falls
        // back to white instead of reaching Color.parseColor.
        if (themeColor.mainColor != null) {
            val themeEnabled = BleDeviceManager.getInstance().isEnabled()
            if (themeColor.themeName != "white" || !themeEnabled) {
                val titleBarColor = themeColor.navBackColor
                mBind.includeTitle.titleBg.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(titleBarColor)) Color.parseColor(titleBarColor) else Color.WHITE
                )
                val titleTextColor = themeColor.navTextColor
                mBind.includeTitle.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor) else Color.WHITE
                )
            }
        }
        if (themeColor.navImageColor != "") {
            if (themeColor.themeName != "white") {
                val iconColor = themeColor.navImageColor
                mBind.includeTitle.backIv.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor) else Color.WHITE
                )
            }
        }
        // Exactly two background colors give a left-to-right gradient; any other count uses the
        // first entry, and an empty list yields null from getOrNull, which falls back to white.
        if (backGroundColorLists?.size == 2) {
            val bkColors = intArrayOf(
                backGroundColorLists?.get(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                },
                backGroundColorLists?.get(1).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )

            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bkColors)
            mBind.mapLayout.background = gradientDrawable
        } else {
            mBind.mapLayout.setBackgroundColor(
                backGroundColorLists?.getOrNull(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
                }
            )
        }
        // The progress bar color is taken from the app's primary color before the dialog is built
        // around that config.
        val config = DownloadProgressConfig(this)
        config.progressColor = ContextCompat.getColor(OSportApplication.getContext(), AppR.color.colorPrimary)
        progressDialog = DownloadProgressDialog(this, config)

        // CURR_UNIT 0, also the default when unset, selects kilometres; any other value selects
        // the imperial unit.
        if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
            distanceUnit = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        } else {
            distanceUnit = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        }

        // The map fragment is added by a transaction, so onMapReady arrives later through
        // MapReadyCallback and aMap is still null when initView returns.
        val mSupportMapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction()
            .add(AppR.id.map_automatic_planning_measurement, mSupportMapFragment).commit()
        mSupportMapFragment.q(MapReadyCallback(this, 0))


        // check location service availability
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The settings check runs when either fine or coarse permission is granted; success
            // goes to a DiagnosticsResultCallback wrapping LocationServiceConnectedHandler,
            // failure to the a_2 listener with index 5.
            val localRequestList = ArrayList<LocationRequest>()
            localRequestList.add(locationRequest)
            val task = com.google.android.gms.internal.location.e(this)
                .f(LocationSettingsRequest(localRequestList, false, false))
            task.addOnSuccessListener(
                DiagnosticsResultCallback(
                    4,
                    LocationServiceConnectedHandler(this)
                )
            )
            task.addOnFailureListener(androidx.core.view.inputmethod.a_2(this, 5))
        }

        //实例化LocationManager对象
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // fusedLocationClient is created only with fine permission; the inner fine-or-coarse check
        // is then always true, so locationCallback is assigned whenever fusedLocationClient is,
        // which onDestroy relies on when it checks isInitialized on the client alone.
        if (ContextCompat.checkSelfPermission(OSportApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = com.google.android.gms.internal.location.b_2(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.f().addOnCompleteListener(
                    androidx.core.view.inputmethod.a_2(this, 6)
                )

                locationCallback =
                    LocationUpdateCallback(0)
            }
        }


        // All four lists are replaced with empty ones on every initView call.
        geoPoints = java.util.ArrayList()
        bitMapList = mutableListOf()
        dataList = mutableListOf()
        rectPoints = java.util.ArrayList()

        // In night mode the flags are cleared so status bar icons are light; otherwise
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes them dark over a light bar.
        if (PrefsStore.getBoolean("IS_NIGHT", false)) {
            window.decorView.systemUiVisibility = 0
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val title =   mBind.includeTitle.tvTitle
        title.text = OSportApplication.getContext().resources.getString(StringResources.setting_offline_map)

        // Both buttons share RegionMapClickListener2; the index, 0 for back and 1 for save,
        // selects its action.
        mBind.includeTitle.backIv.setOnClickListener(RegionMapClickListener2(this, 0))
        mBind.save.setOnClickListener(RegionMapClickListener2(this, 1))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBind.rvCity.layoutManager = layoutManager
        mBind.rvCity.adapter = cityAdapter

        // The adapter starts with null data, and this second assignment is the one that stays on
        // rvCity.
        cityAdapter = SelectMapCityAdapter(AppR.layout.item_automatic_planning_search_layout, null)
        mBind.rvCity.adapter = cityAdapter

        // The search field is expanded first so it shows as an open text field; the following
        // clearFocus stops it from taking focus.
        mBind.searchView.onActionViewExpanded()

        mBind.searchView.clearFocus() // 不获取焦点

        // 设置搜索监听器
        mBind.searchView.setOnQueryTextListener(ContactSearchListener(this, 2))

        try {
            // A null or empty stored string leaves mapAuthJson as "", for which Gson returns null;
            // a malformed string throws and is caught, so in both cases mapAuth stays null and
            // generateMapFile later takes its failure branch.
            val  mapAuthStr = m_2.e0("yzl_offline_map_json")
            var mapAuthJson: String? = ""
            if(mapAuthStr?.isNotEmpty() == true){
                mapAuthJson  = mapAuthStr
            }

            mapAuth = Gson().fromJson(mapAuthJson,MapAuthData::class.java)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onMapReady(mapDelegateWrapper: GoogleMap) {
        aMap = mapDelegateWrapper
        val mapView = mBind.mapLayout
        // Both lookups use !!, so onMapReady throws if either view is missing from the map layout.
        val zoomControlsView =
            mapView.findViewById<View>(Integer.parseInt("1"))!!.getParent() as View
        zoomControlsView.findViewById<View>(Integer.parseInt("2"))!!.visibility = View.GONE

        // Without a last location, or when neither location permission is granted, the camera
        // keeps its default position; the permission return also skips the camera move listener
        // below.
        if (lastLocation != null) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) return
            val latitude = lastLocation!!.latitude
            val longitude = lastLocation!!.longitude
            // Traffic is turned on only when the last location lies outside the box of longitude
            // 72.004 to 137.8347 and latitude 0.8293 to 55.8271; for example longitude 10.0 is
            // below 72.004, so traffic is on.
            aMap?.setTrafficEnabled(longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271)// 设置路况
            aMap?.moveCamera(
                CameraUpdates.newLatLngZoom(
                    LatLng(
                        lastLocation!!.latitude, lastLocation!!.longitude
                    ), defaultZoom
                )
            )
        }

        // The move listener is registered only after aMap is set, on every path that does not
        // return early above.
        aMap?.setOnCameraMoveListener(OnCameraMoveListenerProxy(this, 0))
    }

    override fun onClick(v: View) {
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The timeout task is released before location updates and EventBus, so no pending timeout
     * outlives the activity; the isInitialized check covers the case without fine permission,
     * where the client was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutTask?.x()
        timeoutTask = null
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.g(locationCallback)
        }
        unregisterEventBus(this)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onCameraIdle() {
    }

    val visibleCorners: List<LatLng>
        get() {
            // Returns an empty list until onMapReady has set aMap or when the camera has no
            // target.
            val aMap = aMap ?: return emptyList()
            val projection = aMap.projection
            // Convert the camera center to screen coordinates
            val center = this.aMap?.cameraPosition?.target ?: return emptyList()
            val point: Point = projection.toScreenLocation(center)
            var screenLocations = point
            // The side is 250 dp turned into pixels: at density 3.0 that is 750 px, so with the
            // center at (540, 1200) the corners are (165, 825), (915, 825), (915, 1575) and (165,
            // 1575) before they are projected back to LatLng.
            val minSize = (250 * Resources.getSystem().displayMetrics.density).toInt()
            val point1 = Point(screenLocations.x - minSize / 2, screenLocations.y - minSize / 2)
            val point2 = Point(screenLocations.x + minSize / 2, screenLocations.y - minSize / 2)
            val point3 = Point(screenLocations.x + minSize / 2, screenLocations.y + minSize / 2)
            val point4 = Point(screenLocations.x - minSize / 2, screenLocations.y + minSize / 2)
            // Convert screen coordinates to latlng
            return listOf(
                projection.fromScreenLocation(point1),
                projection.fromScreenLocation(point2),
                projection.fromScreenLocation(point3),
                projection.fromScreenLocation(point4)
            )
        }

    /**
     * Throws if called before onMapReady has set aMap.
     */
    val centerLatLng: LatLng
        get() = aMap!!.cameraPosition.target

    /**
     * 生成地图文件并等待响应
     */
    suspend fun generateMapFile(activity: RegionMapChooseActivity, corners: List<LatLng>, mapNameStr: String) {
        // The dialog starts at 0% and touch is locked until MAP_SEND_END or the failure branch
        // below undoes it.
        activity.progressDialog?.setProgress(0, "0%")
        activity.touchEnabled = false
        // A new timeoutTask replaces any earlier one, given 15000 ms and
        // RegionMapCallbacks(activity, 1); progress events later give it 10000 ms and index 0.
        activity.timeoutTask = a5_2(17, 0)
        activity.timeoutTask?.w(15000L, RegionMapCallbacks(activity, 1))

        // The request uses the bounding box of all corners, so a rotated map still has every
        // corner inside it; an empty corners list makes minOf throw NoSuchElementException.
        val minLon = corners.minOf { it.longitude }
        val minLat = corners.minOf { it.latitude }
        val maxLon = corners.maxOf { it.longitude }
        val maxLat = corners.maxOf { it.latitude }
        b0_2.y("corners==", corners)
        val model = BleDeviceManager.getInstance().getDeviceInfo().bleName
        val request = GenerateFileRequest()
        request.type = 1
        request.minLongitude = minLon
        request.minLatitude = minLat
        request.maxLongitude = maxLon
        request.maxLatitude = maxLat
        // An unset watch_uuid preference sends an empty device id.
        request.deviceUuid = PrefsStore.getString("watch_uuid", "")
        request.manufacturer = "示例厂商"
        request.model = model
        request.reservedStorage = 1000000 // 1MB
        // The center is narrowed to Float before formatting to six decimals, so only about seven
        // significant digits of the camera target reach the request.
        request.locationLat = ZenmefenUtils.formatFloat(activity.centerLatLng.latitude.toFloat(), "0.000000").toDouble()
        request.locationLon = ZenmefenUtils.formatFloat(activity.centerLatLng.longitude.toFloat(), "0.000000").toDouble()
        "请求解析成功${minLon} $minLat ${maxLon} $maxLat".loge()
        // Both a failed download and a null mapAuth lead to the else branch, which shows the
        // network error.
        val result = RegionMapDownloader.downloadMap(activity, request, activity.mapAuth)
        if (result.success && activity.mapAuth != null) {
            "请求解析成功".loge()
            // Uses the first stored dial record or writes a new default one, and takes the preview
            // size from its dialWidth and dialHeight.
            val dialInfo = RealmManager.db.query<ZdDialInfoModel>().first().find()
                ?: RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

            // mapRegion holds the finished packages; unzip_map holds the files packed into them,
            // and every file in it at this point is included, not only ui_map.bin.
            val rootDir = AppConstants.filesDir
            var mapUnzipPath = rootDir.absolutePath + File.separator + "mapRegion"
            var unzipDirPath = rootDir.absolutePath + File.separator + "unzip_map"

            if (!StorageUtil.isExistingDirectory(mapUnzipPath)) {
                StorageUtil.createSdDirectory(mapUnzipPath)
            }
            if (!StorageUtil.isExistingDirectory(unzipDirPath)) {
                StorageUtil.createSdDirectory(unzipDirPath)
            }


            // The snapshot saved at previewImagePath is scaled to the dial size before it is
            // converted to RGB565 bytes.
            var  bitmap = BitmapFactory.decodeFile(activity.previewImagePath)
            val scaledBitmap = ZenmefenUtils.scaleBitmap(bitmap, dialInfo.dialWidth, dialInfo.dialHeight)

            // 转换为 RGB565 字节数组
            val rgb565ByteArray = ByteUtils.bitmapToBytes(scaledBitmap)

            // 写入文件（小端序）
            var byteBuffer = ByteBuffer.allocate(rgb565ByteArray.size+8)
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN) // 设备要求小端序
            // 写入地图区域描述符
            byteBuffer.putShort(dialInfo.dialWidth.toShort())   // 自动转换为小端序
            byteBuffer.putShort(dialInfo.dialHeight.toShort())   // 自动转换为小端序
            // 写入数据长度（4字节无符号整数）
            byteBuffer.putInt(rgb565ByteArray.size)                // 自动转换为小端序

            // 写入RGB565数据
            byteBuffer.put(rgb565ByteArray)

            // 4. 获取最终的字节数组
            val finalByteArray = byteBuffer.array()

            var unzipDir: File?
            var fileOutputStream: FileOutputStream? = null
            var bufferedOutputStream: BufferedOutputStream? = null
            try {
                unzipDir = File(unzipDirPath)
                if (!unzipDir.exists() && unzipDir.isDirectory) unzipDir.mkdirs()

                val file = File("$unzipDirPath/ui_map.bin")
                if (!(!TextUtils.isEmpty("$unzipDirPath/ui_map.bin") && file.isFile && file.exists())) {
                    ZenmefenUtils.createFileIfAbsent(unzipDirPath, "ui_map.bin")
                }
                // A new FileOutputStream replaces any existing ui_map.bin instead of appending to
                // it.
                fileOutputStream = FileOutputStream(File("$unzipDirPath/ui_map.bin"))
                bufferedOutputStream = BufferedOutputStream(fileOutputStream)

                bufferedOutputStream.write(finalByteArray)
            } catch (e: Exception) {
                e.printStackTrace()
                ("文件写入失败  " + e.toString()).loge()
            } finally {
                // The buffered stream is closed first so its buffered bytes are flushed into the
                // file stream before that is closed; a write failure is only logged, and packing
                // goes on with whatever the folder holds.
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            val folder = File(unzipDirPath)

            // A missing folder gives no files, a path that is a plain file is packed as the only
            // entry, and a null listing gives no files.
            val filePathList = if (!folder.exists()) {
                "目录不存在: $unzipDirPath".logi()
                emptyList()
            }else if (!folder.isDirectory) {
                "路径不是目录: $unzipDirPath".logi()
                listOf(folder.absolutePath)
            }else{
                val files = folder.listFiles()
                if (files == null) {
                    "获取文件列表失败: $unzipDirPath".logi()
                    emptyList()
                }else{
                    "目录内容: ${files.joinToString(", ") { it.absolutePath }}".logi()
                    files.map { it.absolutePath }
                }
            }
            b0_2.y("byteArray==", filePathList)

            // A fixed 4-byte marker opens the package header, followed by header length, name
            // length, name, file count and one offset/size pair per file.
            val signs = byteArrayOf(0x00, 0x69, 0xCD.toByte(), 0xAB.toByte())
            var readerByteArray: ArrayList<ByteArray> = ArrayList<ByteArray>() // 数据ByteArray

            val bytesByteArray = mapNameStr.toByteArray(Charsets.UTF_8) //  byte[]
            val nameLen: Short = bytesByteArray.size.toShort()
            // The count is cut to a Byte, so only the low 8 bits of the number of listed files are
            // stored.
            val filesTotal: Byte =  filePathList.size.toByte()
            val allData = ArrayList<Pair<Int, Int>>()
            // The first offset points just past the header: with the 5-byte name "Paris" and one
            // file it is 9 + 5 + 8 = 22, the same as the header size computed below.
            var initialOffset = 9 + nameLen + filesTotal * 8

            "byteArray====2:$initialOffset".logi()
            filePathList.forEach { filePath ->
                val file = File(filePath)

                if (!file.exists()) {
                    println("文件不存在: $filePath")
                    return@forEach // 直接跳过当前文件
                }
                val data = file.readBytes()
                val fileName = filePath.trim().toByteArray(Charsets.UTF_8)

                readerByteArray.add(data)
                val dataSize = data.size
                val fileNameSize = fileName.size

                // Each pair records where an entry starts and its counted length, and the next
                // offset adds that length, so offsets follow the order of filePathList; a file
                // missing at this point gets no pair.
                allData.add(Pair(initialOffset, dataSize + fileNameSize + 1))
                initialOffset += dataSize + fileNameSize + 1

            }

            // Header length is 8 fixed bytes, the name, the count byte and 8 bytes per pair: for
            // "Paris" with one file, 8 + 5 + 1 + 8 = 22.
            val tSize = (8 + bytesByteArray.size + 1 + allData.size * 8).toShort()
            val outSideDataTotalAllSize = 8 + bytesByteArray.size + 1 + allData.size * 8
            val headerBuffer = ByteBuffer.allocate(outSideDataTotalAllSize)
            headerBuffer.order(ByteOrder.LITTLE_ENDIAN)

            // 写入文件标识、头部长度、名称长度、名称和文件总数
            headerBuffer.put(signs)
            headerBuffer.putShort(tSize)      // 自动转换为小端序
            headerBuffer.putShort(nameLen)    // 自动转换为小端序
            headerBuffer.put(bytesByteArray)  // 写入文件名
            headerBuffer.put(filesTotal)      // 写入文件总数

            // 3. 写入数据
            allData.forEach { (fileOffset, fileSize) ->
                androidx.viewpager.widget.a_2.p("byteArray====2:", fileOffset, " ", fileSize)
                headerBuffer.putInt(fileOffset)
                headerBuffer.putInt(fileSize)
            }

            // 4. 获取最终的字节数组
            val headerByteArray = headerBuffer.array()
            val byteData1 = ArrayList<ByteArray>()

            // Each body entry is a one-byte name length, the UTF-8 file name and the file bytes:
            // "ui_map.bin" is 10 bytes, so with a 1000-byte file the entry is 1 + 10 + 1000 bytes.
            filePathList.forEach { path ->
                val file = File(path)
                "正在处理文件: ${file.name}".logi()
                // 检查文件是否存在
                if (!file.exists()) {
                    androidx.viewpager.widget.a_2.q("文件不存在: ", path)
                    return@forEach // 跳过当前循环迭代
                }
                val fileNameBytes = file.name.toByteArray(Charsets.UTF_8)
                val fileDataBytes = file.readBytes()

                val byteBuffer1  = ByteBuffer.allocate(1+fileNameBytes.size+fileDataBytes.size)
                byteBuffer1.order(ByteOrder.LITTLE_ENDIAN)
                androidx.viewpager.widget.a_2.q("file.name==", file.name)
                // The name length is cut to a Byte, so only the low 8 bits of names longer than
                // 255 bytes are kept.
                byteBuffer1.put(fileNameBytes.size.toByte())            // 写入文件名长度
                byteBuffer1.put(fileNameBytes)
                byteBuffer1.put(fileDataBytes)                 // 写入文件数据

                val totalByteArray = byteBuffer1.array()
                byteData1.add(totalByteArray)
            }

            // Entries are joined in filePathList order so they line up with the offset table.
            val byteArray = ByteArrayOutputStream()
            byteData1.forEach { byteArray1 ->
                byteArray.write(byteArray1)
            }

            val resultByteArray = byteArray.toByteArray()
            androidx.viewpager.widget.a_2.o("byteArray==", headerByteArray.size)
            // The package is the header followed directly by all entries.
            val combinedBytes = ByteArray(headerByteArray.size + resultByteArray.size)
            System.arraycopy(headerByteArray, 0, combinedBytes, 0, headerByteArray.size)
            System.arraycopy(resultByteArray, 0, combinedBytes, headerByteArray.size, resultByteArray.size)
            ("byteArray==" + combinedBytes.size + "  " + headerByteArray.size + " " + resultByteArray.size).logi()

            var  data = OtaUpgrader.buildOtaFrame(combinedBytes, 0x05)
            // 帧头固定为 53 字节，后接拼接好的数据
            val newData = ByteArray(combinedBytes.size + 53)
            // This copy needs buildOtaFrame to return at least 53 bytes, otherwise arraycopy
            // throws; only those first 53 bytes are kept and the package follows them.
            System.arraycopy(data, 0, newData, 0, 53)
            System.arraycopy(combinedBytes, 0, newData, 53, combinedBytes.size)

            // The name uses whole seconds since the epoch, so two packages made within the same
            // second share a name and the earlier file is deleted first.
            val mapFileName = "map_${System.currentTimeMillis() / 1000}" + ".bin"

            val mapFilePath = mapUnzipPath + File.separator + mapFileName
            val path = File(mapFilePath)

            if (path.exists()) {
                path.delete()
            }

            FileOutputStream(mapFilePath).use { fos ->
                DataOutputStream(fos).use { dos ->
                    dos.write(newData)
                }
            }

            // The record stores the size in whole kilobytes by integer division, so 1500 bytes is
            // saved as "1"; nothing is recorded when the file cannot be read back.
            val fileBytes = StorageUtil.readBytesQuietly(path.absolutePath)
            ("byteArray==" + (fileBytes?.size) + "  " + path.length()).logi()
            if (fileBytes != null) {
                HealthRecordDao
                    .saveFileRecord(BleDeviceManager.getInstance().getDeviceId(), activity.previewImagePath, path.absolutePath, mapNameStr, ((fileBytes.size / 1024).toString()), Date(), true)
            }

            val size = StorageUtil.getFileSize(File(path.absolutePath))
            androidx.viewpager.widget.a_2.o("absolutePathData=", size)
            // A non-positive size counts as 0 KB; for example 2,500,000 bytes gives 2441.
            val  availableStorageMap = if (size > 0){
                    size / 1024
            }else{
                0
            }

            // Pushing happens only when the size in KB is below the stored map_remainder_size;
            // with the default of 0 nothing is pushed and the insufficient-space result runs on
            // the UI thread instead.
            if (availableStorageMap < PrefsStore.getInt("map_remainder_size", 0)) {
                FundoBluetoothManager.getInstance().pushMapFile(path.absolutePath)
            } else {
                // 空间不足提示
                activity.runOnUiThread(ChooseActivityResultTask(activity, 2))
            }

        } else {
            // On failure the progress, touch lock and timeout set at the start are released here.
            activity.hideProgress()
            activity.touchEnabled = true
            activity.timeoutTask?.x()
            activity.timeoutTask = null
            // This branch does not wait for any event, so the user can act again as soon as the
            // toast shows.
            activity.showToast(
                OSportApplication.getContext().resources.getString(StringResources.network_error)//请求解析失败
            )
            androidx.datastore.preferences.protobuf.a_2.x("请求解析失败: ", result.error)
        }

    }

    /**
     * 处理地图推送开始、进度和结束事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvan(event: MessageEvent) {
        // Message types are matched as exact strings; any other type leaves the state unchanged.
        if (event.messageType == "DIAL_SEND_START") {//图片开始发送
            touchEnabled = false
        } else if (event.messageType == "MAP_SEND_PROGRESS") {
            // The message must be an Int, otherwise the cast throws ClassCastException.
            var localS = event.message as Int

            // Each progress event calls x and then w on the current timeoutTask with 10000 ms and
            // RegionMapCallbacks(this, 0); after MAP_SEND_END has set the task to null these calls
            // are skipped.
            timeoutTask?.x()
            timeoutTask?.w(10000L, RegionMapCallbacks(this, 0))

            androidx.viewpager.widget.a_2.o("地图推送进度  1 ", localS)

            // Values of 100 or more have 100 subtracted before display: 130 shows 30% and 100
            // shows 0%.
            if (localS >= 100) {
                localS -= 100
            }
            "地图推送进度 ${localS}".logi()

            progressDialog?.setProgress(localS, "$localS" + "%")
        } else if (event.messageType == "MAP_SEND_END") {
            // The end event releases what generateMapFile set up, runs the success result on the
            // UI thread and closes the activity.
            hideProgress()
            touchEnabled = true
            timeoutTask?.x()
            timeoutTask = null
            runOnUiThread(ChooseActivityResultTask(this, 0))
            finish()

            com.crrepa.ble.lordanix.dfu.a_2.t("表盘推送结束 ", event.message)
        }
    }

    /**
     * Calling this while the dialog is hidden or null does nothing.
     */
    fun hideProgress() {
        if (progressDialog?.isShowing() == true) {
            progressDialog?.dismiss()
        }
    }

}
