package decoration

import android.graphics.drawable.Drawable

/**
 * A divider under each row (DividerOrientation), as the option sheets build it. The last argument is the
 * default-arguments mask the compiled call carried; the values given are used as they are.
 */
@Suppress("FunctionName")
fun DividerDecoration(divider: Drawable?, startInset: Int, startWithFirstRow: Boolean, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    DividerOrientation(divider, startInset, startWithFirstRow)

/** A divider under each row inset by [startInset] pixels (DividerOrientation), as the about screen's address list builds it. */
@Suppress("FunctionName")
fun InsetDividerDecoration(divider: Drawable?, startInset: Int, startWithFirstRow: Boolean, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    DividerOrientation(divider, startInset, startWithFirstRow)

/**
 * A divider under each row inset by [dividerSize] pixels from the start edge (DividerOrientation), as the
 * organization switcher builds it: 72 dp, past the rows' avatars. No tint colour is given, so the drawable
 * keeps its own colour; the switcher passes [setColorToDrawable] false.
 */
@Suppress("FunctionName")
fun DividerDecoration(dividerDrawable: Drawable?, dividerSize: Int, @Suppress("UNUSED_PARAMETER") setColorToDrawable: Boolean) =
    DividerOrientation(dividerDrawable, dividerSize, false)
