package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.resources.StringResources
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import io.realm.kotlin.types.RealmObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import watch.display.ElementType
import java.io.File
import java.io.FileOutputStream

/**
 * The watch-face designer. The element grid (ElementFragment) opens an editor for the chosen part:
 * wallpaper, scale, pointer and number editors replace the grid, and the data elements (date,
 * steps, heart rate, ...) are added to the dial and styled from the direction panel
 * (DirectionFragment, whose choices run the Set*Lambda classes on currentElementView). The push
 * button asks for confirmation (CustomDialConfirmListener) and then saves the design
 * (generateDialFile): the preview and images under files/dial and a ZdDialModel record.
 */
class CustomDialActivity : BaseActivity<ActivityNewCustomDialBinding>() {

    /** The dial being edited; -1 until the first save gives it an id. */
    @JvmField
    var dialId: Long = -1L

    /** Run when an editor is confirmed: marks the element in the grid (ElementFragment). */
    @JvmField
    var callback: (() -> Unit)? = null

    /** The element view the direction panel styles. */
    var currentElementView: View? = null

    /** Element records written with the dial (SaveElementsLambda). */
    val elementModels: ArrayList<RealmObject> = ArrayList()

    var backgroundBitmap: Bitmap? = null
        set(value) {
            field = value
            if (value != null) mBind.customDialView.setBackground(value)
        }

    var scaleBitmap: Bitmap? = null
        set(value) {
            field = value
            if (value != null) mBind.customDialView.setScale(value)
        }

    /** The chosen pointer style, -1 for none. */
    var pointerType: Int = -1
    var hourPointerBitmap: Bitmap? = null
    var secondPointerBitmap: Bitmap? = null

    @set:JvmName("setScaleColorValue")
    var scaleColor: Int = 0
    @set:JvmName("setDialMarkPositionValue")
    var dialMarkPosition: Int = 0
    @set:JvmName("setSelectDialOfficialValue")
    var selectDialOfficial: Int = 0

    /** Changes the pointer editor makes on the dial. */
    inner class DialEditor {
        fun changeIconColor(position: Int, color: Int) {
            MainEventHandler.logDebugObject("pointer colour $position")
            mBind.customDialView.setPointerColor(color)
        }

        fun changePointer(position: Int, item: ScaleItemDial) {
            pointerType = position
            hourPointerBitmap = decode(item.iconRes1)
            secondPointerBitmap = decode(item.iconRes2)
            mBind.customDialView.pointerBitmap = hourPointerBitmap
            mBind.customDialView.overlayBitmap = secondPointerBitmap
            mBind.customDialView.invalidate()
        }
    }

    val mDialEditView = DialEditor()

    /** Puts the pointer style at [position] (its hour and second hands) on the dial. */
    fun updatePointer(hour: Bitmap?, second: Bitmap?, position: Int) {
        pointerType = position
        hourPointerBitmap = hour
        secondPointerBitmap = second
        mBind.customDialView.pointerBitmap = hour
        mBind.customDialView.overlayBitmap = second
        mBind.customDialView.invalidate()
    }

    private lateinit var elementFragment: ElementFragment

    companion object {
        /** Redraws the dial after its background changed. */
        @JvmStatic
        fun updatePreview(activity: CustomDialActivity) {
            activity.mBind.customDialView.invalidate()
        }

        /** The wallpaper row: opens the wallpaper editor. */
        @JvmStatic
        fun onWallpaperClick(activity: CustomDialActivity) {
            activity.showDialFrg(ElementType.WALLPAPER)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_new_custom_dial

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringResources.custom_clockface), true)
        dialId = intent.getLongExtra("dial_id", -1L)
        intent.getStringExtra("ai_image_url")?.let { path ->
            BitmapFactory.decodeFile(path)?.let { backgroundBitmap = it }
        }
        elementFragment = ElementFragment(this)
        showPanel(elementFragment, false)
        mBind.dialDesignPushBt.setOnClickListener {
            val dialog = getDialog(this, getString(StringResources.reminder), getString(StringResources.push_watchface_pop_message))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(CustomDialConfirmListener(dialog, this))
            dialog.show()
        }
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}

    private fun decode(resId: Int): Bitmap? = if (resId == 0) null else BitmapFactory.decodeResource(resources, resId)

    private fun showPanel(fragment: Fragment, addToBack: Boolean) {
        val tx = supportFragmentManager.beginTransaction().replace(ViewIds.fragment_clock, fragment)
        if (addToBack) tx.addToBackStack(null)
        tx.commitAllowingStateLoss()
    }

    /** Opens the editor of a dial part: wallpaper, scale, pointer or number. */
    fun showDialFrg(type: ElementType) {
        val fragment: Fragment = when (type) {
            ElementType.WALLPAPER -> WallpaperFragment(this)
            ElementType.POINTER -> PointerFragment(this)
            ElementType.NUMBER -> NumberFragment()
            else -> ScaleFragment(this)
        }
        showPanel(fragment, true)
    }

    /** Adds the data element [type] to the dial and opens its style panel. */
    fun showElementFrg(type: ElementType, name: String) {
        val view: View = if (type == ElementType.CUSTOM_TEXT) {
            DialTextView(this).apply { text = name }
        } else {
            DialElementView(this).apply { setElementType(type) }
        }
        mBind.customDialView.addChildView(view)
        currentElementView = view
        elementFragment.elementMap[type.ordinal] = view
        val panel = DirectionFragment().apply {
            dialPart = type
            onColorSelected = SetFontColorLambda(this@CustomDialActivity)
            // Arrangement: 0 horizontal, 1 vertical (DirectionClickListener 2 and 3).
            onBackgroundSelected = SetDirectionLambda(this@CustomDialActivity)
            // Battery icon direction: 0 horizontal, 1 vertical (DirectionClickListener 4 and 5).
            onTextSelected = SetIconDirectionLambda(this@CustomDialActivity)
            onStyleSelected = SetElementFlagLambda(this@CustomDialActivity)
            onPreviewSelected = TextChangedLambda(this@CustomDialActivity)
            funcScale = AdjustTextSizeLambda(this@CustomDialActivity)
        }
        showPanel(panel, true)
    }

    /** Confirms the open editor: the element counts as placed and the grid comes back. */
    fun closeDirectionPanel() {
        callback?.invoke()
        supportFragmentManager.popBackStack()
    }

    /** Back from an editor to the element grid (the bottom bar's element tab). */
    fun selectBottom(id: Int) {
        MainEventHandler.logDebugObject("bottom tab $id")
        supportFragmentManager.popBackStack()
    }

    fun removeChildView(view: View) {
        mBind.customDialView.removeChildView(view)
        if (currentElementView === view) currentElementView = null
    }

    fun setScaleColor(color: Int) {
        scaleColor = color
        mBind.customDialView.setScaleColor(color)
    }

    fun setDialMarkPosition(position: Int) {
        dialMarkPosition = position
    }

    fun setSelectDialOfficial(position: Int) {
        selectDialOfficial = position
    }

    private fun savePng(bitmap: Bitmap?, file: File): String? {
        bitmap ?: return null
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Saves the design of dial [id]: the dial as drawn (preview), its background, scale and
     * pointer images under files/dial/[id]/, and the dial record with the scale colour and
     * pointer style; the element records follow (SaveElementsLambda). The dial is then sent to
     * the watch (BleDeviceManager.sendLocalDial).
     */
    suspend fun generateDialFile(id: Long) {
        val view = mBind.customDialView
        val preview = withContext(Dispatchers.Main) {
            view.captureBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1))
        }
        val dir = File(filesDir, "dial" + File.separator + id)
        val record = withContext(Dispatchers.IO) {
            ZdDialModel().apply {
                mac = BleDeviceManager.getCurrentMacAddress()
                dialId = id
                previewImgPath = savePng(preview, File(dir, "preview.png"))
                backgroundImgPath = savePng(backgroundBitmap, File(dir, "background.png")) ?: ""
                dialScaleImgPath = savePng(scaleBitmap, File(dir, "scale.png")) ?: ""
                dialHourPointerImgPath = savePng(hourPointerBitmap, File(dir, "pointer_hour.png")) ?: ""
                dialSecondPointerImgPath = savePng(secondPointerBitmap, File(dir, "pointer_second.png")) ?: ""
                dialScaleColor = scaleColor
                dialPointerSerial = pointerType
            }
        }
        RealmManager.db.writeBlocking {
            copyToRealm(record)
            SaveElementsLambda(this@CustomDialActivity).invoke(this)
        }
        MainEventHandler.logDebugObject("custom dial $id saved in $dir")
        // The dial goes to the watch through the bound family's sender of phone-made dials, as the
        // other dial editors send theirs: its background picture, else the dial as drawn.
        val picture = record.backgroundImgPath.takeIf { !it.isNullOrEmpty() } ?: record.previewImgPath
        picture?.let { BleDeviceManager.getInstance().sendLocalDial(pointerType, it) }
        withContext(Dispatchers.Main) {
            Toast.makeText(this@CustomDialActivity, getString(StringResources.save_success), Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts the save of the current design (used by the confirm dialog through LoadDialCoroutine). */
    fun saveDial() {
        lifecycleScope.launch { LoadDialCoroutine(this@CustomDialActivity).invoke() }
    }
}
