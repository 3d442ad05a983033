package app.decoration

import android.graphics.drawable.Drawable

/**
 * A divider under each row (decoration.DividerDecoration) under the name the received template
 * message row imports; the last argument is the default-arguments mask the compiled call carried.
 */
@Suppress("FunctionName")
fun DividerDecoration(divider: Drawable?, startInset: Int, startWithFirstRow: Boolean, defaultsMask: Int) =
    decoration.DividerDecoration(divider, startInset, startWithFirstRow, defaultsMask)
