/*
 * Returns the form and field list as a Pair, form first, reversing the argument order. No copy or
 * check is made.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.MessageTemplateForm
import app.form.ValidationRule as MessageTemplateFormField

class ReviewResponseFields(
) {
    operator fun invoke(fieldViews: List<MessageTemplateFormField>, response: MessageTemplateForm): Pair<MessageTemplateForm, List<MessageTemplateFormField>> {
        return response to fieldViews
    }
}
