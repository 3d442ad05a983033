package app.utils

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.util.inflateBinding

/** Inflates a list row's data binding: the binding of [layoutId], not attached to [parent]. */
object ViewBindingInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): ViewDataBinding = parent.inflateBinding(layoutId)
}
