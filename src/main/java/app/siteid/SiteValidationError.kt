package app.siteid

/** A validation failure with its reason (EmailFactory's name for [ValidationError]). */
typealias SiteValidationError = ValidationError
