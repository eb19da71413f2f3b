package com.dradanor.orunningplus.function.ai

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File

/**
 * Shows one AI image (a web URL or a file under files/AI_Image, in the IMAGE_URL extra) with
 * save, share and "make a watch face" buttons (AIImageShowClickListener 1, 2 and 3).
 */
class AIImageShowActivity : BaseActivity<ActivityOpenaiImageShowBinding>() {

    @JvmField
    var imageUrl: String? = null

    companion object {
        const val EXTRA_IMAGE_URL = "IMAGE_URL"

        /**
         * Copies the image at [uri] into the shared Pictures collection, then offers to share it
         * (ShareImageDialogListener).
         */
        @JvmStatic
        fun saveImageToAlbum(activity: AIImageShowActivity, uri: Uri) {
            val resolver = activity.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "AI_" + System.currentTimeMillis() + ".jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val saved = target != null && runCatching {
                resolver.openInputStream(uri).use { input ->
                    resolver.openOutputStream(target!!).use { output ->
                        if (input == null || output == null) error("no stream")
                        input.copyTo(output)
                    }
                }
            }.isSuccess
            if (!saved) {
                Toast.makeText(activity, activity.getString(StringResources.camera_activity_save_print_failure), Toast.LENGTH_SHORT).show()
                return
            }
            Toast.makeText(activity, activity.getString(StringResources.picture_save_success), Toast.LENGTH_SHORT).show()
            val dialog = activity.getDialog(
                activity,
                activity.getString(StringResources.reminder),
                activity.getString(StringResources.leave_app_share_tip)
            ).setNegtive(activity.getString(StringResources.picture_cancel))
                .setPositive(activity.getString(StringResources.ok))
            activity.setDiologColor(dialog)
            dialog.setOnClickBottomListener(ShareImageDialogListener(dialog, activity, uri))
            dialog.show()
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_openai_image_show

    override fun initView() {
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        val url = imageUrl
        if (url != null) {
            val source: Any = if (url.startsWith("http")) url else File(url)
            Glide.with(this).load(source).into(mBind.aiImageIv)
        }
        mBind.ivBack.setOnClickListener(AIImageShowClickListener(this, 0))
        mBind.btSave.setOnClickListener(AIImageShowClickListener(this, 1))
        mBind.toolbarShare.setOnClickListener(AIImageShowClickListener(this, 2))
        mBind.btMakeDial.setOnClickListener(AIImageShowClickListener(this, 3))
    }

    /** Notes in the log which action (0 = save) was taken on the image and when. */
    fun createDialDateRecord(action: Int) {
        MainEventHandler.logDebugObject("AI image action $action at ${System.currentTimeMillis()} : $imageUrl")
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}
}
