// Stand-in for the unserved stfalcon StfalconImageViewer library: shows the given images full-screen in a dialog, one
// page each (swiped with a ViewPager2), each page filled by the caller's ImageLoader.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    private var dialog: Dialog? = null

    /**
     * Always opens on the first image over black; the pages have no pinch-to-zoom and no
     * swipe-to-dismiss, both of which the library's viewer offers.
     */
    fun show(): StfalconImageViewer<T> {
        val context = builder.context
        val pager = ViewPager2(context).apply {
            setBackgroundColor(Color.BLACK)
            adapter = PageAdapter(builder.images, builder.imageLoader)
        }
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
            show()
        }
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    class Builder<T>(
        internal val context: Context,
        images: List<T>,
        internal val imageLoader: ImageLoader<T>,
    ) {
        internal val images: List<T> = images.toList()

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(this)

        fun show(): StfalconImageViewer<T> = build().show()
    }

    private class PageAdapter<T>(
        private val images: List<T>,
        private val loader: ImageLoader<T>,
    ) : RecyclerView.Adapter<PageAdapter.Holder>() {

        class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: Holder, position: Int) = loader.loadImage(holder.imageView, images[position])

        override fun getItemCount(): Int = images.size
    }
}
