/*
 * Implements many unrelated Rx, Bluetooth, activity-result, refresh, list-click and switch
 * callbacks in one class, with the constructor's kind choosing the branch each one runs. Each
 * interface method switches on kind separately, so one value can mean different things in
 * different methods: kind 3 filters messages in apply but logs a Bluetooth-enable result in
 * onActivityResult. The only state is kind, fixed at construction, so an instance can be reused.
 * Callers must pass the argument type a kind expects, because branches cast with as and a mismatch
 * throws ClassCastException.
 */
package app.callback2

import android.bluetooth.BluetoothDevice
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import androidx.viewpager.widget.a_2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvelio.fundo.DeviceManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.garmetor.wristband2.a.a.u_2
import com.garmetor.wristband2.packet.PacketData
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver
import com.jieli.jl_rcsp.interfaces.listener.LibLoader
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getPreferenceHelper
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.getWorldClockManager
import com.dradanor.orunningplus.realmUpdate.logDebug
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.Task
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.suke.widget.SwitchButton

import bluetooth.BluetoothEventListener
import bus.EventDispatcher
import app.event.MessageEvent
import firebase.FirebaseAppHost
import functions.MapFunction
import listener.RefreshListener
import logging.MessageLogger
import com.dradanor.orunningplus.utils.map.AnalyticsHelper
import ui.refresh2.LayoutProvider
import app.util5.SegmentUtils
import widget.OnCheckedChangeListener


import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class DispatchCallback(
    // selects which of the merged callback behaviours this instance performs
    val kind: Int
):BaseCallbackManager.CallbackImpl<Any?>,
    LibLoader,
    BluetoothEventListener,
    ActivityResultCallback<Any?>,
    RefreshListener,
    OnItemClickListener,
    OnCheckedChangeListener,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    Task
    ,MapFunction<Any, Any>
    {
    // Forwards the event code first and the device second, the reverse of this method's parameter
    // order.
    override fun onBluetoothEvent(device: BluetoothDevice?, event: Int) {
        com.valbelia.bluetooth.conn.c.E(event, device)
    }

    // The result type depends on kind: a list, an Observable, an id, a Maybe, a Completable, or
    // whatever the packet helpers return. The caller must know which kind it built.
    override fun apply(t: kotlin.Any): kotlin.Any {

        return when(kind){

            0 -> {
                (t as CampaignImpressionList).getAlreadySeenCampaignsList()
            }
            // Turns the incoming list into a stream that emits each element in order, so a
            // flatMap-style caller can process campaigns one by one.
            1 -> {
                Observable.fromIterable(t as List<Any>)
            }
            2 -> {
                (t as CampaignImpression).getCampaignId()
            }
            // Keeps a message only if its content case ordinal is 0 to 3. For example, ordinal 2
            // yields Maybe.just(msg), while ordinal 4 logs and yields Maybe.empty, dropping the
            // message from the stream.
            3 -> {
                val msg: ThickContent = t as ThickContent
                val messageDetailsCase = msg.getContent().getMessageDetailsCase().ordinal
                val defaultMessageTypesCaseList = intArrayOf(
                    0,
                    1,
                    2,
                    3
                )

                if (!defaultMessageTypesCaseList.contains(messageDetailsCase)) {
                    MessageLogger.debug("Filtering non-displayable message")
                    // This early return leaves apply directly; the else branch instead becomes the
                    // value of the when expression.
                    return Maybe.empty<Any>()
                } else Maybe.just<Any>(msg)
            }
            // The cast only checks that the error is a Throwable. The branch then swallows it by
            // returning a completed Completable, so a failing upstream ends normally.
            4 -> {
                t as Throwable
                Completable.complete()

            }
            5 -> {
                u_2.k(t as Throwable)
            }
            6 -> {
                u_2.e(t as PacketData)
            }
            7 -> {
                u_2.h(t as PacketData)
            }
            8 -> {
                com.garmetor.wristband2.a.e.b_2.e(t as PacketData)
            }

            9 -> {
                com.garmetor.wristband2.a.e.d.z(t as PacketData)
            }
            10 -> {
                com.garmetor.wristband2.a.e.d.C(t as PacketData)
            }
            11 -> {
                com.garmetor.wristband2.a.e.d.A(t as PacketData)
            }
            12 -> {
                com.garmetor.wristband2.a.e.d.D(t as PacketData)
            }
            13 -> {
                com.garmetor.wristband2.a.e.d.x(t as PacketData)
            }
            14 -> {
                com.garmetor.wristband2.a.e.d.y(t as PacketData)
            }

            else ->{
                // Every kind not matched above, including negative ones and those over 14, lands
                // here and must receive a PacketData.
                com.garmetor.wristband2.a.e.d.w(t as PacketData)
            }
        }



    }


    // Casts the client and signals the start of a lyrics read; a client of another type throws
    // before any callback runs.
    override fun onPost(client: kotlin.Any?) {
        val lrcReadListener = client as LrcReadObserver
        lrcReadListener.onLrcReadStart()
    }

    override fun onActivityResult(t: kotlin.Any?) {
        when(kind){
            3->{
                val result: ActivityResult = t as ActivityResult

                // -1 is Activity.RESULT_OK, so any other code, including cancel, is logged as a
                // denial.
                if (result.resultCode == -1) {
                    logDebugObject("Bluetooth enabled by user.")
                } else {
                    logDebugObject("Bluetooth enabling denied by user.")
                }
            }

            else ->{
                // The nullable cast accepts a null result, which the picker gives when nothing was
                // chosen; only a non-null URI is logged.
                val uri: Uri? = t as Uri?

                if (uri != null) {
                    logDebug("PhotoPicker", "Selected URI: $uri")
                }
            }
        }

    }


    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when(kind){

            14->{

                // Sends a fixed command with an empty payload whatever the switch state; isChecked
                // is not used in this branch.
                DeviceManager.getBluetoothManager().sendBytes(
                    DeviceManager.getCommandFactory().createCommand(2.toByte(), (-82).toByte(), byteArrayOf())
                )
            }
            15->{

                a_2.t("isCheckedisChecked", isChecked)

                DeviceManager.getBluetoothManager().sendBytes(
                    DeviceManager.getCommandFactory().createCommand(2.toByte(), (-86).toByte(), byteArrayOf())
                )
            }
            // Stores the inverse of the switch. For example, turning the switch on saves false and
            // disables in-app messaging, the opposite of kind 12.
            13->{
                PrefsStore.putValue(!isChecked, "is_open_in_app_message")
                AnalyticsHelper.instance.setInAppMessagingEnabled(!isChecked)
            }
            28-> {
                PrefsStore.putValue(isChecked,
                    "")
                // After saving, posts an event so listeners can react to the changed hour format
                // without polling preferences.
                EventDispatcher.instance().post(
                    MessageEvent(SegmentUtils.placeholder, "SWITCH_HOUR_TYPE" )
                )
            }

            //卡路里
            24 -> {
                PrefsStore.putValue(isChecked,
                    "IS_SHOW_CALORIES")
            }
            //心率
            23-> {
                PrefsStore.putValue(isChecked,
                    "IS_SHOW_HEART")
            }
            //时间
            22-> {
                PrefsStore.putValue(isChecked,
                    "IS_SHOW_TIME")
            }
            //距离
            21-> {
                PrefsStore.putValue(isChecked,
                    "IS_SHOW_DISTANCE")
            }
            25-> {
                PrefsStore.putValue(isChecked,
                    "is_gps_notification_open")
            }
            //屏幕常亮
            26-> {
                PrefsStore.putValue(isChecked,
                    "gps_screen_always_on")
            }
            //开启谷歌fit
            18->{
                // Only switching off writes the preference; switching on leaves the stored value
                // unchanged.
                if (!isChecked) {
                    PrefsStore.putValue(false, "GOOGLE_FIT_IS_OPEN")
                }
            }
            //开启谷歌fit
            16->{
                if (!isChecked) {
                    val string: String = "GOOGLE_FIT_IS_OPEN"
                    PrefsStore.putValue(false, string)
                }
            }
            //日志
            11->{
                PrefsStore.putValue(isChecked, "is_request_log")
            }
            // Writes the switch state directly and mirrors it into analytics, so both stay in
            // step.
            12->{
                PrefsStore.putValue(isChecked, "is_open_in_app_message")
                AnalyticsHelper.instance.setInAppMessagingEnabled(isChecked)
            }

            else ->{
                // Every unmatched kind gets the inverted behaviour of kind 13, so an unexpected
                // kind still toggles the in-app message preference.
                PrefsStore.putValue(!isChecked, "is_open_in_app_message")
                AnalyticsHelper.instance.setInAppMessagingEnabled(!isChecked)
            }

        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The !! throws if the clicked child's row has no view with this id. The handler only logs
        // the switch state and does not change it.
        val switchButton: SwitchButton = view.findViewById<SwitchButton>(R.id.sb_item)!!
        a_2.t(" switchButton.isChecked  ", switchButton.isChecked)


    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kinds 8 and 10 ignore item clicks; every other kind treats the adapter as a list of
        // SettingItem.
        when(kind){

        // no action for these kinds
        8->{

        }

        10->{

        }

    else ->{
        // The cast throws if the row item is not a SettingItem.
        val item: SettingItem = adapter.getItem(position) as SettingItem
        if (item.function is Function<*>) {
            // Rows that show a switch do nothing on a row click; only rows without a switch run
            // their stored function.
            if (!item.isShowSwitch) {
                // Any Exception thrown inside this block, including a failed cast to a no-argument
                // function, is logged and swallowed, so a bad settings entry cannot crash the
                // click handler.
                try {
                    (item.function as Function0<Unit>).invoke()
                } catch (e: Exception) {
                    logDebugObject("方法执行出错 $e ")
                }
            }


        } else {

            logDebugObject("未知事件  settings fragment")
        }

        }
    }

    }

    // Both branches end the refresh after a 2000 ms delay; no data is reloaded here.
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        when(kind){
            5->{
                val layout = refreshLayout as SmartRefreshLayout
                layout.finishRefresh(2000)

            }

            else ->{
                val rl: SmartRefreshLayout = refreshLayout as SmartRefreshLayout
                rl.finishRefresh(2000)
            }
        }
    }

    // Every kind makes the same update(2) call on the world clock manager.
    override fun run() {
        when(kind){

            19->{
                getWorldClockManager().update(2)
            }

            else ->{
                getWorldClockManager().update(2)
            }
        }

    }

    // Loads the named native library through the JVM; a missing library throws
    // UnsatisfiedLinkError to the caller.
    override fun loadLibrary(libName: String) {
        System.loadLibrary(libName)
    }



}
