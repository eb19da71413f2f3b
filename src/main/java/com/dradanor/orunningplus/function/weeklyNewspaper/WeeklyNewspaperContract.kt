/*
 * Defines the contract for the weekly report. The view shows alerts and a head-portrait string,
 * and by default builds dialogs through DialogHelper. The presenter is attached to a view, asked
 * for the portrait or one of three bar charts, and then detached. showBO is declared on the outer
 * interface itself.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Context

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.view.CommonDialog

import core.BaseMarkerInterface
import mvp.BasePresenter

import we.DialogHelper

interface WeeklyNewspaperContract  {
    fun showBO(boBean: BOModel, max: Int, min: Int)

    interface Model

    interface View : BaseMarkerInterface {

        fun showAlert(
            message: String,
            cancelable: Boolean,
            type: Int,
            showDismiss: Boolean
        )
        fun showHeadPortrait(s:String)

        fun getDialog(context: Context, title: String, message: String): CommonDialog{
            return DialogHelper.createDialog(context, title, message)
        }
    }

    interface Presenter :BasePresenter{
        override fun detachView()
        fun getHeadPortrait(s:String)
        fun showBarChart(map: Map<String, List<BarEntry>>, barChart: BarChart)
        fun showBarChart2(map: Map<String, List<BarEntry>>, barChart: BarChart)
        fun showBarChart3(map: Map<String, List<BarEntry>>, barChart: BarChart)
        /**
         * WeeklyNewspaperPresenter casts this argument to View, so passing any other
         * BaseMarkerInterface throws ClassCastException.
         */
        fun attachView(mRootView: BaseMarkerInterface)


    }
}
