package com.dradanor.orunningplus.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates layouts through the app's own DataBinderMapperImpl and checks that each binding holds
 * the views that the code's numeric ids find.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DataBindingInflationTest {
    private val app: Application
        get() = RuntimeEnvironment.getApplication()

    @Test
    fun activityContentViewIsBoundByItsLayoutId() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val binding = DataBindingUtil.setContentView<ActivityWelcomeBinding>(activity, LayoutIds.activity_welcome)
        assertTrue(binding is ActivityWelcomeBindingImpl)
        assertSame(activity.findViewById<View>(ViewIds.iv_icon), binding.ivIcon)
        assertSame(activity.findViewById<View>(ViewIds.iv_icon2), binding.ivIcon2)
        assertSame(binding, DataBindingUtil.getBinding<ActivityWelcomeBinding>(binding.root))
    }

    @Test
    fun itemLayoutAttachedToAParentIsBoundThroughItsRootTag() {
        val parent = FrameLayout(app)
        val binding = DataBindingUtil.inflate<ItemRegionMapLocalBinding>(
            LayoutInflater.from(app), LayoutIds.item_region_map_local, parent, true
        )
        assertTrue(binding is ItemRegionMapLocalBindingImpl)
        assertSame(parent.getChildAt(0), binding.root)
        assertNotNull(binding.root.findViewById<View>(ViewIds.tv_region_map_name))
        assertSame(binding, DataBindingUtil.bind<ItemRegionMapLocalBinding>(binding.root))
    }

    @Test
    fun includedToolbarGetsItsOwnBinding() {
        val binding = DataBindingUtil.inflate<ActivityKeyCheckBinding>(
            LayoutInflater.from(app), LayoutIds.activity_key_check, null, false
        )
        val root = binding.root
        assertSame(root.findViewById<View>(ViewIds.et_key), binding.etContent)
        assertSame(root.findViewById<View>(ViewIds.btn_check), binding.tvCheck)
        val toolbar = binding.includeToolbar
        assertTrue(toolbar is ToolbarCommonBindingImpl)
        assertSame(root.findViewById<View>(ViewIds.iv_back), toolbar.ivBack)
        assertSame(root.findViewById<View>(ViewIds.toolbar_title), toolbar.toolbarTitle)
    }
}
