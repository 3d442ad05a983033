package com.melvedor.drarolio.ui.templatemessage

import app.form.ValidatableRule

/**
 * The rule's last validation result, as [ValidatableRule.isValid] reports it; reading it does not
 * validate again.
 */
internal val ValidatableRule.valid: Boolean
    get() = isValid
