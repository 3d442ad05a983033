/*
 * Toggles a tapped contact's selection and keeps the view model's selectedContactIds in step. It
 * then rebuilds selectedContacts from every selected entry.
 */
package com.melvedor.drarolio.ui.common.dialogs

import app.models.PhoneContactItem
import pool.EmailPatterns
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber

class PhoneContactSelectionHandler(private val receiver: InviteUserToOrganizationVM) : Function1<PhoneContactItem, Unit> {
    public override fun invoke(contact: PhoneContactItem) {
        contact.isSelected = !contact.isSelected
        if (contact.isSelected) {
            receiver.selectedContactIds.add(contact)
        } else {
            receiver.selectedContactIds.remove(contact)
        }

        // Each selected address becomes an e-mail when it looks like one, else a phone number
        val selectedAddresses = mutableListOf<Any>()
        for (selected in receiver.selectedContactIds) {
            val address = selected.address
            // Only the trimmed address is matched and kept as an Email. The phone branch parses
            // the untrimmed one, and null results are skipped.
            val email = if (EmailPatterns.emailAddress.matcher(address.trim()).matches()) {
                Email(address.trim())
            } else {
                PhoneNumber.parse(address).toPhoneNumber()
            }
            email?.let(selectedAddresses::add)
        }
        // The whole set is replaced on each tap rather than edited in place.
        receiver.selectedContacts.value = selectedAddresses.toSet()
    }
}
