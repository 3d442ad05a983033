package dividers

import android.graphics.drawable.Drawable

/**
 * The row divider (decoration.DividerDecoration, a DividerOrientation) under the package the on-call screen's
 * department sheet imports it from.
 */
@Suppress("FunctionName")
fun DividerDecoration(divider: Drawable?, startInset: Int, startWithFirstRow: Boolean, defaultsMask: Int) =
    decoration.DividerDecoration(divider, startInset, startWithFirstRow, defaultsMask)
