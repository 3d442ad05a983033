package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.flags.FragmentGetContextFix

/** Hilt's fragment getContext() fix flag (D), and the child view lookup of view bindings (q). */
object d_2 {
    @JvmStatic
    fun D(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** The child view [id] of a binding's [rootView], or null when the layout lacks it (the binding then names the missing id). */
    @JvmStatic
    fun q(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
