package app.address.handlers

import app.address.AddressPageVisitor
import app.time.DateTimeHolder

/**
 * A row of the address list (a contact, an index or section header, a pending invite); each row
 * gives the layout it is shown with.
 */
abstract class AddressViewItem : AbstractPageResolver() {
    abstract fun resolveAddress(factory: AddressPageVisitor): Int

    override fun resolvePage(dateTimeHolder: DateTimeHolder) = resolveAddress(dateTimeHolder)
}
