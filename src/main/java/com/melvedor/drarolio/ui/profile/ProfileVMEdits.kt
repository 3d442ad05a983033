package com.melvedor.drarolio.ui.profile

import kotlinx.coroutines.flow.filterIsInstance

/** Sets or clears the unsaved-edits flag that hasUnsavedChanges reads (cleared once a save went through). */
internal fun ProfileVM.setHasUnsavedChanges(value: Boolean) {
    dirty = value
}

/** The editable addresses shown on the edit screen (resetEdits fills it), under the name its helpers write. */
internal val ProfileVM.addressListState get() = _addresses

/**
 * An address whose visibility was picked in one of the edit screen's address lists (the bound
 * references EditProfileInitializeViews4, 7 and 12): kept as a pending change.
 */
internal fun ProfileVM.selectAddress(address: com.melvedor.drarolio.users.models.Address) = trackAddressChange(address)

/** The editable addresses as the edit screen collects them. */
internal val ProfileVM.addressList get() = addressListFlow

/** The address that leads the profile's address list (messaging in the app), under the name the about collectors read. */
internal val ProfileVM.primaryAddress get() = drarolioAddress

/** Where a freshly fetched user is pushed (the users itemsFlow is built from), as the profile collector names it. */
internal val ProfileVM.refreshTrigger get() = userUpdates

/** Rebuilds the edit list's items for the given template sections (ProfileVM.rebuildItems). */
internal fun ProfileVM.rebuildItems(sections: List<app.chat.member.ProfileSection>) = ProfileVM.rebuildItems(this, sections)

/** The viewed profile (the user profileState holds), as the old profile screen reads it. */
internal val ProfileVM.currentProfile get() = profileState

/** A state holder's flow, as the name/job-title watchers read the loaded profile (profileState.flow.value). */
internal val <T> kotlinx.coroutines.flow.StateFlow<T>.flow: kotlinx.coroutines.flow.StateFlow<T> get() = this

/** Shows the toast for a failed save step: the app failure's own message, or the generic error for any other failure. */
internal suspend fun ProfileVM.emitErrorMessage(error: Any?) {
    if (error is errors.AppFailure) ProfileVM.emitError(this, error) else toastEvents.emit(com.melvedor.drarolio.R.string.error_generic)
}

/** Marks the form as holding unsaved edits (an address verified on the way in counts as one). */
internal fun ProfileVM.markAsDirty() = setHasUnsavedChanges(true)

/** The addresses whose label was edited, one entry per address value; the save updates each label (UpdateLabelsJob). */
internal val ProfileVM.addressesWithLabelChanges get() = pendingNewAddresses

/** Whether a label was edited since the last save: a label edit marks the form as holding unsaved edits. */
internal var ProfileVM.addressLabelsChanged: Boolean
    get() = dirty
    set(value) = setHasUnsavedChanges(value)

/** The tag the edit screen's helpers log under. */
internal val ProfileVM.tag: String get() = ProfileVM::class.java.simpleName

/** Rebuilds the edit list's items for the organization's profile template (its sections as ProfileSectionMapper maps them). */
@JvmName("rebuildItemsFromTemplate")
internal fun ProfileVM.rebuildItems(template: List<com.melvedor.drarolio.users.models.dto.ProfileSectionDTO>) =
    rebuildItems(profilefield.ProfileSectionMapper.fromDtoList(template))

/**
 * An address verified on the way into the edit screen (its arguments' verifiedAddress): kept with its
 * challenge as an added address, which the save adds (AddAddressJob) and removeAddress forgets.
 */
internal fun ProfileVM.trackAddressChange(verified: com.melvedor.drarolio.common.models.VerifiedAddress) {
    dirty = true
    addedAddresses.add(verified.address to verified.challengeId)
}

/** The saved custom fields removed in the form (removeField keeps them in fieldsList); the save deletes each. */
internal val ProfileVM.addedFields get() = fieldsList

/** The profile's custom field rows once loaded (the about tab's field list), as the about tab collects them. */
internal val ProfileVM.uiEvents: kotlinx.coroutines.flow.Flow<List<*>>
    get() = observeItemsFlow.filterIsInstance<List<*>>()

/** An address row's visibility edit (the row's address with its new visibility): kept as a pending change, as selectAddress. */
internal fun ProfileVM.onVisibilityChanged(address: com.melvedor.drarolio.users.models.Address) = trackAddressChange(address)

/**
 * An address row's label edit (the row's address with its new label): recorded once per address
 * value for the save, which updates each label, and the form counts as edited.
 */
internal fun ProfileVM.onLabelChanged(address: com.melvedor.drarolio.users.models.Address) {
    addressLabelsChanged = true
    val existing = addressesWithLabelChanges.indexOfFirst { it.address == address.address }
    if (existing != -1) {
        addressesWithLabelChanges[existing] = address
    } else {
        addressesWithLabelChanges.add(address)
    }
}

/** The edit form's other-information rows (sections, their fields, add-field rows and spacers) as rebuildItems lays them out. */
internal val ProfileVM.otherInfoState get() = observeGroupsFlow

/** The editable addresses (addressListState, read-only) as the edit screen submits them to its plain address list. */
internal val ProfileVM.addressState get() = addressListFlow

/** The edit form's rendered rows (sections, fields, add-field rows, spacers) as a field picked in an add-field row is inserted into them. */
internal val ProfileVM.fieldsState get() = _groups

/** The view model's address events as the edit screen collects them (actionEventsFlow: a removal of the last address was refused). */
internal val ProfileVM.events get() = actionEventsFlow
