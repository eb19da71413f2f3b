// Stand-in for Huawei's map SDK (not served here): the copyright dialog - a dialog without a title
// that shows the content view it is given.
package com.huawei.hms.maps.provider.copyright;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class CopyrightDialog extends Dialog {
    private final View contentView;

    public CopyrightDialog(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
    }

    public View getContentView() {
        return contentView;
    }
}
