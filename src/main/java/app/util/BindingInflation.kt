package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Binding of [layoutId] inflated for this parent, not attached to it (list items).
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

@JvmName("inflateBindingFor")
fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): T = parent.inflateBinding(layoutId)
