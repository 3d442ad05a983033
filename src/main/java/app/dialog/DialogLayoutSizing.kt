package app.dialog

import com.afollestad.materialdialogs.internal.main.DialogLayout

/** Sets the eight corner radii (top-left, top-right, bottom-right, bottom-left pairs) of the layout. */
fun DialogLayout.setCornerRadii(radii: FloatArray) {
    cornerRadii = radii
}

/** Caps the height of the layout at [height] pixels. */
fun DialogLayout.setMaxHeight(height: Int) {
    maxHeight = height
}
