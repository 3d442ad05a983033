/*
 * Empties the view model's fieldValues collection when invoked.
 */
package com.melvedor.drarolio.ui.templatemessage

class ReviewRequestFieldsReset(
    private val viewModel: MessageTemplateVM
) {
    operator fun invoke() {
        viewModel.fieldValues.clear()
    }
}
