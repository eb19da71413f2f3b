/*
 * Shows the stored IceModel entries in a list, sends them to the connected device through
 * FundoBluetoothManager, and opens IceAddActivity to add or edit an entry. initView applies the
 * theme, registers for EventBus and calls loadIceList. loadIceList reads every row from Realm,
 * sets whether the add button shows, sends the rows and rebuilds the adapter. IceAddActivity posts
 * an ICE_MESSAGE event after each save or delete. onGetEvent then runs loadIceList again, so the
 * list and the device follow the database.
 */
package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.just.agentweb.R
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIceBinding
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils

import app.event.MessageEvent

import db.RealmManager

import io.realm.kotlin.ext.query

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IceActivity : BaseActivity<ActivityIceBinding>() {
    /**
     * Replaced on every loadIceList call; the item click listener reads rows from it by position.
     */
    var adapter : IceAdapter? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ice
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        //主题颜色
        if(themeColor?.globalTextColor != null){
            mBind.etTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.btSave.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor ))
            mBind.etNavBackColor.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.textView.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        }
        //背景颜色
        if (backGroundColorLists?.size == 2){
            val colors = intArrayOf(
                backGroundColorLists?.get(0).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) },
                backGroundColorLists?.get(1).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) }
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.clIce.background = gradientDrawable
        }else{
            mBind.clIce.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it) })
        }

        // Registration happens before the first load so a later ICE_MESSAGE reaches onGetEvent;
        // onDestroy removes it again.
        registerEventBus(this)
        loadIceList()

        mBind.btSave.setOnClickListener {
            finish()
        }
        mBind.ivIceBack.setOnClickListener {
            finish()
        }
        mBind.btAdd.setOnClickListener {
            goThere<IceAddActivity>{}
        }
    }

    fun loadIceList(){
        val iceBean = RealmManager.db.query<IceModel>().find()

        // With three or more rows the add button is hidden, so new entries can only be added while
        // fewer than three exist.
        if(iceBean.size < 3){
            mBind.btAdd.visibility = View.VISIBLE
        }else{
            mBind.btAdd.visibility = View.GONE
        }

        // Both branches send the current rows. An empty list is also followed by one extra command
        // built from fixed bytes.
        if(iceBean.isNotEmpty()){
            FundoBluetoothManager.getInstance().sendContacts(iceBean)
        }else{
            FundoBluetoothManager.getInstance().sendContacts(iceBean)
            FundoBluetoothManager.getInstance().sendBytes((FundoBluetoothManager.lazyConfigC.value).buildCommand(4.toByte(), 101.toByte()))
        }
        LogConfig.logDebugObject("输出iceBean$iceBean")
        mBind.rvAlarm.layoutManager = LinearLayoutManager(this)
        adapter = IceAdapter(LayoutIds.item_ice,iceBean)
        adapter?.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn)
        adapter?.setOnItemClickListener { _, _, position ->
            goThere<IceAddActivity>{
                // The row's id goes out as the iceAddType extra, which makes IceAddActivity edit
                // that row instead of creating a new one.
                putExtra("iceAddType", adapter!!.data[position].id.toInt())
            }
        }
        mBind.rvAlarm.adapter = adapter
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // IceAddActivity posts this after a save or delete. Reloading rereads Realm, resends the
        // rows to the device and replaces the adapter.
        if(event.messageType == "ICE_MESSAGE"){
            loadIceList()
            LogConfig.logDebugObject("输出ICE_MESSAGE=$")
        }
    }

}
