package com.melvedor.drarolio.common

import app.siteid.ValidationError
import arrow.core.Either
import identifiers.parse

/** Reads [rawValue] as an [Email]; a malformed address is a [ValidationError]. */
fun Email.Companion.create(rawValue: String): Either<ValidationError, Email> = parse(rawValue).map { it as Email }
