/*
 * Closes the activity's colour popup and removes from the root layout the view held in textRef;
 * action 0 and every other value run the same steps.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityNewCustomChildDialBinding
import kotlin.jvm.internal.Ref

class DialRemoveClickListener(
    private val activity: CustomChildDialActivity,
    private val textRef: Ref.ObjectRef<View>,
    private val action: Int
) : View.OnClickListener {
    /**
     * colorPopup must be non-null when tapped, as the !! throws otherwise; textRef.element is read
     * at click time, so whatever view the ref holds then is removed.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.popupShowing = true
                activity.colorPopup!!.dismiss() // 关闭弹出菜单
                (activity.mBind as ActivityNewCustomChildDialBinding).rootLayout.removeView(textRef.element) // 从根布局中移除当前文本视图
            }

            else -> {
                activity.popupShowing = true
                activity.colorPopup!!.dismiss() // 关闭弹出菜单
                (activity.mBind as ActivityNewCustomChildDialBinding).rootLayout.removeView(textRef.element) // 从根布局中移除当前文本视图
            }
        }
    }

}
