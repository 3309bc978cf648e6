/*
 * Thin wrappers over Glide. Each starts a request tied to the target view and loads the source
 * into that view, optionally with a placeholder and rounded corners.
 */
package net.app.base.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads images into views with Glide; the placeholder also stands in when loading fails.
 */
object ImageLoader {
    fun load(url: String?, imageView: ImageView, placeholder: Int = 0) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * Alias for load with the same defaults.
     */
    fun loadImage(url: String?, imageView: ImageView, placeholder: Int = 0) = load(url, imageView, placeholder)

    fun loadDrawable(drawable: Drawable?, imageView: ImageView) {
        // Unlike load, this sets no placeholder or error image.
        Glide.with(imageView).load(drawable).into(imageView)
    }

    fun loadRoundImage(url: String?, imageView: ImageView, placeholder: Int, radius: Int) {
        // RoundedCorners takes its radius in pixels, and bitmapTransform applies it to the decoded
        // bitmap before display.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imageView)
    }

    fun loadBitmap(bitmap: Bitmap?, imageView: ImageView, placeholder: Int, radius: Int) {
        // Sets a placeholder but, unlike loadRoundImage, no error image.
        Glide.with(imageView).load(bitmap).placeholder(placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(imageView)
    }
}
