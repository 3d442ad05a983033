package app.util

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/** Inflates list-item bindings for adapters: the binding of [layoutId], not attached to [parent]. */
object BindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): T =
        parent.inflateBinding(layoutId)
}
