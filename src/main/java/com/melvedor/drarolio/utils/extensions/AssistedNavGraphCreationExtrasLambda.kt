/*
 * Returns the view-model creation extras of a lazily resolved navigation back-stack entry when
 * invoked.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.navigation.NavBackStackEntry

class AssistedNavGraphCreationExtrasLambda(private val entry: Lazy<*>) : Function0<Any> {
    override fun invoke(): Any = (entry.value as NavBackStackEntry).defaultViewModelCreationExtras
}
