/*
 * Looks up an image row's thumbnail, overlay and type indicator views once, without !!, so missing
 * views stay null. frameLayout is null unless the row root is a FrameLayout.
 */
package app.imagepicker

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val imageView = itemView.findViewById<ImageView>(2131362494)
	val overlayView = itemView.findViewById<View>(2131363418)
	val typeIndicator = itemView.findViewById<TextView>(2131362355)
	val frameLayout = itemView as? FrameLayout

}
