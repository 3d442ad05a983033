package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under each row of a vertical list, inset by [startInset] pixels from the start
 * edge (the right edge in right-to-left layouts). The last row gets none. With [startWithFirstRow]
 * a divider is drawn above the first row as well. A null drawable draws nothing.
 */
class DividerOrientation(
    private val divider: Drawable?,
    private val startInset: Int,
    private val startWithFirstRow: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val height = drawable.intrinsicHeight
        if (position == 0 && startWithFirstRow) outRect.top = height
        if (position < state.itemCount - 1) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val height = drawable.intrinsicHeight
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) 0 else startInset
        val right = parent.width - parent.paddingRight - if (rtl) startInset else 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (position == 0 && startWithFirstRow) {
                val bottom = child.top - params.topMargin + child.translationY.toInt()
                drawable.setBounds(left, bottom - height, right, bottom)
                drawable.draw(canvas)
            }
            if (position < state.itemCount - 1) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                drawable.setBounds(left, top, right, top + height)
                drawable.draw(canvas)
            }
        }
    }
}
