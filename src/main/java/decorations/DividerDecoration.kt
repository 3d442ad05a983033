package decorations

/**
 * The list divider drawn under each row, inset from the start edge, under the name the dialogs import.
 */
typealias DividerDecoration = decoration.DividerOrientation

/** A divider under each row but the last, [startMargin] pixels in from the start edge. */
@Suppress("FunctionName")
fun DividerDecoration(drawable: android.graphics.drawable.Drawable?, startMargin: Int) =
    decoration.DividerOrientation(drawable, startMargin, false)
