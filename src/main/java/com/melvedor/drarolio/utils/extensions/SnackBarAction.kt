/*
 * Accepts a View, does nothing with it, and returns Unit.
 */
package com.melvedor.drarolio.utils.extensions

import android.view.View

private object SnackBarAction : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
