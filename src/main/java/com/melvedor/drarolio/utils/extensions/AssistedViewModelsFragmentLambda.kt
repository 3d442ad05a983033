/*
 * Holds a fragment and returns that same fragment when invoked.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.fragment.app.Fragment

class AssistedViewModelsFragmentLambda(val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment
}
