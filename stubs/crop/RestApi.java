// Part of the uCrop stand-in (uCrop is not served here), under the tree's name: the crop screen's
// listener of its image view (TransformImageView.h), which holds the screen that a failed image
// load is reported to.
package crop;

import com.yalantis.ucrop.UCropActivity;

public final class RestApi {
    public final UCropActivity activity;

    public RestApi(UCropActivity activity) {
        this.activity = activity;
    }
}
