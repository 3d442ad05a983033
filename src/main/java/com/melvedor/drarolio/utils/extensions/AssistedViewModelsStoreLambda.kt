package com.melvedor.drarolio.utils.extensions

import compat.CompatActivity

class AssistedViewModelsStoreLambda(private val owner: CompatActivity) : Function0<Any> {
    /**
     * The store is read at call time, not when this is built.
     */
    override fun invoke(): Any = owner.viewModelStore
}
