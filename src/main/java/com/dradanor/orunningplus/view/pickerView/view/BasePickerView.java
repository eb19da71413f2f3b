package com.dradanor.orunningplus.view.pickerView.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;

/**
 * The frame of the pickers: a dimmed layer over the decor view with a panel at the bottom, whose
 * title bar holds the cancel button, the icon and title, and the submit button, above the wheels
 * that the subclass adds to wheelsLayout. A tap on the dimmed layer cancels when the options allow.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final LinearLayout wheelsLayout;
    private final FrameLayout rootView;
    private final ViewGroup decorView;

    protected BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.setBackgroundColor(options.bgColorWheel);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int pad = dp(12);
        titleBar.setPadding(pad, pad, pad, pad);
        TextView cancel = button(options.textContentCancel != null ? options.textContentCancel
                : context.getString(android.R.string.cancel), options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = button(options.textContentConfirm != null ? options.textContentConfirm
                : context.getString(android.R.string.ok), options.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        LinearLayout middle = new LinearLayout(context);
        middle.setGravity(Gravity.CENTER);
        if (options.iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(options.iconRes);
            middle.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        }
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        middle.addView(title);
        titleBar.addView(cancel);
        titleBar.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        panel.addView(titleBar);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        panel.addView(wheelsLayout);
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return b;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Tells the listener what is chosen; called when the submit button is pressed. */
    protected abstract void returnData(View submit);

    public void show() {
        if (isShowing()) return;
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        decorView.removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
