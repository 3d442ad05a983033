/*
 * Acts as a transforming collector between an upstream flow and downstream. Each emitted value is
 * passed on, dropped or reshaped according to variant, and any result is forwarded to downstream.
 * It reads feature flags, the primary address and the titles from the ProfileVM. When contact
 * preferences are enabled, it also rewrites viewModel.pendingGroups. Variant 2 casts value to User
 * without checking, and any variant other than 0, 1 or 2 casts it to List<Address>.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.primaryAddress
import com.melvedor.drarolio.ui.profile.featureFlags
import com.melvedor.drarolio.ui.profile.flagStore
import app.helpers.ToStringHelper
import com.melvedor.drarolio.common.widget.models.DefaultSpacing
import com.melvedor.drarolio.common.widget.models.SectionHeader
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector

// variant 0 and 1 pass users on behind a feature flag, 2 turns a user into its address list,
// any other value groups an address list into profile sections
class ProfileAddressFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: ProfileVM,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // When the flag is disabled, the value is dropped and nothing is sent downstream
                // in its place.
                if (viewModel.featureFlags.flagStore.isEnabled("and-show-missing-address-banner")) {
                    downstream.emit(value)
                }
            }
            1 -> {
                if (viewModel.featureFlags.flagStore.isEnabled("and-ldap-directory-sync")) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val user = value as User
                val addresses = buildList<Address> {
                    // For every user that is not a shell, the view model's primary address leads
                    // the list.
                    if (!user.isShell()) {
                        add(viewModel.primaryAddress)
                    }
                    // pager addresses that repeat an earlier address are skipped
                    val seen = LinkedHashSet<String>()
                    addAll(
                        user.addresses.filter { address ->
                            if (address.type == AddressType.PAGER && seen.contains(address.address)) {
                                false
                            } else {
                                seen.add(address.address)
                                true
                            }
                        }
                    )
                    // an SMS entry is inserted ahead of the first phone number
                    val phoneIndex = indexOfFirst { it.type == AddressType.PHONE }
                    if (phoneIndex != -1) {
                        val phone = get(phoneIndex)
                        add(
                            phoneIndex,
                            Address(
                                ToStringHelper.createId("toString(...)"),
                                phone.address,
                                AddressType.SMS,
                                phone.label,
                                phone.visibility,
                                phone.isDirectorySynced
                            )
                        )
                    }
                }
                downstream.emit(addresses)
            }
            else -> {
                val addressList = value as List<Address>
                // With contact preferences enabled, DRAROLIO and SMS entries are dropped and the
                // rest are emitted without headers.
                val addresses = if (viewModel.featureFlags
                        .isContactPreferencesEnabled()
                ) {
                    buildList<Address> {
                        val selectedAddresses =
                            addressList.filterNot { it.type == AddressType.DRAROLIO || it.type == AddressType.SMS }
                        addAll(selectedAddresses)
                        // pendingGroups is cleared and refilled on each emission in this branch,
                        // so it holds the same addresses that are sent downstream.
                        viewModel.pendingGroups.clear()
                        viewModel.pendingGroups.addAll(selectedAddresses)
                    }
                } else {
                    buildList<Any> {
                        val filteredAddresses = addressList
                            .filter { it.type == AddressType.DRAROLIO || it.type == AddressType.PAGER || it.type == AddressType.ALPHANUMERIC_PAGER }
                        // A section's header is added only when that section has at least one
                        // address.
                        if (!filteredAddresses.isEmpty()) {
                            add(SectionHeader(viewModel.screenTitle))
                            // Zipping with a same-length list of DEFAULT spacings and then
                            // flattening puts a spacing after each address, so [a, b] becomes [a,
                            // DEFAULT, b, DEFAULT].
                            addAll(filteredAddresses.zip(List(filteredAddresses.size) { DefaultSpacing.DEFAULT }).flatMap { it.toList() })
                        }

                        val phones = addressList.filter { it.type == AddressType.PHONE }
                        if (!phones.isEmpty()) {
                            add(SectionHeader(viewModel.titleText))
                            addAll(phones.zip(List(phones.size) { DefaultSpacing.DEFAULT }).flatMap { it.toList() })
                        }

                        val emails = addressList.filter { it.type == AddressType.EMAIL }
                        if (!emails.isEmpty()) {
                            add(SectionHeader(viewModel.subtitleText))
                            addAll(emails.zip(List(emails.size) { DefaultSpacing.DEFAULT }).flatMap { it.toList() })
                        }
                    }
                }
                downstream.emit(addresses)
            }
        }
    }
}
