/*
 * Host fragment that paints its background from the configured color list and places a
 * StartSportFragment in its container. initView registers for EventBus, applies either a
 * left-to-right two-color gradient or a flat color, and commits the child; onDestroyView
 * unregisters. Sticky main-thread events for initialization, unit change and week-format change
 * replace the child with a fresh StartSportFragment.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.viewpager.widget.a_2
import app.event.MessageEvent
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStartContainerBinding
import com.dradanor.orunningplus.utils.LogConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartSportContainerFragment : BaseFragment<FragmentStartContainerBinding>() {

    /**
     * This instance is added only in initView. Events swap in new instances, so after any of them
     * this field no longer refers to the fragment on screen.
     */
    val startSportFragment: StartSportFragment = StartSportFragment()

    override fun getLayoutId(): Int = R.layout.fragment_start_container

    override fun initInjector() = Unit


    override fun initView() {
        registerEventBus(this)
        // Colors are applied only when getNavBackColor1 is non-empty; otherwise the layout's own
        // backgrounds stay.
        if (getNavBackColor1() != ""){
            val colorLists = getBackGroundColorLists()
            // Exactly two entries make a gradient. Any other count, including a null list, gives
            // one flat color taken from the first entry, or white.
            if (colorLists != null && colorLists.size == 2){
                val colors = IntArray(2)
                // Null or empty strings fall back to white; e.g. entries "#FF0000" and "" give a
                // red-to-white gradient. A non-empty string that is not a valid color makes
                // parseColor throw.
                val startColor = getBackGroundColorLists()?.get(0) as String?
                colors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor) else Color.WHITE
                val endColor = getBackGroundColorLists()?.get(1) as String?
                colors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor) else Color.WHITE
                val gradientDrawable =GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors)
                mBind.rootLayout.background = gradientDrawable
                // The container gets its own drawable built from the constant state, so the two
                // views do not share one drawable instance and its bounds.
                mBind.startFragmentContainer.background = gradientDrawable.constantState?.newDrawable()
            }else{
                val rootColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.rootLayout.setBackgroundColor(if (rootColor != "" && !TextUtils.isEmpty(rootColor)) Color.parseColor(rootColor) else Color.WHITE)
                // This also reads index 0, so both views get the same flat color.
                val containerColor = getBackGroundColorLists()?.getOrNull(0) as String?
                mBind.startFragmentContainer.setBackgroundColor(
                    if (containerColor != "" && !TextUtils.isEmpty(containerColor)) Color.parseColor(containerColor) else Color.WHITE
                )
            }
        }
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.start_fragment_container, startSportFragment)
        ft.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }
    /**
     * The subscription is sticky, so the last posted event of this type is delivered again when
     * the fragment registers, and can rebuild the child right after initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: MessageEvent) {
        when (message.messageType) {
            "event_initialize" -> {
                val ft = childFragmentManager.beginTransaction()

                val startSportFragment = StartSportFragment()
                ft.replace(R.id.start_fragment_container, startSportFragment)
                // commitAllowingStateLoss lets the replace go through after the host's state is
                // saved, where commit would throw; the change can then be lost on restore.
                ft.commitAllowingStateLoss()
                LogConfig.OS_DEBUG_SPORT("输出EVENT_INITIALIZE")
            }
            "event_change_unit", "event_change_week_format" -> {
                // A unit or week-format change rebuilds the child fragment from scratch rather
                // than updating it in place.
                val ft = childFragmentManager.beginTransaction()

                val startSportFragment = StartSportFragment()

                ft.replace(R.id.start_fragment_container, startSportFragment)
                ft.commitAllowingStateLoss();
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
        // posts the resume event on the default bus
        a_2.s("event_sport_view_resume", EventBus.getDefault())
    }

}
