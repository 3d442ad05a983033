/*
 * Predicate returning a rule's valid flag, as read, without calling validate().
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.ValidatableRule

internal object RequestFormValid : (ValidatableRule) -> Boolean {
    override fun invoke(rule: ValidatableRule): Boolean {
        return rule.valid
    }
}
