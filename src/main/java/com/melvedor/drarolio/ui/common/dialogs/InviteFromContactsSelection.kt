package com.melvedor.drarolio.ui.common.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.model.RawValued
import com.melvedor.drarolio.common.ContactAddress
import kotlinx.serialization.builtins.SetSerializer

/**
 * Hands the chosen recipients (the checked contacts' e-mails and phone numbers) to the screen that
 * opened the dialog, as the JSON set its recipients listener reads under the invite dialog's keys.
 */
@Suppress("UNCHECKED_CAST")
internal fun InviteUserToOrganizationFromContactsDF.onSelection(recipients: Set<Any>) {
    val encoded = jsonCodec.encodeToString(SetSerializer(RawValued.Companion.serializer()), recipients as Set<ContactAddress>)
    setFragmentResult("hypecareapp:request-key:recipients", bundleOf("melvedor:bundle-key:recipients" to encoded))
}
