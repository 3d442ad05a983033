package drawables

import android.graphics.drawable.Drawable

/**
 * The icon of a settings row; any drawable serves.
 */
typealias IconDrawable = Drawable
