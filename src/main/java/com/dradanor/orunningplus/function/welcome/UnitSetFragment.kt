/*
 * Lets the user choose metric or imperial display on one non-cyclic wheel, and stores each chosen
 * index in PrefsStore under "CURR_UNIT" as soon as it changes. The back and next buttons only call
 * last() and next() on the host InitUserInfoActivity; nothing else is saved here.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUnitSetBinding
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class UnitSetFragment : BaseFragment<FragmentUnitSetBinding>() {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val DEFAULT_INDEX = 0
    }


    override fun getLayoutId(): Int = LayoutIds.fragment_unit_set
    override fun initInjector() {
    }

    override fun initView() {
        mBind.c.setOnClickListener {
            (activity as InitUserInfoActivity).last()
        }

        mBind.b.setOnClickListener {
            (activity as InitUserInfoActivity).next()
        }

        // Header labels d and c get bGGrayColor and e gets textColor, as in the other welcome
        // steps.
        mBind.d.b.setImageResource(DrawableRes.progress_1_select)
        mBind.d.d.setTextColor(bGGrayColor)
        mBind.d.e.setTextColor(textColor)
        mBind.d.c.setTextColor(bGGrayColor)

        // Entry order fixes the stored values: 0 is metric and 1 is imperial.
        val units: List<String> = listOf(
            OSportApplication.getContext().resources.getString(StringResources.display_metr),
            OSportApplication.getContext().resources.getString(StringResources.display_imperial)
        )
        mBind.e.setTextXOffset(10)
        mBind.e.lineSpacingMultiplier = 2F
        mBind.e.setDividerType(MyWheelView.DividerType.FILL)
        mBind.e.setTextColorCenter(iconColor)
        mBind.e.isCyclic = false
        // Starts at the stored unit, with 0 (metric) when none is stored.
        mBind.e.currentItem = PrefsStore.prefs.getInt("CURR_UNIT", 0)
        mBind.e.setAdapter(ArrayWheelAdapter(units))
        // A negative index is dropped; any other index is written unchanged, so the stored value
        // equals the wheel position.
        mBind.e.setOnItemSelectedListener { index ->
            if (index < 0) {
                return@setOnItemSelectedListener
            }

            PrefsStore.putValue(index, "CURR_UNIT")
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }
}
