/*
 * Renders a flat list of HeartData2 rows in three layouts, chosen by each row's bpm string. "0"
 * marks a date title, "00" a no-data row, and anything else a value row with its time and a unit
 * label picked by unitType. getItemViewType drives both onCreateViewHolder, which inflates the
 * layout, and onBindViewHolder, which fills it. Theme colors come from a DataColorModel read once
 * when the adapter is built. They are applied only when that model exists and has a non-null
 * navBackColor; otherwise the inflated layouts keep their own colors.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources

class NestedRecyclerViewAdapter(private val nestedItems: ArrayList<HeartData2>, private val unitType: Int) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so a theme change made after the adapter exists does not reach
     * its rows.
     */
    private val colorModel: DataColorModel? = ThemeManager.instance.getThemeColorModel()

    override fun getItemCount(): Int = nestedItems.size
    override fun getItemViewType(position: Int): Int {
        // The test compares strings exactly: bpm "0" gives 0, "00" gives 2, and "72" or "0.0" give
        // 1.
        return if (nestedItems[position].bpm == "0") 0 else if (nestedItems[position].bpm == "00") 2 else 1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views are looked up by id on every bind because the anonymous holders keep no
        // references; the !! throws if a layout lacks the id.
        if (getItemViewType(position) == 0) {
            val matchedData = nestedItems[position]
            holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)!!.setText(matchedData.time)
            // When lightWhiteBackColor is null, the hard-coded hex color is parsed instead.
            // Color.parseColor throws IllegalArgumentException for a malformed string.
            if (colorModel?.navBackColor != null) {
                // An empty light background color falls back to white.
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)!!
                    .setBackgroundColor(if (!(colorModel?.lightWhiteBackColor ?: "#96a2b0")
                            .isEmpty()
                    ) Color.parseColor(colorModel?.lightWhiteBackColor ?: "#96a2b0") else Color.WHITE)
                // A null or empty globalTextColor gives white text.
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_tv)!!.setTextColor(
                    if (!colorModel?.globalTextColor
                            .isNullOrEmpty()
                    ) Color.parseColor(colorModel?.globalTextColor) else Color.WHITE
                )
            }
        } else if (getItemViewType(position) == 2) {
            if (colorModel?.navBackColor != null) {
                // The no-data row gets no data bound, only its text color: grayTextColor, or white
                // when that is null or empty.
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_date_no_data)!!.setTextColor(
                    if (!colorModel?.grayTextColor.isNullOrEmpty()
                    ) Color.parseColor(colorModel?.grayTextColor) else Color.WHITE
                )
            }
        } else {
            val matchedData = nestedItems[position]
            holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)!!.setText(matchedData.bpm)
            holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)!!.setText(matchedData.time)
            // Any unitType not listed leaves the unit view with the text it already has, either
            // from the layout or from a row this holder showed before.
            when (unitType) {
                4 -> {
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)!!.setText("%")
                }
                5, 10 -> {
                   holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)!!.setText(OSportApplication.appContext.resources.getString( StringResources.unit_bp))
                }
                3 -> {
                    val tempUnit = OSportApplication.appContext.resources.getString(StringResources.temp_unit)
                    // The preference is read on each bind. Value 1 selects the Fahrenheit string;
                    // any other value, including the default 0, selects temp_unit.
                    val selectedUnit = if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1)
                        OSportApplication.appContext.resources.getString( StringResources.temp_fahrenheit_unit)
                    else
                        tempUnit
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)!!.setText(selectedUnit)

                }

                16, 17, 7 -> {
                    holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)!!.setText("")
                }
            }

            // The number and the time share globalTextColor, while the unit label takes
            // grayTextColor.
            if (colorModel?.navBackColor != null) {
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_data)!!.setTextColor(ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_bpm)!!.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor)
                )
                holder.itemView.findViewById<ThemeTextView>(ViewIds.item_heart_data_tv_time)!!.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor)
                )

            }
        }
    }

    /**
     * viewType 0 and 2 get their own layouts and every other value gets the data layout, matching
     * getItemViewType. attachToRoot is false because RecyclerView adds the item view to the parent
     * itself. The anonymous subclass is needed because ViewHolder is abstract.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_date_title, parent, false)

                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }

           2 -> {
               val view = LayoutInflater.from(parent.context)
                   .inflate(LayoutIds.item_heart_no_data, parent, false)

               viewHolder = object : RecyclerView.ViewHolder(view) {}
           }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_heart_data, parent, false)
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }
        }

        return viewHolder
    }
}
