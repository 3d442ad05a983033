package decorations

import android.graphics.drawable.Drawable
import decoration.DividerOrientation

/** A list divider drawn under every row but the last, inset [startInset] pixels from the start edge. */
fun DrawableItemDecoration(divider: Drawable?, startInset: Int) = DividerOrientation(divider, startInset, false)
