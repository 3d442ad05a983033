package app.address

/**
 * Handed to a row of the address list when the list asks for its view type; the row answers with
 * its own layout.
 */
interface AddressPageVisitor
