/*
 * Sets up the clock face screen. It creates the download and progress dialogs, builds a
 * CategoriesAdapter over the fragment's own dialItems and dialMap, and attaches it with its click
 * handler. It then regroups the given models into those same collections on the IO dispatcher. The
 * adapter is built before grouping, so it is created with whatever the collections held before,
 * and setNewData at the end pushes the rebuilt category list.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.click.DownloadProgressDialog
import app.ui.click.ProgressDialogStyle
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.CustomProgressDialog
import androidx.recyclerview.widget.LinearLayoutManager
import compat.getThemeColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InitClockFaceCoroutine(fragment: ClockFaceFragment, list: List<LocalDialModel>) {
    // The download dialog's progress bar takes the app theme's primary color.
    fragment.downloadDialog  = DownloadProgressDialog(
            fragment.requireContext(),
            ProgressDialogStyle(fragment.requireContext()).apply {
                progressColor =
                    getThemeColor(OSportApplication.appContextHolder, ColorRes.colorPrimary)
            }
        )

    fragment.progressDialog = CustomProgressDialog(fragment.requireContext())

    fragment.categoriesAdapter =
            CategoriesAdapter(
                fragment.requireContext(),
                LayoutIds.item_watch_dial_kind, fragment.dialItems,fragment.dialMap
            ).apply {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            }
        fragment.mBind.categoryRecyclerView.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)

    // The non-null assertion relies on categoriesAdapter having just been assigned above.
    fragment.categoriesAdapter!!.clickListener=LocalDialSelectLambda(fragment)
        fragment.mBind.categoryRecyclerView.adapter = fragment.categoriesAdapter

    // 在IO线程中执行清空和转换操作
    withContext(Dispatchers.IO) {
        // Grouping clears and refills the same dialItems and dialMap instances the adapter already
        // holds.
        GroupDialsByCategory(fragment, list)
    }

    // This runs only after the IO block returns, back on the caller's dispatcher.
    fragment.categoriesAdapter?.setNewData(fragment.dialItems)
}
