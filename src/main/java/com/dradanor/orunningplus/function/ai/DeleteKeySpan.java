package com.dradanor.orunningplus.function.ai;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * Clickable text span that only writes a debug log line when tapped.
 */
public final class DeleteKeySpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        v4_2.o(widget, "widget");
        String separator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("点击删除key");
    }
}
