package app.databinding

// Names that files of the first commit import from app.databinding for classes that stand elsewhere.
/** The pending invite row's binding (the invite's name, status texts and resend/withdraw buttons). */
typealias PendingInviteBinding = ItemDetailBinding
