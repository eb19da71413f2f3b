/*
 * Binds one integer sport code per grid cell. The sign of the code picks the corner icon: positive
 * means the sport is in the chosen list, and zero or negative means it can be added. The absolute
 * value picks the sport icon and label from a fixed table of codes 1 to 16. The management screen
 * feeds this adapter positive codes for its chosen grid and negated codes for its other grid, so
 * one table serves both. Unknown codes only log a message.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import app.resources.StringResources

/**
 * convert addresses the views iv_del, iv_sport_icon and tv_sport_type, so the layout given here is
 * expected to hold them.
 */
class ManagerAdapter(layoutResId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    /**
     * Read once when the adapter is built, so a later theme change is not seen by this instance;
     * may be null.
     */
    private val themeColor: DataColorModel? = ThemeManager.getThemeColor()

    /**
     * Runs for each cell. Every call hands the holder the delete-icon view first and then, for
     * known codes only, the icon and label views.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        //------------------------------ 设置删除减号图标  ------------------------------
        if (item > 0) {
            // A positive code, for example 2, is paired with the delete drawable.
            holder.g(
                ViewIds.iv_del, DrawableRes.management_delete
            )
        } else {
            // A zero or negative code gets the add drawable; for example, -4 takes this branch and
            // then matches case 4 below.
            holder.g(
                ViewIds.iv_del, DrawableRes.management_add
            )
        }
        //------------------------------ 设置item      ------------------------------

        when (Math.abs(item)) {
            // Math.abs folds -1 and 1 together, so both grids share this table.
            1 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_walking
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_walk
                )
            }
            2 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_running
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_run
                )
            }
            3 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_runindoor
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_runindoor
                )
            }
            4 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_hiking
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_hiking
                )
            }
            // Code 5 reuses the running drawable of code 2 but has its own cross-run label, so
            // these two cells differ only in text.
            5 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_running
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_cross_run
                )
            }
            6 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_cycling
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_cycing
                )
            }
            7 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_swimming
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_swim
                )
            }
            8 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_badminton
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_badminton
                )
            }
            9 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_baseball
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_baseball
                )
            }
            10 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_basketball
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_basketball
                )
            }
            11 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_football
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_football
                )
            }
            12 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_skipping
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_skipping
                )
            }
            13 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_tabletennis
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_tabletennis
                )
            }
            14 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_volleyball
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_volleyball
                )
            }
            15 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_yoga
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_yoga
                )
            }
            // 16 is the highest code with an entry; anything above it falls to the else branch.
            16 -> {
                holder.g(
                    ViewIds.iv_sport_icon, DrawableRes.management_tennis
                )
                holder.h(
                    ViewIds.tv_sport_type, StringResources.sport_type_tennis
                )
            }
            else -> {
                // Reached for 0 and for any code beyond 16, such as -17. Nothing is passed for the
                // icon or label, so a reused cell keeps its previous ones.
                MainEventHandler.logDebugObject("未知运动")
            }
        }
        // 读取主题文字颜色，结果未使用
        themeColor?.globalTextColor
    }
}
