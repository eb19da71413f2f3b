package com.dradanor.orunningplus.function.breast

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StringResources
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBinding
import db.RealmManager
import io.realm.kotlin.ext.query

/**
 * Lists the dates of past self-check reminders (BreastHistoryTimeModel, written by
 * CreateHistoryBlock when a reminder fires), newest first.
 */
class BreastDetectionHistoryActivity : BaseActivity<ActivityBreastDetectionHistoryBinding>() {

    val historyList: ArrayList<BreastHistoryTimeModel> = ArrayList()

    override fun getLayoutId(): Int = LayoutIds.activity_breast_detection_history

    override fun initView() {
        initToolbar(mBind.toolbarBinding, getString(StringResources.breast_detection_history), true)
        val stored = RealmManager.db.query<BreastHistoryTimeModel>("TRUEPREDICATE").find()
        historyList.clear()
        historyList.addAll(stored.sortedWith(compareByDescending<BreastHistoryTimeModel> { it.year }
            .thenByDescending { it.month }.thenByDescending { it.day }))
        mBind.historyList.layoutManager = LinearLayoutManager(this)
        mBind.historyList.adapter = BreastHistoryAdapter(LayoutIds.item_breast_history_time, historyList)
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}
}
