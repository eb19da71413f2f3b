/*
 * Binds weather rows whose item view is a LeftDeleteView. Each bind attaches a
 * SwipeStateChangeAction for swipe state and a DragTouchListener on the card, runs
 * WeatherItemBinder in a blocking Realm write, and gives the send flag button a
 * SwitchClickListener. These helpers receive the adapter itself, so shared fields such as
 * mainHandler, progressDialog, lastUpdateTime and stateHolder are state they can use across rows.
 */
package com.dradanor.orunningplus.function.weather

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import db.RealmManager
import app.handlers.DragTouchListener

class NewWeatherAdapter(layoutResId: Int, data: ArrayList<NewWeatherDataModel>) :
    BaseQuickAdapter<NewWeatherDataModel, BaseViewHolder>(layoutResId, data) {
    var deleteView: LeftDeleteView? = null
    var slideOpen = false

    var onSwipeListener:((NewWeatherDataModel)->Unit)? = null
    var onClickListener:((NewWeatherDataModel)->Unit)? = null


    @JvmField var progressDialog: CustomProgressDialog?=null
    @JvmField var lastUpdateTime = 0L

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    val timeoutSeconds = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.g0() * 3600
    /**
     * timeoutSeconds, location and tempUnit are computed once when the adapter is created and are
     * not refreshed on later binds.
     */
    val location = ZenmefenUtils.getBestLastLocation()
    val tempUnit = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.f0()
    @JvmField val stateHolder = WeatherRepository()

    @JvmField val deleteClickListener = ManualDetectionTask(this,1)

    override fun convert(helper: BaseViewHolder, item: NewWeatherDataModel) {
        // The layout's root view must be a LeftDeleteView, otherwise this cast throws
        // ClassCastException.
        val  leftDeleteView = helper.itemView as LeftDeleteView
        // The listener is reassigned on every bind because a recycled view still holds the
        // listener from the item it showed before.
        leftDeleteView.mStatusChangeLister = SwipeStateChangeAction(this,helper)
        (helper.b(ViewIds.cv_bg) as CardView).setOnTouchListener(DragTouchListener(this,6))
        RealmManager.db
            .writeBlocking(WeatherItemBinder(item, helper, this))
        // A new BooleanRef on each bind gives each button's listener its own flag, so no flag is
        // shared across rows.
        val clickRef = kotlin.jvm.internal.Ref.BooleanRef()
        (helper.b(ViewIds.send_flag_bt) as ImageView).setOnClickListener(com.huawei.agconnect.appmessaging.display.SwitchClickListener(clickRef,this,14,item))
    }

}
