/*
 * Handles the taps of the child dial editor, with one listener instance per control and the int
 * given at construction choosing the branch. Most branches write straight into the shared
 * CustomChildDialActivity state (its binding, time and text views, and layout and position
 * fields), so mBind must already be an ActivityNewCustomChildDialBinding before a tap arrives.
 * Branches 0 and 1 swap the arrangement icons and orientation, and branch 2 edits the user name in
 * a CommonDialog. Branches 3 and 4 open the colour popups, and 5 starts the image picker. Branch 6
 * and the default branch rebuild the dial title at the top or bottom and then refresh the preview.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.databinding.ActivityNewCustomChildDialBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.view.CommonDialog
import watch.display.Orientation

class DialOptionClickListener(
    private val activity: CustomChildDialActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any value other than 0 to 6 falls through to the bottom-title branch at the end.
        when (action) {
            // Action 1 shows the horizontal-arrangement icon as selected while giving
            // Orientation.Vertical to the time view and to horizontalLayout, and records
            // selectedTab 0; branch 0 does the reverse with tab 1.
            1 -> {
                (activity.mBind as ActivityNewCustomChildDialBinding).ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical)
                (activity.mBind as ActivityNewCustomChildDialBinding).ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal_selected)
                // The ?. call skips a null timeView, but the activity fields below are still
                // updated.
                activity.timeView?.setDirection(Orientation.Vertical)
                activity.horizontalLayout = Orientation.Vertical
                activity.selectedTab = 0
            }

            0 -> {
                (activity.mBind as ActivityNewCustomChildDialBinding).ivArrangementVertical.setImageResource(R.drawable.arrangement_vertical_selected)
                (activity.mBind as ActivityNewCustomChildDialBinding).ivArrangementHorizontal.setImageResource(R.drawable.arrangement_horizontal)
                activity.timeView?.setDirection(Orientation.Horizontal)
                activity.horizontalLayout = Orientation.Horizontal
                activity.selectedTab = 1
            }

            2 -> {
                // Two-button dialog for the user name; the field is filled with the stored name
                // only after show(), at the end of this branch.
                val dialog = CommonDialog(activity, isTwoButton = true, isEditView = false).setTitle(
                    activity.getString(R.string.user_info_name)
                )
                // A null stored name becomes an empty string, so setText at the end always gets a
                // value.
                val txtUserName = UserDeviceRepository.getUserInfo().name ?: ""
                dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                    override fun onOkClick() {
                    }

                    // The name is saved from the cancel callback, while onOkClick does nothing; an
                    // empty entry only shows the hint toast and leaves the dialog open.
                    override fun onCancelClick() {

                        val n: String = dialog.getEditText()?.text?.toString() ?: ""

                        if (n.isNullOrEmpty()){
                            //提示用户请输入用户名
                            activity.showToast(activity.getString(R.string.welcome_username_hint))
                        }else{
                            // The name goes to the repository and into the preview's nick before
                            // dismiss, so the preview already shows it when the dialog closes.
                            UserDeviceRepository.saveUserNameToDb(n)
                            (activity.mBind as ActivityNewCustomChildDialBinding).customDialView2.setNick(n)
                            dialog.dismiss()
                        }

                    }
                })
                if (activity.getThemeColor()?.navImageColor != null) {
                    val dialogView = LayoutInflater.from(activity)
                        .inflate(R.layout.common_dialog_layout, null)
                    val linearLayout =
                        dialogView?.findViewById<View>(R.id.ll_dialog_bgk)
                    val gradientDrawable = linearLayout?.background as GradientDrawable
                    val homeCellBackColor = activity.getThemeColor()?.homeCellBackColor
                    // A null or empty homeCellBackColor falls back to white; any other string goes
                    // through Color.parseColor, which throws IllegalArgumentException on a string
                    // it cannot parse.
                    gradientDrawable.setColor(if (homeCellBackColor == "" || TextUtils.isEmpty(
                            homeCellBackColor
                        )
                    ) ContextCompat.getColor(activity, com.just.agentweb.R.color.white) else Color.parseColor(
                        homeCellBackColor
                    )
                    )
                }
                dialog.show()
                val editText = dialog.findViewById<EditText>(R.id.et_text)
                val titleView = dialog.findViewById<TextView>(R.id.title)
                val cancle = dialog.findViewById<TextView>(R.id.negtive)
                val consent = dialog.findViewById<TextView>(R.id.positive)
                // Of the four looked-up views, only the edit text is changed here, getting the
                // user-name hint.
                editText?.hint = activity.getString(R.string.welcome_username_hint)
                if (activity.getThemeColor()?.navImageColor != null) {
                    val appPackageName = ZenmefenUtils.getPackageName(OSportApplication.getContext())
                    val isTrue = (appPackageName == "com.example.childwatch" || appPackageName == "com.example.juniorwatch")
                    // Theme text colours are applied only when the app's package name is neither
                    // of the two listed above.
                    if (!isTrue) {
                        val dialogView = LayoutInflater.from(activity)
                            .inflate(R.layout.common_dialog_layout, null)
                        val linearLayout =
                            dialogView?.findViewById<View>(R.id.ll_dialog_bgk)
                        (linearLayout?.background as GradientDrawable).setColor(
                            ZenmefenUtils.parseColorOrDefault(
                                activity.getThemeColor()?.homeCellBackColor
                            )
                        )
                        // navTextColor goes through parseColorOrDefault for both buttons and the
                        // title, so all three share one colour.
                        dialog.setPositiveTextColor(ZenmefenUtils.parseColorOrDefault(activity.getThemeColor()?.navTextColor))
                        dialog.setNegtiveTextColor(ZenmefenUtils.parseColorOrDefault(activity.getThemeColor()?.navTextColor))
                        dialog.setTitleColor(ZenmefenUtils.parseColorOrDefault(activity.getThemeColor()?.navTextColor))
                    }
                }
                dialog.setText(txtUserName)
            }

            3 -> {
                // The clicked view is passed on to the popup, so view must not be null here; the
                // !! throws otherwise.
                CustomChildDialActivity.toggleTextColorPopup(activity, view!!)
            }

            4 -> {
                CustomChildDialActivity.toggleTaxColorPopup(activity, view!!)
            }

            5 -> {   //图片
                "mBind.customDialView2点击".logDebugObject()
                // 启动图库选择图片
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                // This branch only starts an image-only pick request; the chosen image reaches
                // whatever callback the activity registered for pickImageLauncher.
                activity.pickImageLauncher.launch(request)
            }

            6 -> {
                // A repeat tap on the already selected top position does nothing, so the title
                // view is not rebuilt.
                if (activity.textPosition != 0) {
                    (activity.mBind as ActivityNewCustomChildDialBinding).ivTextUp.setImageResource(R.drawable.text_up_selected)
                    (activity.mBind as ActivityNewCustomChildDialBinding).ivTextDown.setImageResource(R.drawable.text_down)
                    activity.verticalLayout = Orientation.Vertical
                    activity.textPosition = 0
                    // A non-empty tempName means a title view is on the dial, so textView must
                    // then be non-null, as the !! throws otherwise.
                    if (activity.tempName.isNotEmpty()) {
                        (activity.mBind as ActivityNewCustomChildDialBinding).customDialView2.removeChildView(activity.textView!!)
                        // The old title view is removed and a fresh DialTextView is built in its
                        // place, centred at (240, 50) near the top, tinted with
                        // selectedBackgroundIndex, font size 40, showing dialTitle.
                        activity.textView = DialTextView(activity)
                        activity.textView?.inParentX = 240
                        activity.textView?.inParentY = 50
                        // The top title takes its direction from horizontalLayout, set by branches
                        // 0 and 1, whereas the bottom branch uses verticalLayout.
                        activity.textView?.setDirection(activity.horizontalLayout)
                        activity.textView?.setTintColor(activity.selectedBackgroundIndex)
                        activity.textView?.fontSize = 40
                        activity.textView?.setText(activity.dialTitle)
                        // The new view is added before refresh, so the redraw includes it.
                        activity.textView?.let { activity.addDialView(it) }
                        (activity.mBind as ActivityNewCustomChildDialBinding).customDialView2.refresh(needTask = true)
                    }
                }
            }

            else -> {
                // Mirrors branch 6 for the bottom position: textPosition 1, centre (240, 420),
                // direction from verticalLayout just set to Orientation.Horizontal, and
                // refresh(needTask = false).
                if (activity.textPosition != 1) {
                    (activity.mBind as ActivityNewCustomChildDialBinding).ivTextUp.setImageResource(R.drawable.text_up)
                    (activity.mBind as ActivityNewCustomChildDialBinding).ivTextDown.setImageResource(R.drawable.text_down_selected)
                    activity.textPosition = 1
                    activity.verticalLayout = Orientation.Horizontal
                    val txtUserName = UserDeviceRepository.getUserInfo().name
                    val isShow = (activity.tempName.isNotEmpty())
                    if (isShow) {
                        (activity.mBind as ActivityNewCustomChildDialBinding).customDialView2.removeChildView(activity.textView!!)
                        activity.textView = DialTextView(activity)
                        activity.textView?.inParentX = 240
                        activity.textView?.inParentY = 420
                        activity.textView?.setDirection(activity.verticalLayout)
                        activity.textView?.setTintColor(activity.selectedBackgroundIndex)
                        activity.textView?.fontSize = 40
                        activity.textView?.setText(activity.dialTitle)
                        activity.textView?.let { activity.addDialView(it) }
                        (activity.mBind as ActivityNewCustomChildDialBinding).customDialView2.refresh(needTask = false)
                    }

                }
            }
        }
    }
}
