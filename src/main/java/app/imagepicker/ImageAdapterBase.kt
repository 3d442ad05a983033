/*
 * Base adapter that keeps the context and image loader and builds one LayoutInflater from that
 * context at construction, for subclasses to inflate rows with.
 */
package app.imagepicker

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImagePickerLoader

abstract class ImageAdapterBase(
	val context: Context,
	val imageLoader: ImagePickerLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	val inflater = LayoutInflater.from(context)

}
