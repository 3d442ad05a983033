/*
 * Clears the view model's fieldValues, just as ReviewRequestFieldsReset does.
 */
package com.melvedor.drarolio.ui.templatemessage

class ReviewResponseFieldsReset(
    private val viewModel: MessageTemplateVM
) {
    operator fun invoke() {
        viewModel.fieldValues.clear()
    }
}
