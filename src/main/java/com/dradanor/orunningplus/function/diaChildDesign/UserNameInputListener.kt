/*
 * Handles Cancel and OK in the nickname input dialog. OK checks the entered text, stores it as the
 * user's nickname and shows it on the dial screen before closing the dialog. The dialog is held in
 * a Ref, so its element is read only when a button is clicked.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R as RU

/**
 * 用户名输入弹窗，点击取消/确定的即时生效类
 * [param] activity 自定义表盘界面
 */
class UserNameInputListener(private val dialog: Ref.ObjectRef<CommonDialog>, private val activity: CustomChildDialActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.element.dismiss()
    }

    override fun onOkClick() {
        val str = dialog.element.editText?.text.toString()
        //保存用户昵称
        if (str.length > 20) {
            // Text longer than 20 characters shows a message and returns with the dialog still
            // open and nothing stored.
            activity.showToast(activity.getString(RU.string.user_info_chage_message))
            return
        }
        activity.userNickname = str
        PreferenceUtils2.putValue(true, "name_stored")
        MainEventHandler.logDebugObject("输出userInfoName=" + activity.userNickname)
        var userInfoName = activity.userNickname
        // dialTitle receives the raw entered text, even when it is empty, while the name label
        // below shows the profile_unknown text in place of an empty or unset name.
        activity. dialTitle = userInfoName
        if (userInfoName != null) {
            if (PreferenceUtils2.getBoolean(
                    "name_stored",
                    false
                )
            ) {
                if (userInfoName.isEmpty()) {
                    userInfoName = activity.getString(RU.string.profile_unknown)
                }
                activity. mBind.userNameText.text = userInfoName
            } else {
                userInfoName = activity.getString(RU.string.profile_unknown)
                activity.mBind.userNameText.text = userInfoName
            }
        } else {
            userInfoName = activity.getString(RU.string.profile_unknown)
            activity.mBind.userNameText.text = userInfoName
        }
        // textView gets the same text as the label, and the dialog closes only on this successful
        // path.
        activity.textView?.setText(userInfoName)
        dialog.element.dismiss()
    }
}
