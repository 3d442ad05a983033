/*
 * Extension properties on AddressLabelAdapters that return existing scalar adapters, so union
 * adapters can reach the address label and phone number adapters through that one object.
 */
package app.graphql.adapter

import app.graphql.scalar.AddressLabelAdapters
import app.graphql.scalar.PhoneNumberAdapter
import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * The scalar adapters as the union adapter names them on AddressLabelAdapters.
 */
val AddressLabelAdapters.addressLabelAdapter: Adapter<AddressLabel>
  get() = AddressLabelAdapters.AddressLabelAdapter

val AddressLabelAdapters.phoneNumber: Adapter<PhoneNumber>
  get() = PhoneNumberAdapter

/**
 * phoneAdapter and phoneNumber both return the same PhoneNumberAdapter instance.
 */
val AddressLabelAdapters.phoneAdapter: Adapter<PhoneNumber>
  get() = PhoneNumberAdapter
