package verification

/** The navigation arguments of the email input screen: the tree holds them as app.verifyemail.EmailInputFragmentArgs. */
typealias EmailInputArgs = app.verifyemail.EmailInputFragmentArgs

/** The navigation arguments of the email code screen: the tree holds them as app.verifyemail.EmailValidationFragmentArgs. */
typealias EmailValidationArgs = app.verifyemail.EmailValidationFragmentArgs
