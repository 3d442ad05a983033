/*
 * Shows image folders as RecyclerView rows, each with the first image as thumbnail, the folder
 * name and its image count. The rows read the public folders list directly, and no method here
 * notifies RecyclerView when that list changes.
 */
package app.imagepicker

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flow2.MultiClickListener
import app.imageloader.ImagePickerLoader
import app.imagepicker.model.Folder
import com.esafirm.imagepicker.features.imageloader.ImageType

class FolderAdapter(
	context: Context,
	imageLoader: ImagePickerLoader,
	val onFolderClicked: (Folder) -> Unit
) : ImageAdapterBase(context, imageLoader) {

	val folders = mutableListOf<Folder>()

	override fun getItemCount(): Int {
		return folders.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = inflater.inflate(2131558513, parent, false)
		return FolderViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as FolderViewHolder
		// A position beyond the list leaves the row unbound instead of throwing.
		val folder = folders.getOrNull(position) ?: return

		// first() throws NoSuchElementException for a folder with no images.
		ImagePickerLoader.load(folder.images.first(), viewHolder.imageView, ImageType.FOLDER)
		viewHolder.nameView.text = folder.name
		viewHolder.numberView.text = folder.images.size.toString()
		holder.itemView.setOnClickListener(MultiClickListener(6, this, folder))
	}

}
