/*
 * Contact action that selects the given contact view item.
 */
package app.address.handlers

data class Select(val item: ContactViewItem) : ContactAction()
