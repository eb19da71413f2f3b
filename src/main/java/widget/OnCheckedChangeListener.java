/*
 * Re-declares SwitchButton's checked-change callback so handlers can implement this package's own
 * type.
 */
package widget;

import com.suke.widget.SwitchButton;

public interface OnCheckedChangeListener extends SwitchButton.OnCheckedChangeListener {
    void onCheckedChanged(SwitchButton switchButton, boolean isChecked);
}
