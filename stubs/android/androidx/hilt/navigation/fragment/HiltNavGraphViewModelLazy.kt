// Stand-in for the unserved androidx.hilt:hilt-navigation-fragment: hiltNavGraphViewModels scopes a view model to
// a navigation graph's back stack entry, through androidx.navigation's navGraphViewModels and the fragment's default factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId, factoryProducer = { defaultViewModelProviderFactory })
