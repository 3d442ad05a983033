package androidx.core.view

import android.view.View
import android.view.ViewGroup

/** View-group helpers under their minified name (core-ktx's ViewGroup extensions). */
object a0_2 {
    /** The first child of [group] (group[0]); throws IndexOutOfBoundsException when it has none. */
    @JvmStatic
    fun d(group: ViewGroup): View = group[0]
}
