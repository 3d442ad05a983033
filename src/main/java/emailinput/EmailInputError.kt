package emailinput

import validation.ValidationError

/** The email entry screen's input errors: the address typed is not a valid email (the view model's invalidEmail event). */
object EmailInputError {
    val InvalidEmail: ValidationError = ValidationError.InvalidEmail
}
