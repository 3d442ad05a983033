/*
 * Loads an image picker entry into an ImageView with Glide, choosing the placeholder and error
 * values by whether the entry is a folder.
 */
package app.imageloader

import android.widget.ImageView
import app.bridge.DelegatingHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.imageloader.ImageType
import com.esafirm.imagepicker.model.Image
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object ImagePickerLoader {
    fun load(image: Image, imageView: ImageView, imageType: ImageType) {
        // The same value serves as the placeholder while loading and as the error image on
        // failure, and the transition's factory has cross-fade turned off.
        Glide.with(imageView.context).load(image.uri)
            .apply(RequestOptions()
                .placeholder(if (imageType == ImageType.FOLDER) 2131230886 else 2131230891)
                .error(if (imageType == ImageType.FOLDER) 2131230886 else 2131230891))
            .transition(DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder(28).setCrossFadeEnabled(false).build()))
            .into(imageView)
    }
}
