/*
 * Supplies the ViewGroup that refresh components receive as the layout in their callbacks.
 */
package ui.refresh2;

import android.view.ViewGroup;

public interface LayoutProvider {

    ViewGroup getLayout();

}
