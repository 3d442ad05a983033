package bindings

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.dispatch2.ActivityBindingDelegate

/** The activity's data binding, made on first read with [layoutId] as its content view (see [ActivityBindingDelegate]). */
fun <T : ViewDataBinding> bindingContentView(@LayoutRes layoutId: Int): ActivityBindingDelegate<T> = ActivityBindingDelegate(layoutId)
