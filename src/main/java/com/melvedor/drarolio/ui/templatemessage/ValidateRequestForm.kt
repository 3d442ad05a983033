/*
 * Action that runs a rule's validate() and discards any result.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.ValidatableRule

internal object ValidateRequestForm : (ValidatableRule) -> Unit {
    override fun invoke(rule: ValidatableRule) {
        rule.validate()
    }
}
