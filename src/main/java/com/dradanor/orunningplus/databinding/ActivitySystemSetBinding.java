/*
 * Abstract binding base holding typed, final references to an included toolbar binding, a set of
 * RelativeLayout rows, one LinearLayout, three SwitchButton toggles and a set of ThemeTextView
 * texts. It declares no variables and no binding logic of its own. Every reference arrives through
 * the constructor, which a subclass calls with the mapped views in parameter order. The toolbar is
 * exposed under two names.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {

    /**
     * Included child binding, also reachable as includeToolbar. Because the field is final, the
     * toolbar instance cannot be replaced after construction.
     */
    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout rowC;
    public final RelativeLayout rowD;
    public final RelativeLayout rowE;
    public final RelativeLayout rowF;
    public final RelativeLayout rowG;
    public final RelativeLayout rowH;
    public final RelativeLayout rowI;
    public final RelativeLayout rowJ;
    public final RelativeLayout rowK;
    public final RelativeLayout rowL;
    public final RelativeLayout rowM;
    public final RelativeLayout rowN;
    /**
     * The only LinearLayout among the fields. It comes between rowN and rowP in parameter order,
     * so the caller must pass it in that position.
     */
    public final LinearLayout containerO;
    public final RelativeLayout rowP;
    public final RelativeLayout rowQ;
    public final RelativeLayout rowR;
    public final RelativeLayout rowS;
    public final RelativeLayout rowT;
    /**
     * Toggle widgets from the com.suke.widget library. Nothing in this class sets or reads their
     * checked state.
     */
    public final com.suke.widget.SwitchButton toggleU;
    public final com.suke.widget.SwitchButton toggleV;
    public final com.suke.widget.SwitchButton toggleW;
    /**
     * The text fields run X, Y, Z and then A to N, and the constructor takes them in the same
     * order. Every one is a ThemeTextView, so a swapped argument would still compile.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView textX;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textY;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textZ;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textA;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textB;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textC;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textD;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textE;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textF;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textG;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textH;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textI;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textJ;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textK;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textL;
    public final com.dradanor.orunningplus.view.them.ThemeTextView textM;

    /**
     * Alias of toolbar, assigned at the end of the constructor from the same argument.
     */
    public final ToolbarCommonBinding includeToolbar;
    /**
     * Declared after includeToolbar but passed as the last constructor argument, after textM.
     */
    public final com.dradanor.orunningplus.view.them.ThemeTextView textN;

    /**
     * Takes 39 view arguments after the component and root, many of the same type. Java checks
     * only the types, so the argument order in the subclass's call alone decides which view lands
     * in which field.
     */
    public ActivitySystemSetBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbar, RelativeLayout rowC, RelativeLayout rowD, RelativeLayout rowE
        , RelativeLayout rowF, RelativeLayout rowG, RelativeLayout rowH, RelativeLayout rowI
        , RelativeLayout rowJ, RelativeLayout rowK, RelativeLayout rowL, RelativeLayout rowM
        , RelativeLayout rowN, LinearLayout containerO, RelativeLayout rowP, RelativeLayout rowQ
        , RelativeLayout rowR, RelativeLayout rowS, RelativeLayout rowT, com.suke.widget.SwitchButton toggleU
        , com.suke.widget.SwitchButton toggleV, com.suke.widget.SwitchButton toggleW
        , com.dradanor.orunningplus.view.them.ThemeTextView textX, com.dradanor.orunningplus.view.them.ThemeTextView textY
        , com.dradanor.orunningplus.view.them.ThemeTextView textZ, com.dradanor.orunningplus.view.them.ThemeTextView textA
        , com.dradanor.orunningplus.view.them.ThemeTextView textB, com.dradanor.orunningplus.view.them.ThemeTextView textC
        , com.dradanor.orunningplus.view.them.ThemeTextView textD, com.dradanor.orunningplus.view.them.ThemeTextView textE
        , com.dradanor.orunningplus.view.them.ThemeTextView textF, com.dradanor.orunningplus.view.them.ThemeTextView textG
        , com.dradanor.orunningplus.view.them.ThemeTextView textH, com.dradanor.orunningplus.view.them.ThemeTextView textI
        , com.dradanor.orunningplus.view.them.ThemeTextView textJ, com.dradanor.orunningplus.view.them.ThemeTextView textK
        , com.dradanor.orunningplus.view.them.ThemeTextView textL, com.dradanor.orunningplus.view.them.ThemeTextView textM
        , com.dradanor.orunningplus.view.them.ThemeTextView textN
    ) {
        // one observed local field: the included toolbar
        super(_bindingComponent, _root, 1);
        // Each final field is assigned exactly once here. A null argument is stored as it is,
        // because no check is made.
        this.toolbar = toolbar;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.rowJ = rowJ;
        this.rowK = rowK;
        this.rowL = rowL;
        this.rowM = rowM;
        this.rowN = rowN;
        this.containerO = containerO;
        this.rowP = rowP;
        this.rowQ = rowQ;
        this.rowR = rowR;
        this.rowS = rowS;
        this.rowT = rowT;
        this.toggleU = toggleU;
        this.toggleV = toggleV;
        this.toggleW = toggleW;
        this.textX = textX;
        this.textY = textY;
        this.textZ = textZ;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        // Reuses the toolbar argument rather than a separate one, so both fields are always the
        // same object.
        this.includeToolbar = toolbar;
    }
}
