/*
 * Lists stored body-composition records filtered by mac and opens a detail screen when a row is
 * tapped. initView themes the toolbar and root from the inherited themeColor, then shows, tints
 * and wires the right-hand toolbar icon. It then queries the Realm database for matching records
 * and hands them to BodyCompositionHistoryAdapter in a vertical RecyclerView. Tapping a row starts
 * BodyDetailsActivity with that record's time and a FLAG of 1.
 */
package com.dradanor.orunningplus.function.bodyComposition

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StringResources
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBinding
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import androidx.viewpager.widget.a_2

class BodyCompositionHistoryActivity : BaseActivity<ActivityBodyCompositionHistoryBinding>() {
    init {
        // reads the stored weight unit; the value is not kept here
        PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_body_composition_history
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar, AppContextHolder.getContext().resources.getString(StringResources.weight_all_record), true
        )
        // The icon made visible here is tinted further down and dispatched to ClickDispatcher with
        // code 6, so these three steps belong together.
        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        // Theme colors apply only when a global text color is set; empty or null strings fall back
        // to white, and Color.parseColor throws on malformed values.
        if (themeColor?.globalTextColor != null) {
            // The white theme with DeviceManager enabled keeps the layout's toolbar colors; any
            // other case applies the nav colors.
            if (!(themeColor?.themeName == "white" && DeviceManager.getInstance().isEnabled())) {
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                        themeColor?.navBackColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
                mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
            }
            // Two background colors give a left-to-right gradient; otherwise the first entry alone
            // is used, with the fallback when the list is empty.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    ), if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(1)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(1)
                    )
                )
                //创建 GradientDrawable 时传入color[]
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                mBind.rootLayout.background = gradientDrawable
            } else {
                // This branch is reached with a null list, an empty list, or a list whose size is
                // not two. getOrNull(0) turns the first two cases into white. get(0) is evaluated
                // only once the first entry is known to be non-empty, so it cannot go out of
                // range.
                mBind.rootLayout.setBackgroundColor(if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                ) Color.WHITE else Color.parseColor(
                    getBackGroundColorLists()?.get(0)
                ))
            }
        }

        // A null navImageColor still passes this check, and both icons then become white through
        // the inner fallback. Only an empty string leaves them untinted.
        if (themeColor?.navImageColor != "") {
            if (!(themeColor?.themeName == "white")) {
                mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
                // The right icon gets the same tint as the back arrow, so both toolbar icons
                // match.
                mBind.includeToolbar.ivRight.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(themeColor?.navImageColor))
            }
        }

        mBind.includeToolbar.ivRight.setOnClickListener(ClickDispatcher(this, 6))

        // The value from a_2.f() fills the $0 placeholder of the query, so only records whose mac
        // field equals it are listed. A different value shows the history stored under another
        // mac.
        val mac = a_2.f()
        val list = a_2.k(
            RealmManager.db as d2_2,
            BodyCompositionModel::class,
            "mac == $0",
            mac
        )
        //调用adapter将获取的数据装载到页面
        val adapter: BaseQuickAdapter<BodyCompositionModel, BaseViewHolder> =
            BodyCompositionHistoryAdapter(
                LayoutIds.item_body_composition_history, list
            )
        mBind.recyclerHistory.layoutManager = LinearLayoutManager(this)
        mBind.recyclerHistory.adapter = adapter
        // position indexes the clicked adapter's data, and the type check skips any row that is
        // not a BodyCompositionModel. The extra keys come from BodyCompositionRankActivity, so the
        // detail screen reads the time and FLAG under those shared names.
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (adapter1 != null) {
                if(adapter1.data[position] is BodyCompositionModel){
                    startActivity(
                        Intent(
                            this,
                            BodyDetailsActivity::class.java
                        )
                            .putExtra(
                                BodyCompositionRankActivity.DATETIME,
                                (adapter1.data[position] as BodyCompositionModel).time
                            )
                            .putExtra(BodyCompositionRankActivity.FLAG, 1)
                    )
                }
            }
        }
    }

    override fun initInfo() {}
    override fun initData() {}

    override fun onClick(v: View) {}

    companion object {
        const val NO_OFFSET = 0
    }
}
