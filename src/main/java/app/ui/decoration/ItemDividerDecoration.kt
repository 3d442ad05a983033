package app.ui.decoration

import android.graphics.drawable.Drawable

/** A divider under each row, with no inset (decoration.DividerOrientation), as the sent template message row builds it. */
@Suppress("FunctionName")
fun ItemDividerDecoration(divider: Drawable?) = decoration.DividerOrientation(divider, 0, false)
