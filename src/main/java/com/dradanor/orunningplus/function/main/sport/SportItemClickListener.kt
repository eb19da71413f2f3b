/*
 * Handles taps on SportFragment's list rows. With clickType 0, the row is a sport-type choice: the
 * fragment is relabelled, its data is reloaded for that type and the popup is closed. With any
 * other clickType, the row is a recorded sport and its details screen opens.
 */
package com.dradanor.orunningplus.function.main.sport

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.utils.LogConfig

import app.event.MessageEvent
import bus.EventDispatcher

class SportItemClickListener(val activity: SportFragment, val clickType: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (clickType) {

            0 -> {
                activity.apply {
                    // position indexes adapter.data directly, and the row must be a SportModelItem
                    // or the cast throws.
                    val data = adapter.data[position] as SportModelItem
                    sportType = data.modelType
                    LogConfig.log("当前选中  position $position   sportModelItem $data ")
                    (mBind as FragmentSportBinding).tvSportType.text = data.modelTypeStr
                    presenter.reset()
                    // sportType is assigned before loadSportData reads it, so the label and the
                    // loaded data use the same type.
                    presenter.loadSportData(sportType, date)
                    popupWindow.let {
                        if (it.isShowing) it.dismiss()
                    }
                }

            }
            else -> {
                activity.apply {
                    var sportBean = adapter.data[position] as SportModel
                    LogConfig.log("運動界面  sportBean  $sportBean")
                    // The record reaches the details screen only through this sticky SPORT_DATE
                    // event, which is posted before the screen starts; the intent carries no
                    // extra.
                    EventDispatcher.getDefault().postSticky(MessageEvent("SPORT_DATE", sportBean))
                    startTo(Intent(getActivity(), SportDetailsActivity::class.java))
                }
            }
        }
    }
}
