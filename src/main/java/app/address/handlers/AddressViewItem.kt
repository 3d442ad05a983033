package app.address.handlers

import androidx.databinding.BaseObservable
import app.address.AddressPageVisitor
import app.model.DiffableItem

/**
 * A row of the address list (a contact, an index or section header, a pending invite); each row
 * gives the layout it is shown with.
 */
abstract class AddressViewItem : BaseObservable(), DiffableItem {
    abstract fun resolveAddress(factory: AddressPageVisitor): Int
}
