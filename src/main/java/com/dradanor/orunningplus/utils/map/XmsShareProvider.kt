package com.dradanor.orunningplus.utils.map

import android.widget.ScrollView
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shares a screen's content as an image (the sport detail screen's share button when no map is
 * shown): the scroll view is captured and handed to the system share sheet, as MapTrackUtils does
 * for the other share pages.
 */
class XmsShareProvider {
    fun shareScrollView(scrollView: ScrollView, themeColor: DataColorModel?, context: BaseActivity<*>, activity: BaseActivity<*>) {
        CoroutineScope(Dispatchers.Main).launch {
            MapTrackUtils.shareScrollViewSuspend(context, activity, scrollView)
        }
    }
}
