/*
 * Serves two callbacks for the background activity. As the item-child click listener, it moves the
 * selection mark to the tapped preset and records its position in selectBgID, which
 * BackgroundConfirmClickListener reads on confirm. As an ActivityResultCallback, it turns a picked
 * image Uri into a file path, stores it in imagePath, and posts it under the same
 * "update_today_quote_background" key. It then closes the activity, so a picked photo skips the
 * confirm step.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import template.AbstractEncoder;

import java.util.List;

public final class BackgroundPickerCallback implements ActivityResultCallback<Uri>, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final TodayQuoteBackgroundActivity activity;

    public BackgroundPickerCallback(TodayQuoteBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TodayQuoteBackgroundActivity activity = this.activity;
        BaseQuickAdapter backgroundAdapter = activity.adapter;
        // Without an adapter or its data, the tap is ignored and selectBgID is left unchanged.
        if (backgroundAdapter != null) {
            List data = backgroundAdapter.getData();
            if (data != null) {
                // Clear the previous selection before marking the clicked item
                int index = 0;
                // Every selected item is cleared, not just the first, and each cleared row is
                // refreshed. The manual index supplies the position that for-each lacks. Example:
                // row 2 is marked and row 4 is tapped, so row 2 is cleared and refreshed, then row
                // 4 is marked and selectBgID becomes 4.
                for (Object item : data) {
                    TodayQuoteBackgroundBean bean = (TodayQuoteBackgroundBean) item;
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                        RecyclerView.Adapter changedAdapter = activity.adapter;
                        if (changedAdapter != null) {
                            changedAdapter.notifyItemChanged(index);
                        }
                    }
                    index++;
                }
                ((TodayQuoteBackgroundBean) data.get(position)).setSelect(true);
                // The position must be within data, or get throws before selectBgID changes.
                activity.selectBgID = position;
                // Only the tapped row is refreshed here. The cleared rows were already refreshed
                // inside the loop.
                RecyclerView.Adapter changedAdapter = activity.adapter;
                if (changedAdapter != null) {
                    changedAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(Uri obj) {
        Uri uri = obj;
        TodayQuoteBackgroundActivity activity = this.activity;
        // A null Uri, as when the picker returns nothing, leaves the activity open and imagePath
        // untouched.
        if (uri != null) {
            String path = AbstractEncoder.getFilePathByUri(AppContextHolder.getContext(), uri);
            MainEventHandler.logWithTag("PhotoPicker", "Selected URI: " + path);
            // imagePath is set even when the path is null, and the activity still finishes in that
            // case, just without posting an event.
            activity.imagePath = path;
            if (path != null) {
                EventBus.getDefault().post(new MessageEvent("update_today_quote_background", path));
            }
            MainEventHandler.log("\u56fe\u7247\u9009\u62e9\u754c\u9762\u8def\u5f84   " + activity.imagePath);
            activity.finish();
        }
    }
}
