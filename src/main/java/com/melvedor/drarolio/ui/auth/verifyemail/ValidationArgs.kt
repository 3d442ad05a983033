package com.melvedor.drarolio.ui.auth.verifyemail

import app.verifyemail.EmailValidationFragmentArgs
import com.melvedor.drarolio.common.Email

/** The address the code was sent to, as the code screen names it. */
internal val EmailValidationFragmentArgs.emailAddress: Email
    get() = email
