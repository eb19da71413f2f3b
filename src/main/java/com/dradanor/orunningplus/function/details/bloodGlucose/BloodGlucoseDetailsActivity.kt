/*
 * Shows one day's blood glucose records as a themed list. initData reads the day and launches a
 * refresher in the activity's main-thread scope. initView colors the toolbar, background, date
 * switch and summary texts, sets the date listener and puts an adapter on the RecyclerView.
 * onDestroy cancels that scope, which stops any refresher still running.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import app.resources.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.CoroutineContext

/**
 * Shows the blood glucose records of one day.
 */
class BloodGlucoseDetailsActivity : BaseActivity<ActivityBloodGlucoseDetailsBinding>(), CoroutineScope {

    /**
     * A getter, so the scope declared below is only read when a coroutine is launched, not while
     * fields are being initialized.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Built from MainScope, so launched coroutines run on the main thread, and one child failing
     * does not cancel the others.
     */
    private val coroutineScope = MainScope()

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bloodGlucoseAdapter: BloodGlucoseAdapter
    val cachedList: ArrayList<com.github.mikephil.charting.data.Entry> = ArrayList()

    /**
     * Both flags are read once at construction, so a change of theme or night mode shows only
     * after the activity is recreated.
     */
    private val isSpecialTheme: Boolean = DeviceManager.getInstance().isSpecialTheme()
    private val isNight: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    /**
     * Nullable but starts empty; initView dereferences it with !!, so it must not be null when
     * initView runs.
     */
    var dataList: List<BloodGlucoseModel>? = mutableListOf()

    override fun getLayoutId() = LayoutIds.activity_blood_glucose_details

    override fun initData() {
        // The extra holds milliseconds; without it the current time is used, which shows today.
        val date = Date(intent.getLongExtra("TodayDate", System.currentTimeMillis()))
        // Loading is asynchronous, so the list is not filled yet when initView builds the adapter;
        // the refresher loads the day and then fills the chart, the figures and a new list adapter.
        launch { BloodGlucoseChartRefresher(this@BloodGlucoseDetailsActivity, date).refresh() }
    }

    override fun initInfo() {}

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.blood_glucose), true)

        // All of the recoloring in this block runs only when the theme defines navBackColor, even
        // if it is empty.
        if (getThemeColor()?.navBackColor != null) {
            val isDefaultNavStyle = DeviceManager.getInstance().isDefaultNavStyle()
            // The toolbar keeps its own colors only for the "white" theme with the default nav
            // style; for example, "white" with a non-default style is still recolored.
            if (getThemeColor()?.themeName != "white" || !isDefaultNavStyle) {
                // nav title text color
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (!getThemeColor()?.navTextColor.isNullOrEmpty())
                        android.graphics.Color.parseColor(getThemeColor()!!.navTextColor!!)
                    else android.graphics.Color.WHITE
                )
                // nav back color
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (!getThemeColor()?.navBackColor.isNullOrEmpty())
                        android.graphics.Color.parseColor(getThemeColor()!!.navBackColor!!)
                    else android.graphics.Color.WHITE
                )
            }

            // Ordinary themes take the first entry of backGroundColorLists, and special or night
            // themes reuse navBackColor; a missing list or first entry gives white.
            if (!isSpecialTheme && !isNight) {
                mBind.layoutBackground.setBackgroundColor(
                    if (getThemeColor()?.backGroundColorLists?.getOrNull(0).isNullOrEmpty())
                        android.graphics.Color.WHITE
                    else android.graphics.Color.parseColor(getThemeColor()!!.backGroundColorLists!![0]!!)
                )
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    if (getThemeColor()?.navBackColor.isNullOrEmpty())
                        android.graphics.Color.WHITE
                    else android.graphics.Color.parseColor(getThemeColor()!!.navBackColor!!)
                )
            }

            // apply nav text color to the date switch and the summary texts
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)!!.setTextColor(
                ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )
            // These bound views all get the same nav text color through parseColorOrDefault, which
            // also receives a null color.
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.g.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))
        }

        // A null navImageColor also passes this check, because null is not equal to ""; this block
        // does not depend on navBackColor.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.includeToolbar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_previous)!!
                .setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
            mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_next)!!
                .setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navImageColor))
        }

        // The listener is given this activity, so it can act on the activity when the user changes
        // the date.
        mBind.dateSwitchView.setListener(BloodGlucoseDateListener(this))

        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given the list held at this moment; the refresher started in initData
        // replaces it with one built from the loaded list.
        bloodGlucoseAdapter = BloodGlucoseAdapter(LayoutIds.item_temp, dataList!!)
        // Rows slide in from the left as they appear.
        bloodGlucoseAdapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.SlideInLeft)
        mBind.recyclerView.adapter = bloodGlucoseAdapter
    }

    /**
     * Clicks are not handled here.
     */
    override fun onClick(v: View) {}

    override fun onDestroy() {
        // Cancelling the scope stops a refresher still in progress at its next suspension point,
        // so it does not update views after the activity is gone.
        super.onDestroy()
        // cancel the activity's coroutine scope
        this.cancel(null)
    }
}
