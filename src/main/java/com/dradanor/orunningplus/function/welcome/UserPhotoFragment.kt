/*
 * Collects a profile photo during the welcome flow. It wires six views to click listeners and
 * colours the progress strip and backgrounds from the configured theme. pickPhoto then either asks
 * for storage permission or opens the system photo picker, depending on the Android version. The
 * picker's result lands in photoPath as a URI string. The picker launcher is created with the
 * fragment and unregistered in onDestroy, so results only reach a live instance.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.device.Helpers
import com.permissionx.guolindev.PermissionMediator as PermissionRequester

class UserPhotoFragment :
    BaseFragment<FragmentUserphotoBinding>() {

    var selectedIndex = 0
    /**
     * Read once when the fragment is constructed, so a later change to the current user is not
     * seen by this instance.
     */
    val userInfo: UserInfoModel = Helpers.currentUserInfo()
    /**
     * Also read once at construction. When true, the background fill and white text below are
     * skipped, but the global-text-colour branch still runs.
     */
    val skinLocked: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int = R.layout.fragment_userphoto

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each of the six views gets its own listener holding this fragment and a fixed index from
        // 0 to 5; the listener class decides what the index means.
        mBind.f.setOnClickListener(UserPhotoClickListener(this, 0))
        mBind.g.setOnClickListener(UserPhotoClickListener(this, 1))
        mBind.n.setOnClickListener(UserPhotoClickListener(this, 2))
        mBind.h.setOnClickListener(UserPhotoClickListener(this, 3))
        mBind.e.setOnClickListener(UserPhotoClickListener(this, 4))
        mBind.d.setOnClickListener(UserPhotoClickListener(this, 5))
        // Starts the progress strip at its first step and colours its three labels; the theme
        // block below may override these colours.
        mBind.p.b.setImageResource(R.drawable.progress_1_select)
        mBind.p.d.setTextColor(getBGGrayColor())
        mBind.p.e.setTextColor(getTextColor())
        mBind.p.c.setTextColor(getBGGrayColor())

        // Theming runs only when a navigation background colour is set. White text is applied
        // first and the global text colour second, so a configured global text colour wins.
        if(getNavBackColor1() !="") {
             if (!skinLocked) {
                 // getOrNull(0) gives null instead of throwing when the colour list is empty or
                 // missing.
                 mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                 mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                 mBind.l.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                 mBind.m.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                 mBind.k.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))

                mBind.o.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), R.color.white_bg_color)  )
                mBind.p.e.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), R.color.white_bg_color)  )
                mBind.p.d.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), R.color.white_bg_color)  )
                mBind.p.c.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), R.color.white_bg_color)  )

             }
            if(getglobalTextColor1() !="") {
                mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.p.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.p.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.p.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two colours give a left-to-right gradient, from entry 0 on the left to
                // entry 1 on the right. One colour, or three or more, fall back to a solid fill
                // with entry 0.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    );
                    mBind.c.setBackground(gradient);
                } else {
                    mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }


        }
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    fun pickPhoto() {
        // Below API 33 (TIRAMISU) the app requests READ_EXTERNAL_STORAGE and the callback
        // continues from there. From 33 on, the system photo picker is launched, which needs no
        // storage permission.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester(this)
                .permissions(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                .request(UserPhotoPermissionCallback(this))
        } else {
            val pickPhotoRequest =
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            pickMediaLauncher.launch(pickPhotoRequest)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    var photoPath:String = ""
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started.
     */
    @JvmField val  pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Invoked once the user has picked an image or closed the picker
        if (uri != null) {
            // A cancelled picker delivers null, leaving any earlier value in place. The stored
            // string is the content URI, not a filesystem path.
            photoPath = uri.toString()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onDestroy() {
        super.onDestroy()
        // Drops this launcher's registration so no picker result is delivered after destruction.
        pickMediaLauncher.unregister()
    }

    override fun viewResume() {
    }
}
