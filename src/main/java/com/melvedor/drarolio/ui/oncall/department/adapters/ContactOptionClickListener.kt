/*
 * Forwards a click to the adapter's onOptionClick callback with the contact option fixed at
 * creation, ignoring the clicked view.
 */
package com.melvedor.drarolio.ui.oncall.department.adapters

import android.view.View
import contacts.ContactOption

internal class ContactOptionClickListener(
    private val adapter: RoleMultiShiftsContactOptionAdapter,
    private val option: ContactOption
) : (View) -> Unit {
    override fun invoke(arg: View) {
        adapter.onOptionClick.invoke(option)
    }
}
