/*
 * Handles image selection on the feedback screen: the photo-picker result replaces the activity's
 * selected images and rebuilds the grid adapter, and a tap on an item's child view removes that
 * image. Each new adapter gets a fresh listener of this class for its child clicks, so both roles
 * work on the activity's selected-image list.
 */
package app.feedback;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.function.help.feedback.SelectImgAdapter;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.w_2;

public final class FeedBackPhotoListener implements ActivityResultCallback, OnItemChildClickListener {
    public final FeedBackActivity activity;

    public FeedBackPhotoListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    // Removes the tapped image from the selection.
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = FeedBackActivity.DEFAULT_VALUE;
        FeedBackActivity feedBackActivity = this.activity;
        Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
        // Skips removal when nothing is selected; otherwise i is used directly as the list index.
        if (!feedBackActivity.getSelectedImages().isEmpty()) {
            feedBackActivity.getSelectedImages().remove(i);
            // The same list is handed back to the adapter so it redraws with one item fewer.
            baseQuickAdapter.setNewData(feedBackActivity.getSelectedImages());
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The picker result arrives as an untyped object and is treated as the list of chosen
        // Uris.
        List list = (List) obj;
        int i = FeedBackActivity.DEFAULT_VALUE;
        FeedBackActivity feedBackActivity = this.activity;
        Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "uris");
        // An empty list means nothing was chosen; the previous selection and adapter stay as they
        // were.
        if (!list.isEmpty()) {
            String str = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebug("PhotoPicker", "Number of items selected: " + list.size());
            // The returned list is stored in the activity and given to the new adapter, so both
            // hold the same list object.
            ArrayList imageList = w_2.P0(list);
            feedBackActivity.setSelectedImages(imageList);
            // Each pick replaces the layout manager and adapter with new ones showing four images
            // per row.
            feedBackActivity.getMBind().rvImages.setLayoutManager(new GridLayoutManager(feedBackActivity, 4));
            SelectImgAdapter selectImgAdapter = new SelectImgAdapter(imageList);
            feedBackActivity.selectImgAdapter = selectImgAdapter;
            selectImgAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
            BaseQuickAdapter baseQuickAdapter = feedBackActivity.selectImgAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setAnimationFirstOnly(false);
            }
            feedBackActivity.getMBind().rvImages.setAdapter(feedBackActivity.selectImgAdapter);
            BaseQuickAdapter baseQuickAdapter2 = feedBackActivity.selectImgAdapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.setOnItemChildClickListener(new FeedBackPhotoListener(feedBackActivity));
                return;
            }
            return;
        }
        String str2 = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebug("PhotoPicker", "No media selected");
    }
}
