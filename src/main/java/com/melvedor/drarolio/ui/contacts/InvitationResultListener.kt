/*
 * Handles a fragment result by decoding a JSON set of recipients from the bundle. Each Email or
 * PhoneNumber becomes an address/type map, and the list is sent as invitations in the view model's
 * coroutine scope. The index picks the fragment kind: 0 expects a ContactListFragment, and any
 * other value expects a ContactsFragment. The cast throws ClassCastException if the fragment does
 * not match. Apart from which view model they reach, the two branches run the same steps.
 */
package com.melvedor.drarolio.ui.contacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.users.models.AddressType
import kotlinx.coroutines.launch
import app.api.errors.ApiErrorMappers
import app.model.RawValued
import app.support3.SerializationFormats
import com.melvedor.drarolio.chat.message.workers.decode

class InvitationResultListener(
    private val fragment: Fragment,
    private val index: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                val format = SerializationFormats.json()
                val serializer = ApiErrorMappers.createSetSerializer(RawValued.Companion.serializer())
                // A missing recipients key falls back to "[]", which decodes to an empty set, so
                // sendInvitation then receives an empty list.
                val recipients = format.decode(
                    bundle.getString("melvedor:bundle-key:recipients", "[]"),
                    serializer,
                )
                val adapter = (fragment as ContactListFragment).contactListViewModel
                val contacts = recipients.map {
                    when (it) {
                        is Email -> {
                            mapOf(
                                "address" to it.rawValue,
                                "type" to AddressType.EMAIL.type,
                            )
                        }

                        is PhoneNumber -> {
                            mapOf(
                                "address" to it.rawValue,
                                "type" to AddressType.PHONE.type,
                            )
                        }
                    }
                }
                // Launching in viewModelScope ties the send to the view model's lifetime rather
                // than to this listener.
                adapter.viewModelScope.launch {
                    adapter.sendInvitation(contacts)
                }
            }

            else -> {
                val format = SerializationFormats.json()
                val serializer = ApiErrorMappers.createSetSerializer(RawValued.Companion.serializer())
                val recipients = format.decode(
                    bundle.getString("melvedor:bundle-key:recipients", "[]"),
                    serializer,
                )
                // Any index other than 0 lands here, negative values included.
                val adapter = (fragment as ContactsFragment).viewModel
                val contacts = recipients.map {
                    when (it) {
                        is Email -> {
                            mapOf(
                                "address" to it.rawValue,
                                "type" to AddressType.EMAIL.type,
                            )
                        }

                        is PhoneNumber -> {
                            mapOf(
                                "address" to it.rawValue,
                                "type" to AddressType.PHONE.type,
                            )
                        }
                    }
                }
                adapter.viewModelScope.launch {
                    adapter.sendInvitation(contacts)
                }
            }
        }
    }
}
