/*
 * Copies edited text into the currently selected DialTextView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.text.Editable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class TextChangedLambda(
    private val activity: CustomDialActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val editable = p1 as Editable?
        MainEventHandler.logDebugObject("文本变化：$editable")
        // A null Editable becomes the string "null" here, because toString on a nullable receiver
        // returns "null".
        activity.currentElementView.also { if (it is DialTextView) it.text = editable.toString() }
    }
}
