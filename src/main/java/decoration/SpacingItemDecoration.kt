package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] pixels between the rows of a vertical list (none after the last row) and, with
 * [showInnerDividers], draws [divider] across the middle of each of those gaps. A null drawable draws nothing.
 */
class SpacingItemDecoration(
    private val divider: Drawable?,
    private val spacing: Int,
    private val showInnerDividers: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position < state.itemCount - 1) outRect.bottom = spacing
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        if (!showInnerDividers) return
        val height = drawable.intrinsicHeight
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val gapTop = child.bottom + params.bottomMargin + child.translationY.toInt()
            val top = gapTop + (spacing - height) / 2
            drawable.setBounds(left, top, right, top + height)
            drawable.draw(canvas)
        }
    }
}
