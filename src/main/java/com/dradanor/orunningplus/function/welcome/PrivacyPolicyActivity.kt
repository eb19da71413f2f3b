/*
 * Shows the privacy policy consent screen, plus a helper that gives the device a random stored
 * identifier. initView joins three string resources into one text and marks a later occurrence of
 * the privacy policy title as underlined, blue, clickable text. It then colours the screen from
 * the stored theme. Taps on the back, company and agreement rows all go to
 * PrivacyPolicyClickListener with codes 0, 1 and 2. The agree view calls AgreementManager
 * directly, and the checkbox keeps agreed current.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import io.realm.kotlin.ext.isValid
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import manager.AgreementManager
import java.util.UUID

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>() {
    /** The consent checkbox's state; the back row's listener reads it. */
    @JvmField var agreed = false
    /**
     * Read once when the activity is constructed. When false, initView paints solid backgrounds
     * and white text before any theme-name colours are applied.
     */
    private val fundoEnabled = AppCustomConfig.getInstance().isCustomThemeColor()


    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.activity_privacy_policy
    }

    companion object {
        /** The value its click listeners read before each branch. */
        const val DEFAULT_VALUE = 0

        /**
         * Gives the device a random 12-character identifier the first time it is called. The
         * default passed to getString marks the key as unset. When that default comes back, a
         * 36-character UUID with four dashes is stripped to 32 hex digits, and the first 12 are
         * passed with the DEVICE_MAC key to putValue. Any other stored value is left as it is, so
         * repeated calls keep the first identifier.
         */
        @JvmStatic
        fun resetDeviceMac() {
            val deviceMac = PrefsStore.getString(
                "DEVICE_MAC", "000000000000"
            )
            if (deviceMac == "000000000000") {
                val uuid = UUID.randomUUID().toString()
                val uid = uuid.replace("-", "").substring(0, 12)
                Log.d(LogConfig.TAG, "重置用户UUID  getDeviceMac  $uuid  $uid")
                PrefsStore.putValue(uid, "DEVICE_MAC")
            }
        }
    }

    override fun initView() {

        // Custom builds show lk and hide the storage row and the checkbox, so there the user
        // cannot change agreed.
        if (UIUtils.isCustomVersion()) {
            mBind.lk.visibility = View.VISIBLE
            mBind.storageLinearLayout50.visibility = View.GONE
            mBind.agreeCheckBox.visibility = View.GONE
        }
        // 设置点击事件
        mBind.agree.setOnClickListener {
            AgreementManager.getInstance().agree()
        }

        // CheckBox 状态监听
        mBind.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            agreed = isChecked
        }

        mBind.back.setOnClickListener(PrivacyPolicyClickListener(this, 0))
        val privacyPolicy = UIUtils.getString(com.dradanor.orunningplus.R.string.settings_privacy_policy)
        // The settings title replaces every %s in the first paragraph.
        val content0 = UIUtils.getString(com.dradanor.orunningplus.R.string.privacy_policy_txt).replace("%s", privacyPolicy)
        val content1 = UIUtils.getString(com.dradanor.orunningplus.R.string.privacy_policy_txt1)
        val content2 = UIUtils.getString(com.dradanor.orunningplus.R.string.privacy_policy_txt2)
        // Paragraphs are joined in the order txt, txt2, txt1, with blank lines between them.
        val content = "$content0\n\n$content2\n\n$content1"

        // LinkMovementMethod is what makes a TextView pass taps to clickable spans; without it,
        // the span set below would not react to taps.
        mBind.content.movementMethod = LinkMovementMethod.getInstance()

        val spannableString = SpannableString(content)
        // The search starts halfway through the text, so an earlier occurrence of the title is
        // skipped, such as the one put into the first paragraph. For a 400-character text the
        // search begins at index 200, and the first match at or after it gets the link.
        val index = content.indexOf(privacyPolicy, startIndex = content.length / 2)  // 获得下标
        // setSpan treats end as exclusive, so the three spans cover exactly the title's
        // characters.
        val end = index + privacyPolicy.length  // 计算结束位置
        val privacyPolicySpan = PrivacyPolicySpan(this)

        //设置点击
        spannableString.setSpan(privacyPolicySpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线
        spannableString.setSpan(UnderlineSpan(), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLUE), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.content.text = spannableString
        // Theme colours apply only when the stored theme object passes Realm's isValid check and
        // has a non-empty text colour.
        if (getThemeColor().isValid()){
            if (getThemeColor()?.globalTextColor != ""){
                // Without the custom theme colour flag, the root, content and lk layouts take the
                // first background colour as a solid fill, and the text turns white. This R is the
                // library R imported above, so R.color.white resolves from it.
                if (!fundoEnabled){
                    mBind.rootLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.contentLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.lk.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.content.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                    mBind.agreeCheckBox.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                    mBind.title.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                }
                // Runs after the block above, so for a named theme its text colour and root
                // background replace the white text and solid root set there.
                if (getThemeColor()?.themeName != ""){
                    mBind.title.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.content.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                    mBind.agreeCheckBox.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
                    // 获取渐变颜色数组
                    val gradientColors = getBackGroundColorLists()

                    // Two colours give a left-to-right gradient; any other count uses the first
                    // colour, and a null or empty list passes null to parseColorOrDefault.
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
        }

        // The company and agreement rows use the same listener class as the back row and are told
        // apart by codes 1 and 2.
        mBind.company.setOnClickListener(PrivacyPolicyClickListener(this, 1))
        mBind.agreementLinearLayout00.setOnClickListener(PrivacyPolicyClickListener(this, 2))

    }

    /**
     * Nothing is loaded here, because all content is prepared in initView.
     */
    override fun initData() {}

    override fun initInfo() {
    }

    override fun onClick(v: android.view.View) {
    }
}
