package x7

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.viewmodel.ViewModelFactories

/**
 * hilt-navigation's HiltViewModelFactory under its obfuscated name: q gives the Hilt factory for a
 * view model scoped to a navigation graph's back stack entry, over the entry's own default factory.
 */
object d_2 {
    @JvmStatic
    fun q(activity: FragmentActivity, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
        ViewModelFactories.fromActivity(activity, navBackStackEntry.defaultViewModelProviderFactory)
}
