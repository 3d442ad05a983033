/*
 * Returns the fragment held by the given fragment provider when invoked.
 */
package com.melvedor.drarolio.utils.extensions

class AssistedViewModelsFragmentGetter(private val provider: AssistedViewModelsFragmentLambda) : Function0<Any> {
    override fun invoke(): Any = provider.fragment
}
