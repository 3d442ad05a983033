/*
 * Action 0 adds the image to the adapter's f and any other action removes it; either way, only
 * that row's position is then redrawn through notifyItemChanged.
 */
package app.imagepicker

import com.esafirm.imagepicker.adapter.a_2
import com.esafirm.imagepicker.model.Image

class SelectionRunnable(
	val adapter: a_2,
	val image: Image,
	val position: Int,
	val action: Int
) : Runnable {

	override fun run() {
		when (action) {
			0 -> {
				adapter.f.add(image)
				adapter.notifyItemChanged(position)
			}
			else -> {
				adapter.f.remove(image)
				adapter.notifyItemChanged(position)
			}
		}
	}
}
