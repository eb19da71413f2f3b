/*
 * Clickable span whose click only writes a fixed debug line through
 * MainEventHandler.logDebugObject. Despite the wording of that message, it removes no key and
 * touches no stored state.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteKeySpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String separator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("点击删除key");
    }
}
