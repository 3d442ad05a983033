package Va

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories

/** Hilt's default view-model factories: b gives a fragment's factory over its default one. */
object c_2 {
    @JvmStatic
    fun b(fragment: Fragment, factory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ViewModelFactories.fromFragment(fragment, factory)
}
