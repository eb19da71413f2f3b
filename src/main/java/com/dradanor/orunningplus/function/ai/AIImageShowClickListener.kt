/*
 * Handles the four buttons of the image preview screen, picked by the clickAction given at
 * construction: 0 closes the screen, 1 saves, 2 shares and any other value opens the dial editor.
 * Saving depends on whether imageUrl matches the web-URL pattern. A remote image is downloaded
 * with OkHttp into an AI_Image folder under the app files directory. A local path is turned into a
 * FileProvider URI and passed to the activity's saveImageToAlbum. Sharing acts only on remote
 * URLs: it copies the bytes into the cache directory off the main thread, then asks for
 * confirmation before opening a send chooser.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils

import app.credential.FirmwareDownloader
import app.db.property.ErrorLogger
import app.shared.AppConstants
import app.storage.StorageUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 图片预览页的按钮点击处理，clickAction 区分返回、保存、分享和设置表盘
 */
class AIImageShowClickListener(private val activity: AIImageShowActivity, private val clickAction: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (clickAction) {
      0 -> { //返回
        activity.finish()
      }
      1 -> { //保存
        // This runs before the URL test, so both the remote and the local save path record it.
        activity.createDialDateRecord(0)
        val httpPattern = Patterns.WEB_URL
        // imageUrl must be non-null here, or the `!!` throws NullPointerException before anything
        // is saved.
        val urlStr = activity.imageUrl!!
        if (httpPattern.matcher(urlStr).matches()) {
          val srcFileNew = AppConstants.filesDir.absolutePath + File.separator + "AI_Image"
          if (!StorageUtil.isExistingDirectory(srcFileNew)) {
            StorageUtil.createSdDirectory(srcFileNew)
          }
          // The name is the integer quotient of the time value by 1000, so 12345678 gives
          // "12345.jpg".
          val fileUrl = srcFileNew + File.separator + ErrorLogger.currentTimeMillis() / 1000 + ".jpg"
          if (urlStr.isNotEmpty()) {
            // enqueue returns at once and the download runs on OkHttp's own threads, with the
            // callback holding the target path.
            OkHttpClient()
              .newCall(Request.Builder().url(urlStr).build())
              .enqueue(FileDownloadCallback(fileUrl, 0))
          }
          activity.finish()
        } else {
          // lifecycleScope cancels this coroutine if the activity is destroyed.
          activity.lifecycleScope.launch {
            val imgFile = File(activity.imageUrl)
            // The authority must match a provider declared for this package, and the file must lie
            // under one of its configured paths, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
              activity,
              activity.packageName + ".provider", imgFile
            )
            // Above Q means API 30 and later; older versions save directly without a permission
            // request.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
              // The callback ignores its three arguments and calls saveImageToAlbum whenever it is
              // invoked.
              FirmwareDownloader(activity)
                .permissions(listOf("android.permission.ACCESS_MEDIA_LOCATION"))
                .request { _, _, _ -> AIImageShowActivity.saveImageToAlbum(activity, uri) }
            } else {
              AIImageShowActivity.saveImageToAlbum(activity, uri)
            }
          }
        }

      }
      2 -> { //分享
        val imageUrl = activity.imageUrl
        val httpPattern = Patterns.WEB_URL
        // Local paths fall through with no else branch, so only remote images are shared.
        if (imageUrl != null && httpPattern.matcher(imageUrl).matches()) {
          //网络的
          activity.lifecycleScope.launch {
          var shareFileUri : Uri?= null
          try {
            // Any failure in connecting, copying or building the URI is caught below and leaves
            // shareFileUri null, so no dialog appears.
            shareFileUri = withContext(Dispatchers.IO) {
              val url = URL(imageUrl)
              val connection = url.openConnection() as HttpURLConnection
              connection.doInput = true
              connection.connect()
              // A millisecond timestamp keeps each share file name distinct within the cache
              // directory.
              val gifFile = File(activity.cacheDir, "share_image_${System.currentTimeMillis()}.png")
              connection.inputStream.use { inputStream ->
                FileOutputStream(gifFile).use { fileOutputStream ->
                  val buffer = ByteArray(1024)
                  var length: Int
                  // read returns -1 at end of stream, and the loop stops on any length of zero or
                  // less.
                  while (inputStream.read(buffer).also { length = it } > 0) {
                    fileOutputStream.write(buffer, 0, length)
                  }
                }
              }
              FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider", gifFile
              )
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
          if (shareFileUri != null) {
            val dialog = activity
              .getDialog(activity,
                            MapTrackUtils.getString2(R.string.reminder),
                            MapTrackUtils.getString2(R.string.leave_app_share_tip)
                          )
              .setNegtive(MapTrackUtils.getString2(R.string.picture_cancel))
              .setPositive(MapTrackUtils.getString2(R.string.ok))
            activity.setDiologColor(dialog)
            // The listener receives 0 for cancel, and any other value is taken as confirm.
            dialog.setOnClickBottomListener {
              when (it) {
                0 -> {//取消
                  dialog.dismiss()
                }
                else -> {//确定
                  dialog.dismiss()

                  val shareIntent = Intent(Intent.ACTION_SEND)
                  shareIntent.type = "*/*"
                  shareIntent.putExtra(Intent.EXTRA_STREAM, shareFileUri)
                  // The read grant lets the receiving app open the provider content URI.
                  shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                  shareIntent.removeExtra(Intent.EXTRA_SUBJECT)
                  activity.startActivity(Intent.createChooser(shareIntent, MapTrackUtils.getString2(R.string.share)))
                }
              }
            }
            dialog.show()
          }
          }
        }


      }
      else -> { //设置表盘
        // The dial editor opens only while the BLE manager reports a connection; otherwise a long
        // toast is shown.
        if (MainEventHandler.getBleManager().isConnected2()) {
          val intent = Intent(activity, CustomDialActivity::class.java)
          // This passes imageUrl unchanged, so the editor may receive either a remote URL or a
          // local path.
          intent.putExtra("ai_image_url", activity.imageUrl)
          activity.startActivity(intent)
        } else {
          Toast.makeText(
            activity,
            AppContextHolder.getAppContext().resources.getString(R.string.device_state_not_conn),
            Toast.LENGTH_LONG
                        )
            .show()
        }
      }
    }
  }
}
