// Stand-in for Firebase In-App Messaging display's binding wrapper (not served): the inflated
// message view (root and dialog), its layout config and the listener told when it is dismissed.
package wrappers;

import android.view.View;
import android.view.ViewGroup;

import overlay.LayoutConfig;

public class MessageBinding {
    private final LayoutConfig layoutConfig;
    private final ViewGroup rootView;
    private final View dialogView;
    private View.OnClickListener dismissListener;

    public MessageBinding(LayoutConfig layoutConfig, ViewGroup rootView, View dialogView) {
        this.layoutConfig = layoutConfig;
        this.rootView = rootView;
        this.dialogView = dialogView != null ? dialogView : rootView;
    }

    public LayoutConfig layoutConfig() {
        return layoutConfig;
    }

    public ViewGroup rootView() {
        return rootView;
    }

    public View dialogView() {
        return dialogView;
    }

    public View.OnClickListener dismissListener() {
        return dismissListener;
    }

    public void setDismissListener(View.OnClickListener listener) {
        this.dismissListener = listener;
    }
}
