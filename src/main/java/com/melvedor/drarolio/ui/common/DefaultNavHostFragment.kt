/*
 * A host fragment that gives its child fragment manager the injected FragmentFactory, so child
 * fragments are built through it.
 */
package com.melvedor.drarolio.ui.common

import android.content.Context
import androidx.fragment.app.FragmentFactory
import app.ui.base.InjectableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DefaultNavHostFragment : InjectableFragment() {
    @Inject
    lateinit var fragmentFactory : FragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, which runs before child fragments are restored in onCreate, so restored
        // children also use the factory.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
