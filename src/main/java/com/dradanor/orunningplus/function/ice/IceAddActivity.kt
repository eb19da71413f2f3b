/*
 * Edits one IceModel entry, creates a new one or deletes one, all through Realm. The caller's
 * iceAddType extra picks the mode. 9999, which is also the default when no extra is given, means a
 * new entry; any other value is the id of the row to edit. Save and delete each run in a blocking
 * write transaction. Each then posts an ICE_MESSAGE event so IceActivity reloads its list, and
 * closes the screen.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils

import app.event.MessageEvent

import db.RealmManager

import io.realm.kotlin.ext.query
import io.realm.kotlin.query.sum

import org.greenrobot.eventbus.EventBus

class IceAddActivity : BaseActivity<ActivityIceAddBinding>() {

    var iceAddType : Int = 9999

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice_add
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        iceAddType =  intent.getIntExtra("iceAddType",9999)
        //主题颜色
        if(themeColor?.globalTextColor != null){
            mBind.etTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.etNavBackColor.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.tvContent.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvContent1.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            if(themeColor?.themeName == "white"){
                mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.appContextHolder.getAppContext(), R.color.black))
                FunDoHelpers.setImageTint(R.color.black, mBind.btnSave)
            }
        }
        //背景颜色
        if (backGroundColorLists?.size == 2){
            val colors = intArrayOf(
                backGroundColorLists?.get(0).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) },
                backGroundColorLists?.get(1).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.ctlIceBg.background = gradientDrawable
        }else{
            mBind.ctlIceBg.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) })
        }

        mBind.ivBack.setOnClickListener {
            finish()
        }
        // A new entry has nothing to delete, so the delete icon is hidden.
        if(iceAddType == 9999){
            mBind.ivDelete.visibility = View.GONE
        }

        // When no row matches, first().find() returns null and both fields get no text.
        val iceBean = RealmManager.db.query<IceModel>("id == $0",iceAddType).first().find()
        mBind.iceName.setText(iceBean?.name)
        mBind.icePhone.setText(iceBean?.phone)

        mBind.btnSave.setOnClickListener {
            RealmManager.db.writeBlocking {
                val newIce = IceModel().apply {
                    // A new id is the sum of all existing ids plus one; for example, ids 1, 2 and
                    // 4 give 7 + 1 = 8. When the sum finds nothing, the elvis default of 0 gives
                    // id 1.
                    id=if(iceAddType == 9999){(RealmManager.db.query<IceModel>().sum<Int>(IceModel::id.name).find() ?: 0) + 1L}else iceAddType.toLong()
                    name = mBind.iceName.text.toString()
                    phone = mBind.icePhone.text.toString()
                }
                // Editing keeps the same id. The old row is deleted in the same transaction before
                // the new object is copied in, so the row is replaced rather than duplicated.
                if(iceAddType != 9999){
                    val mainScheduleScheduler = query<IceModel>("id == $0",iceAddType.toLong())
                    delete(mainScheduleScheduler)
                }
                copyToRealm(newIce)
            }
            // Posted after writeBlocking returns, so IceActivity's reload sees the committed
            // change.
            EventBus.getDefault().post(MessageEvent("ICE_MESSAGE"))
            finish()
        }
        mBind.ivDelete.setOnClickListener {
            RealmManager.db.writeBlocking {
                // Removes each row whose id matches iceAddType, then notifies the list screen the
                // same way a save does.
                val alarmBean = query<IceModel>("id == $0",iceAddType).find()
                delete(alarmBean)
            }
            EventBus.getDefault().post(MessageEvent("ICE_MESSAGE"))
            finish()
        }
    }


    override fun onClick(v: View) {
    }
}
