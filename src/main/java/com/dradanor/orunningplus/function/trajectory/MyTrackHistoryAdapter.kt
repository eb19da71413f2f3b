/*
 * Binds one saved track record to a swipe-to-delete list row. It fills the name, distance, place,
 * date and sport-type labels, shows the device icon, draws the route on a trajectory view, and
 * attaches swipe, touch and click listeners. Distance is stored in metres and shown in kilometres
 * or miles according to the CURR_UNIT preference, which also picks the unit label. Theme colours
 * come from one model read when the adapter is built, so every row uses the same colours.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.getString2
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.handlers.DragTouchListener
import app.resources.StringResources

class MyTrackHistoryAdapter(layoutResId: Int, data: MutableList<GpsAutomaticPlanningBean>) :
    BaseQuickAdapter<GpsAutomaticPlanningBean, BaseViewHolder>(layoutResId, data) {
    var leftDeleteView: LeftDeleteView? = null
    var statusChangeListener: ((GpsAutomaticPlanningBean) -> Unit)? = null
    /**
     * Read once at construction, so a theme change after the adapter exists is not seen by
     * convert. A null model or a null textColor skips all row colouring.
     */
    val themeColor = ThemeManager.instance.getDataColorModel()
    var isTrackSlidable = false

    override fun convert(holder: BaseViewHolder, item: GpsAutomaticPlanningBean) {
        val nameTV = holder.getView(ViewIds.tv_my_track_name) as ThemeTextView
        val sportModel = holder.getView(ViewIds.tv_sport_model_my_track) as ThemeTextView
        val deviceIcon = holder.getView(ViewIds.iv_sport_device_my_track) as ImageView
        val distance = holder.getView(ViewIds.tv_sport_distance_my_track) as ThemeTextView
        val distanceUnit = holder.getView(ViewIds.tv_str_km_my_track) as ThemeTextView
        val time = holder.getView(ViewIds.tv_sport_time_my_track) as ThemeTextView
        val date = holder.getView(ViewIds.tv_sport_date_my_track) as ThemeTextView
        val trajectoryView = holder.getView(ViewIds.tv_location_my_track) as TrajectoryView?

        if (themeColor?.textColor != null) {
            // The guard above checks textColor, but each label takes globalTextColor, passed
            // through parseColorOrDefault.
            holder.j(
                ViewIds.tv_my_track_name,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
            holder.j(
                ViewIds.tv_sport_model_my_track,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
            holder.j(
                ViewIds.tv_sport_distance_my_track,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
            holder.j(
                ViewIds.tv_str_km_my_track,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
            holder.j(
                ViewIds.tv_sport_time_my_track,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
            holder.j(
                ViewIds.tv_sport_date_my_track,
                ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            )
        }

        // The row layout's root view must be a LeftDeleteView; any other root makes this cast
        // throw.
        var leftDeleteView = holder.itemView as LeftDeleteView
        leftDeleteView!!.setSlide(true)
        nameTV.text = item.name
        val unitTab = arrayOf(
            getString2(StringResources.kmdistanceunit),
            getString2(StringResources.imdistanceunit)
        )
        // item.distance is in metres. For CURR_UNIT 1 it is scaled by the miles factor before the
        // division below, so 5000 becomes 3106.86 and then shows as 3.11, while with unit 0 the
        // same 5000 shows as 5.00.
        var distanceStr = item.distance.toFloat()
        // CURR_UNIT also indexes unitTab below, so it must be 0 or 1.
        val unit = PrefsStore.getInt("CURR_UNIT", 0)
        if (unit == 1) {
            // kilometres to miles
            distanceStr = distanceStr * 0.6213712f
        }

        var distanceF: Float = distanceStr / 1000
        distance.text = "${ZenmefenUtils.formatFloatValue(distanceF, "0.00")}"

        // Both branches assign visibility, so a recycled row never keeps the previous record's
        // device icon state.
        if (item.isSwatch) {
            deviceIcon.visibility = View.VISIBLE
        } else {
            deviceIcon.visibility = View.GONE
        }
        distanceUnit.text = unitTab[unit]
        time.text = item.siteName
        date.text = MainEventHandler.formatDate("yyyy-MM-dd HH:mm:ss", item.date)
        // Types 0 to 3 map to run, cycling, walk and drive; any other type leaves whatever text
        // this view already held.
        when (item.type) {
            0 -> sportModel.text = getString2(StringResources.sport_type_run)
            1 -> sportModel.text = getString2(StringResources.sport_type_cycing)
            2 -> sportModel.text = getString2(StringResources.sport_type_walk)
            3 -> sportModel.text = getString2(StringResources.sport_type_drive)
        }

        var leftDeleteHolder = holder.itemView as LeftDeleteView
        if (item.isOpen) {
            leftDeleteHolder!!.setSlide(true)
        } else {
            leftDeleteHolder!!.setSlide(true)
        }

        leftDeleteHolder.setMStatusChangeLister(ItemCheckStateHandler(this, holder))

        //addTo路径
        item.latLngDataBean?.let {
            // Runs only when the record has route data. The points are converted to LatLngPoint
            // and handed to the trajectory view, which is looked up as nullable and is skipped
            // when absent.
            var location = com.dradanor.orunningplus.utils.MapTrackUtils.toLatLngList(it).map { p -> com.dradanor.orunningplus.utils.map.LatLngPoint(p.latitude, p.longitude) }
            trajectoryView?.let {
                trajectoryView.setLocationList(location)
            }
        }

        // A second status-change handler is registered on the same row after the route is drawn,
        // with the same adapter and holder.
        leftDeleteHolder.setMStatusChangeLister(ItemSelectionStateHandler(this, holder))

        val llTrackAutomatic = holder.getView(ViewIds.ll_track_automatic) as LinearLayout
        llTrackAutomatic.setOnTouchListener(DragTouchListener(this, 5))
        val cvDelete = holder.getView(ViewIds.cv_delete) as RelativeLayout
        // The delete area and the ll_track_automatic view build PlanningItemClickListener with
        // different argument orders: holder, adapter, item here, and holder, item, adapter below.
        // These are therefore different constructors. ll_track_automatic holds both this click
        // listener and the touch listener above.
        cvDelete.setOnClickListener(PlanningItemClickListener(holder, this, item))
        val llComBack = holder.getView(ViewIds.ll_track_automatic) as LinearLayout
        llComBack.setOnClickListener(PlanningItemClickListener(holder, item, this))
    }
}
