package com.dradanor.orunningplus.function.main.settings

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter

// How the settings page's rows open their screens: with the page's activity, and only while a
// watch is connected when the row needs one (otherwise BLUETOOTH_NOT_CONNECT is posted, as
// SettingsPresenter.startClassIfConnected does).

fun BaseFragment<*>.startTo(activity: FragmentActivity?, target: Class<*>, requireConnected: Boolean) =
    SettingsPresenter.startClassIfConnected(activity ?: requireActivity(), target, requireConnected)

fun BaseFragment<*>.startToNeedConnection(target: Class<*>) = startTo(mActivity, target, true)
