package x7

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import app.viewmodel.ViewModelFactories
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge

/**
 * hilt-navigation's HiltViewModelFactory under its obfuscated name: q gives the Hilt factory for a
 * view model scoped to a navigation graph's back stack entry, over the entry's own default factory.
 */
object d_2 {
    @JvmStatic
    fun q(activity: FragmentActivity, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
        ViewModelFactories.fromActivity(activity, navBackStackEntry.defaultViewModelProviderFactory)

    // kotlinx.coroutines' flow operators under the same obfuscated name, as the home view model calls them.

    /** [flow] without consecutive repeats (distinctUntilChanged). */
    @JvmStatic
    fun <T> u(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The values of [first] and [second] as they come (merge). */
    @JvmStatic
    fun <T> R(first: Flow<T>, second: Flow<T>): Flow<T> = merge(first, second)

    /** The flow [transform] gives for the latest value of [flow] (flatMapLatest). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> l0(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)
}
