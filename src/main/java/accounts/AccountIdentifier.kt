package accounts

/** The account a password reset is for: an email, a phone number or a username. */
typealias AccountIdentifier = com.melvedor.drarolio.common.UserIdentifier
