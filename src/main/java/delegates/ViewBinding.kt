package delegates

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.dispatch2.ActivityBindingDelegate

/** The activity's binding of [layoutId], set as its content view on first read ([ActivityBindingDelegate]). */
fun <T : ViewDataBinding> viewBinding(@LayoutRes layoutId: Int) = ActivityBindingDelegate<T>(layoutId)
