package com.melvedor.drarolio.utils.extensions

import compat.CompatActivity

class AssistedViewModelsExtrasLambda(private val owner: CompatActivity) : Function0<Any> {
    /**
     * Extras are read from the activity each time this is invoked.
     */
    override fun invoke(): Any = owner.defaultViewModelCreationExtras
}
