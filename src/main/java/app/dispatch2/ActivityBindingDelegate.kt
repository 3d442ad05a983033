/*
 * Inflates the activity's layout through DataBindingUtil.setContentView on the first read of the
 * delegated property, then reuses that binding for later reads.
 */
package app.dispatch2

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity binding made on first read: [layoutId] becomes the activity's content view.
 */
class ActivityBindingDelegate<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    /**
     * Once binding is set, setContentView is skipped, so each delegate inflates its layout once.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: DataBindingUtil.setContentView<T>(thisRef, layoutId).also { binding = it }
}
