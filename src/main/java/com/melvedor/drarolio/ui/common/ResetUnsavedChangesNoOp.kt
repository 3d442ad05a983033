/*
 * No-argument callback that does nothing when invoked.
 */
package com.melvedor.drarolio.ui.common

internal object ResetUnsavedChangesNoOp : () -> Unit {
    override fun invoke() = Unit
}
