/*
 * No-argument callback that does nothing when called.
 */
package com.melvedor.drarolio.ui.common

internal object AlertDialogNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
