/*
 * Passes p2 as the new text to owner.onTextChanged, skipping the call when that callback is null.
 */
package com.melvedor.drarolio.common.widget.models

private class InputTextTextLambda(private val owner: InputText) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        val newValue = p2
        owner.onTextChanged?.invoke(newValue)
    }
}
