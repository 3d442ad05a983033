package validation

import app.siteid.Password
import app.siteid.ValidationError
import arrow.core.Either

/** This text as a [Password]; a blank one is a [ValidationError]. */
fun String.validPassword(): Either<ValidationError, Password> = Password.from(this)
