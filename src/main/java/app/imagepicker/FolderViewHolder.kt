/*
 * Holds a folder row's thumbnail, name and count views, looked up once when the holder is created;
 * the !! makes a layout that lacks any of them fail at once with NullPointerException.
 */
package app.imagepicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val imageView = itemView.findViewById<ImageView>(2131362487)!!
	val nameView = itemView.findViewById<TextView>(2131363323)!!
	val numberView = itemView.findViewById<TextView>(2131363327)!!

}
