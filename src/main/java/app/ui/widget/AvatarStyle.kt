/*
 * Mutable appearance settings that InitialsDrawable reads in its constructor, so reassigning a
 * field later does not reach an existing drawable; negative sizes mean measure from bounds.
 */
package app.ui.widget

import android.graphics.Typeface
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.ColorInt

class AvatarStyle {
    @ColorInt
    var fillColor = -7829368
    @ColorInt
    var textColor = -1
    var shape = RectShape()
    var typeface: Typeface =
            Typeface.create(Typeface.SANS_SERIF, 0)
    var text: String = ""
    var width = -1
    var height = -1
    var allCaps = false
    var textSize = -1
}
