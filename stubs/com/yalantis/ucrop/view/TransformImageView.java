// Stand-in for uCrop's TransformImageView (uCrop is not served here): the image view that shows a
// decoded bitmap, with the state its bitmap-load callback (app.misc.ByteReader as
// callback.BitmapCallback / callback.ImageCallback) sets, under the minified names the callers use:
// h the listener told about a failed load (crop.RestApi), k whether a bitmap was decoded, n the
// input path, o the output path, p the image's Exif info.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import image.ImageInfo;

public class TransformImageView extends ImageView {
    public Object h;
    public boolean k;
    public String n;
    public String o;
    public ImageInfo p;

    public TransformImageView(Context context) {
        super(context);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
