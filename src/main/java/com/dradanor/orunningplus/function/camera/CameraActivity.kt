/*
 * Runs a full-screen photo screen on the legacy android.hardware.Camera API and can take a picture
 * from a tap or from an event-bus "TAKE_PHOTO" message, which first runs a one-second-step
 * countdown. initInfo stores the screen size and density in ColorTable statics, and then initView
 * wires the SurfaceView holder callbacks, the click and touch listeners and the CAMERA permission
 * request. The camera is opened in onResume or when the permission is granted. It is released in
 * onPause or surfaceDestroyed, and every preview start goes through startCameraPreview, which
 * calls configurePreview. The camera and parameters fields are shared by focus, capture and
 * preview code, and notifyCameraState reports the open or closed state to the device service on
 * start and stop.
 */
package com.dradanor.orunningplus.function.camera

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.f_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.LogConsumer
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager

import handlers.ClickHandler
import handlers.ColorTable
import handlers.DispatchRunnable
import app.handlers.DragTouchListener
import handlers.PictureCallbackHandler
import app.handlers.SwitchedConsumer
import app.device.Helpers
import app.callback2.DispatchCallback
import app.comparators.SwitchComparator
import app.credential.FirmwareDownloader
import app.event.MessageEvent
import app.shared.SharedInstances
import tasks.ActivityTask

import mainthread.MainThreadSchedulers

import io.reactivex.rxjava3.disposables.Disposable as TimeoutSubscription

import io.reactivex.rxjava3.core.Observable as j_2

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.sqrt

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import v7.ActivityStyleHolder

/**
 * Implements SurfaceHolder.Callback so that the preview surface lifecycle drives when the preview
 * starts and when the camera is released. The camera field is null whenever no device is held.
 */
class CameraActivity : BaseActivity<ActivityCameraBinding?>(), SurfaceHolder.Callback {
    //相机分为前置和后置，0为后置，1为前置

    var camera: Camera? = null
    var surfaceHolder: SurfaceHolder? = null
    /**
     * Cancels any running autofocus, then builds one metering area of 200 units on a side, with
     * weight 800, around the touch point in the camera's -1000..1000 space. centerY sets the left
     * and right edges and centerX sets the top and bottom. Example: on a 1080x1920 screen a touch
     * at (540, 960) gives centerX 0 and centerY 0, so the area is Rect(-100, -100, 100, 100).
     */
    fun focusOnTouch(x: Int, y: Int) {
        camera!!.cancelAutoFocus()
        //获取相机参数实例
        parameters = camera!!.getParameters()
        if (parameters!!.getMaxNumMeteringAreas() > 0) {
            val areas: MutableList<Camera.Area?> = ArrayList<Camera.Area?>()
            // map the touch point to the -1000..1000 camera area coordinates
            val centerX: Int = -x * 2000 / ColorTable.screenWidth + 1000
            val centerY: Int = y * 2000 / ColorTable.screenHeight - 1000
            var left: Int = centerY - 100
            var top: Int = centerX - 100
            var right: Int = centerY + 100
            var bottom: Int = centerX + 100
            // Near the border, only the edge that would leave the valid range is pinned. For
            // example, centerY -950 would give left -1050, so left becomes -1000 while right stays
            // -850.
            if (centerY < -900) {
                left = -1000
            }
            if (centerX < -900) {
                top = -1000
            }
            if (centerY > 900) {
                right = 1000
            }
            if (centerX > 900) {
                bottom = 1000
            }
            val area1: Rect = Rect(left, top, right, bottom)
            areas.add(Camera.Area(area1, 800))
            parameters!!.setMeteringAreas(areas)
        }
        // Continuous-picture focus is set only where the device supports it, and setParameters
        // then applies it together with the metering area in a single call.
        if (parameters!!.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters!!.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        }
        camera!!.setParameters(parameters)
        ActivityTask(this, 4)
    }

    /**
     * Passed to both Camera.open and Camera.getCameraInfo, so the orientation math always
     * describes the device that was opened.
     */
    var cameraId: Int = 0
    /**
     * Clears the preview callback before it stops and releases the device, then nulls the field.
     * onResume and the permission grant use that null to decide whether to reopen, and a second
     * call does nothing.
     */
    fun releaseCamera() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.stopPreview()
            camera!!.release()
            camera = null
        }
    }

    var zoomStartDistance: Float = 0f
    var zoomBaseDistance: Float = 0f

    /**
     * 记录当前显示倍数。
     */
    var currentZoom: Float = 0f

    /**
     * 相机参数
     */
    var parameters: Camera.Parameters? = null

    /**
     * 是否可以拍照
     */
    var canTakePicture: Boolean = true
    //拍照回调
    val pictureCallback: PictureCallbackHandler = PictureCallbackHandler(this)
    /**
     * Holds the dialog that onActivityResult builds to show a picked image.
     */
    var dialog: AlertDialog? = null

    /**
     * Returns without saving or messaging when the bitmap is null. Otherwise the file is named
     * from the current millisecond time, so each save gets a new name, and message 0 is sent to
     * handler after the save call.
     */
    fun saveBitmap(context: Context?, bitmap: Bitmap?) {
        MainEventHandler.saveBitmapToGallery(
            this,
            bitmap ?: return,
            System.currentTimeMillis().toString() + ".jpg"
        )
        handler.sendEmptyMessage(0)
    }

    /**
     * Chooses a preview size close to the portrait screen aspect, and the smallest-indexed picture
     * size at least 1000 wide. It applies both with auto focus when that is supported, then
     * resizes the preview view to match.
     */
    fun configurePreview(camera: Camera?) {
        if (camera == null) return

        val localCameraParam: Camera.Parameters = camera.getParameters()

        if (localCameraParam.getSupportedFocusModes()
                .contains(Camera.Parameters.FOCUS_MODE_AUTO)
        ) {
            localCameraParam.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO)
        }

        //获取系统默认预览大小
        val previewParams: Camera.Parameters = camera.getParameters()
        var previewSize: Camera.Size = previewParams.getPreviewSize()
        val previewSizes: MutableList<Camera.Size>? =
            previewParams.getSupportedPreviewSizes()

        if (previewSizes != null) {
            // Sorting and removing act on this copy, not on the list the camera returned.
            val supportedPreviewSizes: MutableList<Camera.Size> =
                ArrayList<Camera.Size>(previewSizes)

            Collections.sort<Camera.Size>(supportedPreviewSizes, SwitchComparator(11))
            for (size: Camera.Size in supportedPreviewSizes) {
            }

            // initInfo stores the shorter side as the width, so this is a portrait ratio, e.g.
            // 1080/1920 = 0.5625.
            val ratio: Double = ColorTable.screenWidth.toDouble() / ColorTable.screenHeight

            val iterator: MutableIterator<Camera.Size> = supportedPreviewSizes.iterator()
            var exactMatch: Boolean = false
            while (iterator.hasNext()) {
                val size: Camera.Size = iterator.next()
                var viewWidth: Int = size.width
                var viewHeight: Int = size.height

                // Sizes under 153600 pixels are dropped, e.g. 320x240 (76800).
                if ((viewWidth * viewHeight) < 320 * 480) {
                    iterator.remove()
                    continue
                }

                // Sizes are compared in portrait form, so 1920x1080 becomes 1080 wide by 1920
                // high, a ratio of 0.5625.
                val flag: Boolean = viewWidth > viewHeight

                if (flag) {
                    val temp: Int = viewWidth
                    viewWidth = viewHeight
                    viewHeight = temp
                }

                val scaleView: Double = viewWidth.toDouble() / viewHeight

                // An exact screen match ends the loop and wins, so the list is not used after
                // that.
                if (viewWidth == ColorTable.screenWidth && viewHeight == ColorTable.screenHeight) {
                    previewSize = size
                    exactMatch = true
                    break
                }
                // Aspect tolerance is 0.15. For example, 640x480 gives 0.75, which is 0.1875 from
                // 0.5625 and is removed, while 1280x720 gives 0.5625 and is kept.
                if (abs((scaleView - ratio)) > 0.15) {
                    iterator.remove()
                    continue
                }
            }
            // Without an exact match, the first survivor in comparator order is used.
            if (!exactMatch && !supportedPreviewSizes.isEmpty()) {
                previewSize = supportedPreviewSizes.get(0)
            }
        }
        localCameraParam.setPreviewSize(previewSize.width, previewSize.height)

        // Created on demand because sizeComparator is read from the instance just below.
        if (ColorTable.instance == null) {
            ColorTable.instance = ColorTable()
        }

        //截获最合适的大小
        val pictureSizes: MutableList<Camera.Size> = localCameraParam.getSupportedPictureSizes()
        Collections.sort<Camera.Size>(
            pictureSizes,
            ColorTable.instance!!.sizeComparator
        )

        // Ends as the index of the first size, in comparator order, that is at least 1000 wide.
        // With widths [640, 800, 1280] it is 2, and if none qualifies it equals the list size, so
        // index 0 is used.
        var choosePosition: Int = 0
        for (i in pictureSizes.indices) {
            if (pictureSizes.get(i).width >= 1000) {
                break
            }
            choosePosition++
        }
        val pictureSizeTemp: Camera.Size =
            pictureSizes.get(if (choosePosition == pictureSizes.size) 0 else choosePosition)
        localCameraParam.setPictureSize(pictureSizeTemp.width, pictureSizeTemp.height)

        camera.setParameters(localCameraParam)

        // Height follows the preview aspect with the landscape preview swapped to portrait, using
        // integer math. For example, preview 1920x1080 on a screen 1080 wide gives h =
        // 1080*1920/1080 = 1920.
        val w: Int = ColorTable.screenWidth
        val h: Int = ColorTable.screenWidth * previewSize.width / previewSize.height
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(w, h)
        this.getMBind()!!.f.setLayoutParams(layoutParams)
    }


    /**
     * Kept so that onStop can dispose of a running photo countdown.
     */
    var captureSubscription: TimeoutSubscription? = null
    /**
     * Plays only when the notification stream volume is not zero. The MediaPlayer is built once
     * and reused, the asset descriptor is closed by use after setDataSource, and the player is
     * released in onDestroy.
     */
    fun playShutterSound() {
        val audioManager: AudioManager = this.getSystemService(AUDIO_SERVICE) as AudioManager
        // 根据当前声音模式来播放声音
        if (audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            if (shutterPlayer == null) {
                try {
                    shutterPlayer = MediaPlayer()
                    val afd: AssetFileDescriptor =
                        this.getAssets().openFd("music/camera_click.ogg")
                    afd.use {
                        shutterPlayer!!.setDataSource(
                            afd.getFileDescriptor(),
                            afd.getStartOffset(),
                            afd.getLength()
                        )
                    }
                    shutterPlayer!!.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (shutterPlayer != null) shutterPlayer!!.start()
        }
    }

    /**
     * Set by the END_CAMERA message so that onStop skips notifyCameraState(false).
     */
    var isCameraClosed: Boolean = false

    /**
     * If camera is null, configurePreview returns early and the !! below throws, and the catch
     * swallows it. A surface created before the device is opened therefore starts nothing.
     */
    fun startCameraPreview(camera: Camera?, holder: SurfaceHolder) {
        try {
            configurePreview(camera)
            camera!!.setPreviewDisplay(holder)

            if (ColorTable.instance == null) {
                ColorTable.instance = ColorTable()
            }

            val cameraInfo: Camera.CameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, cameraInfo)
            val rotation: Int = getWindowManager().getDefaultDisplay().getRotation()
            var degrees: Int = 0
            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            // Front example: sensor orientation 270 at rotation 0 gives 270, then (360-270)%360 =
            // 90. Back example: orientation 90 at rotation 0 gives (90-0+360)%360 = 90.
            var result: Int
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (cameraInfo.orientation + degrees) % 360
                result = (360 - result) % 360 // compensate the mirror
            } else { // back-facing
                result = (cameraInfo.orientation - degrees + 360) % 360
            }
            camera.setDisplayOrientation(result)

            camera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var mode: Int = 0
    var zoomValue: Int = 0

    //拍照
    fun takePhoto() {
        //当可以拍照的时候调用
        if (this.canTakePicture && camera != null) {
            this.canTakePicture = false
            try {
                //拍照
                if (camera != null) camera!!.takePicture(null, null, pictureCallback)
                playShutterSound()
            } catch (e: Exception) {
                this.canTakePicture = true
                androidx.viewpager.widget.a_2.q("拍照失败 ", e.message)
            }
        }
    }

    val handler: f_2 = f_2(this, Looper.getMainLooper(), 18)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_camera
    }

    override fun initData() {
    }

    var isPhoneOpen: Boolean = false

    var shutterPlayer: MediaPlayer? = null

    /**
     * Stores density and screen size so that width is always the shorter side, e.g. a 1920x1080
     * landscape report is stored as 1080 by 1920. It then runs initView, which reads these values,
     * and reads the "isPhoneOPen" extra that onStart uses.
     */
    override fun initInfo() {
        val dm: DisplayMetrics = getResources().getDisplayMetrics()
        ColorTable.density = dm.density
        ColorTable.scaledDensity = dm.scaledDensity
        val width: Int = dm.widthPixels
        val height: Int = dm.heightPixels
        if (width < height) {
            ColorTable.screenWidth = width
            ColorTable.screenHeight = height
        } else {
            ColorTable.screenHeight = width
            ColorTable.screenWidth = height
        }
        Log.e(
            "screen",
            "屏幕宽度是:" + ColorTable.screenWidth + " 高度是:" + ColorTable.screenHeight + " dp:" + ColorTable.density + " fontScale:" + ColorTable.scaledDensity
        )
        this.initView()
        MainEventHandler.logDebugObject("initInfo ")
        isPhoneOpen = getIntent().getBooleanExtra("isPhoneOPen", false)
    }

    val pickerMode: Int = 1

    /**
     * The temp image file goes in the external cache when storage is mounted and in the internal
     * cache otherwise, and it is marked for deletion on exit. Event-bus registration here is
     * matched by unregisterEventBus in onDestroy.
     */
    override fun initView() {
        var dir: File? = null
        if (android.os.Environment.MEDIA_MOUNTED == android.os.Environment
                .getExternalStorageState()
        ) {
            dir = this.getExternalCacheDir()
        } else {
            dir = this.getCacheDir()
        }
        val f: File = File.createTempFile("tmp_image_file", ".png", dir)
        f.createNewFile()
        f.deleteOnExit()
        FileProvider.getUriForFile(
            this,
            app.shared.AppConstants.fileProviderAuthority,
            f
        )
        registerEventBus(this)
        if (com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.isAppPackage(
                OSportApplication.instance,
                ActivityStyleHolder.styleManager,
                "com.dradanor.gojiactive"
            )
        ) {
            this.getMBind()!!.e.setVisibility(View.GONE)
        }
        // Adding this as the holder callback is what makes surfaceCreated, surfaceChanged and
        // surfaceDestroyed drive the preview.
        this.surfaceHolder = this.getMBind()!!.f.getHolder()
        if (this.surfaceHolder != null) {
            this.surfaceHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        if (this.surfaceHolder != null) {
            this.surfaceHolder!!.addCallback(this)
        }
        this.getMBind()!!.f.setOnTouchListener(DragTouchListener(this, 0))


        this.getMBind()!!.f.setOnClickListener(ClickHandler(this, 0))


        val rxPermissions: FirmwareDownloader = FirmwareDownloader(this)
        rxPermissions
            .request(listOf(*arrayOf("android.permission.CAMERA")))
            // Camera.open in onResume fails before the grant, so a grant opens the camera here.
            .subscribe { granted ->
                if (granted && camera == null) {
                    // The null check avoids a second open when onResume has already succeeded, and
                    // a failed open leaves the field null.
                    camera = try { Camera.open(cameraId) } catch (_: Exception) { null }
                    if (camera != null && surfaceHolder != null) startCameraPreview(camera!!, surfaceHolder!!)
                }
            }


        this.getMBind()!!.b.setOnClickListener(ClickHandler(this, 1))
        this.getMBind()!!.e.setOnClickListener(ClickHandler(this, 2))
        this.getMBind()!!.h.setOnClickListener(ClickHandler(this, 3))
        this.getMBind()!!.g.setOnClickListener(ClickHandler(this, 4))
        this.getMBind()!!.c.setOnClickListener(ClickHandler(this, 5))
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. onDestroy unregisters it.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult<PickVisualMediaRequest, Uri?>(
            ActivityResultContracts.PickVisualMedia(),
            DispatchCallback(4) as androidx.activity.result.ActivityResultCallback<Uri?>
        )

    /**
     * Acts only on RESULT_OK with request code 2. The bitmap is loaded from the returned URI or,
     * when there is none, from the "data" extra, and then shown in an ImageView dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        androidx.datastore.preferences.protobuf.a_2.w("onActivityResult:  resultCode  ", resultCode, "CameraActivity")

        if (resultCode == RESULT_OK) {
            println(Helpers.concatInt("requestCode", requestCode))

            if (requestCode == 2) {
                var bitmap: Bitmap? = null
                var uri: Uri? = data!!.data

                if (uri != null) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.e("CameraActivity", "onActivityResult:   $e")
                    }
                } else {
                    val extras = data.extras
                    if (extras != null) {
                        bitmap = extras.getParcelable<Bitmap?>("data")
                    }
                }

                if (bitmap != null) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    val imageView: ImageView = ImageView(this)
                    imageView.setImageBitmap(bitmap)
                    //把Image设置到AlertDialog上
                    builder.setView(imageView).create()

                    Log.d("CameraActivity", "showImg:   ")
                    this.dialog = builder.create()
                    // The dialog was just created here, so it is shown unless it is already
                    // showing.
                    if (!dialog!!.isShowing()) {
                        dialog!!.show()
                    }
                } else {
                    Log.d("CameraActivity", "onActivityResult:   bitmap null")
                }
            }
        }
    }

    /**
     * Pairs with initView and playShutterSound by undoing the event-bus registration, the picker
     * launcher and the shutter player.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        pickMediaLauncher.unregister()
        shutterPlayer?.release()
        shutterPlayer = null
    }

    override fun onClick(v: View) {
    }

    /**
     * Handles only events whose messageType equals SharedInstances.defaultInstance. START_CAMERA
     * is accepted but does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCamera(event: MessageEvent?) {
        if (event?.messageType == SharedInstances.defaultInstance) {
            val message = event!!.message
            if (message == "TAKE_PHOTO") {
                MainEventHandler.logDebugObject("拍照")
                this.getMBind()!!.i.setVisibility(View.VISIBLE)
                // intervalRange(1, 4, 0, 1, s) emits 1, 2, 3 and 4 at 0, 1, 2 and 3 seconds on the
                // main thread, then completes, which triggers the completion runnable.
                captureSubscription = j_2.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .doOnNext(SwitchedConsumer(this, 0))
                    .doOnComplete(DispatchRunnable(this, 0))
                    .subscribe(LogConsumer.PHOTO_TICK, LogConsumer.PHOTO_ERROR)
            } else if (message == "START_CAMERA") {
            } else if (message == "END_CAMERA") {
                MainEventHandler.logDebugObject("关闭拍照界面")
                // The flag is set before finish so that the following onStop does not report the
                // camera as closed.
                isCameraClosed = true
                this.finish()
            }
        }
    }

    /**
     * Releasing here frees the device while the screen is in the background, and onResume opens it
     * again.
     */
    override fun onPause() {
        super.onPause()
        this.releaseCamera()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // Opens only when no device is held. A failed open, such as one before the permission is
        // granted, leaves camera null until the grant handler in initView opens it.
        if (camera == null) {
            //Camera.CameraInfo.CAMERA_FACING_BACK 打开后置摄像头
            //Camera.CameraInfo.CAMERA_FACING_FRONT 打开前置摄像头
            camera = try {
                Camera.open(cameraId)
            } catch (_: Exception) {
                null
            }
            if (this.surfaceHolder != null && camera != null) {
                this.startCameraPreview(camera!!, this.surfaceHolder!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reports the open state only when the activity was started with the isPhoneOPen extra
        // set.
        if (this.isPhoneOpen) {
            notifyCameraState(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Disposing stops a pending countdown, so its completion step cannot run after the screen
        // stops.
        val subscription: TimeoutSubscription? = captureSubscription
        if (subscription != null) {
            subscription.dispose()
            captureSubscription = null
        }
        androidx.viewpager.widget.a_2.t("退出相机  ", isPhoneOpen)
        // Reports closed unless END_CAMERA set isCameraClosed. Unlike onStart, this does not check
        // isPhoneOpen.
        if (!(!isCameraClosed)) {
        } else {
            notifyCameraState(false)
        }
    }

    /**
     * Restarts through startCameraPreview so that sizes and display orientation are recomputed for
     * the changed surface.
     */
    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        if (camera != null) {
            camera!!.stopPreview()
            this.startCameraPreview(camera, surfaceHolder)
        }
        ActivityTask(this, 4)
    }

    /**
     * 一开始进来的时候会被调用
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        //开始预览
        this.startCameraPreview(camera, surfaceHolder)
    }

    /**
     * After this, camera is null, so a recreated surface starts nothing until onResume or the
     * permission grant opens the device again.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        //释放相机
        this.releaseCamera()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmStatic
        fun notifyCameraState(isOpen: Boolean) {
            androidx.viewpager.widget.a_2.t("camera setisopen  ", isOpen)
            val service: WatchDeviceService? = MainEventHandler.getDeviceManager().deviceService
            if (service != null) {
                service.isOpenCamera(isOpen)
            }
        }

        @JvmStatic
        fun getFingerSpacing(event: MotionEvent?): Float {
            if (event == null) return 0f
            val x: Float = event.getX(0) - event.getX(1)
            val y: Double = (event.getY(0) - event.getY(1)).toDouble()
            return sqrt((y * y + x * x)).toFloat()
        }
    }
}
