/*
 * Makes part of the pointer screen's text clickable: a tap logs a debug line and opens the
 * activity's popup anchored to the description TextView, and the span is drawn without an
 * underline.
 */
package app.pointer.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PointerDescribeSpan extends ClickableSpan {
    public final PointerActivity activity;

    public PointerDescribeSpan(PointerActivity pointerActivity) {
        super();
        this.activity = pointerActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("输出vvv=.");

        PointerActivity pointerActivity = this.activity;
        android.widget.TextView tvPointerDescribe = pointerActivity.getMBind().l;
        Intrinsics.checkNotNullExpressionValue(tvPointerDescribe, "mBind.tvPointerDescribe");
        // The popup is anchored to mBind.l, the description view, rather than to the widget that
        // received the click.
        pointerActivity.showPopupWindow(tvPointerDescribe);

    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {

        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the default link colour and underline first, and turning the underline off
        // afterwards is what removes it, so this order matters.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
