package app.ui.decoration

import android.graphics.drawable.Drawable

/**
 * The inset row divider (decoration.InsetDividerDecoration, a DividerOrientation) under the package the
 * department calendar's alert list imports it from.
 */
@Suppress("FunctionName")
fun InsetDividerDecoration(divider: Drawable?, startInset: Int, startWithFirstRow: Boolean, defaultsMask: Int) =
    decoration.InsetDividerDecoration(divider, startInset, startWithFirstRow, defaultsMask)
