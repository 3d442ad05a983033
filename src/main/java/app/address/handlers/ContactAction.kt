package app.address.handlers

/**
 * Something the user asked for on a row of the contact list: select it, view a profile, or cancel
 * or resend an invite.
 */
abstract class ContactAction
