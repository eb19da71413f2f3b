/*
 * Runs the dial designer's wallpaper page. initView themes the title bar and page the same way as
 * the number page, sets the title and attaches WallpaperClickListener to three views. It shows
 * mBind.d only when a stored preference allows it. chooseWallpaper makes sure a ZdDialInfoModel
 * row exists, then either requests storage permission below Android 13 or opens the system photo
 * picker. imagePickerLauncher is registered when the fragment is built and unregistered in
 * onDestroy, and WallpaperHandler hands a chosen bitmap to the host CustomDialActivity and
 * refreshes its preview.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.obvelio.fundo.DeviceManager
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBinding
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PrefsStore
import app.credential.FirmwareDownloader
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import app.resources.StringResources

/**
 * The designer that opens this editor passes itself, but the fragment reads it from its host, so
 * the framework can re-create it through the no-argument constructor.
 */
class WallpaperFragment() : BaseFragment<FragmentDialDesignWalpaperBinding>() {
    constructor(customDialActivity: CustomDialActivity) : this()

    /**
     * This is read from the host on each access. It throws IllegalStateException while the
     * fragment is detached, and ClassCastException when the host is another activity type.
     */
    val customDialActivity: CustomDialActivity
        get() = requireActivity() as CustomDialActivity

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int =
        com.dradanor.orunningplus.LayoutIds.fragment_dial_design_walpaper


    override fun lazyLoadData() {

    }

    override fun initInjector() {

    }


    override fun initView() {

        // Same theming rules as the number page. A null or empty theme colour falls back to white.
        if (getnavImageColor1() != ""){
            val model = AppCustomConfig.lazyConfig
            val b = DeviceManager.getInstance().isEnabled()
            // With the white theme and DeviceManager enabled, the title text and icon keep their
            // layout colours.
            if (getThemeColor()?.themeName == "white" && b) {

            } else {
                val textColor = getThemeColor()?.globalTextColor
                mBind.e.d.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(
                            textColor
                        )
                    ) Color.parseColor(textColor) else Color.WHITE
                )
                val iconColor = getThemeColor()?.globalTextColor
                mBind.e.b.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(
                            iconColor
                        )
                    ) Color.parseColor(iconColor) else Color.WHITE
                )
            }

            // Two colours give a left-to-right gradient. Any other list size, or a null list,
            // falls back to a flat colour from the first entry.
            if (getBackGroundColorLists()?.size == 2) {
                val startColor = getBackGroundColorLists()?.get(0) as String?
                val endColor = getBackGroundColorLists()?.get(1) as String?
                val colors = intArrayOf(
                    if (startColor != "" && !TextUtils.isEmpty(
                            startColor
                        )
                    ) Color.parseColor(startColor) else Color.WHITE,
                    if (endColor != "" && !TextUtils.isEmpty(
                            endColor
                        )
                    ) Color.parseColor(endColor) else Color.WHITE,
                )//分别为开始颜色，结束颜色
                // 3、通过GradientDrawable设置显示渐变
                // 创建GradientDrawable对象并设置参数
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                // Page and title bar each get their own drawable with the same colours.
                mBind.b.background = gradientDrawable
                mBind.e.c.background = gradientDrawable.constantState?.newDrawable()
            } else {
                // An empty background list yields null here, which falls back to white.
                val backgroundColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.b.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(
                            backgroundColor
                        )
                    ) Color.parseColor(backgroundColor) else Color.WHITE
                )
                // The title bar reads the same first entry as the page, so the two match.
                val titleBarColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.e.c.setBackgroundColor(
                    if (titleBarColor != "" && !TextUtils.isEmpty(
                            titleBarColor
                        )
                    ) Color.parseColor(titleBarColor) else Color.WHITE
                )
            }
        }

        // This is set outside the theming condition, so the title shows even when theming is
        // skipped.
        mBind.e.d.setText(StringResources.watchface_wallpaper)

        // The three clickable views share one listener class, told apart by 0 for the title icon,
        // 1 for mBind.c and 2 for mBind.d.
        mBind.e.b.setOnClickListener(WallpaperClickListener(this, 0))

        mBind.c.setOnClickListener(WallpaperClickListener(this, 1))

        mBind.d.setOnClickListener(WallpaperClickListener(this, 2))

        // The flag defaults to false, so mBind.d stays hidden and takes no space until the
        // preference is true.
        val boolean = PrefsStore.getBoolean("is_support_net_dial_wallpaper", false)
        mBind.d.visibility = if (boolean) View.VISIBLE else View.GONE



    }


    override fun viewResume() {

    }

    /**
     * Registered in a property initializer, so this runs when the fragment is constructed; the
     * Activity Result API needs registration before the fragment is created. Picker results go to
     * onActivityResult of a TaggedDispatcher built with this fragment and 1.
     */
    @JvmField val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), androidx.work.multiprocess.TaggedDispatcher(this, 1)::onActivityResult)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the launcher's registration with the result registry when the fragment is
        // destroyed.
        imagePickerLauncher.unregister()
    }
    /** Hands a picked wallpaper (already scaled to the dial) to the dial as its background. */
    inner class WallpaperHandler {
        /**
         * Stores the bitmap on the host first, then calls the static updatePreview with that host,
         * so the refresh runs after the new background is set.
         */
        fun onWallpaperSelected(wallpaper: Bitmap) {
            customDialActivity.backgroundBitmap = wallpaper
            CustomDialActivity.updatePreview(customDialActivity)
        }
    }

    /**
     * There is one handler per fragment. Because it is an inner class, it reaches the host through
     * customDialActivity, so it works only while the fragment is attached.
     */
    val wallpaperHandler = WallpaperHandler()

    fun chooseWallpaper() {

        // TRUEPREDICATE matches every row, so this returns the first ZdDialInfoModel stored, or
        // null when there is none.
        var dialInfoModel: ZdDialInfoModel? = ResourceUtils.queryFirst(RealmManager.db as d2_2, ZdDialInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) as ZdDialInfoModel?


        if (dialInfoModel == null) {
            // When no row exists, one is created through ZD_DIAL_INSERT, so dialInfoModel is
            // non-null from here on.
            dialInfoModel = (RealmManager.db as d2_2).p(WorldClockRealmActions.ZD_DIAL_INSERT) as ZdDialInfoModel
        }
        dialInfoModel.dialWidth
        dialInfoModel.dialHeight


        // Android 13 (TIRAMISU) and later use the photo picker without a storage permission.
        // Earlier versions first request READ_EXTERNAL_STORAGE, and WallpaperPermissionCallback
        // receives the outcome.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 针对 Android 13 以下的版本，请求读取外部存储的权限
            FirmwareDownloader(this).permissions(mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )).request(WallpaperPermissionCallback(this))

        } else {
            // ImageOnly limits the picker to images. The chosen item comes back through the
            // callback registered with imagePickerLauncher.
            imagePickerLauncher.launch( PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }



}
