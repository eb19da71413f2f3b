/*
 * Themes and sets up the permission explanation screen. initView gives every title, description
 * and hint TextView the theme's global text colour. It shows the ninth item only on Android 12 and
 * later, and paints the root layout with the theme's background colours. It then loads the
 * launcher icon with rounded corners into the logo and gives the next button a
 * SportButtonClickListener. The other BaseActivity hooks are empty.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPermissionBinding
import com.dradanor.orunningplus.function.main.sport.SportButtonClickListener
import com.dradanor.orunningplus.utils.parseColorOrDefault

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    /**
     * Layout resource for this screen, matching the ActivityPermissionBinding type used for mBind.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    /**
     * All theming, visibility and listener setup for this screen happens here; the other hooks add
     * nothing.
     */
    override fun initView() {
        // The check compares only against the empty string, so a null theme or null colour also
        // enters this block, and each parseColorOrDefault call then receives null.
        if (getThemeColor()?.globalTextColor != "") {
            mBind.tvTitle.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvSubtitle.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem1Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem1Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem2Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem2Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem3Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem3Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem4Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem4Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem5Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem5Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem6Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem6Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem7Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem2Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem8Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem8Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem9Title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvItem9Desc.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvHint.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Build.VERSION_CODES.S is API 31 (Android 12), so on API 30 and below item 9's title,
            // description and container are set to GONE and take no space. This choice is only
            // made inside the text-colour check above; when that check fails, the layout's own
            // visibility stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mBind.tvItem9Title.visibility = View.VISIBLE
                mBind.tvItem9Desc.visibility = View.VISIBLE
                mBind.item9Layout.visibility = View.VISIBLE
            } else {
                mBind.tvItem9Title.visibility = View.GONE
                mBind.tvItem9Desc.visibility = View.GONE
                mBind.item9Layout.visibility = View.GONE
            }
            // The background is replaced only when the theme has a non-empty name; otherwise the
            // layout's own background stays while the text colours above still change.
            if (getThemeColor()?.themeName != "") {
                // 获取渐变颜色数组
                    val gradientColors = getBackGroundColorLists()

                // With exactly two colours the background becomes a left-to-right gradient. Any
                // other count falls back to the first entry as a solid colour. A null list gives a
                // null argument to parseColorOrDefault, and so does an empty list.
                if (gradientColors != null && gradientColors.size == 2) {
                    // 创建渐变 drawable
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, // 水平方向从左到右
                        intArrayOf(
                            parseColorOrDefault(gradientColors[0]),
                            parseColorOrDefault(gradientColors[1])
                        )
                    )
                    mBind.rootLayout.background = gradientDrawable
                } else {
                    // 否则使用第一个颜色作为纯色背景
                    mBind.rootLayout.setBackgroundColor(parseColorOrDefault(gradientColors?.getOrNull(0)))
                }
            }
        }

            // 创建圆角选项
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(50))


        // Runs whatever the theme. Glide loads the launcher drawable into ivLogo through
        // RoundedCorners(50), which crops the bitmap to a 50-pixel corner radius. with(this) ties
        // the request to this activity's lifecycle.
        Glide.with(this)
            .load(R.drawable.ic_launcher)
            .apply(requestOptions)  // 应用圆角效果
            .into(mBind.ivLogo)

            // The next button is handled by SportButtonClickListener, given this activity and the
            // code 12; this screen's own onClick is empty.
            mBind.btnNext.setOnClickListener(SportButtonClickListener(this, 12))
    }

    /**
     * No extra info or data loading is needed, because everything this screen shows is set in
     * initView.
     */
    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

}
