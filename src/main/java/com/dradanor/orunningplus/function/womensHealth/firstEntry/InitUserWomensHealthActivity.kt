/*
 * Runs the first-entry women's-health setup as a ViewPager of six fragment pages, shown in the
 * order initView adds them. initView colours the toolbar for one package name, registers on the
 * event bus, then builds the page list and attaches the adapter. The registration is undone in
 * onDestroy. The activity closes itself when a PHYSIOLOGICAL_CYCLE_INIT message arrives.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.InitUserInfoAdapter
import com.dradanor.orunningplus.function.womensHealth.PhysiologicalCycleNoticeFragment
import com.dradanor.orunningplus.utils.LogConfig
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode

class InitUserWomensHealthActivity : BaseActivity<ActivityInitUserInfoBinding>(),
    ViewPager.OnPageChangeListener {

    override fun getLayoutId(): Int = LayoutIds.activity_init_user_info

    private val fragments = arrayListOf<Fragment>()


    override fun initView() {

        // Only one package name makes the toolbar visible and colours it from themeColor. For
        // other package names it keeps the layout's visibility.
        if (packageName == "com.dradanor.radleylondon") {
            mBind.toolbarView.visibility = View.VISIBLE
            if (themeColor?.globalTextColor != null) {
                val textColor = themeColor?.grayTextColor
                // A null or empty colour string falls back to white. A non-empty string must be in
                // a format Color.parseColor accepts, or it throws IllegalArgumentException.
                mBind.toolbarView.setTextColor(
                    if (!textColor.isNullOrEmpty()) {
                        Color.parseColor(textColor)
                    } else {
                        Color.WHITE
                    }
                )
                val backgroundColor = themeColor?.navBackColor
                mBind.toolbarView.setBackgroundColor(
                    if (!backgroundColor.isNullOrEmpty()) {
                        Color.parseColor(backgroundColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }
        // Registration happens before the pages exist, so onEvent can receive messages while the
        // user is on any page. It must stay paired with unregisterEventBus in onDestroy.
        registerEventBus(this)

        // List order is page order, and index 0 is shown first because currentItem is set to 0
        // below.
        fragments.add(PhysiologicalCycleFragment())
        fragments.add(PhysiologyMenstrualDaysFragment())
        fragments.add(PhysiologyMenstrualLongFragment())
        fragments.add(PhysiologicalCycleLastFragment())
        fragments.add(PhysiologicalCycleNoticeFragment())
        fragments.add(PhysiologyGoalsFragment())
        // With six pages, any page has at most five neighbours. A limit of 7 therefore keeps every
        // created page attached while paging.
        mBind.viewPager.offscreenPageLimit = 7
        mBind.viewPager.currentItem = 0
        mBind.viewPager.setOnPageChangeListener(this)
        mBind.viewPager.adapter = InitUserInfoAdapter(supportFragmentManager, fragments)
    }


    override fun onClick(v: View) {
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        currentPosition = position
    }

    /**
     * Holds the last position reported by onPageScrolled. It starts at 0, the first page.
     */
    private var currentPosition = 0

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread because it calls finish(). Every other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        if (event.messageType == "PHYSIOLOGICAL_CYCLE_INIT") {
            finish()
            LogConfig.d("输出PHYSIOLOGICAL_CYCLE_INIT")
        }

    }
}
