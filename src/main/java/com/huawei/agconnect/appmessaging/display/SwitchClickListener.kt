/*
 * Routes one View.OnClickListener to one of many screen-specific actions, chosen by an integer
 * code fixed at construction. Each branch casts the three untyped constructor arguments to the
 * types it expects, so the caller must pair each code with matching objects or the cast throws
 * ClassCastException. Depending on the code, a branch opens a two-wheel options picker over an
 * activity, removes or toggles rows in a list adapter, or swaps the start and end points of a
 * route search. The route branches share state with their caller through Kotlin Ref holders, which
 * outlive the click and expose the points each branch wrote.
 */
package com.huawei.agconnect.appmessaging.display

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import app.click.OptionClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.function.appNotification.AppNotificationActivity
import com.dradanor.orunningplus.function.contact.ContactListAdapter
import com.dradanor.orunningplus.function.contact.ContactPhoneQuery
import com.dradanor.orunningplus.function.help.ReportProblemAdapter
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteInfoType
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningAddPointActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivityHms
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivityHms
import com.dradanor.orunningplus.function.trajectory.FavoriteMapCityAdapter
import com.dradanor.orunningplus.function.trajectory.PlanningSearchItemClickListener
import com.dradanor.orunningplus.function.trajectory.SearchResultItemClickListener
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.SendWeatherFlagUpdater
import com.dradanor.orunningplus.function.weather.WeatherRecordQuery
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlin.jvm.internal.Ref
import app.resources.StringResources

/**
 * Click listener shared by several screens; [actionType] selects the action and
 * [target], [payload] and [extra] carry the objects that action works on.
 */
class SwitchClickListener(val target: Any?, val payload: Any?, val actionType: Int, val extra: Any?) :
    View.OnClickListener {
    /**
     * Dispatches on actionType alone, and the clicked view is passed on only in branch 0. Codes 0,
     * 1 and 3 to 14 have their own branches. Code 2 and every other value fall into the final else
     * branch, which expects a BaseViewHolder, a NewWeatherAdapter and a NewWeatherDataModel.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // Hands the whole action, including the clicked view, to
                // AppMessagingDisplayImpl.handleActionClick. payload must be a ViewActionPair and
                // extra the hosting Activity.
                AppMessagingDisplayImpl.handleActionClick(
                    target as AppMessagingDisplayImpl,
                    payload as ViewActionPair,
                    extra as Activity,
                    view
                )
            }

            1 -> {
                val activity = target as AppNotificationActivity
                // payload and extra hold the strings for the first and second wheels. The casts to
                // List<String> are unchecked, so at runtime only the List type is verified, not
                // the element type.
                val hourValue = payload as List<String>
                val minValue = extra as List<String>
                val reminderTimeTitle: String = activity.getString(StringResources.remind_star)
                // reminderHour and selectedIndex are passed to setSelectOptions as the starting
                // options for the first and second wheels.
                val hour = activity.reminderHour
                val min = activity.selectedIndex
                val hourLabel = activity.getString(StringResources.time_unit_h)
                val minuteLabel = activity.getString(StringResources.minuteshort)
                // The decor view is the activity's android.R.id.content group, so the picker is
                // placed inside that screen. Title, submit, cancel and center text take the
                // activity's colors, and the title bar and background take primaryColor.
                val pvTime: OptionsPickerView<String> = OptionsPickerBuilder(
                    activity,
                    androidx.transition.a_2(
                        activity,
                        hourValue,
                        13,
                        minValue
                    )
                )
                    .setTitleColor(
                        activity.dateTextColor
                    )
                    .setSubmitColor(
                        activity.getIconColor()
                    )
                    .setCancelColor(
                        activity.getIconColor()
                    )
                    .setTitleText(reminderTimeTitle)
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(
                        activity.getString(StringResources.button_cancel)
                    )
                    .setSelectOptions(hour, min)
                    .setLabels(hourLabel, minuteLabel, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(
                        activity.getIconColor()
                    )
                    .setDecorView(
                        (activity.getWindow()
                            .getDecorView().findViewById<View>(android.R.id.content) as ViewGroup)
                    )
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .build()
                // Fills the first wheel with hourValue and the second with minValue, leaves the
                // third wheel empty with null, and then shows the picker.
                pvTime.setNPicker(hourValue, minValue, null)
                pvTime.show()

            }
            3 -> {
                // Code 3 only casts its arguments, so a mismatched type still throws here.
                val adapter = target as ContactListAdapter
                val contactModel = extra as CheckBox
            }

            4 -> {
                // Deletes a contact row. target is the row's holder, payload the adapter, and
                // extra the model to delete.
                val holder = target as BaseViewHolder
                val adapter = payload as ContactListAdapter
                val contactModel=extra as ContactModel
                logDebugObject("删除被点击了")
                (holder.itemView as LeftDeleteView).animateClose()
                // The swipe view is closed before this check, so a click on a row that has already
                // left the adapter still animates. adapterPosition is negative
                // (RecyclerView.NO_POSITION) once the holder is unbound. Returning here skips the
                // removal, the database call and the callback together.
                val position = holder.adapterPosition
                if (position < 0) return
                // The row leaves the adapter first, then the model goes to the database call, and
                // then to the callback. The model comes from extra rather than from the adapter
                // data at position, so both must describe the same row.
                adapter.remove(position)
                (RealmManager.db as d2_2).p(ContactPhoneQuery(
                    contactModel
                ))
                // callback is nullable, and when it is unset the ?. skips the call, so the
                // adapter's owner hears nothing.
                adapter.callback?.invoke(contactModel)

            }
            5 -> {
                // Toggles the expanded state of a problem entry. target is the clicked item,
                // payload the adapter, and extra the optional arrow icon.
                val item = target as ReportProblemData
                val adapter = payload as ReportProblemAdapter
                val iv = extra as ImageView?
                var ischeck = !item.isSelect
                // The new flag is the clicked item's flag inverted, computed once before the loop.
                // Every row sharing item.id then gets the same value, even if those rows differed.
                // Example: item.isSelect false gives true, so every matching row becomes selected
                // and the icon becomes DrawableRes.pull_hidden.
                var contentData: MutableList<ReportProblemData> = adapter.data
                for (model in contentData) {
                    if (model.id == item.id) {
                        model.isSelect = ischeck
                    }
                }
                // A null iv means only the rows' flags change and no icon is set.
                if (iv != null) iv.setImageResource(
                    if (ischeck) DrawableRes.pull_hidden else DrawableRes.drop_down
                )
                // Rebinds every row, because more than one row can change when ids repeat.
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val activity = target as TodayQuoteSettingActivity
                val hourValue = payload as MutableList<String>
                val minValue = extra as MutableList<String>

                val title: String = activity.getString(StringResources.today_quote_notification_time)
                // Unlike codes 1 and 7, the activity builds this picker itself. The branch
                // supplies the title, both lists, the activity's current hour and minute, both
                // unit labels and TodayQuoteInfoType.TIME.
                activity.showOptionsPicker(
                    title,
                    hourValue,
                    minValue,
                    activity.hour,
                    activity.minute,
                    activity.timeUnitText,
                    activity.minuteShortText,
                    TodayQuoteInfoType.TIME
                )

            }
            7 -> {
                val activity = target as AutomaticPlanningAddPointActivity
                val hourValue = payload as List<String>
                val minValue = extra as List<String>

                val param2 = activity.getString(StringResources.watchface_time_arrangement)
                // selectedHour and selectedMinute are stored under the names startMinute and
                // endMinute. They become the starting options of the first and second wheels.
                val startMinute = activity.selectedHour
                val endMinute = activity.selectedMinute
                activity.getString(StringResources.time_unit_h)
                activity.getString(StringResources.minuteshort)

                // Uses the same builder chain as code 1, with three differences. The listener is
                // an OptionClickListener over the activity and both lists. The title color is
                // textColor. The only label is a colon after the first wheel.
                val timeWheel: OptionsPickerView<String> =
                    OptionsPickerBuilder(activity, OptionClickListener(activity, hourValue, minValue))
                    .setTitleColor(activity.textColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleText(param2)
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(activity.getString(StringResources.button_cancel))
                    .setSelectOptions(startMinute, endMinute)
                    .setLabels(":", null, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.getWindow().decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .build()
                // Fills the two wheels from the same list objects the listener was given, with no
                // third wheel, and then shows the picker.
                timeWheel.setNPicker(hourValue, minValue, null)
                timeWheel.show()
            }
            8 -> {
                // target wraps the favorites list in a Ref and payload wraps a flag, so the branch
                // reads the caller's current list and flips a flag the caller still holds.
                val sportType = target as Ref.ObjectRef<MutableList<GpsAutomaticPlanningRecordBean>>
                var clickState = payload as Ref.BooleanRef
                var activity = extra as AutomaticPlanningRoutePunctuationSearchActivity
                // With an empty list, only a toast is shown, using the application context's
                // resources. The flag is left unchanged.
                if (sportType.element.isEmpty()) {
                    val noData = StringResources.rp_no_collect_datar
                    activity.showToast(AppContextHolder.appContext.resources.getString(noData))

                } else {
                    // The flag flips once for each non-empty tap, so two taps return it to its
                    // starting value.
                    clickState.element = !clickState.element
                    logDebugObject("sportTypesportType" + sportType.element)
                    // Builds a new FavoriteMapCityAdapter over the Ref's list on every tap. The
                    // also block stores it in activity.favoriteCityAdapter before the item
                    // listener is attached. Item clicks go to PlanningSearchItemClickListener with
                    // code 1.
                    FavoriteMapCityAdapter(
                        LayoutIds.item_automatic_planning_favorite_layout,
                        sportType.element
                    ).also { activity.favoriteCityAdapter = it }.setOnItemClickListener(
                        PlanningSearchItemClickListener(
                            activity,
                            1
                        )
                    )
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).l.adapter =
                        activity.favoriteCityAdapter
                    // The !! relies on the assignment in the also block just above.
                    activity.favoriteCityAdapter!!.notifyDataSetChanged()

                }
            }
            9 -> {
                val activity = target as AutomaticPlanningRoutePunctuationSearchActivity
                val mStartPoint = payload as Ref.ObjectRef<LatLng?>
                val mEndPoint = extra as Ref.ObjectRef<LatLng?>

                // convert flips first, and the branch then draws the state for the new value. When
                // true, the end name goes in the first query field and the start name in the
                // second, with DrawableRes.qidian on the first marker. If endName is empty or
                // null, an empty string is used instead. When false, the names and markers return
                // to their first order.
                activity.convert = !activity.convert
                if (activity.convert) {
                    if (!TextUtils.isEmpty(activity.endName)) (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(
                        activity.endName,
                        false
                    ) else (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery("", false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).q.setQuery(activity.startLocationName, false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivFirstMarker.setBackgroundResource(DrawableRes.qidian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivSecondMarker.setBackgroundResource(DrawableRes.zhongdian)
                    // The Refs receive end then start, so callers holding them see the swapped
                    // order. The two lines after write the Refs back crosswise, which leaves
                    // searchStartLatlng and searchEndLatlng holding the same values they had
                    // before the tap.
                    mStartPoint.element = activity.searchEndLatlng
                    mEndPoint.element = activity.searchStartLatlng
                    activity.searchStartLatlng = mEndPoint.element
                    activity.searchEndLatlng = mStartPoint.element
                } else {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).p.setQuery(activity.startLocationName, false)
                    if (!TextUtils.isEmpty(activity.endName)) (activity.mBind as ActivityRoutePunctuationSearchBinding).q.setQuery(
                        activity.endName,
                        false
                    ) else (activity.mBind as ActivityRoutePunctuationSearchBinding).q.setQuery("", false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivFirstMarker.setBackgroundResource(DrawableRes.zhongdian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivSecondMarker.setBackgroundResource(DrawableRes.qidian)
                    // The Refs receive start and then end, and each field is reassigned its own
                    // value. So across any number of taps, searchStartLatlng and searchEndLatlng
                    // stay as they were, and only the Refs alternate between the swapped and the
                    // first order.
                    mStartPoint.element = activity.searchStartLatlng
                    mEndPoint.element = activity.searchEndLatlng
                    activity.searchStartLatlng = mStartPoint.element
                    activity.searchEndLatlng = mEndPoint.element
                }
            }
            10 -> {
                // Works like code 8 for the Hms activity. The list is attached through
                // rvFavoriteCity, and item clicks go to SearchResultItemClickListener with code 1.
                val sportType = target as Ref.ObjectRef<MutableList<GpsAutomaticPlanningRecordBean>>
                var clickState = payload as Ref.BooleanRef
                var activityHms = extra as AutomaticPlanningRoutePunctuationSearchActivityHms

                // An empty list again gives only a toast, and the flag keeps its value.
                if (sportType.element.isEmpty()) {
                    val noData = StringResources.rp_no_collect_datar
                    activityHms.showToast(AppContextHolder.appContext.resources.getString(noData))
                } else {
                    clickState.element = !clickState.element
                    logDebugObject("sportTypesportType" + sportType.element)
                    FavoriteMapCityAdapter(
                        LayoutIds.item_automatic_planning_favorite_layout,
                        sportType.element
                    ).also { activityHms.favoriteCityAdapter = it }.setOnItemClickListener(
                        SearchResultItemClickListener(
                            activityHms,
                            1
                        )
                    )
                    (activityHms.mBind as ActivityRoutePunctuationSearchBinding).rvFavoriteCity.adapter =
                        activityHms.favoriteCityAdapter
                    activityHms.favoriteCityAdapter!!.notifyDataSetChanged()
                }
            }

            11 -> {

                val activity = target as AutomaticPlanningRoutePunctuationSearchActivityHms
                val mStartPoint = payload as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                val mEndPoint = extra as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                // Mirrors code 9 for the Hms activity. convertMode is the flag, endMacName and
                // startLatLngName are the names, and svStart and svEnd are the query fields.
                activity.convertMode = !activity.convertMode
                if (activity.convertMode) {
                    if (!TextUtils.isEmpty(activity.endMacName)) (activity.mBind as ActivityRoutePunctuationSearchBinding).svStart.setQuery(
                        activity.endMacName,
                        false
                    ) else (activity.mBind as ActivityRoutePunctuationSearchBinding).svStart.setQuery("", false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).svEnd.setQuery(activity.startLatLngName, false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivFirstMarker.setBackgroundResource(DrawableRes.qidian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivSecondMarker.setBackgroundResource(DrawableRes.zhongdian)
                    // The Refs get second and then first, and the next two lines write them back
                    // crosswise. Example: first=A and second=B give mStartPoint=B and mEndPoint=A,
                    // while firstLatLng and secondLatLng stay A and B.
                    mStartPoint.element = activity.secondLatLng
                    mEndPoint.element = activity.firstLatLng
                    activity.firstLatLng = mEndPoint.element
                    activity.secondLatLng = mStartPoint.element
                } else {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).svStart.setQuery(activity.startLatLngName, false)
                    if (!TextUtils.isEmpty(activity.endMacName)) (activity.mBind as ActivityRoutePunctuationSearchBinding).svEnd.setQuery(
                        activity.endMacName,
                        false
                    ) else (activity.mBind as ActivityRoutePunctuationSearchBinding).svEnd.setQuery("", false)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivFirstMarker.setBackgroundResource(DrawableRes.zhongdian)
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).ivSecondMarker.setBackgroundResource(DrawableRes.qidian)
                    // In the off state, the Refs return to first and then second, and the fields
                    // again keep their values.
                    mStartPoint.element = activity.firstLatLng
                    mEndPoint.element = activity.secondLatLng
                    activity.firstLatLng = mStartPoint.element
                    activity.secondLatLng = mEndPoint.element
                }
            }
            12 -> {
                val activity = target as AutomaticPlanningSearchFirstActivity
                val mStartPoint = payload as Ref.ObjectRef<LatLng?>
                val mEndPoint = extra as Ref.ObjectRef<LatLng?>
                // Unlike codes 9 and 11, the write-back here does exchange savedStartLatLng and
                // savedEndLatLng on every tap. Both branches then search from the new start to the
                // new end.
                activity.homeSelected = !activity.homeSelected
                if (activity.homeSelected) {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvStartName.setText(activity.endDisplayName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvEndName.setText(activity.startDisplayName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivFirstMarker.setBackgroundResource(
                        DrawableRes.qidian
                    )
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivSecondMarker.setBackgroundResource(
                        DrawableRes.zhongdian
                    )
                    // Example: savedStart=A and savedEnd=B. On the first tap, the Refs become B
                    // and A, the fields become B and A, and the search runs with (B, A). The
                    // second tap goes to the else branch. The Refs take B and A from the swapped
                    // fields, the fields return to A and B, and the search is called with
                    // mEndPoint=A and then mStartPoint=B.
                    mStartPoint.element = activity.savedEndLatLng
                    mEndPoint.element = activity.savedStartLatLng
                    activity.savedStartLatLng = mStartPoint.element
                    activity.savedEndLatLng = mEndPoint.element
                    // The search runs only when both points are set. If either is null, the
                    // labels, markers and fields still flip, but no route is requested.
                    if (mStartPoint.element != null && mEndPoint.element != null) activity.getHistorySearchRouteResult(
                        mStartPoint.element!!, mEndPoint.element!!, activity.selectedTab
                    )

                    logDebugObject("输出mStartPoint==" + activity.savedStartLatLng + " mEndPoint" + activity.savedEndLatLng + " startName=" + activity.startDisplayName + " macName=" + activity.endDisplayName)
                } else {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvStartName.setText(activity.startDisplayName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvEndName.setText(activity.endDisplayName)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivFirstMarker.setBackgroundResource(
                        DrawableRes.zhongdian
                    )
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivSecondMarker.setBackgroundResource(
                        DrawableRes.qidian
                    )
                    // Here the Refs take the fields before the exchange. That is why the search
                    // below passes mEndPoint first, keeping the order new start then new end.
                    mStartPoint.element = activity.savedStartLatLng
                    mEndPoint.element = activity.savedEndLatLng
                    activity.savedStartLatLng = mEndPoint.element
                    activity.savedEndLatLng = mStartPoint.element
                    if (mEndPoint.element != null && mStartPoint.element != null) activity.getHistorySearchRouteResult(
                        mEndPoint.element!!,
                        mStartPoint.element!!, activity.selectedTab
                    )
                }

            }
            13 -> {
                val activity = target as AutomaticPlanningSearchFirstActivityHms
                val mStartPoint = payload as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                val mEndPoint = extra as Ref.ObjectRef<com.huawei.hms.maps.model.LatLng?>
                // Performs the same exchange as code 12 for the Hms activity. hasEndPoint is the
                // flag, endAddress and startAddress are the labels, and lastStartLatLng and
                // lastEndLatLng are the exchanged fields. startSearch is the request, made only
                // when both points are non-null.
                activity.hasEndPoint = !activity.hasEndPoint
                if (activity.hasEndPoint) {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvStartName.setText(activity.endAddress)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvEndName.setText(activity.startAddress)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivFirstMarker.setBackgroundResource(
                        DrawableRes.qidian
                    )
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivSecondMarker.setBackgroundResource(
                        DrawableRes.zhongdian
                    )
                    mStartPoint.element = activity.lastEndLatLng
                    mEndPoint.element = activity.lastStartLatLng
                    activity.lastStartLatLng = mStartPoint.element
                    activity.lastEndLatLng = mEndPoint.element
                    if (mStartPoint.element != null && mEndPoint.element != null) activity.startSearch(
                        mStartPoint.element!!, mEndPoint.element!!, activity.selectedTab
                    )
                    logDebugObject("输出mStartPoint==" + activity.lastStartLatLng + " mEndPoint" + activity.lastEndLatLng + " startName=" + activity.startAddress + " macName=" + activity.endAddress)
                } else {
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvStartName.setText(activity.startAddress)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).tvEndName.setText(activity.endAddress)
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivFirstMarker.setBackgroundResource(
                        DrawableRes.zhongdian
                    )
                    (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).ivSecondMarker.setBackgroundResource(
                        DrawableRes.qidian
                    )
                    // As in code 12, the Refs hold the order from before the exchange here, hence
                    // the reversed arguments to startSearch.
                    mStartPoint.element = activity.lastStartLatLng
                    mEndPoint.element = activity.lastEndLatLng
                    activity.lastStartLatLng = mEndPoint.element
                    activity.lastEndLatLng = mStartPoint.element
                    if (mEndPoint.element != null && mStartPoint.element != null) activity.startSearch(
                        mEndPoint.element!!,
                        mStartPoint.element!!, activity.selectedTab
                    )
                }
            }
            14->{
                // target is a Ref flag, passed together with the model into a
                // SendWeatherFlagUpdater for the database call.
                val isCurrentSendWeather = target as Ref.BooleanRef
                val adapter = payload as NewWeatherAdapter
                val newWeatherDataModel=extra as NewWeatherDataModel
                (RealmManager.db as d2_2).p(
                    SendWeatherFlagUpdater(
                        isCurrentSendWeather,
                        newWeatherDataModel
                    )
                )
                // The flag is read only after the database call returns. onClickListener is
                // invoked only when the Ref then holds true and a listener is set.
                if (isCurrentSendWeather.element)
                    adapter.onClickListener?.invoke(newWeatherDataModel)
            }
            else -> {
                // Reached for code 2 and for any code without its own branch. Follows the same
                // deletion order as code 4, applied to weather rows.
                val holder = target as BaseViewHolder
                val adapter = payload as NewWeatherAdapter
                val newWeatherDataModel=extra as NewWeatherDataModel
                logDebugObject("删除被点击了")
                (holder.itemView as LeftDeleteView).animateClose()
                val position = holder.adapterPosition
                // A negative position stops the flow after the swipe view closes, so the row stays
                // in the adapter and neither the database call nor onSwipeListener runs.
                if (position < 0) return
                adapter.remove(position)
                (RealmManager.db as d2_2).p(
                    WeatherRecordQuery(
                        newWeatherDataModel
                    )
                )
                // onSwipeListener is nullable and is skipped when unset, just like callback in
                // code 4.
                adapter.onSwipeListener?.invoke(newWeatherDataModel)

            }
        }
    }

}
