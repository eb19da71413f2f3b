/*
 * Holds the styles that downloadStyles scans in list order.
 */
package com.dradanor.orunningplus.melriTec;

import java.util.ArrayList;
import java.util.List;

public final class StyleList {
    public final List styles;

    public StyleList(ArrayList styles) {
        this.styles = styles;
    }
}
