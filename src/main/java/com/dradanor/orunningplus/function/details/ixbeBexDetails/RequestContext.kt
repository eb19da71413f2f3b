package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dradanor.orunningplus.AppContextHolder

/**
 * The image requests of the sport cards: a Glide request for a server-configured picture (the
 * sport type's picture or icon from the image config), loaded with the application's context so
 * it outlives the screen; the callers add the cache strategy, placeholder and target.
 */
object RequestContext {

    @JvmStatic
    fun loadGlideRequest(holder: AppContextHolder, url: String?, skipMemoryCache: Boolean): RequestBuilder<Drawable> =
        Glide.with(holder.appContext).load(url).skipMemoryCache(skipMemoryCache)
}
