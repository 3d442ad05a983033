package decorations

import android.graphics.drawable.Drawable
import decoration.DividerOrientation

/** The divider under every row but the last of a list whose rows lead with a 56 dp icon, inset [startInset] pixels past it. */
@Suppress("FunctionName")
fun ListItemDecoratorFor56Icon(divider: Drawable?, startInset: Int) = DividerOrientation(divider, startInset, false)
