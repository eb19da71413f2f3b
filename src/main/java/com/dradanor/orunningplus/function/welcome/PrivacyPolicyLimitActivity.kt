/*
 * Shows a welcome screen whose text carries the app's custom name, colours its backgrounds from
 * the theme settings, and raises a dimming, slide-up privacy policy popup once the window gains
 * focus. initView fills the text and paints the container and the policy strip with the first
 * configured background colour, or with a left-to-right gradient when exactly two colours are
 * configured. onWindowFocusChanged calls showPopupWindow, which builds the popup text, links the
 * policy name inside it and wires the agree and disagree buttons. The single privacyPopup instance
 * is reused, and its isShowing flag keeps it from being shown twice.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow

import com.just.agentweb.R
import io.realm.kotlin.ext.isValid
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyLimitBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.resources.StringResources
import app.trajectory.WeightPopupDismissListener
import v7.ActivityStyleHolder

class PrivacyPolicyLimitActivity : BaseActivity<ActivityPrivacyPolicyLimitBinding>() {
    /**
     * Read once when the activity is constructed; when true, initView skips the solid fills of
     * frameContainer and llPrivacyPolicyTxt.
     */
    private val isSimpleTheme = AppCustomConfig.getInstance().isCustomThemeColor()
    @JvmField
    val privacyPopup = PopupWindow(-1, -2)
    override fun getLayoutId(): Int = LayoutIds.activity_privacy_policy_limit

    override fun onClick(v: View) {
    }

    override fun initView() {
        // Falls back to an empty string, so every %s in the description is removed rather than
        // left in place.
        val mCustomName= ActivityStyleHolder.getCustomName(this) ?: ""
        val welcomeDesc: String = AppContextHolder.getContext().resources.getString(StringResources.welcome_desc)
        mBind.policyText.text =welcomeDesc.replace("%s",mCustomName)
        // only when a theme colour is configured
        if (getThemeColor().isValid()) {
            // The check compares only with the empty string, so a null globalTextColor also passes
            // and the colours below are still applied.
            var mTextColor = getThemeColor()?.globalTextColor
            if (mTextColor != "") {
                if (!isSimpleTheme) {
                    // Uses the first background colour, or white when the list is null, empty or
                    // its first entry is blank; Color.parseColor throws on a string it cannot
                    // read.
                    mBind.frameContainer.setBackgroundColor(
                        if (getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                            Color.WHITE
                        } else {
                            Color.parseColor(getBackGroundColorLists()?.get(0))
                        }
                    )
                    mBind.llPrivacyPolicyTxt.setBackgroundColor(
                        if (getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                            Color.WHITE
                        } else {
                            Color.parseColor(getBackGroundColorLists()?.get(0))
                        }
                    )
                }
                // The same variable now holds themeName, and this second block repaints
                // frameContainer, replacing the solid fill above whenever themeName is not empty.
                mTextColor = getThemeColor()?.themeName
                if (mTextColor != "") {
                    // Exactly two colours give a horizontal gradient, e.g. red then blue runs from
                    // red at the left edge to blue at the right; any other count, three included,
                    // falls back to the first colour alone.
                    if (getBackGroundColorLists()?.size == 2) {
                        val color = intArrayOf(
                            if (getBackGroundColorLists()?.get(0).isNullOrEmpty()) {
                                Color.WHITE
                            } else {
                                Color.parseColor(getBackGroundColorLists()?.get(0))
                            },
                            if (getBackGroundColorLists()?.get(1).isNullOrEmpty()) {
                                Color.WHITE
                            } else {
                                Color.parseColor(getBackGroundColorLists()?.get(1))
                            }
                        )
                        val gradientDrawable =
                            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
                        mBind.frameContainer.background = gradientDrawable
                    } else {
                        mBind.frameContainer.setBackgroundColor(
                            if (getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                                Color.WHITE
                            } else {
                                Color.parseColor(getBackGroundColorLists()?.get(0))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    companion object {
        const val UNSET = 0
    }

    /**
     * showAtLocation needs the anchor's window to be attached, which holds by the time focus
     * arrives; the isShowing check stops a rebuild when focus comes back from the focusable popup.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !privacyPopup.isShowing) {
            showPopupWindow(mBind.llPrivacyPolicyTxt)
        }
    }

    fun showPopupWindow(v: View) {
        val contentView = LayoutInflater.from(this).inflate(
            LayoutIds.pop_limit_privacy_policy,
            null
        )
        val mTvPP = contentView.findViewById<ThemeTextView>(ViewIds.tv_pp)!!
        val privacy_policy = MapTrackUtils.getString2(StringResources.settings_privacy_policy)
        val privacyPolicyText = MapTrackUtils.getString2(StringResources.privacy_policy_txt)
        val privacyPolicyChange = MapTrackUtils.getString2(StringResources.privacy_policy_txt2)
        val privacyPolicyShare = MapTrackUtils.getString2(StringResources.privacy_policy_txt1)
        // The text is the first paragraph with each %s replaced by the policy name, a blank line,
        // the change paragraph, a blank line and then the share paragraph.
        val contentText =
            privacyPolicyText.replace("%s", privacy_policy) + "\n\n" + privacyPolicyChange + "\n\n" + privacyPolicyShare
        // Without LinkMovementMethod the clickable span set below would not receive taps.
        mTvPP.movementMethod =  LinkMovementMethod.getInstance()
        // The search starts halfway through the text, so a mention of the policy name in the first
        // half is skipped; e.g. with 400 characters it begins at index 200 and styles the first
        // match from there on.
        val start = contentText.indexOf(privacy_policy,contentText.length/2)
        val end = start + privacy_policy.length
        val spannable = SpannableString(contentText)
        // The same range gets the clickable span, an underline and blue text; EXCLUSIVE_EXCLUSIVE
        // keeps the styling from growing over characters inserted at either edge.
        spannable.setSpan(PrivacyPolicySpan2(this), start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvPP.setText(spannable)

        privacyPopup.contentView = contentView
        // Touches outside do not dismiss the popup, focusability lets it take input, and with
        // clipping disabled it may extend past the screen bounds.
        privacyPopup.isOutsideTouchable = false
        privacyPopup.isFocusable = true
        privacyPopup.isClippingEnabled = false
        // Slides the content up from one parent height below its resting place to that place in
        // 200 ms, speeding up as it goes.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 200
        if (!privacyPopup.isShowing) {
            privacyPopup.showAtLocation(v, Gravity.CENTER, 0, 0)
            contentView.startAnimation(animation)
            // Halves the activity window's alpha so the screen behind the popup looks dimmed;
            // nothing in this method restores it.
            val layoutParams = window.attributes
            layoutParams.alpha = 0.5f
            window.attributes = layoutParams
        }

        // The listeners are set again on every call, replacing the earlier ones; the agree button
        // passes 0 and the disagree button passes 1.
        privacyPopup.setOnDismissListener(WeightPopupDismissListener(this,11))
        // The !! asserts throw if the popup layout lacks either button id.
        val mBtDisagree = contentView.findViewById<ThemeTextView>(ViewIds.bt_disagree)!!
        val mBtAgree = contentView.findViewById<ThemeTextView>(ViewIds.bt_agree)!!
        mBtAgree.setOnClickListener(PrivacyPolicyLimitClickListener(this,0))
        mBtDisagree.setOnClickListener(PrivacyPolicyLimitClickListener(this,1))
    }
}
