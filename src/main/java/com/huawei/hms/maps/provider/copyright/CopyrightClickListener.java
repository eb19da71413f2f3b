package com.huawei.hms.maps.provider.copyright;

import android.view.View;

/**
 * Each clickable dialog row gets one listener, which holds the row's action code.
 */
public final class CopyrightClickListener implements View.OnClickListener {
    public final int action;
    public final CopyrightDelegate delegate;

    public CopyrightClickListener(CopyrightDelegate delegate, int action) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the legal row and 1 is the Petal Maps row. Any other value dismisses the
        // dialog.
        switch (action) {
            case 0:
                CopyrightDelegate.onLegalClick(delegate, view);
                break;
            case 1:
                CopyrightDelegate.onPetalMapsClick(delegate, view);
                break;
            default:
                CopyrightDelegate.onCancelClick(delegate, view); // 关闭
        }
    }
}
