/*
 * Text change callback that ignores the old and new text and only asks the field to notify a
 * change.
 */
package com.melvedor.drarolio.users.models

import app.chat.member.ProfileTextField

private class ProfileTextFieldTextListener(
    private val field: ProfileTextField
) : (String?, String?) -> Unit {
    override fun invoke(oldValue: String?, newValue: String?) {
        field.notifyValueChanged()
    }
}
