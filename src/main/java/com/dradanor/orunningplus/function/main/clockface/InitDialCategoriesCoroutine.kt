/*
 * Builds the dial category list. It creates the progress dialogs, binds a CategoriesAdapter to
 * pendingDials and dialMap in a vertical list, then fills those containers off the main thread and
 * hands the categories to the adapter. The adapter is built with the same pendingDials and dialMap
 * objects that CategorizeDialsCoroutine clears and refills.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.view.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.click.DownloadProgressDialog
import app.ui.click.ProgressDialogStyle
import app.device.Helpers

internal suspend fun MassiveDialFragment.InitDialCategoriesCoroutine(dialItems: MutableList<LocalDialModel>) {
        val progressOptions = ProgressDialogStyle(requireContext())
        progressOptions.progressColor = Helpers.getThemeColor(OSportApplication.appContextHolder, ColorRes.colorPrimary)
        this.downloadProgressView = DownloadProgressDialog(requireContext(), progressOptions)
        this.progressDialog = CustomProgressDialog(requireContext())

        this.categoriesAdapter = CategoriesAdapter(requireContext(), LayoutIds.item_watch_dial_kind, this.pendingDials, dialMap)
        categoriesAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        (this.mBind as FragmentClockFaceBinding).categoryRecyclerView.layoutManager = LinearLayoutManager(this.context, 1, false)
        // The !! holds because the adapter was assigned just above; clicks on categories go to
        // MassiveDialClickHandler.
        categoriesAdapter!!.clickListener = MassiveDialClickHandler(this)

        (this.mBind as FragmentClockFaceBinding).categoryRecyclerView.adapter = this@InitDialCategoriesCoroutine.categoriesAdapter

        // Grouping runs on the IO dispatcher, and this function resumes only after it finishes, so
        // setNewData below receives the complete category list.
        withContext(Dispatchers.IO) {
            CategorizeDialsCoroutine(dialItems)
        }

        // An empty input leaves pendingDials empty, so the list shows no categories.
        this.categoriesAdapter?.setNewData(this.pendingDials)
    }
