/*
 * Change callback for the selected option. It ignores both values, including null, and only
 * notifies the field of a change.
 */
package com.melvedor.drarolio.users.models

import app.chat.member.ProfileDropdownField

private class ProfileDropdownFieldSelectedOptionListener(
    private val field: ProfileDropdownField
) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        field.notifyValueChanged()
    }
}
