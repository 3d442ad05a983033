/*
 * On click, calls the adapter's d with the selected flag. It then runs SelectionRunnable with
 * action 1 for a selected row, or action 0 when the row is unselected and d returned true, and
 * after either hands f to g if g is set.
 */
package app.imagepicker

import android.view.View
import com.esafirm.imagepicker.adapter.a_2
import com.esafirm.imagepicker.model.Image

class ImageClickListener(
	val adapter: a_2,
	val selected: Boolean,
	val image: Image,
	val position: Int
) : View.OnClickListener {

	override fun onClick(view: View) {
		val result = adapter.d(selected)
		if (selected) {
			SelectionRunnable(adapter, image, position, 1).run()
			adapter.g?.let { it(adapter.f) }
		} else if (result) {
			SelectionRunnable(adapter, image, position, 0).run()
			adapter.g?.let { it(adapter.f) }
		}
	}

}
