/*
 * Returns the given activity's default view-model creation extras each time it is invoked.
 */
package com.melvedor.drarolio.utils.extensions

import androidx.appcompat.app.AppCompatActivity

class AssistedViewModelsExtrasLambda(private val owner: AppCompatActivity) : Function0<Any> {
    override fun invoke(): Any = owner.defaultViewModelCreationExtras
}
