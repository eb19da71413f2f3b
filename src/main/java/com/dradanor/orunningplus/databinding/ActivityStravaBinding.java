/*
 * Abstract binding base for a layout with a connect button, a root RelativeLayout, four themed
 * texts, an included toolbar and one Boolean variable, isConnected. The variable is stored in
 * mIsConnected by the subclass's setIsConnected. getConnected and setConnected reach the same
 * value under a second name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStravaBinding extends ViewDataBinding {

    /**
     * Null until a value is set. The subclass writes it in setIsConnected, and its executeBindings
     * treats null as false.
     */
    public Boolean mIsConnected;
    public final ToolbarCommonBinding toolbar;
    /** The toolbar under the name the screen reads it by. */
    public final ToolbarCommonBinding includeToolbar;
    public final Button connectButton;
    public final RelativeLayout container;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tipsOne;
    public final com.dradanor.orunningplus.view.them.ThemeTextView describeText;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tipsThree;
    public final com.dradanor.orunningplus.view.them.ThemeTextView tipsFour;


    public ActivityStravaBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbar, Button connectButton, RelativeLayout container
        , com.dradanor.orunningplus.view.them.ThemeTextView tipsOne, com.dradanor.orunningplus.view.them.ThemeTextView describeText
        , com.dradanor.orunningplus.view.them.ThemeTextView tipsThree, com.dradanor.orunningplus.view.them.ThemeTextView tipsFour
    ) {
        // one observed local field: the included toolbar
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        // Both fields hold the same binding object, so either name reaches one toolbar.
        this.includeToolbar = toolbar;
        this.connectButton = connectButton;
        this.container = container;
        this.tipsOne = tipsOne;
        this.describeText = describeText;
        this.tipsThree = tipsThree;
        this.tipsFour = tipsFour;
    }
    public abstract void setIsConnected(Boolean isConnected);

    /** The screen sets the variable as "connected". */
    public Boolean getConnected() {
        return mIsConnected;
    }

    public void setConnected(Boolean connected) {
        // Delegates so that the subclass's flag marking and rebind request happen exactly as they
        // do for setIsConnected.
        setIsConnected(connected);
    }
}
