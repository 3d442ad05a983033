package ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies uniform spacing between items in a grid-style RecyclerView.
 *
 * @param spanCount The number of columns in the grid layout
 * @param spacing The desired spacing in pixels between grid cells
 */
class GridSpacingDecoration(val spanCount: Int, val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // With spanCount 3 and spacing 12, columns get left/right 0/8, 4/4 and 8/0, so every inner
        // gap totals 12 and the outer edges stay flush.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // The first row gets no top offset, so spacing appears only between rows.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
