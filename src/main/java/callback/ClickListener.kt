package callback

import android.view.View

/**
 * Click listener of one bound view: passes [sourceId] on to [handler]. Only [kind] 0, a plain
 * click, is made by the bindings.
 */
class ClickListener(
    private val sourceId: Int,
    private val kind: Int,
    private val handler: ClickHandler,
) : View.OnClickListener {

    override fun onClick(view: View) {
        handler.onClick(sourceId)
    }
}
