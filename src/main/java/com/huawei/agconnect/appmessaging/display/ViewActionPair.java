/*
 * Pairs a clickable view in a message layout with its action; a null action makes the click only
 * dismiss the message.
 */
package com.huawei.agconnect.appmessaging.display;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.agconnect.appmessaging.model.Action;

public class ViewActionPair {
    private View view;

    private Action action;

    public ViewActionPair(@NonNull View view, @Nullable Action action) {
        this.view = view;
        this.action = action;
    }

    public View getView() {
        return view;
    }

    public Action getAction() {
        return action;
    }
}
