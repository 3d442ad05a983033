package emailnav

/** The navigation to the email code check (app.verifyemail's ToEmailValidationDest). */
typealias Navigation = app.verifyemail.ToEmailValidationDest
