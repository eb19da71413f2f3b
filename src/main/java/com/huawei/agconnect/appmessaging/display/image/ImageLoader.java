/*
 * Loads an in-app message image from a URL into an ImageView with Glide and reports the outcome
 * through a CallBack. The message type picks the bitmap transformation: card messages get one
 * built from the target view, and the other types get one built from a banner flag. The decode
 * size comes from the view's current drawable if it has one, otherwise from the shared 500-pixel
 * defaults. The listener turns Glide's ready and failed events into onSuccess and onError, then
 * lets Glide carry on with its default handling.
 */
package com.huawei.agconnect.appmessaging.display.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.huawei.agconnect.AGConnectInstance;
import com.huawei.agconnect.appmessaging.CallBack;
import com.huawei.agconnect.appmessaging.display.layout.CardImageTransformation;
import com.huawei.agconnect.appmessaging.display.layout.ImageTransformation;
import com.huawei.agconnect.appmessaging.model.MessageType;
import com.huawei.agconnect.common.api.Logger;

/**
 * AGConnect In-App message image loading, currently using Glide method.
 */
public class ImageLoader {
    /**
     * These default sizes are shared by all loads and used when the image view has no drawable.
     */
    private static int targetHeight = 500;

    /**
     * Static and shared across all loads, so changing it changes the fallback decode width for
     * every message type.
     */
    private static int targetWidth = 500;

    /**
     * load Image.
     */
    public static void loadImage(MessageType messageType, String url, ImageView imageView, Object extra,
        CallBack callBack) {
        // Only banners may show without an image, since BannerLayout hides its image view for an
        // empty URL. For them an empty URL counts as success, while every other type reports an
        // error.
        boolean isBanner = messageType == MessageType.BANNER;
        if (TextUtils.isEmpty(url)) {
            if (isBanner) {
                callBack.onSuccess();
            } else {
                callBack.onError(new Exception("image url is empty"));
            }
            // Returning here means no Glide request is made and the callback fires directly on the
            // calling thread.
            return;
        }
        BitmapTransformation transformation;
        // A card transformation is built from the ImageView itself. Banners and all other types
        // share ImageTransformation, which is told only whether the message is a banner.
        if (messageType == MessageType.CARD) {
            transformation = new CardImageTransformation(imageView);
        } else {
            transformation = new ImageTransformation(isBanner);
        }
        Logger.i("ImageLoader", "load image use glide");
        // RESOURCE caching stores the decoded, transformed result rather than the raw download, so
        // a repeat load of the same URL with the same options can skip decoding.
        RequestOptions requestOptions = new RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(transformation);
        // When the view already holds a drawable, its intrinsic size becomes the decode size;
        // otherwise the default size of 500 by 500 is used.
        int width = targetWidth;
        int height = targetHeight;
        if (imageView.getDrawable() != null) {
            width = imageView.getDrawable().getIntrinsicWidth();
            height = imageView.getDrawable().getIntrinsicHeight();
        }
        // The request is bound to the context from AGConnectInstance rather than to the view's
        // activity, so Glide ties its lifecycle to that context.
        RequestBuilder<Drawable> builder = Glide.with(AGConnectInstance.getInstance().getContext())
            .load(url)
            .apply(requestOptions)
            .override(width, height);

        // The listener is a raw RequestListener. onResourceReady bridges it by casting to Drawable
        // and delegating to handleResource.
        builder.listener(new RequestListener() {
            public boolean handleResource(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                boolean isFirstResource) {
                callBack.onSuccess();
                // Returning false lets Glide go on to place the drawable into the ImageView; true
                // would tell Glide the listener had handled it.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                // The exception is marked nullable, so the CallBack can receive null here.
                // Returning false keeps Glide's default failure handling for the target.
                callBack.onError(e);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                boolean isFirstResource) {
                // The cast holds because the builder was loaded as a RequestBuilder<Drawable>.
                return handleResource((Drawable) resource, model, target, dataSource, isFirstResource);
            }
        }).into(imageView);

    }
}
