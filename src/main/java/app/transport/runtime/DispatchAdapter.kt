package app.transport.runtime

import android.widget.ImageView
import app.ui.image.loadImage
import com.melvedor.drarolio.media.Media
import com.stfalcon.imageviewer.loader.ImageLoader

// Its library-internal roles (transitions, Material, Firebase, data binding) stand unchanged in
// DispatchAdapterInternals.kt; here it is the image viewer's loader.
/**
 * One class behind several small callbacks; [kind] selects what the varying methods do.
 */
class DispatchAdapter(val kind: Int) : ImageLoader<Any?> {

	/** The viewer asks for each page's image here. */
	override fun loadImage(imageView: ImageView, image: Any?) = loadMedia(imageView, image)

	/**
	 * obj must be a Media and view must be non-null, or this throws. Every kind loads the image
	 * the same way.
	 */
	fun loadMedia(view: ImageView?, obj: Any?) {
		val media = obj as Media
		when (kind) {
			2 -> loadImage(view!!, media.uri, null, false, 0f, true)
			11 -> loadImage(view!!, media.uri, null, false, 0f, true)
			else -> loadImage(view!!, media.uri, null, false, 0f, true)
		}
	}
}
