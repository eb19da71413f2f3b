/*
 * Binds one contact row as a callback taking a Realm write scope, which it never reads. Name and
 * phone go into both the regular and SOS text views, colors come from the adapter's config, and
 * checkbox state is restored from the adapter. An avatar is then drawn or loaded, with all image
 * work posted to the main dispatcher. The swipe-delete view reports back to the adapter, and
 * firstName decides whether the add-SOS card or the sync-contacts row is shown.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import common.Logger
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用途: 联系人列表 item 逐个绑定
 */
class ContactItemBinder(
    private val item: ContactModel?,
    private val helper: BaseViewHolder,
    private val adapter: ContactListAdapter,
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {

        // A null item skips this whole block, but the swipe listener, visibility and click wiring
        // after it still run; the contact label lets the nested adapter receiver reach the model.
        item?.apply contact@{

            adapter.apply {

                (helper.itemView as LeftDeleteView).setSlide(true)

                // Null name or phone becomes an empty string, so later isEmpty checks and setText
                // calls always get non-null text.
                val displayName = this@contact.contactName ?: ""
                val displayPhone = this@contact.contactPhone ?: ""

                // getView returns null when the layout lacks this id, so the checkbox is bound
                // only in layouts that have it.
                if (helper.getView<View>(ViewIds.ckb) != null) {
                    val ckb: CheckBox = helper.getView(ViewIds.ckb)
                    ckb.setOnClickListener(
                        com.huawei.agconnect.appmessaging.display.SwitchClickListener(this, this@contact, 3, ckb)
                    )
                    ckb.tag = helper.adapterPosition
                    ckb.setOnCheckedChangeListener(
                        com.google.android.material.chip.ContactCheckedChangeListener(adapter, 1)
                    )

                    // Selection is read by adapter position with a default of false, so a recycled
                    // view shows this row's state. The listener is already attached, so it fires
                    // if this changes the checked value.
                    ckb.isChecked = adapter.selectedPositions[helper.adapterPosition, false]
                }
                helper.setText(ViewIds.tv_contact_name, displayName)
                helper.setText(ViewIds.tv_contact_phone, displayPhone)
                helper.setText(ViewIds.tv_contact_name_sos_item, displayName)
                helper.setText(ViewIds.tv_contact_phone_sos_item, displayPhone)


                // Colors apply only when a config exists and globalTextColor is set. The
                // background uses homeCellBackColor but is gated by the same check.
                adapter.colorConfig?.let {
                    if (it.globalTextColor != null) {
                        helper.setTextColor(
                            ViewIds.tv_contact_name, ZenmefenUtils.parseColorOrDefault(
                                adapter.colorConfig?.globalTextColor
                            )
                        )
                        helper.setTextColor(
                            ViewIds.tv_contact_phone, ZenmefenUtils.parseColorOrDefault(
                                adapter.colorConfig?.globalTextColor
                            )
                        )
                        helper.setTextColor(
                            ViewIds.tv_contact_name_sos_item, ZenmefenUtils.parseColorOrDefault(
                                adapter.colorConfig?.globalTextColor
                            )
                        )
                        helper.setTextColor(
                            ViewIds.tv_contact_phone_sos_item, ZenmefenUtils.parseColorOrDefault(
                                adapter.colorConfig?.globalTextColor
                            )
                        )
                        helper.setBackgroundColor(
                            ViewIds.rl_sos_contact_item, ZenmefenUtils.parseColorOrDefault(
                                adapter.colorConfig?.homeCellBackColor
                            )
                        )
                    }
                }


                val iv_avatar_item: ImageView = helper.getView(ViewIds.iv_avatar_item)
                val iv_avatar: ImageView = helper.getView(ViewIds.iv_avatar)

                // With a non-empty firstName, an empty name loads the phone string and a non-empty
                // name draws its first letter. Otherwise a non-empty phone is loaded, with the
                // letter as the fallback.
                if (firstName != "") {

                    if (displayName.isEmpty()) {

                        // Posting to Dispatchers.Main keeps Glide's into() on the UI thread
                        // whatever thread invoke runs on.
                        CoroutineScope(Dispatchers.Main).launch {
                            Glide.with(OSportApplication.getContext())
                                .load(displayPhone).into(iv_avatar_item)
                        }

                    } else {

                        // The name is non-empty in this branch, so the letter-avatar drawing below
                        // is reached.
                        if (displayName.isNotEmpty()) {

                            CoroutineScope(Dispatchers.Main).launch {
                                // Only the first character is drawn, so "Anna" gives "A". This
                                // branch requires a non-empty name, so substring(0, 1) stays in
                                // range.
                                val text = displayName.substring(0, 1)
                                val width = 300
                                val height = 300
                                // RGB_565 has no alpha channel, so pixels outside the circle stay
                                // opaque.
                                val bitmap = Bitmap.createBitmap(
                                    width, height,
                                    Bitmap.Config.RGB_565
                                )
                                val canvas = Canvas(bitmap)
                                val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

                                // 获取文字外边矩形的大小，并将文字居中显示 ---- Step 1
                                val textBounds = Rect()
                                // Set up the background circle paint
                                FunDoHelpers.setPaintColor(
                                    OSportApplication.appContextHolder,
                                    ColorRes.red_heart_color,
                                    circlePaint
                                )
                                // Center (150, 150) with radius 150 makes the circle touch all
                                // four edges of the 300-pixel bitmap.
                                canvas.drawCircle(150f, 150f, 150f, circlePaint)
                                // Set up the text paint
                                textPaint.color = Color.WHITE
                                textPaint.textSize = 150f
                                textPaint.strokeWidth = 3f
                                textPaint.getTextBounds(text, 0, text.length, textBounds)

                                // 获取文字外边矩形的大小，并将文字居中显示 ---- Step 2
                                val fontMetrics: Paint.FontMetrics =
                                    textPaint.getFontMetrics()
                                // Shifting by half of |ascent| minus descent centers the glyph
                                // vertically. For example, ascent -140 and descent 36 give 52, so
                                // the text is drawn at y = 202.
                                val baseline: Float =
                                    (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2
                                //设置Paint的对齐方式
                                textPaint.setTextAlign(Paint.Align.CENTER)
                                // With Align.CENTER, x = 150 is the text's horizontal center, so
                                // no width measurement is needed.
                                val xPos = 150f
                                val yPos = baseline + 150
                                // Draw the text on the canvas
                                canvas.drawText(
                                    text, xPos,
                                    yPos,
                                    textPaint
                                )
                                val circleBitmap = Logger.toCircle(bitmap)

                                // 加载图片,并将bitamp转换为圆形将其显示
                                Glide.with(OSportApplication.getContext())
                                    .load(circleBitmap).error(DrawableRes.sos_circle).into(iv_avatar_item)
                            }
                        }
                    }
                } else {
                    // On this side the phone wins over the name; the letter bitmap is built only
                    // when the phone is empty. Both paths fall back to my_profile_icon.
                    if (displayPhone.isNotEmpty()) {

                        CoroutineScope(Dispatchers.Main).launch {
                            FunDoHelpers.glideWith(OSportApplication)
                                .load(displayPhone)
                                .error(DrawableRes.my_profile_icon).into(iv_avatar)
                        }

                    } else {

                        if (displayName.isNotEmpty()) {

                            CoroutineScope(Dispatchers.Main).launch {

                                val msg = displayName.substring(0, 1)

                                val icon: Bitmap = Logger.createLetterBitmap(300, msg)

                                Glide.with(OSportApplication.getContext())
                                    .load(icon)
                                    .error(DrawableRes.my_profile_icon).into(iv_avatar)
                            }
                        }
                    }
                }

                // The delete icon follows the sos_contact preference and is hidden when the key is
                // absent, since the default is false.
                if (helper.getView<View>(ViewIds.iv_rubbish) != null) {
                    val iv = helper.getView<ImageView>(ViewIds.iv_rubbish)

                    LogConfig.LINE_SEPARATOR
                    androidx.viewpager.widget.a_2.q("iv_rubbishivrubbish￥", firstName)

                    iv.setImageResource(DrawableRes.addsos2)

                    val sos_contact = PrefsStore.getBoolean(
                        "sos_contact", false
                    )
                    if (!sos_contact) {
                        iv.visibility = View.GONE
                    } else {
                        iv.visibility = View.VISIBLE
                    }
                    // The regular icon passes mode 0 and the SOS-item icon below passes mode 1,
                    // both with this contact.
                    iv.setOnClickListener(ContactItemClickListener(adapter, this@contact, 0))
                }

                if (helper.getView<View>(ViewIds.iv_rubbish_sos_item) != null) {
                    val iv = helper.getView<ImageView>(ViewIds.iv_rubbish_sos_item)
                    iv.setOnClickListener(ContactItemClickListener(adapter, this@contact, 1))
                }
            }
        }

        helper.itemView.apply {
            (this as LeftDeleteView).apply {
                // When the delete area opens or closes, deleteEnabled mirrors it. On open, this
                // row's view replaces whatever leftDeleteView the adapter held.
                mStatusChangeLister = { isUserVisible ->

                    adapter.deleteEnabled = isUserVisible

                    if (isUserVisible) {

                        adapter.leftDeleteView = helper.itemView as LeftDeleteView

                        helper.adapterPosition
                    }
                }
            }
        }

        // These views are cast directly rather than null-checked, so the layout must contain both.
        val cv_add_sos_item = helper.getView(ViewIds.cv_add_sos_item) as CardView
        val rl_sync_contacts = helper.getView(ViewIds.rl_sync_contacts) as RelativeLayout

        // Exactly one of the two is visible. A null item makes null != "" true, so it shows the
        // add-SOS card.
        if (item?.firstName != "") {
            cv_add_sos_item.visibility = View.VISIBLE
            rl_sync_contacts.visibility = View.GONE
        } else {
            cv_add_sos_item.visibility = View.GONE
            rl_sync_contacts.visibility = View.VISIBLE
        }

        val cv_add_sos: CardView? = helper.getView(ViewIds.cv_add_sos_item)
        if (cv_add_sos != null) {
            cv_add_sos.setOnTouchListener(ContactTouchListener(adapter, 0))
        }

        val cv_sync_contact: RelativeLayout? = helper.getView(ViewIds.rl_sync_contacts)
        if (cv_sync_contact != null) {
            cv_sync_contact.setOnTouchListener(ContactTouchListener(adapter, 1))
        }

        val cv_delete_sync_contacts = helper.getView<RelativeLayout>(
            ViewIds.cv_delete_sync_contacts
        )
        cv_delete_sync_contacts.setOnClickListener(
            com.huawei.agconnect.appmessaging.display.SwitchClickListener(helper, adapter, 4, item)
        )
    }
}
