/*
 * Returns the given activity's view-model store each time it is invoked.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.appcompat.app.AppCompatActivity

class AssistedViewModelsStoreLambda(private val owner: AppCompatActivity) : Function0<Any> {
    override fun invoke(): Any = owner.viewModelStore
}
