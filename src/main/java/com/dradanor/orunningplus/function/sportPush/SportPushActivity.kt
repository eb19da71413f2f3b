/*
 * Shows a grid of sports that can be pushed to the connected watch and follows the push through
 * EventBus messages. initView styles the screen from the theme colors and wires the back and send
 * buttons. It then either requests the sport list over Retrofit with RxJava for the
 * DEVICE_MELRITEC type, leaving the results to separate consumer classes, or queries Realm for
 * records with isZdSport true and binds them to a ZdSportPushAdapter in a four-column grid.
 * onGetEvan turns progress and end messages into percentage text, loader fill and button state.
 * That button's enabled flag then decides in onKeyUp whether back may leave; the EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.internal.measurement.a5_2
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import db.RealmManager
import mainthread.MainThreadSchedulers
import io.realm.kotlin.internal.d2_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import org.greenrobot.eventbus.ThreadMode
import schedulers.SchedulerHolder
import org.greenrobot.eventbus.Subscribe
import uj.DialCustomApi
import v7.ActivityStyleHolder
import app.resources.StringResources
import app.event.MessageEvent

/**
 * Screen that lists sports for pushing to the watch; MelriTec devices load the list over the
 * network, other devices read it from the local database.
 */
class SportPushActivity : BaseActivity<ActivitySportPushBinding>() {
    /**
     * A back key release is consumed here, so leaving the screen is blocked while the sport button
     * is disabled and a toast explains why; other keys keep their normal handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyUp(keyCode, event)
        if (mBind.btnSport.isEnabled) {
            this.finish()
        } else {
            showToast(getString(StringResources.firm_send_tip))
        }
        return true
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_push
    }
    /**
     * Released from onDestroy through its x call when it is not null.
     */
    var disposable: a5_2? = null
    /**
     * Starts null, so no file is chosen for sending until a row is tapped.
     */
    @JvmField var pushTag: String? = null
    /**
     * Cleared on every progress event so that the start timeout described in onGetEvan sees the
     * transfer as begun.
     */
    @JvmField var isPushing = false
    var adapter: SportPushAdapter? = null
    @JvmField var zdSportPushAdapter: ZdSportPushAdapter? = null
    /**
     * Read once when the activity is built; initView compares it to "DEVICE_MELRITEC" to choose
     * between the network and the Realm source.
     */
    val deviceType: String = FunDoHelpers.getDeviceType()
    /**
     * Replaced by a copy of the Realm result in the local branch, and that same list object is
     * handed to ZdSportPushAdapter.
     */
    var sportList = ArrayList<SportPushModel>()
    /**
     * Taken from the "sportArray" intent extra and null when the extra is absent; here it is only
     * logged.
     */
    var sportArray: ArrayList<Int>? = null

    /** The sport type picked in the list (9999 while none is). */
    @JvmField
    var sentinelValue = 9999

    override fun initView() {
        // Registration comes before the list is built, and because onGetEvan is a sticky
        // subscriber, a MessageEvent already posted as sticky is delivered to it right away.
        registerEventBus(this)
        val intent = intent
        intent.getIntExtra("position", 0)
        sportArray = intent.getIntegerArrayListExtra("sportArray");
        MainEventHandler.logDebugObject("返回的运动数组：$sportArray")
        // Theme colors are applied only when globalTextColor is set, so with no theme the layout
        // keeps its own colors.
        if (getThemeColor()?.globalTextColor != null) {
            // Navigation bar colors
            mBind.title.clRoot.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
            mBind.title.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.tvNameSportItem.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
        }
        // A null navImageColor also passes this check, since null is not "". For example, with no
        // theme both tests are true, the inner check then finds the color empty, and the icon is
        // tinted white.
        if (getThemeColor()?.navImageColor != ""&&(getThemeColor()?.themeName != "white")) {
            // Back icon color
            mBind.title.ibBack.setColorFilter(if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                    getThemeColor()?.navImageColor)) {
                Color.parseColor(getThemeColor()?.navImageColor)
            } else {
                ContextCompat.getColor(this, R.color.white)
            })
        }
        // Runs after the theme code, so for this package the white-on-black title bar overrides
        // any theme colors.
        if (FunDoHelpers.isAppPackage(OSportApplication.contextHolder, ActivityStyleHolder.zenmefenUtils, "com.dradanor.crivitwatch")) {
            // Fixed title bar colors for this app
            mBind.title.ibBack.setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            mBind.title.tvTitle.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
            mBind.title.clRoot.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
        }
        // Exactly two background colors give a left-to-right gradient; any other count uses the
        // first entry as a solid color, and getOrNull passes null when the list is empty.
        if (getThemeColor()?.themeName != null) {
            if (getThemeColor()?.backGroundColorLists?.size == 2) {
                val backgroundDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    IntArray(2).apply {
                        this[0] = ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0))
                        this[1] = ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))

                    }
                )
                mBind.clRoot.background = backgroundDrawable
            } else {
                mBind.clRoot.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        mBind.title.tvTitle.text =
            AppContextHolder.getAppContext().resources.getString(StringResources.sports_push)
        mBind.title.ibBack.setOnClickListener { finish() }
        mBind.btnSport.setOnClickListener(SportPushClickListener(this, 1))
        // MelriTec devices fetch the sport list from a server keyed by the stored raw firmware
        // version, while other devices read it from Realm.
        if (deviceType == "DEVICE_MELRITEC") {
            // Defaults to an empty string when no version is stored, and the value is trimmed
            // before it is sent.
            val raw_version = PrefsStore.getString("fit_cloud_raw_version", "")
            // Logs -99999999 when no deviation value is stored.
            MainEventHandler.logDebugObject("timeDeviationValue -> ${PrefsStore.getLong("time_deviation_value", -99999999L)}")
            val parameter = OSportApplication.serverParameter
            val server_url = m_2.r()
            val sport_binlist_url = m_2.e0("hetangsmart_sportbinlist_url")
            // An allowed host sends the request to server_url with the parameter maps; otherwise
            // the sport-bin-list URL itself becomes the base and the request is made by version
            // only.
            if(ZenmefenUtils.isUrlHostAllowed(sport_binlist_url.ifEmpty { "" })){
                // Any URL starting with "https" also starts with "http", so the second test alone
                // decides; `or` evaluates both sides. An empty or non-HTTP server_url sends no
                // request at all.
                if(server_url.isNotEmpty() && (server_url.startsWith("https") or server_url.startsWith("http"))){
                    RetrofitClient.shared.buildRetrofit(server_url).create(
                        DialCustomApi::class.java
                    ).getSportBinList(raw_version.trim(), parameter.getValueMap(), parameter.getCrcValueMap())
                        .subscribeOn(SchedulerHolder.io)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(
                            SportBinLoadConsumer(this@SportPushActivity),
                            SportPushErrorConsumer(this@SportPushActivity, 0),
                            SportPushTimeoutAction(this@SportPushActivity, 0),
                        )
                }
            }else{
                // The "/" is appended because Retrofit requires a base URL that ends in a slash.
                RetrofitClient.shared.buildRetrofit(m_2.e0("hetangsmart_sportbinlist_url").ifEmpty { "" } + "/")
                    .create(DialCustomApi::class.java)
                    .getSportBinListByVersion(raw_version.trim()).subscribeOn(SchedulerHolder.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                        SportPushInitConsumer(this@SportPushActivity),
                        SportPushErrorConsumer(this@SportPushActivity, 1),
                        SportPushTimeoutAction(this@SportPushActivity, 1),
                )
            }
        } else {
            // isZdSport marks the records that belong to the sport push list
            val list = a_2.k(RealmManager.db as d2_2, SportPushModel::class, "isZdSport == $0", *arrayOf<Any?>(true))
            FunDoHelpers.logList("输出positionposition=", list)

            // toMutableList builds a new ArrayList, so the cast succeeds and later changes to
            // sportList do not touch the query result.
            sportList = list.toMutableList() as ArrayList<SportPushModel>

            // With an empty result the content view is never made visible here, so only the empty
            // view shows.
            if(list.isEmpty()){
                runOnUiThread {
                    mBind.shimmerLayout.stopShimmerAnimation()
                    mBind.llEmpty.visibility = View.VISIBLE
                }
            } else {
                mBind.shimmerLayout.stopShimmerAnimation()
                mBind.llEmpty.visibility = View.GONE
                mBind.llContent.visibility = View.VISIBLE
            }

            zdSportPushAdapter =
                ZdSportPushAdapter(
                    LayoutIds.item_sport_push,
                    sportList,
                )
            zdSportPushAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            // Four columns, so eight sports fill two rows.
            mBind.recyclerView.layoutManager = GridLayoutManager(AppContextHolder.getAppContext(), 4)
            mBind.recyclerView.adapter = zdSportPushAdapter
            // A tap selects the row and sets the file to send (pushTag) and its sport id.
            zdSportPushAdapter?.setOnItemClickListener(SportPushItemClickListener(this))
        }
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        disposable?.x()
    }

    /**
     * Being sticky, the last posted MessageEvent is replayed when the activity registers; MAIN
     * delivery lets each branch change views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvan(messageEvent: MessageEvent) {
        // The message must be a Boolean here. Success and failure both hide the loader and
        // re-enable the button, differing only in the toast, and the screen stays open.
        if (messageEvent.messageType == "FIRMWARE_UPDATE_END") {
            val state = messageEvent.message as Boolean
            a_2.t("运动推送结束 ", state)
            if (state) {
                mBind.ivBleLoading.visibility = View.GONE
                mBind.llProgress.visibility = View.GONE
                mBind.btnSport.isEnabled = true
                mBind.btnSport.isSelected = true
                showToast(AppContextHolder.getAppContext().resources.getString(StringResources.sports_push_success))
            } else {
                mBind.ivBleLoading.visibility = View.GONE
                mBind.llProgress.visibility = View.GONE
                mBind.btnSport.isEnabled = true
                mBind.btnSport.isSelected = true
                showToast(AppContextHolder.getAppContext().resources.getString(StringResources.network_error))
            }
            MainEventHandler.logDebugObject("推送完成")

        }
        // Percentages arrive as 0–100; for example, 40 shows "40%" and fills the loader to 0.4.
        // A progress event means the transfer has begun: isPushing is cleared so the 30-second
        // start timeout leaves the progress shown, and the button stays off until the end event.
        if (messageEvent.messageType == "FIRMWARE_UPDATE_PROGRESS") {
            isPushing = false
            mBind.btnSport.isEnabled = false
            val progress = messageEvent.message as Int
            MainEventHandler.logDebugObject("Sport推送进度   $progress")
            mBind.tvTip.text = "$progress%"
            mBind.ivBleLoading.visibility = View.VISIBLE
            mBind.ivBleLoading.setPercent(progress / 100f)
        }
        if (messageEvent.messageType == "sport_push_state_progress") {
            isPushing = false
            mBind.btnSport.isEnabled = false
            // Halved with integer division before display: 81 becomes 40, which shows "40%" and
            // fills the loader to 0.4.
            val progress = (messageEvent.message as Int) / 2
            MainEventHandler.logDebugObject("Sport推送进度   $progress")
            mBind.tvTip.text = "$progress%"
            mBind.ivBleLoading.visibility = View.VISIBLE
            mBind.ivBleLoading.setPercent(progress / 100f)
        }
        // Handled like FIRMWARE_UPDATE_END, except that the screen closes after the toast.
        if (messageEvent.messageType == "sport_push_state_end") {
            val state = messageEvent.message as Boolean
            a_2.t("运动推送结束 ", state)
            if (state) {
                mBind.ivBleLoading.visibility = View.GONE
                mBind.llProgress.visibility = View.GONE
                mBind.btnSport.isEnabled = true
                mBind.btnSport.isSelected = true
                showToast(AppContextHolder.getAppContext().resources.getString(StringResources.sports_push_success))
            } else {
                mBind.ivBleLoading.visibility = View.GONE
                mBind.llProgress.visibility = View.GONE
                mBind.btnSport.isEnabled = true
                mBind.btnSport.isSelected = true
                showToast(AppContextHolder.getAppContext().resources.getString(StringResources.network_error))
            }
            MainEventHandler.logDebugObject("推送完成")
            finish()
        }
        // Only stops the placeholder animation and hides the empty view; llContent is left as it
        // is.
        if(messageEvent.messageType == "zd_sport_response_accomplish") {
            mBind.shimmerLayout.stopShimmerAnimation()
            mBind.llEmpty.visibility = View.GONE
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
