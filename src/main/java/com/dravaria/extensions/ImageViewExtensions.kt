package com.dravaria.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Load bitmap using Glide.
 *
 * @param source image source.
 * @param placeholderDrawable placeholder image displayed while loading.
 * @param crossFadeTransition whether to apply the extra request option; null counts as true.
 * @param diskCacheStrategy disk cache strategy.
 */
@BindingAdapter("load_image")
fun ImageView.loadImage(
        source: Any?,
        placeholderDrawable: Drawable?,
        crossFadeTransition: Boolean?,
        diskCacheStrategy: DiskCacheStrategy?
) {
    // The request runs in a posted runnable, so it starts on the next pass of the view's message
    // queue rather than during binding.
    post {
        applyImageRequest(
                crossFadeTransition ?: true,
                placeholderDrawable,
                this,
                source,
                diskCacheStrategy
        )
    }
}

/**
 * Create image request using [Glide] and apply it on [ImageView] target.
 *
 * @param crossFadeTransition whether to apply the extra request option.
 * @param placeholderDrawable placeholder image displayed while loading.
 * @param target image target to apply request on.
 * @param source image source.
 * @param diskCacheStrategy disk cache strategy.
 */
private fun applyImageRequest(
        crossFadeTransition: Boolean,
        placeholderDrawable: Drawable?,
        target: ImageView,
        source: Any?,
        diskCacheStrategy: DiskCacheStrategy?
) {
    // Four branches cover every combination of the flag and a present placeholder; each defaults a
    // null cache strategy to AUTOMATIC.
    if (!crossFadeTransition) {
        // The placeholder also serves as the error image, so a failed or null source leaves it
        // showing.
        placeholderDrawable?.let {
            // The application context ties the request to the app lifetime, not to the hosting
            // screen.
            Glide.with(target.context.applicationContext)
                    .load(source)
                    .diskCacheStrategy(
                            diskCacheStrategy ?: DiskCacheStrategy.AUTOMATIC
                    )
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(target)
        } ?: run {
            Glide.with(target.context.applicationContext)
                    .load(source)
                    .diskCacheStrategy(
                            diskCacheStrategy ?: DiskCacheStrategy.AUTOMATIC
                    )
                    .into(target)
        }
    } else {
        // A null flag arrives here as true, so this branch is the default path.
        placeholderDrawable?.let {
            Glide.with(target.context.applicationContext)
                    .load(source)
                    .diskCacheStrategy(
                            diskCacheStrategy ?: DiskCacheStrategy.AUTOMATIC
                    )
                    .dontAnimate()
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(target)
        } ?: run {
            Glide.with(target.context.applicationContext)
                    .load(source)
                    .diskCacheStrategy(
                            diskCacheStrategy ?: DiskCacheStrategy.AUTOMATIC
                    )
                    .dontAnimate()
                    .into(target)
        }
    }
}
