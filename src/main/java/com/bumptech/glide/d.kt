package com.bumptech.glide

import android.view.View
import androidx.viewbinding.ViewBindings

/** View binding's child lookup, under the short name the status dialogs' hand-made bindings call. */
object d {
    /** The view with [id] inside [view] (the view itself included), or null when there is none. */
    @JvmStatic
    fun q(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
