package app.invites

// Names that files of the first commit import from app.invites for classes that stand elsewhere.
/** The contacts screen's pending-invite group: its invites under one expandable header. */
typealias InviteGroupItem = app.address.handlers.PendingUserInvite
/** The contacts screen's view model, which resends and withdraws invites. */
typealias InviteActionListener = com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
