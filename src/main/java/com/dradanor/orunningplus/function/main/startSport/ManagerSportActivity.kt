/*
 * Lets the user sort sports into two four-column grids. The chosen sports are read from the
 * SPORT_MODEL preference as a colon-separated list of codes. The remaining candidates come from a
 * fixed set and are stored as negated codes, so ManagerAdapter shows an add icon for them.
 * initData fills both lists before creating the adapters and attaches a SportItemClickListener to
 * each grid. initView themes the toolbar, labels and background and hooks the save text to a
 * SportButtonClickListener.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import java.util.ArrayList

class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_sport
    }

    /**
     * Null until initData runs; the !! calls there rely on being made after the adapter is
     * assigned.
     */
    var selectedAdapter: ManagerAdapter? = null

    /**
     * initData replaces this with the parsed preference list, and the adapter is built only after
     * that assignment so it receives the parsed list.
     */
    var selectedSports: ArrayList<Int> = arrayListOf()

    val unselectedSports: ArrayList<Int> = arrayListOf()

    var unselectedAdapter: ManagerAdapter? = null

    /**
     * Candidate codes. initData removes every chosen code, and whatever is left becomes the
     * unselected grid.
     */
    private val availableSports = arrayListOf<Int>(
        1,
        2,
        4,
        5,
        6
    )

    override fun initData() {
        // The default "2:1:4:6:5" splits to [2, 1, 4, 6, 5], and that order is the order shown.
        // Each piece must be an integer string, since toInt throws NumberFormatException
        // otherwise.
        val strings = PrefsStore.getString("SPORT_MODEL", "2:1:4:6:5").split(":")
        selectedSports = strings.map { it.toInt() }.toMutableList() as ArrayList<Int>
        // remove takes the element here, not an index, so 6 removes the value 6. A code absent
        // from the candidates, or a second copy of a duplicate, changes nothing.
        selectedSports.forEach {
            availableSports.remove(it)
        }
        availableSports.forEach {
            // Negation goes through a string: 4 becomes "-4" and then -4. With the default
            // preference all five candidates are removed and this grid starts empty; with "2:1" it
            // gets -4, -5 and -6.
            unselectedSports.add("-${it}".toInt())
        }

        //------------------------------ 初始化 adapter  ------------------------------
        selectedAdapter = ManagerAdapter(LayoutIds.item_manager_sport, selectedSports)
        selectedAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        mBind.rvSelected.setLayoutManager(GridLayoutManager(this, 4))
        mBind.rvSelected.setAdapter(selectedAdapter)
        // The second argument is 0 here and 1 for the unselected grid, which is the only
        // difference between the two listeners.
        selectedAdapter?.setOnItemClickListener(SportItemClickListener(this, DEFAULT_INDEX))

        unselectedAdapter = ManagerAdapter(LayoutIds.item_manager_sport, unselectedSports)
        unselectedAdapter!!.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvUnselected.setLayoutManager(GridLayoutManager(this, 4))
        mBind.rvUnselected.setAdapter(unselectedAdapter)
        unselectedAdapter?.setOnItemClickListener(SportItemClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.motion_management), true)
        mBind.includeToolbar.tvRightText.setText(
            OSportApplication.getContext().resources.getString(StringResources.reminders_save)
        )
        // Saving is delegated to SportButtonClickListener with 1 as its second argument.
        mBind.includeToolbar.tvRightText
            .setOnClickListener(SportButtonClickListener(this, 1))
        // All theme colors in this block are applied only when the theme has a global text color.
        if (getThemeColor()?.globalTextColor != null) {
            val bWhite = DeviceManager.getInstance().isWhiteMode()
            // Nav bar coloring is skipped only when the theme is named "white" and the device
            // reports white mode; every other combination recolors it.
            if (getThemeColor()?.themeName != "white" || !bWhite) {
                mBind.includeToolbar.toolbarBackground
                    .setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getThemeColor()?.navBackColor
                        )
                    )
                mBind.includeToolbar.tvTitle
                    .setTextColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getThemeColor()?.navTextColor
                        )
                    )
                mBind.includeToolbar.tvRightText
                    .setTextColor(
                        ZenmefenUtils.parseColorOrDefault(
                            getThemeColor()?.navTextColor
                        )
                    )
            }
            mBind.tvSelectedLabel
                .setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
            mBind.tvUnselectedLabel
                .setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.globalTextColor
                    )
                )
            // Two entries give a left-to-right gradient. Any other size, including a null list,
            // uses a single color from entry 0, and getOrNull passes null when the list is empty.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable: GradientDrawable
                val colors = IntArray(2)
                colors[0] = ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.get(0)
                )
                colors[1] = ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.get(1)
                )
                gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.setBackground(gradientDrawable)
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        }
        // With no theme at all, both checks compare null and pass. navImageColor is then null,
        // TextUtils.isEmpty catches it, and the back icon is tinted with the white color resource.
        if (getThemeColor()?.navImageColor != ""
            && getThemeColor()?.themeName != "white"
        ) {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack
                .setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
        }
    }

    /**
     * Left empty; the grids and the save text use their own listeners.
     */
    override fun onClick(v: View) {
    }
}
