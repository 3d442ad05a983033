package decoration

import android.graphics.drawable.Drawable

/** A full-width divider under every row but the last (DividerOrientation), as the site filter sheet builds it. */
@Suppress("FunctionName")
fun MultiTypeItemDecoration(divider: Drawable?) = DividerOrientation(divider, 0, false)
