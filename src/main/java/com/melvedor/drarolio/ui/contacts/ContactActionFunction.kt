/*
 * Routes contact-list actions to a selection view model and ignores everything except Select. The
 * view model's selection mode decides how a tap is handled: in MULTI it toggles the item in a set
 * of chosen items, in SINGLE it moves the one selection to the tapped item, and in NONE it does
 * nothing. After each change, filteredContactsState is set to exactly what is now selected.
 */
package com.melvedor.drarolio.ui.contacts

import app.address.handlers.ContactAction
import app.address.handlers.Select

internal class ContactActionFunction(private val receiver : ContactSelectionListVM) : (ContactAction) -> Unit {
    override fun invoke(action : ContactAction) {
        when (action) {
            is Select -> {
                when (receiver.selectionOption) {
                    ContactSelectionOptions.MULTI -> {
                        action.item.run {
                            // The flag is flipped before the branch below, so the new value
                            // decides the set change: tapping an unselected item adds it, and
                            // tapping it again removes it.
                            selected = !selected

                            if (selected)
                                receiver.selectedIds.add(this)
                            else
                                receiver.selectedIds.remove(this)

                            // Publishes a new list snapshot of the whole selection, in
                            // selectedIds' iteration order.
                            receiver.filteredContactsState.value = receiver.selectedIds.toList()
                        }
                    }
                    ContactSelectionOptions.SINGLE -> {
                        val selectedItem = receiver.selectionState

                        // Items are compared by user id, so tapping the contact that is already
                        // selected changes nothing; with no earlier selection (null), any tap
                        // selects.
                        if (selectedItem?.user?.id != action.item.user.id) {
                            action.item.selected = true

                            selectedItem?.selected = false

                            receiver.selectionState = action.item

                            receiver.filteredContactsState.value = listOf(action.item)
                        }
                    }
                    ContactSelectionOptions.NONE -> { /* Do nothing. */ }
                }
            }
            else -> {}
        }
    }
}
